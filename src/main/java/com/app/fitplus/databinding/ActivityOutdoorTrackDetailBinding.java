/*
 * Holds typed, final references to the views of activity_outdoor_track_detail, three of which are
 * bindings of included layouts. It also provides static factories that inflate the layout or
 * attach to a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Both inflate
 * paths therefore end in ViewDataBinding.inflateInternal with the same layout id, and the bind
 * path ends in ViewDataBinding.bind. The protected constructor only stores what the subclass
 * resolves.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.fitplus.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The class is abstract and its fields are set once, through the constructor.
 * includeOutdoorProfile, includeOutdoorTrackData and toolbar are bindings, not views, so the views
 * inside them are reached through their own fields.
 */
public abstract class ActivityOutdoorTrackDetailBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fbTag;

  @NonNull
  public final IncludeOutdoorActivityProfileBinding includeOutdoorProfile;

  @NonNull
  public final IncludeTrackDetailDistanceBinding includeOutdoorTrackData;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivTrackImage;

  /**
   * mapForActivity and mapForActivityImage are separate views of different types, and both are
   * always present in this binding.
   */
  @NonNull
  public final FragmentContainerView mapForActivity;

  @NonNull
  public final AppCompatImageView mapForActivityImage;

  @NonNull
  public final ToolbarWithShadowBinding toolbar;

  @NonNull
  public final AppCompatTextView tvOutDoorTrackAddress;

  @NonNull
  public final AppCompatTextView tvOutDoorTrackName;

  @NonNull
  public final AppCompatTextView tvOutdoorDes;

  /**
   * The subclass passes 3 as _localFieldCount, one observed field for each included binding. Every
   * view or binding argument is stored unchanged in the field of the same name.
   */
  protected ActivityOutdoorTrackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout fbTag, IncludeOutdoorActivityProfileBinding includeOutdoorProfile,
      IncludeTrackDetailDistanceBinding includeOutdoorTrackData, AppCompatImageView ivFav,
      AppCompatImageView ivShare, AppCompatImageView ivTrackImage,
      FragmentContainerView mapForActivity, AppCompatImageView mapForActivityImage,
      ToolbarWithShadowBinding toolbar, AppCompatTextView tvOutDoorTrackAddress,
      AppCompatTextView tvOutDoorTrackName, AppCompatTextView tvOutdoorDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbTag = fbTag;
    this.includeOutdoorProfile = includeOutdoorProfile;
    this.includeOutdoorTrackData = includeOutdoorTrackData;
    this.ivFav = ivFav;
    this.ivShare = ivShare;
    this.ivTrackImage = ivTrackImage;
    this.mapForActivity = mapForActivity;
    this.mapForActivityImage = mapForActivityImage;
    this.toolbar = toolbar;
    this.tvOutDoorTrackAddress = tvOutDoorTrackAddress;
    this.tvOutDoorTrackName = tvOutDoorTrackName;
    this.tvOutdoorDes = tvOutdoorDes;
  }

  /**
   * Passes root and attachToRoot through unchanged with the default component.
   */
  @NonNull
  public static ActivityOutdoorTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutdoorTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only path that inflates this layout with a parent view.
    return ViewDataBinding.<ActivityOutdoorTrackDetailBinding>inflateInternal(inflater, R.layout.activity_outdoor_track_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below uses a null root and false, so the result is never
   * attached.
   */
  @NonNull
  public static ActivityOutdoorTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutdoorTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOutdoorTrackDetailBinding>inflateInternal(inflater, R.layout.activity_outdoor_track_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_outdoor_track_detail instead of inflating a
   * new one.
   */
  public static ActivityOutdoorTrackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutdoorTrackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (ActivityOutdoorTrackDetailBinding)bind(component, view, R.layout.activity_outdoor_track_detail);
  }
}

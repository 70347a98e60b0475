/*
 * Typed holder for the views of the activity_outdoor_activity_detail layout: a toolbar row, a
 * title, a map container with an image view, an analysis button, and a LinearLayout holding three
 * included sections. Each included layout, the toolbar among them, is exposed as its own nested
 * binding instead of a View, so its inner views are reached through that binding. The static
 * inflate and bind factories fetch DataBindingUtil's default component where none is given. They
 * pass this layout id to ViewDataBinding, which builds the concrete binding whose constructor
 * fills every final field.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.fitplus.R;

public abstract class ActivityOutdoorActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewAnalysis;

  /**
   * Nested binding rather than a View; its root sits inside nsv together with the track-distance
   * and record-time includes.
   */
  @NonNull
  public final IncludeOutdoorActivityProfileBinding includeOutdoorProfile;

  @NonNull
  public final IncludeOutdoorRecordTimeBinding includeOutdoorRecordTime;

  @NonNull
  public final IncludeTrackDetailDistanceBinding includeOutdoorTrackData;

  @NonNull
  public final LinearLayout linearToolbar;

  /**
   * The binding only holds this container; putting a fragment into it is left to the caller.
   */
  @NonNull
  public final FragmentContainerView mapForActivity;

  @NonNull
  public final AppCompatImageView mapForActivityImage;

  @NonNull
  public final LinearLayout nsv;

  /**
   * Nested binding of the toolbar_with_shadow include, whose root sits inside linearToolbar.
   */
  @NonNull
  public final ToolbarWithShadowBinding toolbar;

  @NonNull
  public final AppCompatTextView tvActivityTitle;

  /**
   * The subclass passes views from its bindings array by position, so this parameter order must
   * match its casts; swapping two parameters of the same type would still compile but wire the
   * wrong views.
   */
  protected ActivityOutdoorActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnViewAnalysis,
      IncludeOutdoorActivityProfileBinding includeOutdoorProfile,
      IncludeOutdoorRecordTimeBinding includeOutdoorRecordTime,
      IncludeTrackDetailDistanceBinding includeOutdoorTrackData, LinearLayout linearToolbar,
      FragmentContainerView mapForActivity, AppCompatImageView mapForActivityImage,
      LinearLayout nsv, ToolbarWithShadowBinding toolbar, AppCompatTextView tvActivityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAnalysis = btnViewAnalysis;
    this.includeOutdoorProfile = includeOutdoorProfile;
    this.includeOutdoorRecordTime = includeOutdoorRecordTime;
    this.includeOutdoorTrackData = includeOutdoorTrackData;
    this.linearToolbar = linearToolbar;
    this.mapForActivity = mapForActivity;
    this.mapForActivityImage = mapForActivityImage;
    this.nsv = nsv;
    this.toolbar = toolbar;
    this.tvActivityTitle = tvActivityTitle;
  }

  @NonNull
  public static ActivityOutdoorActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutdoorActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutdoorActivityDetailBinding>inflateInternal(inflater, R.layout.activity_outdoor_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutdoorActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutdoorActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityOutdoorActivityDetailBinding>inflateInternal(inflater, R.layout.activity_outdoor_activity_detail, null, false, component);
  }

  public static ActivityOutdoorActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutdoorActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOutdoorActivityDetailBinding)bind(component, view, R.layout.activity_outdoor_activity_detail);
  }
}

/*
 * Exposes typed, non-null references to the views of include_outdoor_activity_profile: a profile
 * image and name, an address, an activity-type icon and date, a difficulty, a track name, a share
 * icon and two plain views. Callers obtain an instance from inflate or bind. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which hand the
 * layout id to ViewDataBinding. The class holds only views, with no includes or observed fields.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class IncludeOutdoorActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivActivityType;

  /**
   * Typed as RoundedImageView, so that widget's own setters can be called without a cast.
   */
  @NonNull
  public final RoundedImageView ivProfileImage;

  @NonNull
  public final AppCompatImageView ivShareScreen;

  /**
   * A LinearLayout group rather than a leaf view; children can be added to it or read from it.
   */
  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final AppCompatTextView tvActivityDate;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDifficulty;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvTrackName;

  /**
   * Plain View fields such as this one need a cast before any widget-specific call.
   */
  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewTrackName;

  /**
   * Stores each view unchanged. Parameters are ordered by field name, and many share
   * AppCompatTextView, so a swapped argument would still compile.
   */
  protected IncludeOutdoorActivityProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivActivityType, RoundedImageView ivProfileImage,
      AppCompatImageView ivShareScreen, LinearLayout linear11, AppCompatTextView tvActivityDate,
      AppCompatTextView tvAddress, AppCompatTextView tvDifficulty,
      AppCompatTextView tvProfileName, AppCompatTextView tvTrackName, View viewAddress,
      View viewTrackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityType = ivActivityType;
    this.ivProfileImage = ivProfileImage;
    this.ivShareScreen = ivShareScreen;
    this.linear11 = linear11;
    this.tvActivityDate = tvActivityDate;
    this.tvAddress = tvAddress;
    this.tvDifficulty = tvDifficulty;
    this.tvProfileName = tvProfileName;
    this.tvTrackName = tvTrackName;
    this.viewAddress = viewAddress;
    this.viewTrackName = viewTrackName;
  }

  /**
   * Pass the intended parent as root so its layout params can be resolved. attachToRoot decides
   * whether the new view is also added to that parent.
   */
  @NonNull
  public static IncludeOutdoorActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOutdoorActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOutdoorActivityProfileBinding>inflateInternal(inflater, R.layout.include_outdoor_activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root view to a
   * container.
   */
  @NonNull
  public static IncludeOutdoorActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOutdoorActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent through ViewDataBinding, using the given component, which may be
    // null.
    return ViewDataBinding.<IncludeOutdoorActivityProfileBinding>inflateInternal(inflater, R.layout.include_outdoor_activity_profile, null, false, component);
  }

  @NonNull
  public static IncludeOutdoorActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOutdoorActivityProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for view, and the cast assumes it
    // yields this one.
    return (IncludeOutdoorActivityProfileBinding)bind(component, view, R.layout.include_outdoor_activity_profile);
  }
}

/*
 * Holds typed references to the adapter_activity_outdoor row views so an adapter can fill a row
 * without lookups. Callers get an instance from inflate or bind, and each path reaches
 * ViewDataBinding, which builds the concrete binding registered for this layout and passes the
 * found views to the protected constructor. The fields are final and set once, so they keep
 * pointing at the same views for the life of the binding. includeOutdoorProfile holds a nested
 * binding for the included layout rather than a plain view.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Row of the outdoor activity list: profile header, title, first photo, distance, time, pace or speed and calories.
 */
public abstract class AdapterActivityOutdoorBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included profile layout, not a view, and its own fields reach
   * the views inside the include.
   */
  @NonNull
  public final IncludeOutdoorActivityProfileBinding includeOutdoorProfile;

  @NonNull
  public final AppCompatImageView ivActivity;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final RelativeLayout rlActivityImage;

  @NonNull
  public final AppCompatTextView tvActivityTitle;

  @NonNull
  public final AppCompatTextView tvCal;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvPaceKey;

  @NonNull
  public final AppCompatTextView tvPaceValue;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewCal;

  @NonNull
  public final View viewLast;

  @NonNull
  public final LinearLayout viewLinearCal;

  /**
   * Only the generated subclass calls this, passing each view already cast in parameter order,
   * while _localFieldCount sizes the base class's table of observed fields.
   */
  protected AdapterActivityOutdoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeOutdoorActivityProfileBinding includeOutdoorProfile,
      AppCompatImageView ivActivity,
      LinearLayout linearRoot,
      RelativeLayout rlActivityImage,
      AppCompatTextView tvActivityTitle,
      AppCompatTextView tvCal,
      AppCompatTextView tvDistance,
      AppCompatTextView tvPaceKey,
      AppCompatTextView tvPaceValue,
      AppCompatTextView tvTime,
      View viewCal,
      View viewLast,
      LinearLayout viewLinearCal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOutdoorProfile = includeOutdoorProfile;
    this.ivActivity = ivActivity;
    this.linearRoot = linearRoot;
    this.rlActivityImage = rlActivityImage;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCal = tvCal;
    this.tvDistance = tvDistance;
    this.tvPaceKey = tvPaceKey;
    this.tvPaceValue = tvPaceValue;
    this.tvTime = tvTime;
    this.viewCal = viewCal;
    this.viewLast = viewLast;
    this.viewLinearCal = viewLinearCal;
  }

  /**
   * This is the usual adapter entry point: passing the parent with attachToRoot false gives the
   * row layout params from the parent without adding it to that parent.
   */
  @NonNull
  public static AdapterActivityOutdoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.adapter_activity_outdoor through ViewDataBinding, which returns the binding
   * registered for that layout id; the other inflate overloads end here or at the next deprecated
   * one.
   */
  @NonNull
  @Deprecated
  public static AdapterActivityOutdoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterActivityOutdoorBinding>inflateInternal(inflater, R.layout.adapter_activity_outdoor, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterActivityOutdoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root takes no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static AdapterActivityOutdoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterActivityOutdoorBinding>inflateInternal(inflater, R.layout.adapter_activity_outdoor, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from adapter_activity_outdoor instead of inflating a new
   * one.
   */
  @NonNull
  public static AdapterActivityOutdoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterActivityOutdoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterActivityOutdoorBinding)bind(component, view, R.layout.adapter_activity_outdoor);
  }
}

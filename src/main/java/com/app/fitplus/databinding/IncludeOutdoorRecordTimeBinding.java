/*
 * Declares the typed holder for include_outdoor_record_time: twenty final view fields and static
 * factories that inflate or bind that layout. The fields form three groups. Two LinearLayout rows
 * hold icon, label and value sets for time, calories, distance and pace or speed. A third
 * LinearLayout goes with a time text, a distance value and an icon, label and value set for speed
 * or pace. Nothing here writes to these views, so any text comes from code that holds the binding.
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

/**
 * Figures of a run: time, calories, distance, speed or pace, in the running and the finish panels.
 */
public abstract class IncludeOutdoorRecordTimeBinding extends ViewDataBinding {
  /**
   * Icon of the finish group's speed or pace set; tvSpeedPaceFinishKey and tvSpeedPaceFinishValue
   * share its name.
   */
  @NonNull
  public final AppCompatImageView ivSpeedPaceFinishKey;

  /**
   * Calories icon of the start group; its label is tvStartCalKey and its value is tvStartCalValue.
   */
  @NonNull
  public final AppCompatImageView ivStartCalKey;

  /**
   * Distance icon of the start group, matched by name with tvStartDisKey and tvStartDisValue.
   */
  @NonNull
  public final AppCompatImageView ivStartDisKey;

  /**
   * Pace or speed icon of the start group, matched with tvStartPaceSpeedKey and
   * tvStartPaceSpeedValue.
   */
  @NonNull
  public final AppCompatImageView ivStartPaceSpeedKey;

  /**
   * Time icon of the start group, matched with tvStartTimeKey and tvStartTimeValue.
   */
  @NonNull
  public final AppCompatImageView ivStartTimeKey;

  /**
   * Container of the finish group. It is one of three LinearLayout fields, and changing its
   * visibility affects all of its children at once.
   */
  @NonNull
  public final LinearLayout linearFinish;

  /**
   * First start-row container. It is a LinearLayout like linearStart2, which lets the two rows be
   * shown or hidden independently.
   */
  @NonNull
  public final LinearLayout linearStart1;

  @NonNull
  public final LinearLayout linearStart2;

  /**
   * The finish group's distance has a value view but no key view of its own.
   */
  @NonNull
  public final AppCompatTextView tvDisFinishValue;

  /**
   * Text label beside ivSpeedPaceFinishKey.
   */
  @NonNull
  public final AppCompatTextView tvSpeedPaceFinishKey;

  @NonNull
  public final AppCompatTextView tvSpeedPaceFinishValue;

  @NonNull
  public final AppCompatTextView tvStartCalKey;

  /**
   * Calories value text in the start group.
   */
  @NonNull
  public final AppCompatTextView tvStartCalValue;

  @NonNull
  public final AppCompatTextView tvStartDisKey;

  /**
   * Distance value text in the start group.
   */
  @NonNull
  public final AppCompatTextView tvStartDisValue;

  @NonNull
  public final AppCompatTextView tvStartPaceSpeedKey;

  /**
   * Pace or speed value text in the start group; tvStartPaceSpeedKey is its label.
   */
  @NonNull
  public final AppCompatTextView tvStartPaceSpeedValue;

  @NonNull
  public final AppCompatTextView tvStartTimeKey;

  /**
   * Time value text in the start group.
   */
  @NonNull
  public final AppCompatTextView tvStartTimeValue;

  /**
   * The finish group's time is a single text with no separate key or icon.
   */
  @NonNull
  public final AppCompatTextView tvTimeFinish;

  /**
   * The order of these arguments is fixed by the parameter list, not by the layout. A subclass
   * that passes views in another order compiles whenever the types match, but it fills the wrong
   * fields.
   */
  protected IncludeOutdoorRecordTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSpeedPaceFinishKey,
      AppCompatImageView ivStartCalKey,
      AppCompatImageView ivStartDisKey,
      AppCompatImageView ivStartPaceSpeedKey,
      AppCompatImageView ivStartTimeKey,
      LinearLayout linearFinish,
      LinearLayout linearStart1,
      LinearLayout linearStart2,
      AppCompatTextView tvDisFinishValue,
      AppCompatTextView tvSpeedPaceFinishKey,
      AppCompatTextView tvSpeedPaceFinishValue,
      AppCompatTextView tvStartCalKey,
      AppCompatTextView tvStartCalValue,
      AppCompatTextView tvStartDisKey,
      AppCompatTextView tvStartDisValue,
      AppCompatTextView tvStartPaceSpeedKey,
      AppCompatTextView tvStartPaceSpeedValue,
      AppCompatTextView tvStartTimeKey,
      AppCompatTextView tvStartTimeValue,
      AppCompatTextView tvTimeFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeedPaceFinishKey = ivSpeedPaceFinishKey;
    this.ivStartCalKey = ivStartCalKey;
    this.ivStartDisKey = ivStartDisKey;
    this.ivStartPaceSpeedKey = ivStartPaceSpeedKey;
    this.ivStartTimeKey = ivStartTimeKey;
    this.linearFinish = linearFinish;
    this.linearStart1 = linearStart1;
    this.linearStart2 = linearStart2;
    this.tvDisFinishValue = tvDisFinishValue;
    this.tvSpeedPaceFinishKey = tvSpeedPaceFinishKey;
    this.tvSpeedPaceFinishValue = tvSpeedPaceFinishValue;
    this.tvStartCalKey = tvStartCalKey;
    this.tvStartCalValue = tvStartCalValue;
    this.tvStartDisKey = tvStartDisKey;
    this.tvStartDisValue = tvStartDisValue;
    this.tvStartPaceSpeedKey = tvStartPaceSpeedKey;
    this.tvStartPaceSpeedValue = tvStartPaceSpeedValue;
    this.tvStartTimeKey = tvStartTimeKey;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvTimeFinish = tvTimeFinish;
  }

  @NonNull
  public static IncludeOutdoorRecordTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. The deprecated overload accepts a caller's component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOutdoorRecordTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<IncludeOutdoorRecordTimeBinding>inflateInternal(inflater, R.layout.include_outdoor_record_time, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOutdoorRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOutdoorRecordTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent view, so the root's parent layout parameters are not applied.
    return ViewDataBinding.<IncludeOutdoorRecordTimeBinding>inflateInternal(inflater, R.layout.include_outdoor_record_time, null, false, component);
  }

  @NonNull
  public static IncludeOutdoorRecordTimeBinding bind(@NonNull View view) {
    // For a view already inflated from include_outdoor_record_time; the cast at the end assumes
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOutdoorRecordTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOutdoorRecordTimeBinding)bind(component, view, R.layout.include_outdoor_record_time);
  }
}

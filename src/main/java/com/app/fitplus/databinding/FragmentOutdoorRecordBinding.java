/*
 * Declares the typed handle for the outdoor record layout, exposing two included bindings and
 * seventeen views as public final fields. The protected constructor takes them in a fixed order
 * and assigns each one to its field; a subclass supplies them from a mapped view array. The static
 * inflate and bind overloads target R.layout.fragment_outdoor_record. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated ones, which call the data
 * binding library.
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
import androidx.fragment.app.FragmentContainerView;

import com.app.fitplus.R;

public abstract class FragmentOutdoorRecordBinding extends ViewDataBinding {
  /**
   * Child binding for the toolbar_with_shadow include; the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarWithShadowBinding include9;

  /**
   * Child binding for the include_outdoor_record_time include, reached the same way as include9.
   */
  @NonNull
  public final IncludeOutdoorRecordTimeBinding includeOutdoorRecordTime1;

  @NonNull
  public final AppCompatImageView ivActivityType;

  @NonNull
  public final AppCompatImageView ivCurrentPoint;

  @NonNull
  public final AppCompatImageView ivSearchTrack;

  @NonNull
  public final AppCompatImageView ivSplitSelection;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearSplit;

  @NonNull
  public final FragmentContainerView mapForRunning;

  /**
   * The layout's root view, which the subclass takes from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout rootForRecord;

  @NonNull
  public final AppCompatTextView tvDisUnit;

  @NonNull
  public final AppCompatTextView tvDistanceSplit;

  @NonNull
  public final AppCompatTextView tvNoLocation;

  @NonNull
  public final AppCompatTextView tvRunResume;

  @NonNull
  public final AppCompatTextView tvSpeedPaceSplitKey;

  @NonNull
  public final AppCompatTextView tvSpeedPaceSplitLabel;

  @NonNull
  public final AppCompatTextView tvSpeedPaceSplitValue;

  @NonNull
  public final AppCompatTextView tvStartRunning;

  @NonNull
  public final AppCompatTextView tvTimeSplit;

  /**
   * The parameter order is the contract with the subclass. Each argument is assigned to the field
   * of the same name, so swapping two views of the same type would still compile but would bind
   * the wrong widgets.
   */
  protected FragmentOutdoorRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarWithShadowBinding include9,
      IncludeOutdoorRecordTimeBinding includeOutdoorRecordTime1, AppCompatImageView ivActivityType,
      AppCompatImageView ivCurrentPoint, AppCompatImageView ivSearchTrack,
      AppCompatImageView ivSplitSelection, LinearLayout linearBottom, LinearLayout linearSplit,
      FragmentContainerView mapForRunning, RelativeLayout rootForRecord,
      AppCompatTextView tvDisUnit, AppCompatTextView tvDistanceSplit,
      AppCompatTextView tvNoLocation, AppCompatTextView tvRunResume,
      AppCompatTextView tvSpeedPaceSplitKey, AppCompatTextView tvSpeedPaceSplitLabel,
      AppCompatTextView tvSpeedPaceSplitValue, AppCompatTextView tvStartRunning,
      AppCompatTextView tvTimeSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include9 = include9;
    this.includeOutdoorRecordTime1 = includeOutdoorRecordTime1;
    this.ivActivityType = ivActivityType;
    this.ivCurrentPoint = ivCurrentPoint;
    this.ivSearchTrack = ivSearchTrack;
    this.ivSplitSelection = ivSplitSelection;
    this.linearBottom = linearBottom;
    this.linearSplit = linearSplit;
    this.mapForRunning = mapForRunning;
    this.rootForRecord = rootForRecord;
    this.tvDisUnit = tvDisUnit;
    this.tvDistanceSplit = tvDistanceSplit;
    this.tvNoLocation = tvNoLocation;
    this.tvRunResume = tvRunResume;
    this.tvSpeedPaceSplitKey = tvSpeedPaceSplitKey;
    this.tvSpeedPaceSplitLabel = tvSpeedPaceSplitLabel;
    this.tvSpeedPaceSplitValue = tvSpeedPaceSplitValue;
    this.tvStartRunning = tvStartRunning;
    this.tvTimeSplit = tvTimeSplit;
  }

  @NonNull
  public static FragmentOutdoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overload without a component uses the default component; parent supplies layout params,
    // and attachToParent decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the record layout and casts the result; component may be null.
    return ViewDataBinding.<FragmentOutdoorRecordBinding>inflateInternal(inflater, R.layout.fragment_outdoor_record, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOutdoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root is left unattached and gets no container
    // layout params.
    return ViewDataBinding.<FragmentOutdoorRecordBinding>inflateInternal(inflater, R.layout.fragment_outdoor_record, null, false, component);
  }

  public static FragmentOutdoorRecordBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutdoorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_outdoor_record.
    return (FragmentOutdoorRecordBinding)bind(component, view, R.layout.fragment_outdoor_record);
  }
}

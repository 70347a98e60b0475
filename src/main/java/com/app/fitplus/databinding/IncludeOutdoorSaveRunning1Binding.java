/*
 * Declares the typed holder for include_outdoor_save_running_1: one image view and five text views
 * as final fields, plus static factories that inflate or bind that layout and return the subclass
 * the library creates for it. Nothing here puts values into these views.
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
import com.app.fitplus.R;

/**
 * Figures of the run being saved.
 */
public abstract class IncludeOutdoorSaveRunning1Binding extends ViewDataBinding {
  /**
   * The only image view here; the subclass fills it from slot 1.
   */
  @NonNull
  public final AppCompatImageView ivSaveType;

  /**
   * Text view from slot 6.
   */
  @NonNull
  public final AppCompatTextView tvCal;

  /**
   * Text view from slot 2.
   */
  @NonNull
  public final AppCompatTextView tvDis;

  /**
   * Text views tvPaceKey and tvPaceLavel come from slots 4 and 5.
   */
  @NonNull
  public final AppCompatTextView tvPaceKey;

  @NonNull
  public final AppCompatTextView tvPaceLavel;

  /**
   * Text view from slot 3.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The parameter order differs from the slot order, so the subclass must map each slot to the
   * matching position here.
   */
  protected IncludeOutdoorSaveRunning1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSaveType,
      AppCompatTextView tvCal,
      AppCompatTextView tvDis,
      AppCompatTextView tvPaceKey,
      AppCompatTextView tvPaceLavel,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSaveType = ivSaveType;
    this.tvCal = tvCal;
    this.tvDis = tvDis;
    this.tvPaceKey = tvPaceKey;
    this.tvPaceLavel = tvPaceLavel;
    this.tvTime = tvTime;
  }

  @NonNull
  public static IncludeOutdoorSaveRunning1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOutdoorSaveRunning1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<IncludeOutdoorSaveRunning1Binding>inflateInternal(inflater, R.layout.include_outdoor_save_running_1, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOutdoorSaveRunning1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOutdoorSaveRunning1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<IncludeOutdoorSaveRunning1Binding>inflateInternal(inflater, R.layout.include_outdoor_save_running_1, null, false, component);
  }

  @NonNull
  public static IncludeOutdoorSaveRunning1Binding bind(@NonNull View view) {
    // The view must be the root of an inflated include_outdoor_save_running_1, because the final
    // cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOutdoorSaveRunning1Binding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOutdoorSaveRunning1Binding)bind(component, view, R.layout.include_outdoor_save_running_1);
  }
}

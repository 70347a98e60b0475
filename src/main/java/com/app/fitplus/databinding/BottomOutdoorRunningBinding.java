/*
 * Exposes the sheet's ride and run containers and its cancel label as final fields, set once
 * through the protected constructor by a subclass. The static factories either inflate
 * bottom_outdoor_running or attach to a view inflated from it, through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind. Overloads without a component add
 * DataBindingUtil.getDefaultComponent(). Callers use rlRide and rlRun as the two choices and
 * tvCancel to dismiss.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Sheet choosing ride or run before recording.
 */
public abstract class BottomOutdoorRunningBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRide;

  @NonNull
  public final RelativeLayout rlRun;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * The two RelativeLayouts are the same type, so passing them in the wrong order would compile
   * and swap ride with run.
   */
  protected BottomOutdoorRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRide,
      RelativeLayout rlRun,
      AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRide = rlRide;
    this.rlRun = rlRun;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static BottomOutdoorRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent's layout params are used for the root's layout_ attributes even if the view is
    // not attached now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomOutdoorRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomOutdoorRunningBinding>inflateInternal(inflater, R.layout.bottom_outdoor_running, root, attachToRoot, component);
  }

  @NonNull
  public static BottomOutdoorRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomOutdoorRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is detached and its layout_ attributes have nothing to be
    // resolved against.
    return ViewDataBinding.<BottomOutdoorRunningBinding>inflateInternal(inflater, R.layout.bottom_outdoor_running, null, false, component);
  }

  @NonNull
  public static BottomOutdoorRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomOutdoorRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from bottom_outdoor_running, and the result is cast to this
    // binding.
    return (BottomOutdoorRunningBinding)bind(component, view, R.layout.bottom_outdoor_running);
  }
}

/*
 * Holds three text views as final fields, set once through the protected constructor by a subclass
 * that located them. The static factories either inflate bottom_outdoor_activity or attach to a
 * view inflated from it, all through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Overloads without a component add DataBindingUtil.getDefaultComponent(). Callers read tvShare,
 * tvDelete and tvCancel directly to wire up the sheet's actions.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Sheet of an outdoor activity: share, delete, cancel.
 */
public abstract class BottomOutdoorActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * The parameters run in alphabetical order, cancel, delete, share, which is the reverse of their
   * slot numbers in the Impl. All three are AppCompatTextView, so a swap would still compile.
   */
  protected BottomOutdoorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCancel,
      AppCompatTextView tvDelete,
      AppCompatTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
  }

  @NonNull
  public static BottomOutdoorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent's layout params apply to the root's layout_ attributes even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomOutdoorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomOutdoorActivityBinding>inflateInternal(inflater, R.layout.bottom_outdoor_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BottomOutdoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomOutdoorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached, and its layout_ attributes are not resolved.
    return ViewDataBinding.<BottomOutdoorActivityBinding>inflateInternal(inflater, R.layout.bottom_outdoor_activity, null, false, component);
  }

  @NonNull
  public static BottomOutdoorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomOutdoorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_outdoor_activity inflation, and the result is cast to
    // this type.
    return (BottomOutdoorActivityBinding)bind(component, view, R.layout.bottom_outdoor_activity);
  }
}

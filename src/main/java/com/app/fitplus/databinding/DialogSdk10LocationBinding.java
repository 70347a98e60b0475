/*
 * Wraps dialog_sdk_10_location, whose only named view is btnAllowLocation, and supplies the static
 * inflate and bind entry points. The overloads without a component parameter fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those call the
 * ViewDataBinding helpers, which return the generated implementation built around the inflated
 * tree.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Binding for dialog_sdk_10_location: the button that asks for the location permission.
 */
public abstract class DialogSdk10LocationBinding extends ViewDataBinding {
  /**
   * Final and set once from the implementation's bindings[1]; it refers to the same view object
   * for the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnAllowLocation;

  protected DialogSdk10LocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAllowLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowLocation = btnAllowLocation;
  }

  @NonNull
  public static DialogSdk10LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSdk10LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSdk10LocationBinding>inflateInternal(inflater, R.layout.dialog_sdk_10_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSdk10LocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSdk10LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the returned root is unattached and gets no layout params from a parent.
    return ViewDataBinding.<DialogSdk10LocationBinding>inflateInternal(inflater, R.layout.dialog_sdk_10_location, null, false, component);
  }

  @NonNull
  public static DialogSdk10LocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSdk10LocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have come from dialog_sdk_10_location.
    return (DialogSdk10LocationBinding)bind(component, view, R.layout.dialog_sdk_10_location);
  }
}

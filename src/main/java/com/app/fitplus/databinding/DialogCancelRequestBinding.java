/*
 * Gives typed access to the button and text field of dialog_cancel_request and the static
 * factories that create or attach a binding. Each factory reaches ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_cancel_request. The library builds the implementation, which passes
 * both views into the protected constructor.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Binding for dialog_cancel_request: the reason field and the button that cancels the request.
 */
public abstract class DialogCancelRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  /**
   * Read this field for the entered text at the moment it is needed; no variable or observer in
   * the binding keeps a copy in sync.
   */
  @NonNull
  public final AppCompatEditText etReview;

  /**
   * Parameter order is fixed: the implementation passes bindings[1] as btCancel and bindings[2] as
   * etReview, so a change here must be matched there.
   */
  protected DialogCancelRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancel, AppCompatEditText etReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.etReview = etReview;
  }

  @NonNull
  public static DialogCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<DialogCancelRequestBinding>inflateInternal(inflater, R.layout.dialog_cancel_request, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached; the caller places the returned root itself.
    return ViewDataBinding.<DialogCancelRequestBinding>inflateInternal(inflater, R.layout.dialog_cancel_request, null, false, component);
  }

  @NonNull
  public static DialogCancelRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_cancel_request.
    return (DialogCancelRequestBinding)bind(component, view, R.layout.dialog_cancel_request);
  }
}

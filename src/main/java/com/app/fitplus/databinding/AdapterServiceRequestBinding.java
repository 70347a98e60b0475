/*
 * Gives callers the card of a service-request row as a typed final field, so no lookup by id is
 * needed. A subclass sets the field once through the protected constructor. The static factories
 * either inflate adapter_service_request or attach to an inflated root, all through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Binding for adapter_service_request: one request row.
 */
public abstract class AdapterServiceRequestBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Only the card is exposed. The row's root LinearLayout is kept privately by the subclass.
   */
  protected AdapterServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  @NonNull
  public static AdapterServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root's layout_ attributes, whether or not it is
    // attached now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceRequestBinding>inflateInternal(inflater, R.layout.adapter_service_request, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and its layout_ attributes go unresolved.
    return ViewDataBinding.<AdapterServiceRequestBinding>inflateInternal(inflater, R.layout.adapter_service_request, null, false, component);
  }

  @NonNull
  public static AdapterServiceRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_service_request inflation, and the result is
    // narrowed by the cast.
    return (AdapterServiceRequestBinding)bind(component, view, R.layout.adapter_service_request);
  }
}

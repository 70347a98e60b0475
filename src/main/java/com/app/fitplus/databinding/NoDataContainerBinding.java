/*
 * Exposes textViewNoData of no_data_container as a public final field, set once by the protected
 * constructor. Callers obtain an instance through inflate, which builds a new tree, or bind, which
 * wraps an existing one; both end in ViewDataBinding with R.layout.no_data_container, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Binding for no_data_container: the empty-state text.
 */
public abstract class NoDataContainerBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of NoDataContainerBindingImpl's mapBindings array.
   */
  @NonNull
  public final TextView textViewNoData;

  /**
   * One view parameter, matching the single mapped id.
   */
  protected NoDataContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewNoData = textViewNoData;
  }

  @NonNull
  public static NoDataContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoDataContainerBinding>inflateInternal(inflater, R.layout.no_data_container, root, attachToRoot, component);
  }

  @NonNull
  public static NoDataContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree comes back detached.
    return ViewDataBinding.<NoDataContainerBinding>inflateInternal(inflater, R.layout.no_data_container, null, false, component);
  }

  @NonNull
  public static NoDataContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view.
    return (NoDataContainerBinding)bind(component, view, R.layout.no_data_container);
  }
}

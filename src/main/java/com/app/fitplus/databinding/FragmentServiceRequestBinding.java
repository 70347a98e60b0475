/*
 * Holds typed references to the fragment_service_request layout: an included toolbar's binding and
 * a RecyclerView. The inflate overloads build the tree from R.layout.fragment_service_request,
 * bind wraps an existing one, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(); FragmentServiceRequestBindingImpl fills the two fields.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;

public abstract class FragmentServiceRequestBinding extends ViewDataBinding {
  /**
   * A binding, not a View; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarWithLineBinding incToolBar;

  /**
   * Adapter and layout manager are set by the caller; the binding sets neither.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Argument order matches what the subclass passes by position; it passes 1 local field, the
   * toolbar.
   */
  protected FragmentServiceRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarWithLineBinding incToolBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incToolBar = incToolBar;
    this.rv = rv;
  }

  @NonNull
  public static FragmentServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks what to inflate and which binding to return.
    return ViewDataBinding.<FragmentServiceRequestBinding>inflateInternal(inflater, R.layout.fragment_service_request, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached.
    return ViewDataBinding.<FragmentServiceRequestBinding>inflateInternal(inflater, R.layout.fragment_service_request, null, false, component);
  }

  @NonNull
  public static FragmentServiceRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns a general ViewDataBinding.
    return (FragmentServiceRequestBinding)bind(component, view, R.layout.fragment_service_request);
  }
}

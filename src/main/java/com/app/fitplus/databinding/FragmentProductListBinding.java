/*
 * Offers typed access to fragment_product_list: the binding of an included toolbar layout and a
 * RecyclerView, with the usual static inflate and bind entry points. The fields are set once by
 * the protected constructor, which a generated implementation calls after mapping the tree. Every
 * factory reaches ViewDataBinding.inflateInternal or bind with R.layout.fragment_product_list.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Binding for fragment_product_list: toolbar include and the product grid.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout, not a view: reach its views through its own fields,
   * or its root with getRoot.
   */
  @NonNull
  public final ToolbarWithLineBinding incToolBar;

  @NonNull
  public final RecyclerView rv;

  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithLineBinding incToolBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incToolBar = incToolBar;
    this.rv = rv;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root before returning.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the root comes back unattached.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_product_list.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}

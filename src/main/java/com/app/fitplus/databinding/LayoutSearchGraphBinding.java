/*
 * Typed holder for the layout_search_graph layout. It exposes a single LinearLayout field and
 * offers static factories that inflate the layout or wrap an existing view. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class LayoutSearchGraphBinding extends ViewDataBinding {
  /**
   * linear1 is the layout's root view, the view the concrete subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout linear1;

  protected LayoutSearchGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linear1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear1 = linear1;
  }

  @NonNull
  public static LayoutSearchGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, otherwise the same as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutSearchGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and attachToRoot decides whether linear1 is also added to root.
    return ViewDataBinding.<LayoutSearchGraphBinding>inflateInternal(inflater, R.layout.layout_search_graph, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutSearchGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, linear1 comes back without parent layout params.
    return ViewDataBinding.<LayoutSearchGraphBinding>inflateInternal(inflater, R.layout.layout_search_graph, null, false, component);
  }

  public static LayoutSearchGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutSearchGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_search_graph, whose id selects
    // the binding type.
    return (LayoutSearchGraphBinding)bind(component, view, R.layout.layout_search_graph);
  }
}

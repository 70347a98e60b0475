/*
 * Holds the single include of the fragment_outdoor_activity layout as a nested
 * IncludeSwipeRecyclerViewBinding and provides static inflate and bind factories. Each
 * non-deprecated factory supplies DataBindingUtil's default component and delegates to its
 * deprecated twin. The twin passes R.layout.fragment_outdoor_activity to ViewDataBinding, which
 * builds the subclass that sets the field.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class FragmentOutdoorActivityBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View. Reach the views of the included layout through its fields
   * or getRoot().
   */
  @NonNull
  public final IncludeSwipeRecyclerViewBinding includeOutdoor;

  /**
   * The subclass passes 1 for _localFieldCount, so field 0 watches includeOutdoor.
   */
  protected FragmentOutdoorActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSwipeRecyclerViewBinding includeOutdoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOutdoor = includeOutdoor;
  }

  @NonNull
  public static FragmentOutdoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentOutdoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated root, with includeOutdoor already set.
    return ViewDataBinding.<FragmentOutdoorActivityBinding>inflateInternal(inflater, R.layout.fragment_outdoor_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutdoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentOutdoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree that the caller must add itself.
    return ViewDataBinding.<FragmentOutdoorActivityBinding>inflateInternal(inflater, R.layout.fragment_outdoor_activity, null, false, component);
  }

  @NonNull
  public static FragmentOutdoorActivityBinding bind(@NonNull View view) {
    // Use this for a view inflated from fragment_outdoor_activity elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentOutdoorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view must be this layout's root.
    return (FragmentOutdoorActivityBinding)bind(component, view, R.layout.fragment_outdoor_activity);
  }
}

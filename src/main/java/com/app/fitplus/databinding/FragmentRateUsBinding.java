/*
 * Declares the typed holder for the rate-us layout. It exposes one LinearLayout as a final field
 * and offers static factories that either inflate fragment_rate_us or attach to an already
 * inflated root. Every path ends in a library call keyed on that layout id, which returns the
 * concrete subclass.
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

/**
 * Binding for fragment_rate_us: only the back button is used.
 */
public abstract class FragmentRateUsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass looked up by id.
   */
  @NonNull
  public final LinearLayout toolbarBack;

  /**
   * Subclasses pass the number of observed fields (0 for this layout) and the looked-up view.
   */
  protected FragmentRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The deprecated overload below accepts a caller's own
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentRateUsBinding>inflateInternal(inflater, R.layout.fragment_rate_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout's root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRateUsBinding>inflateInternal(inflater, R.layout.fragment_rate_us, null, false, component);
  }

  @NonNull
  public static FragmentRateUsBinding bind(@NonNull View view) {
    // The view must come from fragment_rate_us, because the cast at the end assumes that layout's
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRateUsBinding)bind(component, view, R.layout.fragment_rate_us);
  }
}

/*
 * Binds the fragment_cycling layout without exposing any child view; callers reach its content
 * only through the root the binding holds. The static overloads reduce to inflateInternal or bind
 * with R.layout.fragment_cycling, using DataBindingUtil's default component when none is given.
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

/**
 * Holder for fragment_cycling; nothing in the app reads its views.
 */
public abstract class FragmentCyclingBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout has no views with ids to pass.
   */
  protected FragmentCyclingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so both overloads create the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root before returning.
    return ViewDataBinding.<FragmentCyclingBinding>inflateInternal(inflater, R.layout.fragment_cycling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root is returned unattached.
    return ViewDataBinding.<FragmentCyclingBinding>inflateInternal(inflater, R.layout.fragment_cycling, null, false, component);
  }

  @NonNull
  public static FragmentCyclingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCyclingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_cycling.
    return (FragmentCyclingBinding)bind(component, view, R.layout.fragment_cycling);
  }
}

/*
 * Declares the typed handle for the outdoor my-tracks layout, whose only exposed member is the
 * included swipe recycler view binding. Every static inflate and bind method ends in the data
 * binding library's inflateInternal or bind for R.layout.fragment_outdoor_mytracks and casts the
 * result. The overloads without a component argument pass DataBindingUtil's default component to
 * the ones that take it. A subclass fills includeOutdoor through the protected constructor.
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

public abstract class FragmentOutdoorMytracksBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSwipeRecyclerViewBinding includeOutdoor;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected FragmentOutdoorMytracksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSwipeRecyclerViewBinding includeOutdoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOutdoor = includeOutdoor;
  }

  @NonNull
  public static FragmentOutdoorMytracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; parent supplies layout params, and attachToParent
    // decides whether the new root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorMytracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutdoorMytracksBinding>inflateInternal(inflater, R.layout.fragment_outdoor_mytracks, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOutdoorMytracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorMytracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentOutdoorMytracksBinding>inflateInternal(inflater, R.layout.fragment_outdoor_mytracks, null, false, component);
  }

  public static FragmentOutdoorMytracksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutdoorMytracksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view belongs to this layout; the library call looks the binding up by
    // layout id.
    return (FragmentOutdoorMytracksBinding)bind(component, view, R.layout.fragment_outdoor_mytracks);
  }
}

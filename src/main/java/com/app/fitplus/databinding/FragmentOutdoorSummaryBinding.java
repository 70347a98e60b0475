/*
 * Declares the typed handle for the outdoor summary layout, exposing a tab container, a TabLayout
 * and a ViewPager, with no included bindings. The protected constructor stores the three views
 * passed in by a subclass. The static inflate and bind overloads resolve
 * R.layout.fragment_outdoor_summary through ViewDataBinding, using DataBindingUtil's default
 * component unless one is given.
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
import androidx.viewpager.widget.ViewPager;

import com.app.fitplus.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOutdoorSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTabs;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The views arrive already resolved; this class does no lookup and keeps no state beyond them.
   */
  protected FragmentOutdoorSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clTabs, ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabs = clTabs;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentOutdoorSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; parent supplies layout params, and attachToParent
    // decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutdoorSummaryBinding>inflateInternal(inflater, R.layout.fragment_outdoor_summary, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOutdoorSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentOutdoorSummaryBinding>inflateInternal(inflater, R.layout.fragment_outdoor_summary, null, false, component);
  }

  public static FragmentOutdoorSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutdoorSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_outdoor_summary.
    return (FragmentOutdoorSummaryBinding)bind(component, view, R.layout.fragment_outdoor_summary);
  }
}

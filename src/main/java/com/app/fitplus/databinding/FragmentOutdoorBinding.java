/*
 * Holds the views of the fragment_outdoor layout as seven public final fields and provides static
 * inflate and bind factories. The fields are a FrameLayout, two LinearLayouts, a TabLayout, a
 * ViewPager, an AppCompatTextView and a nested ToolbarWithRightSideTextBinding. Each
 * non-deprecated factory supplies DataBindingUtil's default component and delegates to its
 * deprecated twin, which passes R.layout.fragment_outdoor to ViewDataBinding's inflateInternal or
 * bind. The fields are assigned once, through the protected constructor.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.fitplus.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOutdoorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerForRecord;

  /**
   * A nested binding, not a View. Reach its views through its own fields or getRoot().
   */
  @NonNull
  public final ToolbarWithRightSideTextBinding headerOutdoor;

  @NonNull
  public final LinearLayout linearRecord;

  @NonNull
  public final LinearLayout linearRecordOutDoor;

  /**
   * tabs and viewPager are separate widgets; this binding does not link them, so any pairing is
   * the caller's job.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTimeFromRecord;

  /**
   * The ViewPager needs an adapter from the caller before it shows pages.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The arguments are views already found in the inflated tree and are stored unchanged.
   */
  protected FragmentOutdoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerForRecord, ToolbarWithRightSideTextBinding headerOutdoor,
      LinearLayout linearRecord, LinearLayout linearRecordOutDoor, TabLayout tabs,
      AppCompatTextView tvTimeFromRecord, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerForRecord = containerForRecord;
    this.headerOutdoor = headerOutdoor;
    this.linearRecord = linearRecord;
    this.linearRecordOutDoor = linearRecordOutDoor;
    this.tabs = tabs;
    this.tvTimeFromRecord = tvTimeFromRecord;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated root, with headerOutdoor already set.
    return ViewDataBinding.<FragmentOutdoorBinding>inflateInternal(inflater, R.layout.fragment_outdoor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutdoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree whose root has no parent layout
    // params.
    return ViewDataBinding.<FragmentOutdoorBinding>inflateInternal(inflater, R.layout.fragment_outdoor, null, false, component);
  }

  @NonNull
  public static FragmentOutdoorBinding bind(@NonNull View view) {
    // Use this for a view inflated from fragment_outdoor elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentOutdoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view must be this layout's root.
    return (FragmentOutdoorBinding)bind(component, view, R.layout.fragment_outdoor);
  }
}

/*
 * Typed holder for the layout_summary_year layout. It exposes a LinearLayout, a text view and two
 * plain View dividers as public final fields, set once by the protected constructor from views a
 * subclass resolves. The static factories inflate the layout or wrap an existing view, each ending
 * in ViewDataBinding's inflateInternal or bind with this layout's resource id.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class LayoutSummaryYearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearYear;

  @NonNull
  public final AppCompatTextView tvDividerMonth;

  /**
   * This is a plain View with no content of its own, so it shows only its size and background.
   */
  @NonNull
  public final View viewDividerMonth;

  @NonNull
  public final View viewDividerValue;

  /**
   * Parameters follow alphabetical field order. viewDividerMonth and viewDividerValue are both
   * View, so swapping them compiles but assigns each to the other's field.
   */
  protected LayoutSummaryYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearYear, AppCompatTextView tvDividerMonth, View viewDividerMonth,
      View viewDividerValue) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearYear = linearYear;
    this.tvDividerMonth = tvDividerMonth;
    this.viewDividerMonth = viewDividerMonth;
    this.viewDividerValue = viewDividerValue;
  }

  @NonNull
  public static LayoutSummaryYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component and otherwise matches the four-argument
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
  public static LayoutSummaryYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
    // result is also added to root.
    return ViewDataBinding.<LayoutSummaryYearBinding>inflateInternal(inflater, R.layout.layout_summary_year, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSummaryYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutSummaryYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is attached.
    return ViewDataBinding.<LayoutSummaryYearBinding>inflateInternal(inflater, R.layout.layout_summary_year, null, false, component);
  }

  public static LayoutSummaryYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutSummaryYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_summary_year, because the layout id decides the binding type
    // and the cast assumes it is this class.
    return (LayoutSummaryYearBinding)bind(component, view, R.layout.layout_summary_year);
  }
}

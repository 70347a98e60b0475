/*
 * Holds typed references to the views of the fragment_running layout: a SwipeRefreshLayout root, a
 * CombinedChart from the MPAndroidChart library, and the text views, layouts and dividers around
 * them. The inflate overloads build the tree from R.layout.fragment_running through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists; overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The protected constructor sets each field
 * once, and FragmentRunningBindingImpl supplies the views by position.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fitplus.R;
import com.github.mikephil.charting.charts.CombinedChart;

public abstract class FragmentRunningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final FrameLayout frameChart;

  /**
   * An MPAndroidChart view that can overlay several chart types, such as lines and bars, on shared
   * axes; data and styling are set by the caller.
   */
  @NonNull
  public final CombinedChart lineChartRunCycle;

  @NonNull
  public final LinearLayout linearYear;

  @NonNull
  public final LinearLayout linearYear11;

  @NonNull
  public final RelativeLayout linearYearData;

  @NonNull
  public final AppCompatTextView noDataInGraph;

  /**
   * The root of the layout: FragmentRunningBindingImpl passes slot 0 here.
   */
  @NonNull
  public final SwipeRefreshLayout swp;

  @NonNull
  public final AppCompatTextView textViewLevel;

  @NonNull
  public final AppCompatTextView textViewYearLevel;

  @NonNull
  public final AppCompatTextView tvNoChart;

  @NonNull
  public final AppCompatTextView tvTotalWeekDisKey;

  @NonNull
  public final AppCompatTextView tvTotalWeekDisValue;

  @NonNull
  public final AppCompatTextView tvTotalWeekTimeValue;

  @NonNull
  public final AppCompatTextView tvYearDis;

  @NonNull
  public final AppCompatTextView tvYearDisKey;

  /**
   * view11, viewDividerMonth and viewDividerValue are plain Views, not text views or layouts.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View viewDividerMonth;

  @NonNull
  public final View viewDividerValue;

  /**
   * The order of the arguments is the contract with the subclass, which passes them by position;
   * it passes 0 for _localFieldCount because nothing is observed.
   */
  protected FragmentRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, FrameLayout frameChart, CombinedChart lineChartRunCycle,
      LinearLayout linearYear, LinearLayout linearYear11, RelativeLayout linearYearData,
      AppCompatTextView noDataInGraph, SwipeRefreshLayout swp, AppCompatTextView textViewLevel,
      AppCompatTextView textViewYearLevel, AppCompatTextView tvNoChart,
      AppCompatTextView tvTotalWeekDisKey, AppCompatTextView tvTotalWeekDisValue,
      AppCompatTextView tvTotalWeekTimeValue, AppCompatTextView tvYearDis,
      AppCompatTextView tvYearDisKey, View view11, View viewDividerMonth, View viewDividerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.frameChart = frameChart;
    this.lineChartRunCycle = lineChartRunCycle;
    this.linearYear = linearYear;
    this.linearYear11 = linearYear11;
    this.linearYearData = linearYearData;
    this.noDataInGraph = noDataInGraph;
    this.swp = swp;
    this.textViewLevel = textViewLevel;
    this.textViewYearLevel = textViewYearLevel;
    this.tvNoChart = tvNoChart;
    this.tvTotalWeekDisKey = tvTotalWeekDisKey;
    this.tvTotalWeekDisValue = tvTotalWeekDisValue;
    this.tvTotalWeekTimeValue = tvTotalWeekTimeValue;
    this.tvYearDis = tvYearDis;
    this.tvYearDisKey = tvYearDisKey;
    this.view11 = view11;
    this.viewDividerMonth = viewDividerMonth;
    this.viewDividerValue = viewDividerValue;
  }

  /**
   * attachToParent true adds the root to parent; false returns it detached, with parent's layout
   * parameters if parent is not null.
   */
  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding to return.
    return ViewDataBinding.<FragmentRunningBinding>inflateInternal(inflater, R.layout.fragment_running, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no parent layout parameters.
    return ViewDataBinding.<FragmentRunningBinding>inflateInternal(inflater, R.layout.fragment_running, null, false, component);
  }

  /**
   * For an existing tree whose root was inflated from fragment_running.
   */
  @NonNull
  public static FragmentRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns a general ViewDataBinding.
    return (FragmentRunningBinding)bind(component, view, R.layout.fragment_running);
  }
}

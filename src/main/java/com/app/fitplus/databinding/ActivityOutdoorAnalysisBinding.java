/*
 * Typed holder for the views of the activity_outdoor_analysis layout: three MPAndroidChart
 * LineChart views for elevation, pace and heart rate, and a speed CardView. It also holds text
 * views for elevation gain, pace and the average and fastest speeds, and the toolbar include as a
 * nested binding. The static inflate and bind factories fetch DataBindingUtil's default component
 * where none is given. They pass this layout id to ViewDataBinding, which builds the concrete
 * binding whose constructor sets every final field once.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityOutdoorAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSpeed;

  @NonNull
  public final LineChart lineChartAnalysisElevation;

  @NonNull
  public final LineChart lineChartAnalysisHeartRate;

  @NonNull
  public final LineChart lineChartAnalysisPace;

  /**
   * Nested binding of the toolbar_with_shadow include rather than a View; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarWithShadowBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAvgSpeedKey;

  @NonNull
  public final AppCompatTextView tvAvgSpeedLabel;

  @NonNull
  public final AppCompatTextView tvAvgSpeedValue;

  @NonNull
  public final AppCompatTextView tvEleGain;

  @NonNull
  public final AppCompatTextView tvEleKey;

  @NonNull
  public final AppCompatTextView tvFastedSpeedKey;

  @NonNull
  public final AppCompatTextView tvFastedSpeedLabel;

  @NonNull
  public final AppCompatTextView tvFastedSpeedValue;

  @NonNull
  public final AppCompatTextView tvPaceLabel;

  /**
   * Parameters follow the field order, not the layout order. The subclass fills them by casting
   * slots of its bindings array by position, so reordering here without changing those casts would
   * wire the wrong views.
   */
  protected ActivityOutdoorAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardSpeed, LineChart lineChartAnalysisElevation,
      LineChart lineChartAnalysisHeartRate, LineChart lineChartAnalysisPace,
      ToolbarWithShadowBinding toolbar, AppCompatTextView tvAvgSpeedKey,
      AppCompatTextView tvAvgSpeedLabel, AppCompatTextView tvAvgSpeedValue,
      AppCompatTextView tvEleGain, AppCompatTextView tvEleKey, AppCompatTextView tvFastedSpeedKey,
      AppCompatTextView tvFastedSpeedLabel, AppCompatTextView tvFastedSpeedValue,
      AppCompatTextView tvPaceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSpeed = cardSpeed;
    this.lineChartAnalysisElevation = lineChartAnalysisElevation;
    this.lineChartAnalysisHeartRate = lineChartAnalysisHeartRate;
    this.lineChartAnalysisPace = lineChartAnalysisPace;
    this.toolbar = toolbar;
    this.tvAvgSpeedKey = tvAvgSpeedKey;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvAvgSpeedValue = tvAvgSpeedValue;
    this.tvEleGain = tvEleGain;
    this.tvEleKey = tvEleKey;
    this.tvFastedSpeedKey = tvFastedSpeedKey;
    this.tvFastedSpeedLabel = tvFastedSpeedLabel;
    this.tvFastedSpeedValue = tvFastedSpeedValue;
    this.tvPaceLabel = tvPaceLabel;
  }

  @NonNull
  public static ActivityOutdoorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutdoorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOutdoorAnalysisBinding>inflateInternal(inflater, R.layout.activity_outdoor_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutdoorAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutdoorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view the caller must place in a hierarchy.
    return ViewDataBinding.<ActivityOutdoorAnalysisBinding>inflateInternal(inflater, R.layout.activity_outdoor_analysis, null, false, component);
  }

  public static ActivityOutdoorAnalysisBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutdoorAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the binding built for this layout id is of this type.
    return (ActivityOutdoorAnalysisBinding)bind(component, view, R.layout.activity_outdoor_analysis);
  }
}

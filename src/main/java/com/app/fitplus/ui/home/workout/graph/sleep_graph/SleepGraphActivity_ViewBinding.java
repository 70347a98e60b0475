/*
 * Connects the sleep graph screen's layout to the activity's fields and routes clicks on nine
 * views to the activity's handler methods; unbind reverses all of it. The constructor looks up
 * each view by resource id in source, casts it to the field's type and assigns it to target. Each
 * view that also gets a click listener is kept in a field of this class so unbind can detach that
 * listener later. ButterKnife's required lookups throw when an id is missing or the view has the
 * wrong type, so the layout must contain every id used here. unbind may run only once, because it
 * clears target and a second call then throws.
 */
package com.app.fitplus.ui.home.workout.graph.sleep_graph;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SleepGraphActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SleepGraphActivity target;

  /**
   * Kept only so unbind can remove the click listener from the current-date view. The other View
   * fields below serve the same purpose for their own views.
   */
  private View currentDateView;

  private View dayButtonView;

  private View weekButtonView;

  private View monthButtonView;

  private View yearButtonView;

  private View addTargetView;

  private View nextDateView;

  private View backView;

  private View prevDateView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs; otherwise the required lookups find nothing and throw.
   */
  public SleepGraphActivity_ViewBinding(SleepGraphActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SleepGraphActivity_ViewBinding(final SleepGraphActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView turns the same
    // instance into the typed activity field, and then the listener is attached to it.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearLayoutRoot'", ConstraintLayout.class);
    target.llExerciseDailyData = Utils.findRequiredViewAsType(source, R.id.ll_today_exercise_data, "field 'llExerciseDailyData'", LinearLayout.class);
    target.tvExerciseDailyData = Utils.findRequiredViewAsType(source, R.id.tv_today_exercise, "field 'tvExerciseDailyData'", TextView.class);
    target.graphCandle = Utils.findRequiredViewAsType(source, R.id.graph_candle, "field 'graphCandle'", CandleStickChart.class);
    target.graphScatter = Utils.findRequiredViewAsType(source, R.id.graph_scatter, "field 'graphScatter'", ScatterChart.class);
    target.graphCombine = Utils.findRequiredViewAsType(source, R.id.graph_combine, "field 'graphCombine'", CombinedChart.class);
    target.graphLine = Utils.findRequiredViewAsType(source, R.id.graph_line, "field 'graphLine'", LineChart.class);
    // The description string only feeds the message of the exception thrown when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_current_date, "field 'tvCurrentDate' and method 'onRecord'");
    target.tvCurrentDate = Utils.castView(view, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    currentDateView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before it calls doClick, so
    // a quick double tap normally reaches onRecord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord();
      }
    });
    // The day, week, month and year buttons below follow the same pattern, each forwarding to its
    // own activity handler.
    view = Utils.findRequiredView(source, R.id.btn_day, "field 'mBtn_Day' and method 'onClickDay'");
    target.mBtn_Day = Utils.castView(view, R.id.btn_day, "field 'mBtn_Day'", Button.class);
    dayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_week, "field 'mBtn_Week' and method 'onClickWeek'");
    target.mBtn_Week = Utils.castView(view, R.id.btn_week, "field 'mBtn_Week'", Button.class);
    weekButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_month, "field 'mBtn_Month' and method 'onClickMonth'");
    target.mBtn_Month = Utils.castView(view, R.id.btn_month, "field 'mBtn_Month'", Button.class);
    monthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_year, "field 'mBtn_Year' and method 'onClickYear'");
    target.mBtn_Year = Utils.castView(view, R.id.btn_year, "field 'mBtn_Year'", Button.class);
    yearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYear();
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvStepText = Utils.findRequiredViewAsType(source, R.id.tv_step_text, "field 'tvStepText'", TextView.class);
    target.tvDateSelection = Utils.findRequiredViewAsType(source, R.id.tv_date_selection, "field 'tvDateSelection'", TextView.class);
    target.textViewTodayTarget = Utils.findRequiredViewAsType(source, R.id.tv_today_target, "field 'textViewTodayTarget'", TextView.class);
    target.recyclerViewGraphList = Utils.findRequiredViewAsType(source, R.id.rv_graph_list, "field 'recyclerViewGraphList'", RecyclerView.class);
    // The add-target row becomes both an activity field and the source of onClickAddTarget calls.
    view = Utils.findRequiredView(source, R.id.linear_add_target, "field 'linearLayoutAddTarget' and method 'onClickAddTarget'");
    target.linearLayoutAddTarget = Utils.castView(view, R.id.linear_add_target, "field 'linearLayoutAddTarget'", LinearLayout.class);
    addTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTarget();
      }
    });
    // castView requires the view with this id to be a LinearLayout, or it throws.
    view = Utils.findRequiredView(source, R.id.iv_next_date, "field 'llNextDate' and method 'onClickNext'");
    target.llNextDate = Utils.castView(view, R.id.iv_next_date, "field 'llNextDate'", LinearLayout.class);
    nextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.imageVewRestingHr = Utils.findRequiredViewAsType(source, R.id.imageVewRestingHr, "field 'imageVewRestingHr'", AppCompatImageView.class);
    target.textViewRestingHr = Utils.findRequiredViewAsType(source, R.id.textViewRestingHr, "field 'textViewRestingHr'", AppCompatTextView.class);
    target.textViewRestingHrValue = Utils.findRequiredViewAsType(source, R.id.textViewRestingHrValue, "field 'textViewRestingHrValue'", AppCompatTextView.class);
    target.imageViewAvgHr = Utils.findRequiredViewAsType(source, R.id.imageViewAvgHr, "field 'imageViewAvgHr'", AppCompatImageView.class);
    target.textViewAvgHr = Utils.findRequiredViewAsType(source, R.id.textViewAvgHr, "field 'textViewAvgHr'", AppCompatTextView.class);
    target.textViewAvgHrValue = Utils.findRequiredViewAsType(source, R.id.textViewAvgHrValue, "field 'textViewAvgHrValue'", AppCompatTextView.class);
    target.imageViewMaxHr = Utils.findRequiredViewAsType(source, R.id.imageViewMaxHr, "field 'imageViewMaxHr'", AppCompatImageView.class);
    target.textViewMaxHr = Utils.findRequiredViewAsType(source, R.id.textViewMaxHr, "field 'textViewMaxHr'", AppCompatTextView.class);
    target.textViewMaxHrValue = Utils.findRequiredViewAsType(source, R.id.textViewMaxHrValue, "field 'textViewMaxHrValue'", AppCompatTextView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.linearLayout5 = Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'linearLayout5'", LinearLayout.class);
    target.linearLayout6 = Utils.findRequiredViewAsType(source, R.id.linearLayout6, "field 'linearLayout6'", LinearLayout.class);
    // The back and previous-date views get only a listener and no activity field, so unbind only
    // detaches their listeners.
    view = Utils.findRequiredView(source, R.id.linear_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre_date, "method 'onClickPrev'");
    prevDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field before anything else, so a second unbind
    // call hits the exception instead of running twice.
    SleepGraphActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound activity field so the activity stops referencing the views once unbind has
    // run.
    target.tvTitle = null;
    target.linearLayoutRoot = null;
    target.llExerciseDailyData = null;
    target.tvExerciseDailyData = null;
    target.graphCandle = null;
    target.graphScatter = null;
    target.graphCombine = null;
    target.graphLine = null;
    target.tvCurrentDate = null;
    target.mBtn_Day = null;
    target.mBtn_Week = null;
    target.mBtn_Month = null;
    target.mBtn_Year = null;
    target.tvTotal = null;
    target.tvStepText = null;
    target.tvDateSelection = null;
    target.textViewTodayTarget = null;
    target.recyclerViewGraphList = null;
    target.linearLayoutAddTarget = null;
    target.llNextDate = null;
    target.clContent = null;
    target.horizontalScrollView = null;
    target.imageVewRestingHr = null;
    target.textViewRestingHr = null;
    target.textViewRestingHrValue = null;
    target.imageViewAvgHr = null;
    target.textViewAvgHr = null;
    target.textViewAvgHrValue = null;
    target.imageViewMaxHr = null;
    target.textViewMaxHr = null;
    target.textViewMaxHrValue = null;
    target.floatingActionButton = null;
    target.linearLayout4 = null;
    target.linearLayout5 = null;
    target.linearLayout6 = null;

    // Each anonymous listener captures target. Removing them breaks the path from the views back
    // to the activity, and dropping the stored views releases them from this object.
    currentDateView.setOnClickListener(null);
    currentDateView = null;
    dayButtonView.setOnClickListener(null);
    dayButtonView = null;
    weekButtonView.setOnClickListener(null);
    weekButtonView = null;
    monthButtonView.setOnClickListener(null);
    monthButtonView = null;
    yearButtonView.setOnClickListener(null);
    yearButtonView = null;
    addTargetView.setOnClickListener(null);
    addTargetView = null;
    nextDateView.setOnClickListener(null);
    nextDateView = null;
    backView.setOnClickListener(null);
    backView = null;
    prevDateView.setOnClickListener(null);
    prevDateView = null;
  }
}

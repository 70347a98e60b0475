/*
 * Connects the heart-rate graph screen's layout to HeartRateGraphActivity through Butter Knife.
 * The constructor finds each view by id under a root view, checks its class, and assigns it to a
 * field on the activity. Nine views also get click listeners that call the activity's handlers for
 * picking a date, a day/week/month/year range, adding a target, paging between dates and going
 * back. Those nine views are also kept in fields here, because unbind must remove their listeners
 * after clearing the activity's fields. The activity must not touch any bound field after unbind.
 */
package com.app.fitplus.ui.home.workout.graph.heart_rate;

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

public class HeartRateGraphActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks a binding that has already been cleared.
   */
  private HeartRateGraphActivity target;

  /**
   * Views with listeners are held only so that unbind can detach them; the layout still owns them.
   */
  private View currentDateClickView;

  private View dayClickView;

  private View weekClickView;

  private View monthClickView;

  private View yearClickView;

  private View addTargetClickView;

  private View nextDateClickView;

  private View backClickView;

  private View prevDateClickView;

  public HeartRateGraphActivity_ViewBinding(HeartRateGraphActivity target) {
    // Searches the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to forward clicks.
   */
  public HeartRateGraphActivity_ViewBinding(final HeartRateGraphActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener, so each lookup is
    // done once and then cast.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearLayoutRoot'", ConstraintLayout.class);
    target.llExerciseDailyData = Utils.findRequiredViewAsType(source, R.id.ll_today_exercise_data, "field 'llExerciseDailyData'", LinearLayout.class);
    target.tvExerciseDailyData = Utils.findRequiredViewAsType(source, R.id.tv_today_exercise, "field 'tvExerciseDailyData'", TextView.class);
    target.graphCandle = Utils.findRequiredViewAsType(source, R.id.graph_candle, "field 'graphCandle'", CandleStickChart.class);
    target.graphScatter = Utils.findRequiredViewAsType(source, R.id.graph_scatter, "field 'graphScatter'", ScatterChart.class);
    target.graphCombine = Utils.findRequiredViewAsType(source, R.id.graph_combine, "field 'graphCombine'", CombinedChart.class);
    target.graphLine = Utils.findRequiredViewAsType(source, R.id.graph_line, "field 'graphLine'", LineChart.class);
    // For views with a listener, findRequiredView is followed by castView, so a single lookup
    // serves both the typed field and the listener. The description names both the field and the
    // method, so the failure message names what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_current_date, "field 'tvCurrentDate' and method 'onRecord'");
    target.tvCurrentDate = Utils.castView(view, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    currentDateClickView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the first click has
    // been handled, so a quick double tap calls onRecord only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord();
      }
    });
    // The day, week, month and year buttons each get their own listener, which calls a separate
    // handler on the activity.
    view = Utils.findRequiredView(source, R.id.btn_day, "field 'mBtn_Day' and method 'onClickDay'");
    target.mBtn_Day = Utils.castView(view, R.id.btn_day, "field 'mBtn_Day'", Button.class);
    dayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_week, "field 'mBtn_Week' and method 'onClickWeek'");
    target.mBtn_Week = Utils.castView(view, R.id.btn_week, "field 'mBtn_Week'", Button.class);
    weekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_month, "field 'mBtn_Month' and method 'onClickMonth'");
    target.mBtn_Month = Utils.castView(view, R.id.btn_month, "field 'mBtn_Month'", Button.class);
    monthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_year, "field 'mBtn_Year' and method 'onClickYear'");
    target.mBtn_Year = Utils.castView(view, R.id.btn_year, "field 'mBtn_Year'", Button.class);
    yearClickView = view;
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
    // The add-target row is both stored as a LinearLayout field and made clickable, so the
    // activity can change the row while taps still reach onClickAddTarget.
    view = Utils.findRequiredView(source, R.id.linear_add_target, "field 'linearLayoutAddTarget' and method 'onClickAddTarget'");
    target.linearLayoutAddTarget = Utils.castView(view, R.id.linear_add_target, "field 'linearLayoutAddTarget'", LinearLayout.class);
    addTargetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTarget();
      }
    });
    // castView needs the view at iv_next_date to be a LinearLayout; if the layout has another type
    // there, binding throws here, before any later field is set.
    view = Utils.findRequiredView(source, R.id.iv_next_date, "field 'llNextDate' and method 'onClickNext'");
    target.llNextDate = Utils.castView(view, R.id.iv_next_date, "field 'llNextDate'", LinearLayout.class);
    nextDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    // Views that only show values are found by findRequiredViewAsType in a single step, with no
    // listener and no entry in the click fields.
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
    // Only a field is bound for the floating action button; this binding sets no click handling on
    // it.
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    target.textViewFatBurnValue = Utils.findRequiredViewAsType(source, R.id.textViewFatBurnValue, "field 'textViewFatBurnValue'", AppCompatTextView.class);
    target.textViewCardioValue = Utils.findRequiredViewAsType(source, R.id.textViewCardioValue, "field 'textViewCardioValue'", AppCompatTextView.class);
    target.textViewPeekValue = Utils.findRequiredViewAsType(source, R.id.textViewPeekValue, "field 'textViewPeekValue'", AppCompatTextView.class);
    // The back row gets a listener but no field on the activity, so only the listener reference
    // needs tracking here.
    view = Utils.findRequiredView(source, R.id.linear_back, "method 'onClickBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Like the back row, the previous-date control is bound only for clicks, unlike next-date,
    // which also fills a field.
    view = Utils.findRequiredView(source, R.id.iv_pre_date, "method 'onClickPrev'");
    prevDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the guard, so the field can be nulled first and the
    // local used for the clearing below.
    HeartRateGraphActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set to null, so the activity holds no views after
    // unbind; the list must grow with any new binding.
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
    target.textViewFatBurnValue = null;
    target.textViewCardioValue = null;
    target.textViewPeekValue = null;

    // Each stored view has its listener removed before the reference is dropped, because the
    // listeners hold the activity; this stops later clicks from reaching a cleared activity.
    currentDateClickView.setOnClickListener(null);
    currentDateClickView = null;
    dayClickView.setOnClickListener(null);
    dayClickView = null;
    weekClickView.setOnClickListener(null);
    weekClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;
    yearClickView.setOnClickListener(null);
    yearClickView = null;
    addTargetClickView.setOnClickListener(null);
    addTargetClickView = null;
    nextDateClickView.setOnClickListener(null);
    nextDateClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    // All nine click views are set in the constructor, so each one is non-null here on the first
    // and only allowed unbind.
    prevDateClickView.setOnClickListener(null);
    prevDateClickView = null;
  }
}

/*
 * Butter Knife view binding for GraphActivity. The constructor looks up each required view by
 * resource id, casts it into a field on the activity, and attaches debounced click listeners that
 * forward to the activity's handler methods. Each clickable view is also kept in a field of this
 * object so that unbind can detach its listener later. unbind nulls every view field it set on the
 * activity, removes the listeners and drops the target. Only the first call succeeds; a second
 * call throws.
 */
package com.app.fitplus.ui.home.workout.graph;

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

public class GraphActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released, and a later unbind call then
   * throws.
   */
  private GraphActivity target;

  /**
   * Views that have click listeners, kept only so unbind can remove them; the back and
   * previous-date views have no matching field on the activity.
   */
  private View tvCurrentDateView;
  private View btnDayView;
  private View btnWeekView;
  private View btnMonthView;
  private View btnYearView;
  private View linearAddTargetView;
  private View ivNextDateView;
  private View linearBackView;
  private View ivPreDateView;

  /**
   * Uses the window's decor view as the search root, so every id bound below must exist somewhere
   * in the activity's content.
   */
  public GraphActivity_ViewBinding(GraphActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id; when an id is missing, the description string names
   * the field or method in the error raised.
   */
  public GraphActivity_ViewBinding(final GraphActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into its field, stored for unbind,
    // and then given a listener.
    View view;
    // Display-only views are found and cast in one step; a view whose type differs from the
    // declared class makes binding fail.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearLayoutRoot'", ConstraintLayout.class);
    target.llExerciseDailyData = Utils.findRequiredViewAsType(source, R.id.ll_today_exercise_data, "field 'llExerciseDailyData'", LinearLayout.class);
    target.tvExerciseDailyData = Utils.findRequiredViewAsType(source, R.id.tv_today_exercise, "field 'tvExerciseDailyData'", TextView.class);
    target.graphCandle = Utils.findRequiredViewAsType(source, R.id.graph_candle, "field 'graphCandle'", CandleStickChart.class);
    target.graphScatter = Utils.findRequiredViewAsType(source, R.id.graph_scatter, "field 'graphScatter'", ScatterChart.class);
    target.graphCombine = Utils.findRequiredViewAsType(source, R.id.graph_combine, "field 'graphCombine'", CombinedChart.class);
    target.graphLine = Utils.findRequiredViewAsType(source, R.id.graph_line, "field 'graphLine'", LineChart.class);
    // The current-date text is both a bound field and a click target that calls onRecord.
    view = Utils.findRequiredView(source, R.id.tv_current_date, "field 'tvCurrentDate' and method 'onRecord'");
    target.tvCurrentDate = Utils.castView(view, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    tvCurrentDateView = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // quick double tap does not call onRecord twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord();
      }
    });
    // Each period button (day, week, month, year) calls its own handler, so the activity decides
    // how switching between them redraws the charts.
    view = Utils.findRequiredView(source, R.id.btn_day, "field 'mBtn_Day' and method 'onClickDay'");
    target.mBtn_Day = Utils.castView(view, R.id.btn_day, "field 'mBtn_Day'", Button.class);
    btnDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_week, "field 'mBtn_Week' and method 'onClickWeek'");
    target.mBtn_Week = Utils.castView(view, R.id.btn_week, "field 'mBtn_Week'", Button.class);
    btnWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_month, "field 'mBtn_Month' and method 'onClickMonth'");
    target.mBtn_Month = Utils.castView(view, R.id.btn_month, "field 'mBtn_Month'", Button.class);
    btnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_year, "field 'mBtn_Year' and method 'onClickYear'");
    target.mBtn_Year = Utils.castView(view, R.id.btn_year, "field 'mBtn_Year'", Button.class);
    btnYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYear();
      }
    });
    // From tvTotal through recyclerViewGraphList the views are display-only and get no listeners.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvStepText = Utils.findRequiredViewAsType(source, R.id.tv_step_text, "field 'tvStepText'", TextView.class);
    target.tvDateSelection = Utils.findRequiredViewAsType(source, R.id.tv_date_selection, "field 'tvDateSelection'", TextView.class);
    target.textViewTodayTarget = Utils.findRequiredViewAsType(source, R.id.tv_today_target, "field 'textViewTodayTarget'", TextView.class);
    target.recyclerViewGraphList = Utils.findRequiredViewAsType(source, R.id.rv_graph_list, "field 'recyclerViewGraphList'", RecyclerView.class);
    // The add-target row is a clickable LinearLayout that calls onClickAddTarget.
    view = Utils.findRequiredView(source, R.id.linear_add_target, "field 'linearLayoutAddTarget' and method 'onClickAddTarget'");
    target.linearLayoutAddTarget = Utils.castView(view, R.id.linear_add_target, "field 'linearLayoutAddTarget'", LinearLayout.class);
    linearAddTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTarget();
      }
    });
    // castView requires the view with id iv_next_date to be a LinearLayout; if the layout declares
    // another type there, binding fails at this point.
    view = Utils.findRequiredView(source, R.id.iv_next_date, "field 'llNextDate' and method 'onClickNext'");
    target.llNextDate = Utils.castView(view, R.id.iv_next_date, "field 'llNextDate'", LinearLayout.class);
    ivNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    // Containers and the resting, average and max HR image and text views; these are bound for
    // display only.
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
    // Only the click handler is wired here; the activity gets no field for this view, so the
    // stored reference exists only in this object.
    view = Utils.findRequiredView(source, R.id.linear_back, "method 'onClickBack'");
    linearBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The previous-date view mirrors the next-date one but is bound only for its onClickPrev
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_pre_date, "method 'onClickPrev'");
    ivPreDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the activity's view fields can
    // still be nulled after this object is marked unbound.
    GraphActivity target = this.target;
    // The first unbind sets target to null, so any repeat call fails here before it touches views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference assigned in the constructor; the activity must not use these
    // fields after unbind.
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

    // Removing each listener breaks the link from the view back to the activity through its
    // anonymous listener. This object's own reference to the view is then dropped.
    tvCurrentDateView.setOnClickListener(null);
    tvCurrentDateView = null;
    btnDayView.setOnClickListener(null);
    btnDayView = null;
    btnWeekView.setOnClickListener(null);
    btnWeekView = null;
    btnMonthView.setOnClickListener(null);
    btnMonthView = null;
    btnYearView.setOnClickListener(null);
    btnYearView = null;
    linearAddTargetView.setOnClickListener(null);
    linearAddTargetView = null;
    ivNextDateView.setOnClickListener(null);
    ivNextDateView = null;
    // Back and previous-date views are cleared here too, although the activity never held fields
    // for them.
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    ivPreDateView.setOnClickListener(null);
    ivPreDateView = null;
  }
}

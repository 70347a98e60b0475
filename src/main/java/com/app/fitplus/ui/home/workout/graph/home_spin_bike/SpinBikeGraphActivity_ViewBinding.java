/*
 * Wires the spin bike graph layout to SpinBikeGraphActivity. The constructor looks up every
 * required view by id, assigns it to the activity's fields and attaches click handlers that call
 * the activity's handler methods. unbind reverses this by nulling those fields and detaching the
 * listeners. The private View fields exist so unbind can reach the clicked views again, including
 * linear_back and iv_pre_date, which have no activity field. Binding runs on the UI thread once
 * the views exist, and unbind may be called only once.
 */
package com.app.fitplus.ui.home.workout.graph.home_spin_bike;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SpinBikeGraphActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private SpinBikeGraphActivity target;

  /**
   * One reference is kept per clickable view so unbind can remove its listener; the activity's
   * fields alone would not reach the back and previous-date views.
   */
  private View tvCurrentDateView;

  private View btnDayView;

  private View btnWeekView;

  private View btnMonthView;

  private View btnYearView;

  private View ivNextDateView;

  private View linearBackView;

  private View ivPreDateView;

  @UiThread
  public SpinBikeGraphActivity_ViewBinding(SpinBikeGraphActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpinBikeGraphActivity_ViewBinding(final SpinBikeGraphActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent, and the typed variant also throws when the view has another class. A layout change
    // therefore fails at bind time rather than as a later null pointer.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearLayoutRoot'", ConstraintLayout.class);
    target.llExerciseDailyData = Utils.findRequiredViewAsType(source, R.id.ll_today_exercise_data, "field 'llExerciseDailyData'", LinearLayout.class);
    target.tvExerciseDailyData = Utils.findRequiredViewAsType(source, R.id.tv_today_exercise, "field 'tvExerciseDailyData'", TextView.class);
    target.graphCombine = Utils.findRequiredViewAsType(source, R.id.graph_combine, "field 'graphCombine'", CombinedChart.class);
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // instance receives both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_current_date, "field 'tvCurrentDate' and method 'onRecord'");
    target.tvCurrentDate = Utils.castView(view, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    tvCurrentDateView = view;
    // The debouncing listener ignores a further click that arrives before its re-enable runs on
    // the main thread, so a quick double tap on the date calls onRecord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord();
      }
    });
    // Day, week, month and year each get their own handler; the quoted description strings appear
    // in the exception text if an id is missing.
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
    // Display-only views get a typed field and no listener.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvStepText = Utils.findRequiredViewAsType(source, R.id.tv_step_text, "field 'tvStepText'", TextView.class);
    target.tvDateSelection = Utils.findRequiredViewAsType(source, R.id.tv_date_selection, "field 'tvDateSelection'", TextView.class);
    target.textViewTodayTarget = Utils.findRequiredViewAsType(source, R.id.tv_today_target, "field 'textViewTodayTarget'", TextView.class);
    target.recyclerViewGraphList = Utils.findRequiredViewAsType(source, R.id.rv_graph_list, "field 'recyclerViewGraphList'", RecyclerView.class);
    target.linearLayoutAddTarget = Utils.findRequiredViewAsType(source, R.id.linear_add_target, "field 'linearLayoutAddTarget'", LinearLayout.class);
    // The iv_next_date id is stored as a LinearLayout, so the layout must declare that id on a
    // LinearLayout or the cast throws.
    view = Utils.findRequiredView(source, R.id.iv_next_date, "field 'llNextDate' and method 'onClickNext'");
    target.llNextDate = Utils.castView(view, R.id.iv_next_date, "field 'llNextDate'", LinearLayout.class);
    ivNextDateView = view;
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
    // The back and previous-date views are bound only for their clicks; since no activity field
    // holds them, the local View fields are the only references unbind can use.
    view = Utils.findRequiredView(source, R.id.linear_back, "method 'onClickBack'");
    linearBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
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
    SpinBikeGraphActivity target = this.target;
    // Clearing target first means a second unbind throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of the activity's view fields meets null instead of a view from the old
    // layout.
    target.tvTitle = null;
    target.linearLayoutRoot = null;
    target.llExerciseDailyData = null;
    target.tvExerciseDailyData = null;
    target.graphCombine = null;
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

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // cannot call back into the activity.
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
    ivNextDateView.setOnClickListener(null);
    ivNextDateView = null;
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    ivPreDateView.setOnClickListener(null);
    ivPreDateView = null;
  }
}

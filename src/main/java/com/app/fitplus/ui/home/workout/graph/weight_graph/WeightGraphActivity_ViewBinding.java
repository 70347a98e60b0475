/*
 * ButterKnife binding for WeightGraphActivity: the constructor looks up each view by id in the
 * source view, writes it into the activity's fields and wires click views to the activity's
 * handler methods, and unbind later nulls those fields and removes the listeners. The two
 * constructors differ only in the root searched, the window's decor view or a given view. Binding
 * must happen after the layout is inflated, because every lookup is required, and unbind may run
 * only once per binding.
 */
package com.app.fitplus.ui.home.workout.graph.weight_graph;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the activity's views and click handlers. Each View field here is one that received a click
 * listener, so unbind can detach it.
 */
public class WeightGraphActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign that the bindings
   * were already cleared.
   */
  private WeightGraphActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views after it has
   * nulled those fields.
   */
  private View btnDayView;

  private View btnWeekView;

  private View btnMonthView;

  private View btnYearView;

  private View linearAddTargetView;

  private View ivNextDateView;

  private View llPreContentView;

  private View llNextContentView;

  private View ivBackView;

  private View ivPreDateView;

  private View linearRecordView;

  /**
   * Uses the whole window as the lookup root, so setContentView must already have run.
   */
  @UiThread
  public WeightGraphActivity_ViewBinding(WeightGraphActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root; the activity's fields and the handler methods called below
   * must exist with these names and types.
   */
  @UiThread
  public WeightGraphActivity_ViewBinding(final WeightGraphActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception carrying this quoted description when the id is
    // missing or the view is not of the given class, so a layout change shows up at bind time.
    target.recyclerViewGraphList = Utils.findRequiredViewAsType(source, R.id.rv_graph_list, "field 'recyclerViewGraphList'", RecyclerView.class);
    target.graphLine = Utils.findRequiredViewAsType(source, R.id.graph_line, "field 'graphLine'", LineChart.class);
    target.textViewTodayTarget = Utils.findRequiredViewAsType(source, R.id.tv_today_target, "field 'textViewTodayTarget'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tvCurrent, "field 'tvCurrent'", AppCompatTextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", AppCompatTextView.class);
    target.tvDiff = Utils.findRequiredViewAsType(source, R.id.tvDiff, "field 'tvDiff'", AppCompatTextView.class);
    target.tvLose = Utils.findRequiredViewAsType(source, R.id.tvLose, "field 'tvLose'", AppCompatTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    // Click views are found once as a plain View, cast into the typed field and also kept here so
    // the listener can be removed later; the same pattern repeats for each clickable view below.
    view = Utils.findRequiredView(source, R.id.btn_day, "field 'mBtn_Day' and method 'onClickDay'");
    target.mBtn_Day = Utils.castView(view, R.id.btn_day, "field 'mBtn_Day'", Button.class);
    btnDayView = view;
    // The debouncing wrapper drops further clicks on any debounced view until the main thread has
    // handled the first one, so a rapid double tap calls onClickDay once.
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
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    target.tvDateSelection = Utils.findRequiredViewAsType(source, R.id.tv_date_selection, "field 'tvDateSelection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_add_target, "field 'linearLayoutAddTarget' and method 'onClickAddTarget'");
    target.linearLayoutAddTarget = Utils.castView(view, R.id.linear_add_target, "field 'linearLayoutAddTarget'", LinearLayout.class);
    linearAddTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTarget();
      }
    });
    // The cast requires the view with id iv_next_date to be a LinearLayout, or binding throws.
    view = Utils.findRequiredView(source, R.id.iv_next_date, "field 'llNextDate' and method 'onClickNext'");
    target.llNextDate = Utils.castView(view, R.id.iv_next_date, "field 'llNextDate'", LinearLayout.class);
    ivNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    // Plain views again: looked up and typed, with no listener and no View field kept.
    target.textViewWeightContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'textViewWeightContent'", TextView.class);
    target.tvStepText = Utils.findRequiredViewAsType(source, R.id.tv_step_text, "field 'tvStepText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPreContent, "field 'llPreContent' and method 'preContent'");
    target.llPreContent = Utils.castView(view, R.id.llPreContent, "field 'llPreContent'", LinearLayout.class);
    llPreContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.llNextContent, "field 'llNextContent' and method 'nextContent'");
    target.llNextContent = Utils.castView(view, R.id.llNextContent, "field 'llNextContent'", LinearLayout.class);
    llNextContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextContent();
      }
    });
    // Bound for its click only: no activity field receives it, so unbind has only a listener to
    // remove; the same holds for the two views below.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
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
    // linear_record triggers onRecord on the activity; like the back and previous-date views it
    // has no typed field.
    view = Utils.findRequiredView(source, R.id.linear_record, "method 'onRecord'");
    linearRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord();
      }
    });
  }

  /**
   * Order matters: the target is cleared first, then its fields, then the listener views, which
   * stay reachable through this object's own fields.
   */
  @Override
  public void unbind() {
    WeightGraphActivity target = this.target;
    // A second unbind throws here instead of touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity outlive its views without holding them, and any later use of
    // a field shows up as a null access.
    target.recyclerViewGraphList = null;
    target.graphLine = null;
    target.textViewTodayTarget = null;
    target.tvCurrent = null;
    target.tvStart = null;
    target.tvDiff = null;
    target.tvLose = null;
    target.tvTotal = null;
    target.tvTitle = null;
    target.tvCurrentDate = null;
    target.mBtn_Day = null;
    target.mBtn_Week = null;
    target.mBtn_Month = null;
    target.mBtn_Year = null;
    target.floatingActionButton = null;
    target.tvDateSelection = null;
    target.linearLayoutAddTarget = null;
    target.llNextDate = null;
    target.textViewWeightContent = null;
    target.tvStepText = null;
    target.llPreContent = null;
    target.llNextContent = null;

    // Removing the listener drops the anonymous class's reference to the activity from the view
    // before the view field itself is cleared.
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
    llPreContentView.setOnClickListener(null);
    llPreContentView = null;
    llNextContentView.setOnClickListener(null);
    llNextContentView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPreDateView.setOnClickListener(null);
    ivPreDateView = null;
    linearRecordView.setOnClickListener(null);
    linearRecordView = null;
  }
}

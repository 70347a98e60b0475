/*
 * Finds the scheduling screen's views by id under a root view, stores them in the activity's
 * fields, and wires three of them to activity methods: the forward arrow to forwardDate, the
 * backward arrow to backwardDate, and the date text to schedulingDate. Views that have a click
 * handler are also kept in this object's own fields so unbind can detach their listeners. Views
 * with no handler are only cast and assigned. unbind clears the activity's fields and the
 * listeners, and it works only once.
 */
package com.app.fitplus.ui.messaging.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ScheduleDietitianCallActivity_ViewBinding implements Unbinder {
  private ScheduleDietitianCallActivity target;

  /**
   * Root views that carry listeners, held only so unbind can remove those listeners later.
   */
  private View viewIvForward;

  private View viewIvBackward;

  private View viewTvScheduleDate;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity;
   * each lookup below needs its id to be present under that root.
   */
  public ScheduleDietitianCallActivity_ViewBinding(ScheduleDietitianCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleDietitianCallActivity_ViewBinding(ScheduleDietitianCallActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error message if the id is missing or the view has a
    // different type.
    view = Utils.findRequiredView(source, R.id.iv_forward, "field 'imageViewDateForward' and method 'forwardDate'");
    target.imageViewDateForward = Utils.castView(view, R.id.iv_forward, "field 'imageViewDateForward'", ImageView.class);
    // The untyped view is kept here for listener removal; the activity gets the typed ImageView.
    viewIvForward = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on the arrow
    // moves the date once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.forwardDate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backward, "field 'imageViewDateBackward' and method 'backwardDate'");
    target.imageViewDateBackward = Utils.castView(view, R.id.iv_backward, "field 'imageViewDateBackward'", ImageView.class);
    viewIvBackward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backwardDate(clicked);
      }
    });
    // Views with no click handler are fetched and cast in one step, and no reference is kept in
    // this object.
    target.recyclerViewTimeSlots = Utils.findRequiredViewAsType(source, R.id.rv_time_slots, "field 'recyclerViewTimeSlots'", RecyclerView.class);
    target.appCompatButtonDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'appCompatButtonDone'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.tv_schedule_date, "field 'textViewAppointmentDate' and method 'schedulingDate'");
    target.textViewAppointmentDate = Utils.castView(view, R.id.tv_schedule_date, "field 'textViewAppointmentDate'", TextView.class);
    viewTvScheduleDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.schedulingDate(clicked);
      }
    });
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.include_no_data, "field 'clNoData'", ConstraintLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
    target.textViewTimings = Utils.findRequiredViewAsType(source, R.id.tv_schedule_timing, "field 'textViewTimings'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleDietitianCallActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call trips the guard above.
    this.target = null;

    target.imageViewDateForward = null;
    target.imageViewDateBackward = null;
    target.recyclerViewTimeSlots = null;
    target.appCompatButtonDone = null;
    target.textViewAppointmentDate = null;
    target.clNoData = null;
    target.textViewNoData = null;
    target.textViewTimings = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable.
    viewIvForward.setOnClickListener(null);
    viewIvForward = null;
    viewIvBackward.setOnClickListener(null);
    viewIvBackward = null;
    viewTvScheduleDate.setOnClickListener(null);
    viewTvScheduleDate = null;
  }
}

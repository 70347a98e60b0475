/*
 * Connects SetNewAlarmActivity's annotated fields and click handlers to its layout. The
 * two-argument constructor looks up each required view by id under source, checks its type and
 * assigns it to the activity's field. It then attaches a debounced click listener to five views,
 * each calling one activity method, and keeps those views so unbind can detach them. unbind must
 * be called at most once: it nulls the activity's fields, removes the listeners and drops the
 * target.
 */
package com.app.fitplus.ui.device.band.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.band.customeviews.AlertWheelView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public class SetNewAlarmActivity_ViewBinding implements Unbinder {
  private SetNewAlarmActivity target;

  /**
   * The clicked views are held only so that unbind can remove their listeners later.
   */
  private View view7f0a013c;

  private View view7f0a0155;

  private View view7f0a015f;

  private View view7f0a0782;

  private View view7f0a06d5;

  public SetNewAlarmActivity_ViewBinding(SetNewAlarmActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetNewAlarmActivity_ViewBinding(final SetNewAlarmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that names the field when the id is missing or
    // the view has another type, so every listed id must exist in the layout.
    target.textViewAlertType = Utils.findRequiredViewAsType(source, R.id.tv_alert_type, "field 'textViewAlertType'", TextView.class);
    target.linearLayoutAlertWheelContainer = Utils.findRequiredViewAsType(source, R.id.cl_alert_wheel_container, "field 'linearLayoutAlertWheelContainer'", LinearLayout.class);
    target.linearLayoutRepeatDaysContainer = Utils.findRequiredViewAsType(source, R.id.cl_repeat_days_container, "field 'linearLayoutRepeatDaysContainer'", LinearLayout.class);
    target.alertWheelView = Utils.findRequiredViewAsType(source, R.id.alert_wheel_view, "field 'alertWheelView'", AlertWheelView.class);
    target.recyclerViewDays = Utils.findRequiredViewAsType(source, R.id.rv_alarm_repeat, "field 'recyclerViewDays'", RecyclerView.class);
    target.textViewRepeatDays = Utils.findRequiredViewAsType(source, R.id.tv_repeat_days, "field 'textViewRepeatDays'", TextView.class);
    target.singleDateAndTimePicker = Utils.findRequiredViewAsType(source, R.id.single_day_picker, "field 'singleDateAndTimePicker'", SingleDateAndTimePicker.class);
    target.textViewRepeatTime = Utils.findRequiredViewAsType(source, R.id.tv_repeat_time_value, "field 'textViewRepeatTime'", TextView.class);
    target.linearLayoutTimeWheelContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_wheel_container, "field 'linearLayoutTimeWheelContainer'", LinearLayout.class);
    // The clicked views are only looked up and wired to their handlers; they are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.cl_alert_row, "method 'onClickAlertRaw'");
    view7f0a013c = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into a single call, so a quick
    // double tap on Done or back is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlertRaw();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_repeat_row, "method 'onClickRepeatRow'");
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepeatRow();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_time_row, "method 'onClickTimeRaw'");
    view7f0a015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeRaw();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view7f0a0782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The Done button calls save, which decides whether a result is returned.
    view = Utils.findRequiredView(source, R.id.textViewDone, "method 'save'");
    view7f0a06d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    SetNewAlarmActivity target = this.target;
    // A second unbind throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is nulled, so a repeated call is rejected at the
    // check above.
    this.target = null;

    target.textViewAlertType = null;
    target.linearLayoutAlertWheelContainer = null;
    target.linearLayoutRepeatDaysContainer = null;
    target.alertWheelView = null;
    target.recyclerViewDays = null;
    target.textViewRepeatDays = null;
    target.singleDateAndTimePicker = null;
    target.textViewRepeatTime = null;
    target.linearLayoutTimeWheelContainer = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // released.
    view7f0a013c.setOnClickListener(null);
    view7f0a013c = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
    view7f0a015f.setOnClickListener(null);
    view7f0a015f = null;
    view7f0a0782.setOnClickListener(null);
    view7f0a0782 = null;
    view7f0a06d5.setOnClickListener(null);
    view7f0a06d5 = null;
  }
}

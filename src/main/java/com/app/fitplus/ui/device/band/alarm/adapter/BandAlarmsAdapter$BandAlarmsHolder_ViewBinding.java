/*
 * Wires the six views of a BandAlarmsAdapter row holder to their layout ids and clears them again.
 * The constructor must get the inflated row view. Each lookup throws if its id is missing or the
 * view has another type, so the layout has to contain all six. unbind nulls the same six fields.
 */
package com.app.fitplus.ui.device.band.alarm.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class BandAlarmsAdapter$BandAlarmsHolder_ViewBinding implements Unbinder {
  private BandAlarmsAdapter.BandAlarmsHolder target;

  @UiThread
  public BandAlarmsAdapter$BandAlarmsHolder_ViewBinding(BandAlarmsAdapter.BandAlarmsHolder target,
      View source) {
    this.target = target;

    target.textViewalarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'textViewalarmTime'", TextView.class);
    target.alarmDays = Utils.findRequiredViewAsType(source, R.id.tv_alarm_days, "field 'alarmDays'", TextView.class);
    target.textViewMotive = Utils.findRequiredViewAsType(source, R.id.tv_alarm_motive, "field 'textViewMotive'", TextView.class);
    target.constraintLayoutRow = Utils.findRequiredViewAsType(source, R.id.cl_choose_device_row_container, "field 'constraintLayoutRow'", ConstraintLayout.class);
    target.switchCompatAlarmOnOff = Utils.findRequiredViewAsType(source, R.id.sc_alarm_onoff, "field 'switchCompatAlarmOnOff'", SwitchCompat.class);
    // The layout's view_foreground must be a RelativeLayout, because the type is checked here.
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BandAlarmsAdapter.BandAlarmsHolder target = this.target;
    // Because the target reference is cleared before the fields, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewalarmTime = null;
    target.alarmDays = null;
    target.textViewMotive = null;
    target.constraintLayoutRow = null;
    target.switchCompatAlarmOnOff = null;
    target.viewForeground = null;
  }
}

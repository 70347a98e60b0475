/*
 * Binds the day-name TextView of an AlarmDaysAdapter row holder by looking up R.id.tv_day_name in
 * the row view, and unbind clears that field again.
 */
package com.app.fitplus.ui.device.band.alarm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AlarmDaysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AlarmDaysAdapter.MyViewHolder target;

  @UiThread
  public AlarmDaysAdapter$MyViewHolder_ViewBinding(AlarmDaysAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewDayName = Utils.findRequiredViewAsType(source, R.id.tv_day_name, "field 'textViewDayName'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmDaysAdapter.MyViewHolder target = this.target;
    // unbind may run only once: the target is nulled before the field, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDayName = null;
  }
}

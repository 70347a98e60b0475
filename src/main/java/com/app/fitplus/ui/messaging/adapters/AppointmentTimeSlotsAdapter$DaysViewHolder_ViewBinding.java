/*
 * Wires a time-slot DaysViewHolder to its row views. The constructor finds the slot text and the
 * row container by id in the row view and stores both on the holder; unbind() clears both
 * references, once.
 */
package com.app.fitplus.ui.messaging.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AppointmentTimeSlotsAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  private AppointmentTimeSlotsAdapter.DaysViewHolder target;

  @UiThread
  public AppointmentTimeSlotsAdapter$DaysViewHolder_ViewBinding(
      AppointmentTimeSlotsAdapter.DaysViewHolder target, View source) {
    this.target = target;

    // Either lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.textViewTimeSlot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'textViewTimeSlot'", TextView.class);
    target.clRawContainer = Utils.findRequiredViewAsType(source, R.id.cl_row_container, "field 'clRawContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentTimeSlotsAdapter.DaysViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a second unbind() fails the check above.
    this.target = null;

    target.textViewTimeSlot = null;
    target.clRawContainer = null;
  }
}

/*
 * Wires a DaysViewHolder of the appointment history list to the views of its row. The constructor
 * looks up each holder field's view by resource id inside the given row view and stores it on the
 * holder, cast to the field's type. unbind() later clears those references. The constructor must
 * run first, and unbind() may be called only once per binding.
 */
package com.app.fitplus.ui.messaging.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AppointmentHisAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind() sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private AppointmentHisAdapter.DaysViewHolder target;

  @UiThread
  public AppointmentHisAdapter$DaysViewHolder_ViewBinding(AppointmentHisAdapter.DaysViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has another type. A layout lacking any of these eight ids therefore
    // cannot be bound.
    target.imageViewDietitian = Utils.findRequiredViewAsType(source, R.id.iv_dietitian, "field 'imageViewDietitian'", ImageView.class);
    target.dietitianName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'dietitianName'", TextView.class);
    target.textViewCallDuration = Utils.findRequiredViewAsType(source, R.id.tv_call_duration, "field 'textViewCallDuration'", TextView.class);
    target.textViewCallDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'textViewCallDate'", TextView.class);
    target.textViewDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'textViewDone'", TextView.class);
    target.clRawContainer = Utils.findRequiredViewAsType(source, R.id.cl_row_container, "field 'clRawContainer'", ConstraintLayout.class);
    target.appCompatButtonReschedule = Utils.findRequiredViewAsType(source, R.id.btn_reschedule, "field 'appCompatButtonReschedule'", TextView.class);
    target.imageViewExpired = Utils.findRequiredViewAsType(source, R.id.iv_expire, "field 'imageViewExpired'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentHisAdapter.DaysViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the reference is cleared, any later unbind() hits the check above and throws instead of
    // passing silently.
    this.target = null;

    target.imageViewDietitian = null;
    target.dietitianName = null;
    target.textViewCallDuration = null;
    target.textViewCallDate = null;
    target.textViewDone = null;
    target.clRawContainer = null;
    target.appCompatButtonReschedule = null;
    target.imageViewExpired = null;
  }
}

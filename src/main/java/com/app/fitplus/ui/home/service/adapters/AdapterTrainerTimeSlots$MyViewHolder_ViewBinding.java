/*
 * Assigns the time-slot row's text view and root layout to AdapterTrainerTimeSlots.MyViewHolder
 * when ButterKnife.bind runs in the holder's constructor, and nulls them in unbind. Each lookup
 * fails if the layout lacks the id or the view has another type. Calling unbind a second time
 * throws.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AdapterTrainerTimeSlots$MyViewHolder_ViewBinding implements Unbinder {
  private AdapterTrainerTimeSlots.MyViewHolder target;

  @UiThread
  public AdapterTrainerTimeSlots$MyViewHolder_ViewBinding(AdapterTrainerTimeSlots.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewTimeSlot = Utils.findRequiredViewAsType(source, R.id.textViewTimeSlot, "field 'textViewTimeSlot'", AppCompatTextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTrainerTimeSlots.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTimeSlot = null;
    target.clRoot = null;
  }
}

/*
 * Looks up the day-name text view in a LongSitAdapter row and stores it on the row's holder, then
 * clears that field again in unbind.
 */
package com.app.fitplus.ui.device.band.sandatory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class LongSitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LongSitAdapter.MyViewHolder target;

  public LongSitAdapter$MyViewHolder_ViewBinding(LongSitAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewDayName = Utils.findRequiredViewAsType(source, R.id.tv_day_name, "field 'textViewDayName'", TextView.class);
  }

  @Override
  public void unbind() {
    LongSitAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding object can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDayName = null;
  }
}

/*
 * Looks up the time-slot label view by id and stores it in the holder; unbind clears that field
 * and the stored holder, and a second call throws.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TimeSlotsAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TimeSlotsAdapter.DaysViewHolder target;

  @UiThread
  public TimeSlotsAdapter$DaysViewHolder_ViewBinding(TimeSlotsAdapter.DaysViewHolder target,
      View source) {
    this.target = target;

    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'textViewName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSlotsAdapter.DaysViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
  }
}

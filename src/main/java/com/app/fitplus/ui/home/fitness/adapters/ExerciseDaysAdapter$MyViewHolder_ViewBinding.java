/*
 * Points the day-name TextView of an ExerciseDaysAdapter row holder at the tv_day_name view in its
 * row, and on unbind clears that field and drops the holder, throwing if it was already unbound.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ExerciseDaysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExerciseDaysAdapter.MyViewHolder target;

  public ExerciseDaysAdapter$MyViewHolder_ViewBinding(ExerciseDaysAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both row layouts the adapter can inflate must contain this id as a TextView, or creating the
    // holder throws.
    target.textViewDayName = Utils.findRequiredViewAsType(source, R.id.tv_day_name, "field 'textViewDayName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExerciseDaysAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDayName = null;
  }
}

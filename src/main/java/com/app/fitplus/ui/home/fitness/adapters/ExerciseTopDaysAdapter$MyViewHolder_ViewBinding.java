/*
 * Points the day-name TextView of an ExerciseTopDaysAdapter row holder at tv_day_name and clears
 * it on unbind; a second unbind throws.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ExerciseTopDaysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExerciseTopDaysAdapter.MyViewHolder target;

  public ExerciseTopDaysAdapter$MyViewHolder_ViewBinding(ExerciseTopDaysAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if exercise_days_top_row_item lacks this id or it is not a TextView.
    target.textViewDayName = Utils.findRequiredViewAsType(source, R.id.tv_day_name, "field 'textViewDayName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExerciseTopDaysAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDayName = null;
  }
}

/*
 * Points the question TextView and category ImageView of a FitnessExerciseCatAdapter row holder at
 * tv_question and iv_exer_cat under the row view, and clears both on unbind.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class FitnessExerciseCatAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  private FitnessExerciseCatAdapter.DaysViewHolder target;

  public FitnessExerciseCatAdapter$DaysViewHolder_ViewBinding(
      FitnessExerciseCatAdapter.DaysViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from the row layout or holds a
    // different view type.
    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'textViewQuestion'", TextView.class);
    target.imageViewCategory = Utils.findRequiredViewAsType(source, R.id.iv_exer_cat, "field 'imageViewCategory'", ImageView.class);
  }

  @Override
  public void unbind() {
    FitnessExerciseCatAdapter.DaysViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewQuestion = null;
    target.imageViewCategory = null;
  }
}

/*
 * Connects a DaysViewHolder to the title text and the category image inside its row view. Each
 * view is looked up by id, and the lookup fails if a view is missing or of the wrong type;
 * unbinding drops both references again.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class FitnessExercisesAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  private FitnessExercisesAdapter.DaysViewHolder target;

  public FitnessExercisesAdapter$DaysViewHolder_ViewBinding(
      FitnessExercisesAdapter.DaysViewHolder target, View source) {
    this.target = target;

    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'textViewQuestion'", TextView.class);
    target.imageViewCategory = Utils.findRequiredViewAsType(source, R.id.iv_exer_cat, "field 'imageViewCategory'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessExercisesAdapter.DaysViewHolder target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewQuestion = null;
    target.imageViewCategory = null;
  }
}

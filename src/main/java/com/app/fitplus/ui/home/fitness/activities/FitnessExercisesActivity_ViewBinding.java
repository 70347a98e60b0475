/*
 * Binds FitnessExercisesActivity's five view fields to views found by id under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * the root, so the content view must be set first, as onCreate does before ButterKnife.bind.
 */
package com.app.fitplus.ui.home.fitness.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class FitnessExercisesActivity_ViewBinding implements Unbinder {
  private FitnessExercisesActivity target;

  public FitnessExercisesActivity_ViewBinding(FitnessExercisesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FitnessExercisesActivity_ViewBinding(FitnessExercisesActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type, so
    // layout mismatches surface at bind time rather than as null fields later.
    target.recyclerViewExeCat = Utils.findRequiredViewAsType(source, R.id.rv_fitness_exercises, "field 'recyclerViewExeCat'", RecyclerView.class);
    target.linearLayoutBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'linearLayoutBack'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textViewTitle'", TextView.class);
    target.constraintLayoutNoData = Utils.findRequiredViewAsType(source, R.id.no_date_container, "field 'constraintLayoutNoData'", ConstraintLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    FitnessExercisesActivity target = this.target;
    // Unbinding twice is rejected; target is cleared first so this check holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewExeCat = null;
    target.linearLayoutBack = null;
    target.textViewTitle = null;
    target.constraintLayoutNoData = null;
    target.textViewNoData = null;
  }
}

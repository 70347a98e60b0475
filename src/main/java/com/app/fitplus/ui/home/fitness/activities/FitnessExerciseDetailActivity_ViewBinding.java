/*
 * Connects the activity's annotated view fields to views found by id under a root view, and routes
 * Done button clicks to onClickDone through a debouncing listener. unbind clears those fields and
 * the listener, and can run only once per binding.
 */
package com.app.fitplus.ui.home.fitness.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class FitnessExerciseDetailActivity_ViewBinding implements Unbinder {
  private FitnessExerciseDetailActivity target;

  private View view7f0a008a;

  public FitnessExerciseDetailActivity_ViewBinding(FitnessExerciseDetailActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FitnessExerciseDetailActivity_ViewBinding(final FitnessExerciseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each description string names the field in the error ButterKnife raises when a required view
    // is missing or has the wrong type.
    target.textViewExerciseName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'textViewExerciseName'", TextView.class);
    target.textViewExerciseDesc = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'textViewExerciseDesc'", TextView.class);
    target.textViewTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'textViewTimeValue'", TextView.class);
    target.textViewSetValue = Utils.findRequiredViewAsType(source, R.id.tv_set_value, "field 'textViewSetValue'", TextView.class);
    target.textViewRepeateValue = Utils.findRequiredViewAsType(source, R.id.tv_repeat_value, "field 'textViewRepeateValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'buttonDone' and method 'onClickDone'");
    target.buttonDone = Utils.castView(view, R.id.btn_done, "field 'buttonDone'", Button.class);
    // The Done view is kept so unbind can remove its click listener later.
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap calls onClickDone only once.
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    FitnessExerciseDetailActivity target = this.target;
    // Clearing target first makes a second unbind call throw rather than null out the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewExerciseName = null;
    target.textViewExerciseDesc = null;
    target.textViewTimeValue = null;
    target.textViewSetValue = null;
    target.textViewRepeateValue = null;
    target.buttonDone = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
  }
}

/*
 * Connects an ItemViewHolder to the nine views of a plan exercise row: name, image, description,
 * time, the clickable row layout, a divider, a done icon and the connector texts above and below.
 * Each is looked up by id in the row view, and a missing view or one of the wrong type fails at
 * once, naming the field. Unbinding nulls every reference so the holder no longer keeps the views.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class FitnessPlanItemRvAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FitnessPlanItemRvAdapter.ItemViewHolder target;

  /**
   * source must contain a view for each of the nine ids below.
   */
  public FitnessPlanItemRvAdapter$ItemViewHolder_ViewBinding(
      FitnessPlanItemRvAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.textViewExerciseName = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'textViewExerciseName'", TextView.class);
    target.imageViewExercise = Utils.findRequiredViewAsType(source, R.id.iv_exer_cat, "field 'imageViewExercise'", ImageView.class);
    target.textViewDesc = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'textViewDesc'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", AppCompatTextView.class);
    target.constraintLayoutRow = Utils.findRequiredViewAsType(source, R.id.cl_row, "field 'constraintLayoutRow'", ConstraintLayout.class);
    // The divider is kept as a plain View, so its type is not checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.imageViewDone = Utils.findRequiredViewAsType(source, R.id.imageViewDone, "field 'imageViewDone'", AppCompatImageView.class);
    target.textViewLineAbove = Utils.findRequiredViewAsType(source, R.id.textViewLineAbove, "field 'textViewLineAbove'", AppCompatTextView.class);
    target.textViewLineBelow = Utils.findRequiredViewAsType(source, R.id.textViewLineBelow, "field 'textViewLineBelow'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessPlanItemRvAdapter.ItemViewHolder target = this.target;
    // Only one unbind is allowed; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewExerciseName = null;
    target.imageViewExercise = null;
    target.textViewDesc = null;
    target.textViewTime = null;
    target.constraintLayoutRow = null;
    target.line = null;
    target.imageViewDone = null;
    target.textViewLineAbove = null;
    target.textViewLineBelow = null;
  }
}

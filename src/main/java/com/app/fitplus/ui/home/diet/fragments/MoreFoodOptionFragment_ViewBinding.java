/*
 * Connects a MoreFoodOptionFragment to its inflated layout. The constructor looks up the
 * food-option list and the four nutrient value text views in the source view and stores them in
 * the fragment's fields, and unbind clears them again. Every lookup is required, so a layout
 * lacking one of these ids fails when the binding is built rather than later.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class MoreFoodOptionFragment_ViewBinding implements Unbinder {
  private MoreFoodOptionFragment target;

  public MoreFoodOptionFragment_ViewBinding(MoreFoodOptionFragment target, View source) {
    this.target = target;

    target.recyclerViewFoodOption = Utils.findRequiredViewAsType(source, R.id.rv_more_food_option, "field 'recyclerViewFoodOption'", RecyclerView.class);
    target.textViewProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_protein_value, "field 'textViewProteinValue'", TextView.class);
    target.textViewFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'textViewFatValue'", TextView.class);
    target.textViewCarbValue = Utils.findRequiredViewAsType(source, R.id.tv_carb_value, "field 'textViewCarbValue'", TextView.class);
    target.textViewFiberValue = Utils.findRequiredViewAsType(source, R.id.tv_fiber_value, "field 'textViewFiberValue'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreFoodOptionFragment target = this.target;
    // Unbinding twice is an error: this.target is cleared first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewFoodOption = null;
    target.textViewProteinValue = null;
    target.textViewFatValue = null;
    target.textViewCarbValue = null;
    target.textViewFiberValue = null;
  }
}

/*
 * Binds the four views of an RvFoodOptionListAdapter row holder, looking each one up by id in the
 * row view and storing it in the holder's field. unbind nulls those fields and can be called only
 * once.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class RvFoodOptionListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RvFoodOptionListAdapter.MyViewHolder target;

  public RvFoodOptionListAdapter$MyViewHolder_ViewBinding(RvFoodOptionListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a row layout without the id, or with a view of the
    // wrong type, fails at bind time.
    target.textViewFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'textViewFoodName'", TextView.class);
    target.textViewFooCal = Utils.findRequiredViewAsType(source, R.id.tv_food_cal, "field 'textViewFooCal'", TextView.class);
    target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'imageViewFood'", ImageView.class);
    target.imageViewVegNon = Utils.findRequiredViewAsType(source, R.id.iv_veg_non, "field 'imageViewVegNon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvFoodOptionListAdapter.MyViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFoodName = null;
    target.textViewFooCal = null;
    target.imageViewFood = null;
    target.imageViewVegNon = null;
  }
}

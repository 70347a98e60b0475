/*
 * Binds the views of an RvAddFoodAdapter row holder and clears them again. The constructor looks
 * up each view by its id in the row view and stores it in the holder's field. unbind nulls the
 * same fields and can run only once.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class RvAddFoodAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RvAddFoodAdapter.MyViewHolder target;

  public RvAddFoodAdapter$MyViewHolder_ViewBinding(RvAddFoodAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is a required view of a fixed type, so a row layout without one of these ids, or
    // with a view of another type, fails here.
    target.textViewFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'textViewFoodName'", TextView.class);
    target.textViewFooCal = Utils.findRequiredViewAsType(source, R.id.tv_food_cal, "field 'textViewFooCal'", TextView.class);
    target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'imageViewFood'", ImageView.class);
    target.imageViewAddFood = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'imageViewAddFood'", ImageView.class);
    target.textViewFoodQuan = Utils.findRequiredViewAsType(source, R.id.tv_food_quan, "field 'textViewFoodQuan'", TextView.class);
    target.imageViewAddFoodQuan = Utils.findRequiredViewAsType(source, R.id.tv_add_quan, "field 'imageViewAddFoodQuan'", ImageView.class);
    target.imageViewMinusFoodQuan = Utils.findRequiredViewAsType(source, R.id.tv_minus_quan, "field 'imageViewMinusFoodQuan'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvAddFoodAdapter.MyViewHolder target = this.target;
    // Clearing target right away means a second unbind call throws instead of silently doing
    // nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFoodName = null;
    target.textViewFooCal = null;
    target.imageViewFood = null;
    target.imageViewAddFood = null;
    target.textViewFoodQuan = null;
    target.imageViewAddFoodQuan = null;
    target.imageViewMinusFoodQuan = null;
  }
}

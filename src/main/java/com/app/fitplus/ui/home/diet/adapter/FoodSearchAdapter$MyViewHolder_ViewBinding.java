/*
 * Fills each view field of a food search row holder with the view found under its resource id in
 * the row layout, and empties those fields again on unbind. The constructor binds all eight fields
 * from the given source view. unbind nulls them and forgets the holder, so it can run only once
 * per binding object.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class FoodSearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FoodSearchAdapter.MyViewHolder target;

  public FoodSearchAdapter$MyViewHolder_ViewBinding(FoodSearchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing from the
    // source view or the view found is not of the requested class. The layout must therefore hold
    // all eight ids.
    target.textViewFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'textViewFoodName'", TextView.class);
    target.textViewFooCal = Utils.findRequiredViewAsType(source, R.id.tv_food_cal, "field 'textViewFooCal'", TextView.class);
    target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'imageViewFood'", ImageView.class);
    target.imageViewAddFood = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'imageViewAddFood'", ImageView.class);
    target.textViewFoodQuan = Utils.findRequiredViewAsType(source, R.id.tv_food_quan, "field 'textViewFoodQuan'", TextView.class);
    target.imageViewAddFoodQuan = Utils.findRequiredViewAsType(source, R.id.tv_add_quan, "field 'imageViewAddFoodQuan'", ImageView.class);
    target.imageViewMinusFoodQuan = Utils.findRequiredViewAsType(source, R.id.tv_minus_quan, "field 'imageViewMinusFoodQuan'", ImageView.class);
    target.imageViewVeg = Utils.findRequiredViewAsType(source, R.id.iv_veg, "field 'imageViewVeg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FoodSearchAdapter.MyViewHolder target = this.target;
    // A second unbind finds the holder reference already cleared and throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFoodName = null;
    target.textViewFooCal = null;
    target.imageViewFood = null;
    target.imageViewAddFood = null;
    target.textViewFoodQuan = null;
    target.imageViewAddFoodQuan = null;
    target.imageViewMinusFoodQuan = null;
    target.imageViewVeg = null;
  }
}

/*
 * Fills the eight view fields of an AddFoodIemRvAdapter.ItemViewHolder from its row layout,
 * looking each up by id and view type. unbind clears them all again.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AddFoodIemRvAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AddFoodIemRvAdapter.ItemViewHolder target;

  public AddFoodIemRvAdapter$ItemViewHolder_ViewBinding(AddFoodIemRvAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view of another class. The
    // row layout must therefore hold all eight ids with these types.
    target.textViewFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'textViewFoodName'", TextView.class);
    target.textViewFooCal = Utils.findRequiredViewAsType(source, R.id.tv_food_cal, "field 'textViewFooCal'", TextView.class);
    target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'imageViewFood'", ImageView.class);
    target.imageViewAddFood = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'imageViewAddFood'", ImageView.class);
    target.textViewFoodQuan = Utils.findRequiredViewAsType(source, R.id.tv_food_quan, "field 'textViewFoodQuan'", TextView.class);
    // Both quantity controls are cast to ImageView, so the layout must declare image views under
    // these ids.
    target.imageViewAddFoodQuan = Utils.findRequiredViewAsType(source, R.id.tv_add_quan, "field 'imageViewAddFoodQuan'", ImageView.class);
    target.imageViewMinusFoodQuan = Utils.findRequiredViewAsType(source, R.id.tv_minus_quan, "field 'imageViewMinusFoodQuan'", ImageView.class);
    target.imageViewVeg = Utils.findRequiredViewAsType(source, R.id.iv_veg, "field 'imageViewVeg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddFoodIemRvAdapter.ItemViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are all null.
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

/*
 * Fills the five view fields of a diet plan row holder from the row layout by resource id, and
 * nulls them again on unbind, which may run only once per binding object.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class MyDietPlanItemRvAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyDietPlanItemRvAdapter.ItemViewHolder target;

  public MyDietPlanItemRvAdapter$ItemViewHolder_ViewBinding(
      MyDietPlanItemRvAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.textViewFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'textViewFoodName'", TextView.class);
    target.textViewCalQun = Utils.findRequiredViewAsType(source, R.id.tv_food_cal, "field 'textViewCalQun'", TextView.class);
    target.imageViewAddFood = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'imageViewAddFood'", ImageView.class);
    target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'imageViewFood'", ImageView.class);
    // The veg marker field is bound to the iv_veg_non id, unlike the iv_veg id used by the other
    // row layouts here.
    target.imageViewVeg = Utils.findRequiredViewAsType(source, R.id.iv_veg_non, "field 'imageViewVeg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyDietPlanItemRvAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one clears the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFoodName = null;
    target.textViewCalQun = null;
    target.imageViewAddFood = null;
    target.imageViewFood = null;
    target.imageViewVeg = null;
  }
}

/*
 * Fills the five view fields of a row holder for eaten food items from the row layout by resource
 * id, and nulls them again on unbind, which may run only once.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ItemRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemRecyclerViewAdapter.ItemViewHolder target;

  public ItemRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      ItemRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.textViewFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'textViewFoodName'", TextView.class);
    target.textViewCalQun = Utils.findRequiredViewAsType(source, R.id.tv_food_cal, "field 'textViewCalQun'", TextView.class);
    // The iv_cal view is requested as a TextView, so the layout must declare a TextView under that
    // id or the lookup throws.
    target.textViewCal = Utils.findRequiredViewAsType(source, R.id.iv_cal, "field 'textViewCal'", TextView.class);
    target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'imageViewFood'", ImageView.class);
    target.imageViewVeg = Utils.findRequiredViewAsType(source, R.id.iv_veg, "field 'imageViewVeg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemRecyclerViewAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFoodName = null;
    target.textViewCalQun = null;
    target.textViewCal = null;
    target.imageViewFood = null;
    target.imageViewVeg = null;
  }
}

/*
 * Looks up the four views of a meal-section row by id and stores them in the holder's fields. The
 * lookup fails if a view is missing or has the wrong type. unbind later clears those fields along
 * with the stored holder, and it can run only once per binding.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TakenDietSectionRvAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private TakenDietSectionRvAdapter.SectionViewHolder target;

  @UiThread
  public TakenDietSectionRvAdapter$SectionViewHolder_ViewBinding(TakenDietSectionRvAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    target.sectionLabel = Utils.findRequiredViewAsType(source, R.id.section_label, "field 'sectionLabel'", TextView.class);
    target.textViewSectionCal = Utils.findRequiredViewAsType(source, R.id.section_total_cal, "field 'textViewSectionCal'", TextView.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
    target.imageViewAddFood = Utils.findRequiredViewAsType(source, R.id.iv_add_food, "field 'imageViewAddFood'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakenDietSectionRvAdapter.SectionViewHolder target = this.target;
    // A second call finds the holder already nulled by the first one and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionLabel = null;
    target.textViewSectionCal = null;
    target.itemRecyclerView = null;
    target.imageViewAddFood = null;
  }
}

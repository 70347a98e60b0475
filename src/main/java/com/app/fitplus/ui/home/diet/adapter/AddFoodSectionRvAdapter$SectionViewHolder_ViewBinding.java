/*
 * Binds a section row's header label and nested item list from its layout by id and view type.
 * unbind clears both, and a second unbind throws.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AddFoodSectionRvAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private AddFoodSectionRvAdapter.SectionViewHolder target;

  public AddFoodSectionRvAdapter$SectionViewHolder_ViewBinding(
      AddFoodSectionRvAdapter.SectionViewHolder target, View source) {
    this.target = target;

    // Throws if either id is absent from source or names a view of another class.
    target.sectionLabel = Utils.findRequiredViewAsType(source, R.id.section_label, "field 'sectionLabel'", TextView.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddFoodSectionRvAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionLabel = null;
    target.itemRecyclerView = null;
  }
}

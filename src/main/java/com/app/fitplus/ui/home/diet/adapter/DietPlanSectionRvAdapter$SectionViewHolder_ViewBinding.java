/*
 * Binds the nine views of a diet section row into the fields of
 * DietPlanSectionRvAdapter.SectionViewHolder by resource id, and sets those fields back to null on
 * unbind. The constructor looks up each id under the source view. unbind may run only once for
 * each binding, because a second call throws.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class DietPlanSectionRvAdapter$SectionViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept until unbind sets it to null, and a null value means the bindings are already cleared.
     */
    private DietPlanSectionRvAdapter.SectionViewHolder target;

    public DietPlanSectionRvAdapter$SectionViewHolder_ViewBinding(DietPlanSectionRvAdapter.SectionViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that names the field if the id is missing
        // under source or the view found is not of the requested class, so a layout without one of
        // these nine ids fails here.
        target.sectionLabel = Utils.findRequiredViewAsType(source, R.id.section_label, "field 'sectionLabel'", TextView.class);
        target.showAllButton = Utils.findRequiredViewAsType(source, R.id.section_show_all_button, "field 'showAllButton'", TextView.class);
        target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
        target.textViewMoreFoodOption = Utils.findRequiredViewAsType(source, R.id.tv_more_food_option, "field 'textViewMoreFoodOption'", TextView.class);
        target.textViewSectionTime = Utils.findRequiredViewAsType(source, R.id.section_time, "field 'textViewSectionTime'", TextView.class);
        target.textViewProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_protein_value, "field 'textViewProteinValue'", TextView.class);
        target.textViewFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'textViewFatValue'", TextView.class);
        target.textViewCarbValue = Utils.findRequiredViewAsType(source, R.id.tv_carb_value, "field 'textViewCarbValue'", TextView.class);
        target.textViewFiberValue = Utils.findRequiredViewAsType(source, R.id.tv_fiber_value, "field 'textViewFiberValue'", TextView.class);
    }

    @Override
    public void unbind() {
        DietPlanSectionRvAdapter.SectionViewHolder target = this.target;
        // The target is read into a local before the field is cleared, so that clearing it and
        // nulling the views happen in a single pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionLabel = null;
        target.showAllButton = null;
        target.itemRecyclerView = null;
        target.textViewMoreFoodOption = null;
        target.textViewSectionTime = null;
        target.textViewProteinValue = null;
        target.textViewFatValue = null;
        target.textViewCarbValue = null;
        target.textViewFiberValue = null;
    }
}

/*
 * Shows plan sections as rows, each with a capitalised category title and its own vertical list of
 * exercises filled by a FitnessPlanItemRvAdapter. Every bind builds a new layout manager and item
 * adapter for the nested list from the section's item list and title. updateList swaps in a new
 * section list and redraws all rows.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.fitness.models.FitnessPlanSectionModel;

import java.util.List;

public class FitnessPlanSectionRvAdapter extends RecyclerView.Adapter<FitnessPlanSectionRvAdapter.SectionViewHolder> {

    private List<FitnessPlanSectionModel> sectionModelArrayList;

    /**
     * The old list object is emptied before the reference is replaced, so any other holder of that
     * list sees it cleared too. The constructor's list must not be null for this call.
     */
    public void updateList(List<FitnessPlanSectionModel> sectionModelArrayList) {
        this.sectionModelArrayList.clear();
        this.sectionModelArrayList = sectionModelArrayList;
        notifyDataSetChanged();
    }

    private BaseActivity activity;

    public FitnessPlanSectionRvAdapter(BaseActivity ctx, List<FitnessPlanSectionModel> sectionModelArrayList) {
        this.activity = ctx;
        this.sectionModelArrayList = sectionModelArrayList;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fitness_plan_section_row_layout, viewGroup, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        final FitnessPlanSectionModel section = sectionModelArrayList.get(position);
        // Upper-cases only the first character and keeps the rest as is, so "upper body" becomes
        // "Upper body"; an empty title throws at charAt(0).
        holder.sectionLabel.setText(String.valueOf(section.categoryTitle.charAt(0)).toUpperCase() + section.categoryTitle.subSequence(1, section.categoryTitle.length()));
        holder.itemRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // one.
        holder.itemRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false);

        holder.itemRecyclerView.setLayoutManager(layoutManager);
        holder.itemRecyclerView.setItemAnimator(new DefaultItemAnimator());

        FitnessPlanItemRvAdapter ItemRecyclerViewAdapter = new FitnessPlanItemRvAdapter(activity,section.itemList, section.categoryTitle);
        holder.itemRecyclerView.setAdapter(ItemRecyclerViewAdapter);
    }

    @Override
    public int getItemCount() {
        // The section list must not be null.
        return sectionModelArrayList.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView sectionLabel;
        private TextView showAllButton;
        private RecyclerView itemRecyclerView;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionLabel=(TextView) itemView.findViewById(R.id.section_label);
            showAllButton=(TextView) itemView.findViewById(R.id.section_show_all_button);
            itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
        }
    }
}

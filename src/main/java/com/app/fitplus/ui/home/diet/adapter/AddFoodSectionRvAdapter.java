/*
 * Lists food sections, each with a header and a nested vertical list of items shown by an
 * AddFoodIemRvAdapter. Binding a section builds a new inner adapter and layout manager. It also
 * wires item taps to the AddFoodActivity passed in as context. unDoSelection replaces the whole
 * section list with new content.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.diet.activities.AddFoodActivity;
import com.app.fitplus.ui.home.diet.model.addfood.AddFoodSectionModel;

import java.util.List;

public class AddFoodSectionRvAdapter extends RecyclerView.Adapter<AddFoodSectionRvAdapter.SectionViewHolder> {
    private Context context;
    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private List<AddFoodSectionModel> sectionModelArrayList;

    public AddFoodSectionRvAdapter(Context context, List<AddFoodSectionModel> sectionModelArrayList) {
        this.context = context;
        this.sectionModelArrayList = sectionModelArrayList;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_food_section_row_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        holder.setData(sectionModelArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_label)
        TextView sectionLabel;
        @BindView(R.id.item_recycler_view)
        RecyclerView itemRecyclerView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setData(AddFoodSectionModel sectionModel, int position) {
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

            // The label text is set either way; showHeader only decides whether it is visible.
            if (sectionModel.showHeader)
                sectionLabel.setVisibility(View.VISIBLE);
            else sectionLabel.setVisibility(View.GONE);
            sectionLabel.setText(sectionModel.sectionLabel);
            itemRecyclerView.setLayoutManager(manager);

            // A new inner adapter is built on every bind. Item state therefore lives only in the
            // section's models.
            AddFoodIemRvAdapter itemAdapter = new AddFoodIemRvAdapter(context, sectionModel.sectionItemModelList);
            // Requires the context to be an AddFoodActivity; any other Context throws
            // ClassCastException here.
            itemAdapter.setListener((AddFoodActivity) context);
            itemRecyclerView.setAdapter(itemAdapter);
        }

    }

    /**
     * Empties and refills the held list in place. The argument must be a different list object,
     * because clearing first would empty it too. The first notify clears the rows before the new
     * sections are added.
     */
    public void unDoSelection(List<AddFoodSectionModel> list) {
        sectionModelArrayList.clear();
        notifyDataSetChanged();
        sectionModelArrayList.addAll(list);
        notifyDataSetChanged();
    }
}

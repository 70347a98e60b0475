/*
 * A RecyclerView adapter that shows each TargetSetModel's target as a whole number in an
 * adapter_target row. Each row's linear_test container is forced to the width given at
 * construction. The list is kept as passed, so later changes to it appear only after the caller
 * notifies the adapter.
 */
package com.app.fitplus.ui.home.workout.target.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;

import java.util.List;

public class TargetAdapter extends RecyclerView.Adapter<TargetAdapter.DateViewHolder> {

    private List<TargetSetModel> dateDataList;
    private int width;


    /**
     * width is applied as LayoutParams width, so it is in pixels and is the same for every row.
     */
    public TargetAdapter(List<TargetSetModel> dateDataList, int width) {
        this.dateDataList = dateDataList;
        this.width = width;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_target, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        TargetSetModel targetSetModel = dateDataList.get(position);

        // The cast truncates toward zero, so 7.9 shows as 7 and -2.5 as -2.
        holder.tvDate.setText(String.valueOf((int) targetSetModel.target));
        holder.tvDate.setVisibility(View.VISIBLE);

         // The holder's existing params are edited and set back, which keeps their height and
         // triggers a new layout pass.
         ViewGroup.LayoutParams params = holder.linear_test.getLayoutParams();
         params.width = width;
         holder.linear_test.setLayoutParams(params);

    }

    @Override
    public int getItemCount() {
        return dateDataList.size();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public View viewDot;
        public TextView tvDate;
        public LinearLayout linear_test;

        /**
         * The views are found once when the holder is created and reused on every later bind.
         */
        public DateViewHolder(View itemView) {
            super(itemView);
            viewDot = itemView.findViewById(R.id.view_dot);
            tvDate = (TextView) itemView.findViewById(R.id.txt_date);
            linear_test  = (LinearLayout)itemView.findViewById(R.id.linear_test);
        }
    }


}

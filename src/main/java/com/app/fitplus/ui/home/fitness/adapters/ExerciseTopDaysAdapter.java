/*
 * Shows a row of day labels with one selected at a time, tracked by selectedPosition and matched
 * against each day's own position field rather than its index in the list. Binding writes each
 * model's selected flag to match, so flags and highlight agree after every redraw. A tap moves the
 * selection, redraws all rows and then reports the tapped day and its index to the callback.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.fitness.models.ExerciseDays;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;

public class ExerciseTopDaysAdapter extends RecyclerView.Adapter<ExerciseTopDaysAdapter.MyViewHolder> {
    private BaseActivity activity;
    private LayoutInflater inflater;
    private ItemClickCallBack itemClickCallBack;
    private ArrayList<ExerciseDays> exerciseDaysList;
    private boolean fromListing;
    /**
     * Holds an ExerciseDays.position value, not an adapter index; starting at 0 means the day
     * whose position is 0 is highlighted until another is chosen.
     */
    private int selectedPosition = 0;


    public ExerciseTopDaysAdapter(BaseActivity activity, ArrayList<ExerciseDays> exerciseDaysList, boolean fromListing) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.exerciseDaysList = exerciseDaysList;
        this.fromListing = fromListing;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.exercise_days_top_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ExerciseDays exerciseDays = exerciseDaysList.get(position);
        holder.textViewDayName.setText(exerciseDays.dayName);
        // Example: with selectedPosition 2 and days whose positions run 0 to 6, the day with
        // position 2 gets the selected background, white text and selected = true, while every
        // other day is drawn unselected and has its flag cleared.
        if (selectedPosition == exerciseDays.position) {
            exerciseDays.selected = true;
            holder.textViewDayName.setBackground(AppUtil.getDrawable(R.drawable.bg_exercise_day_selected));
            holder.textViewDayName.setTextColor(AppUtil.getColor(R.color.colorWhite));
        } else {
            holder.textViewDayName.setBackground(AppUtil.getDrawable(R.drawable.bg_exercise_day_unselected));
            holder.textViewDayName.setTextColor(AppUtil.getColor(R.color.colorBlack));
            exerciseDays.selected = false;
        }
        holder.textViewDayName.setOnClickListener(view -> {

            // notifyDataSetChanged rebinds all rows, which clears the flag of the previously
            // selected day and restyles both labels.
            selectedPosition = exerciseDays.position;
            exerciseDays.selected = true;
            notifyDataSetChanged();

            if (itemClickCallBack != null) {
                // position is the list index captured when this row was bound, which can differ
                // from exerciseDays.position.
                itemClickCallBack.onItemClick(exerciseDays, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return exerciseDaysList.size();
    }

    public void setItemClickListener(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }


    /**
     * Does not redraw; the caller must notify the adapter for the new highlight to appear.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface ItemClickCallBack {
        void onItemClick(ExerciseDays exerciseDays, int position);

    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_day_name)
        TextView textViewDayName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists exercise days as tappable labels, each styled as selected or unselected from the model's
 * own selected flag. The fromListing flag picks one of two row layouts for all rows. A tap changes
 * no selection here; it only tells the registered callback, without saying which day was tapped.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.fitness.models.ExerciseDays;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;

public class ExerciseDaysAdapter extends RecyclerView.Adapter<ExerciseDaysAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ItemClickCallBack itemClickCallBack;
    private ArrayList<ExerciseDays> exerciseDaysList;
    private boolean fromListing;

    public ExerciseDaysAdapter(Context context, ArrayList<ExerciseDays> exerciseDaysList, boolean fromListing) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.exerciseDaysList = exerciseDaysList;
        this.fromListing = fromListing;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The flag is fixed at construction, so every row shares one layout and one view type.
        if (fromListing) {
            view = inflater.inflate(R.layout.exercise_days_row_item_sec, parent, false);
        } else {
            view = inflater.inflate(R.layout.exercise_days_row_item, parent, false);

        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ExerciseDays exerciseDays = exerciseDaysList.get(position);
        holder.textViewDayName.setText(exerciseDays.dayName);
        // Both branches set background and text colour because recycled rows keep the styling of
        // the day they showed before.
        if (exerciseDays.selected) {
            holder.textViewDayName.setBackground(AppUtil.getDrawable(R.drawable.bg_exercise_day_selected));
            holder.textViewDayName.setTextColor(AppUtil.getColor(R.color.colorWhite));
        } else {
            holder.textViewDayName.setBackground(AppUtil.getDrawable(R.drawable.bg_exercise_day_unselected));
            holder.textViewDayName.setTextColor(AppUtil.getColor(R.color.colorBlack));


        }
        // The listener is replaced on each bind; the null check lets taps happen before
        // setItemClickListener is called.
        holder.textViewDayName.setOnClickListener(view -> {
            if (itemClickCallBack != null) {
                itemClickCallBack.onItemClick();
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

    public interface ItemClickCallBack {
        void onItemClick();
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

/*
 * Shows a list of LongSitDays as tappable day labels in a RecyclerView, with each row inflated
 * from alarm_days_row_item. The adapter keeps the list passed in, so getAdapterList returns that
 * same list and taps change its entries in place. A tap flips the model's selected flag only when
 * a listener has been set through setListener. The row is then redrawn with notifyItemChanged, and
 * the listener is called with the changed model and its position.
 */
package com.app.fitplus.ui.device.band.sandatory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.sandatory.model.LongSitDays;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class LongSitAdapter extends RecyclerView.Adapter<LongSitAdapter.MyViewHolder> {

    private BaseActivity activity;
    private LayoutInflater inflater;
    private ArrayList<LongSitDays> exerciseDaysList;
    private RepeatDayListener repeatDayListener;

    /**
     * Called after a tap has already flipped the model's selected flag, so the model passed in
     * carries the new state.
     */
    public interface RepeatDayListener {
        void onDaySelected(LongSitDays model, int position);
    }


    public LongSitAdapter(BaseActivity activity, ArrayList<LongSitDays> exerciseDaysList) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.exerciseDaysList = exerciseDaysList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.alarm_days_row_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(exerciseDaysList.get(position), position);
    }


    @Override
    public int getItemCount() {
        return exerciseDaysList.size();
    }

    public List<LongSitDays> getAdapterList() {
        return exerciseDaysList;
    }

    public void setListener(RepeatDayListener repeatDayListener) {
        this.repeatDayListener = repeatDayListener;
    }


    /**
     * An inner, non-static class, so the click handler can reach the adapter's listener and call
     * notifyItemChanged.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_day_name)
        TextView textViewDayName;

        public MyViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        void setData(LongSitDays model, int position) {
            textViewDayName.setText(model.dayName);

            // Both branches set white text, and only the background drawable differs between
            // selected and unselected days.
            if (model.selected) {
                // set background drawable
                textViewDayName.setBackground(AppUtil.getDrawable(R.drawable.bg_exercise_day_selected));
                textViewDayName.setTextColor(AppUtil.getColor(R.color.colorWhite));
            } else {
                // set unselected background drawable
                textViewDayName.setBackground(AppUtil.getDrawable(R.drawable.bg_exercise_day_unselected));
                textViewDayName.setTextColor(AppUtil.getColor(R.color.colorWhite));
            }


            // With no listener, a tap does nothing, not even the toggle. For example, tapping an
            // unselected day at position 2 makes it selected, rebinds row 2 with the selected
            // background, then calls onDaySelected(model, 2).
            textViewDayName.setOnClickListener(v -> {
                if (repeatDayListener != null) {
                    model.selected = !model.selected;  // Toggle the selection state

                    // Notify the adapter about the changed item
                    notifyItemChanged(position);

                    // Trigger the listener callback
                    repeatDayListener.onDaySelected(model, position);
                }
            });
        }


    }
}

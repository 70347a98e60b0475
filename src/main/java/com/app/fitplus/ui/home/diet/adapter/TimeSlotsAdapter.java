/*
 * Shows time slots as toggleable labels. Binding styles each label from its slot's selected flag.
 * A tap flips the flag on the TimeSlot object itself, restyles the label at once, tells the
 * listener, and then redraws every row. The list passed to the constructor must not be null,
 * because getItemCount reads its size without a check.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.diet.callbacks.TimeSlotListener;
import com.app.fitplus.ui.home.diet.model.TimeSlot;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class TimeSlotsAdapter extends RecyclerView.Adapter<TimeSlotsAdapter.DaysViewHolder> {
    private Context context;
    /**
     * Selection state lives in these TimeSlot objects, so the caller holding the same list sees
     * every toggle.
     */
    private List<TimeSlot> timeSlots;

    private TimeSlotListener timeSlotListener;

    public TimeSlotsAdapter(List<TimeSlot> timeSlots, Context context) {
        this.timeSlots = timeSlots;
        this.context = context;

    }

    @NonNull
    @Override
    public DaysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.days_list_item, parent, false);
        return new DaysViewHolder(view);
    }


    public void setListener(TimeSlotListener timeSlotListener) {
        this.timeSlotListener = timeSlotListener;
    }


    @Override
    public void onBindViewHolder(@NonNull DaysViewHolder holder, int position) {
        // Every bind sets both the text and the styling, so a recycled row never keeps the look of
        // the slot it showed before.
        holder.setData(timeSlots.get(position));

    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    public class
    DaysViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView textViewName;

        public DaysViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each branch sets both the background and the text colour, so a recycled view never mixes
         * the selected and unselected styles.
         */
        void setData(TimeSlot timeSlot) {
            textViewName.setText(timeSlot.getTimeSlot());
            if (timeSlot.isSelected()) {
                textViewName.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_25));
                textViewName.setTextColor(AppUtil.getColor(R.color.colorWhite));

            } else {
                textViewName.setBackground(AppUtil.getDrawable(R.drawable.bg_answer_unselected));
                textViewName.setTextColor(AppUtil.getColor(R.color.color_808080));

            }

            textViewName.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);
                // Only the tapped slot is flipped and no other slot is cleared, so several slots
                // can be selected at the same time.
                if (!timeSlot.isSelected()) {
                    textViewName.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_25));
                    textViewName.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    timeSlot.setSelected(true);
                } else {
                    textViewName.setBackground(AppUtil.getDrawable(R.drawable.bg_answer_unselected));
                    textViewName.setTextColor(AppUtil.getColor(R.color.color_808080));
                    timeSlot.setSelected(false);
                }


                // Called after the flag changes, so the listener reads the slot's new state.
                if (timeSlotListener != null) {
                    timeSlotListener.onTimeSlotSelected(timeSlot);

                }
                // Rebinds every row from its flag; the tapped row already matches the styling set
                // above.
                notifyDataSetChanged();
            });
        }

    }
}

/*
 * Shows appointment time slots as a list with at most one highlighted row. selectedPosition
 * records the highlighted index, and setData compares each row's position against it to choose the
 * highlighted or unselected style. A tap on a row moves selectedPosition, tells the outer listener
 * and redraws every row. The two setDate overloads refill the caller's list, and either clear the
 * selection or preselect a given index.
 */
package com.app.fitplus.ui.messaging.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.messaging.models.AppointmentTimeSlots;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class AppointmentTimeSlotsAdapter extends RecyclerView.Adapter<AppointmentTimeSlotsAdapter.DaysViewHolder> {

    private List<AppointmentTimeSlots> timeSlots;
    private BaseActivity activity;
    /**
     * Index of the highlighted row, or -1 for none. It is not checked against the list size, so a
     * value past the end highlights nothing.
     */
    private int selectedPosition = -1;
    private AppointmentAdpListener appointmentAdpListener;

    public AppointmentTimeSlotsAdapter(List<AppointmentTimeSlots> timeSlots, BaseActivity activity) {
        this.timeSlots = timeSlots;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DaysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.appointment_time_slot_list_row_item, parent, false);

        return new DaysViewHolder(view);
    }

    public void setListener(AppointmentAdpListener appointmentAdpListener) {
        this.appointmentAdpListener = appointmentAdpListener;
    }

    /**
     * Resets the selection to -1 before refilling, so no slot is highlighted once the new data
     * loads.
     */
    public void setDate(List<AppointmentTimeSlots> list) {
        timeSlots.clear();
        notifyDataSetChanged();
        selectedPosition = -1;
        timeSlots.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * callTimeSlot is used as a row index: passing 2 highlights the third slot of list once it is
     * drawn.
     */
    public void setDate(List<AppointmentTimeSlots> list, int callTimeSlot) {
        timeSlots.clear();
        notifyDataSetChanged();
        selectedPosition = callTimeSlot;
        timeSlots.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DaysViewHolder holder, int position) {
        holder.setData(timeSlots.get(position), position);
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    public class DaysViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_slot)
        TextView textViewTimeSlot;
        @BindView(R.id.cl_row_container)
        ConstraintLayout clRawContainer;

        public DaysViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(AppointmentTimeSlots slots, int position) {
            textViewTimeSlot.setText(slots.timeSlot);
            // With selectedPosition 1, row 1 gets the gradient background and white text, and
            // every other row gets the unselected background and black text.
            if (position == selectedPosition) {
                clRawContainer.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_25));
                textViewTimeSlot.setTextColor(AppUtil.getColor(R.color.colorWhite));
            } else {
                clRawContainer.setBackground(AppUtil.getDrawable(R.drawable.bg_answer_unselected));
                textViewTimeSlot.setTextColor(AppUtil.getColor(R.color.colorBlack));
            }
            // On tap, getAdapterPosition() becomes the selection, and the listener gets the slot
            // and the position captured at bind time. notifyDataSetChanged() then rebinds all
            // rows, so the old highlight is removed and the new one drawn.
            clRawContainer.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                selectedPosition = getAdapterPosition();
                if (appointmentAdpListener != null)
                    appointmentAdpListener.onClickRaw(slots, position);
                notifyDataSetChanged();
            });
        }
    }

    public interface AppointmentAdpListener {
        void onClickRaw(AppointmentTimeSlots timeSlots, int position);
    }
}

/*
 * Shows a trainer's time slots and reports the tapped one through ISelectTimeSlotCallBack.
 * onBindViewHolder hands each TrainerTimeSlot to MyViewHolder.setHolderData. That method writes
 * the slot's value, picks a background from isSelected and attaches a listener that passes the
 * slot to the callback. Selection state lives in the slot objects, and backgrounds change only
 * when rows are rebound.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.models.TrainerTimeSlot;

import java.util.List;

public class AdapterTrainerTimeSlots extends RecyclerView.Adapter<AdapterTrainerTimeSlots.MyViewHolder> {

    public final static String TAG = AdapterTrainerTimeSlots.class.getSimpleName();
    private BaseActivity activity;
    private List<TrainerTimeSlot> slotList;
    private ISelectTimeSlotCallBack selectTimeSlotCallBack;

    public AdapterTrainerTimeSlots(BaseActivity activity, List<TrainerTimeSlot> slotList) {
        this.activity = activity;
        this.slotList = slotList;
    }

    /**
     * Appends to the current list instead of replacing it, so calling it twice with the same three
     * slots shows six. The current list must be non-null.
     */
    public void setData(List<TrainerTimeSlot> slotList) {
        this.slotList.addAll(slotList);
        notifyDataSetChanged();
    }



    /**
     * Empties the current list in place before swapping in the new one, so the caller's earlier
     * list is cleared too.
     */
    public void updateData(List<TrainerTimeSlot> slotList) {
        this.slotList.clear();
        this.slotList = slotList;
        notifyDataSetChanged();
    }

    public void setCallBack(ISelectTimeSlotCallBack selectTimeSlotCallBack) {
        this.selectTimeSlotCallBack = selectTimeSlotCallBack;
    }

    @NonNull
    @Override
    public AdapterTrainerTimeSlots.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_trainer_time_slots_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterTrainerTimeSlots.MyViewHolder holder, int position) {
        TrainerTimeSlot trainerTimeSlot = slotList.get(position);
        holder.setHolderData(trainerTimeSlot);

    }

    @Override
    public int getItemCount() {
        return slotList == null ? 0 : slotList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;

        @BindView(R.id.textViewTimeSlot)
        AppCompatTextView textViewTimeSlot;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setHolderData(TrainerTimeSlot slot) {
            // A null slot or an empty value leaves the text the recycled row already had.
            if (slot != null && !TextUtils.isEmpty(slot.value)) {
                textViewTimeSlot.setText(slot.value);
            }
            // A null slot gets the unselected background.
            if (slot != null && slot.isSelected) {
                textViewTimeSlot.setBackgroundResource(R.drawable.bg_white_with_accent_borderrounded_5);
            } else {
                textViewTimeSlot.setBackgroundResource(R.drawable.bg_answer_comment);
            }
            // The callback field is read at tap time, and a null slot is passed through as it is.
            clRoot.setOnClickListener(view -> {
                if (selectTimeSlotCallBack != null) {
                    selectTimeSlotCallBack.selectedTimeSlot(slot);
                }
            });
        }
    }

    public interface ISelectTimeSlotCallBack {
        void selectedTimeSlot(TrainerTimeSlot trainerTimeSlot);
    }
}

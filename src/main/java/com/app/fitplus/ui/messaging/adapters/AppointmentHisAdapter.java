/*
 * Shows one row per Appointment, with the dietitian's name and picture, the call slot, a formatted
 * call date, and either a status label or a reschedule button. onCreateViewHolder inflates a row
 * and binds its views through ButterKnife. onBindViewHolder passes the item and its position to
 * DaysViewHolder.setData, which styles the row by status and expiry. The adapter keeps the
 * caller's list and mutates it in setDate. Taps on the reschedule button reach the listener given
 * to setListener only under the conditions checked in setData.
 */
package com.app.fitplus.ui.messaging.adapters;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.messaging.models.Appointment;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;

import java.util.Date;
import java.util.List;

public class AppointmentHisAdapter extends RecyclerView.Adapter<AppointmentHisAdapter.DaysViewHolder> {

    /**
     * This is the list passed to the constructor, not a copy. setDate clears and refills this same
     * object, so the caller sees those changes too.
     */
    private List<Appointment> appointments;
    private BaseActivity activity;
    /**
     * May stay null; the click handler checks it before every call.
     */
    private AppointmentHisAdpListener appointmentAdpListener;

    public AppointmentHisAdapter(List<Appointment> appointments, BaseActivity activity) {
        this.appointments = appointments;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DaysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.appointment_list_row_item, parent, false);

        return new DaysViewHolder(view);
    }

    public void setListener(AppointmentHisAdpListener appointmentAdpListener) {
        this.appointmentAdpListener = appointmentAdpListener;
    }

    /**
     * Empties the list and redraws at once, so the RecyclerView shows no rows. After 200 ms on the
     * calling thread's looper, it adds the new items and redraws again. The argument is read only
     * when the delayed task runs, so changes made to it in those 200 ms appear in the result.
     * Passing the adapter's own list would empty it before the copy.
     */
    public void setDate(List<Appointment> list) {
        appointments.clear();
        notifyDataSetChanged();

        Handler handler = new Handler();
        handler.postDelayed(() -> {
            appointments.addAll(list);
            notifyDataSetChanged();
        }, 200);
    }

    @Override
    public void onBindViewHolder(@NonNull DaysViewHolder holder, int position) {
        // position indexes appointments directly and is also handed to setData, where the click
        // listener keeps it for the callback.
        holder.setData(appointments.get(position), position);
    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    public class DaysViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_dietitian)
        ImageView imageViewDietitian;
        @BindView(R.id.tv_name)
        TextView dietitianName;
        @BindView(R.id.tv_call_duration)
        TextView textViewCallDuration;
        @BindView(R.id.tv_date)
        TextView textViewCallDate;
        @BindView(R.id.tv_done)
        TextView textViewDone;
        @BindView(R.id.cl_row_container)
        ConstraintLayout clRawContainer;
        @BindView(R.id.iv_expire)
        ImageView imageViewExpired;
        @BindView(R.id.btn_reschedule)
        TextView appCompatButtonReschedule;

        public DaysViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(Appointment appointment, int position) {
            // dieticianId must be non-null, since both the name and the picture are read from it.
            dietitianName.setText(appointment.dieticianId.firstName);
            textViewCallDuration.setText(appointment.callTimeSlot);

            // The date is formatted in two steps. callDate becomes a Date, TODAY_TIME_STAMP
            // formats that as a string, and GraphUtils reformats the string to the "d MMM, yyyy"
            // pattern. Any exception is printed and the date view keeps its earlier text.
            try {
                Date date1 = new Date(appointment.callDate);
                String serverDate = AppConstant.TODAY_TIME_STAMP.format(date1);
                String date = GraphUtils.getSpecificFormatDate(serverDate, "d MMM, yyyy");
                textViewCallDate.setText(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppUtil.loadImageCircle(imageViewDietitian, appointment.dieticianId.profilePic);

            // Status picks which right-hand view shows. Statuses 0 and 1 show the button as a
            // plain label in black or green. Status 2 shows it as a white reschedule button on the
            // bg_rejected background. Statuses 3 and 4 hide it and show the cancel or done text in
            // torch red or black. Any other value leaves both views as they were.
            switch (appointment.status) {
                case 0:
                    textViewDone.setVisibility(View.GONE);
                    appCompatButtonReschedule.setVisibility(View.VISIBLE);
                    appCompatButtonReschedule.setBackgroundDrawable(null);
                    appCompatButtonReschedule.setTextColor(AppUtil.getColor(R.color.colorBlack));
                    appCompatButtonReschedule.setText(activity.getString(R.string.text_pending));
                    break;
                case 1:
                    textViewDone.setVisibility(View.GONE);
                    appCompatButtonReschedule.setVisibility(View.VISIBLE);
                    appCompatButtonReschedule.setBackgroundDrawable(null);
                    appCompatButtonReschedule.setTextColor(AppUtil.getColor(R.color.colorGreen));
                    appCompatButtonReschedule.setText(activity.getString(R.string.text_accepted));
                    break;
                case 2:
                    textViewDone.setVisibility(View.GONE);
                    appCompatButtonReschedule.setVisibility(View.VISIBLE);
                    appCompatButtonReschedule.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_rejected));
                    appCompatButtonReschedule.setText(activity.getString(R.string.text_reschedule));
                    appCompatButtonReschedule.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    break;
                case 3:
                    appCompatButtonReschedule.setVisibility(View.GONE);
                    textViewDone.setVisibility(View.VISIBLE);
                    textViewDone.setTextColor(AppUtil.getColor(R.color.colorTorchRed));
                    textViewDone.setText(activity.getString(R.string.cancel));
                    break;
                case 4:
                    appCompatButtonReschedule.setVisibility(View.GONE);
                    textViewDone.setVisibility(View.VISIBLE);
                    textViewDone.setTextColor(AppUtil.getColor(R.color.colorBlack));
                    textViewDone.setText(activity.getString(R.string.done));
                    break;
            }

            imageViewExpired.setVisibility(View.GONE);
            // Expiry overrides the status choice. The button is shown again and textViewDone
            // hidden, so an expired status 3 or 4 row shows the button, not the done text. The row
            // also gets the bg_pending background, its texts turn transparent black, and the
            // expired icon appears.
            if (appointment.isExpired) {
                appCompatButtonReschedule.setVisibility(View.VISIBLE);
                textViewDone.setVisibility(View.GONE);

                clRawContainer.setBackgroundResource(R.drawable.bg_pending);
                dietitianName.setTextColor(AppUtil.getColor(R.color.colorBlackTransparent));
                textViewCallDuration.setTextColor(AppUtil.getColor(R.color.colorBlackTransparent));
                textViewCallDate.setTextColor(AppUtil.getColor(R.color.colorBlackTransparent));
                appCompatButtonReschedule.setTextColor(AppUtil.getColor(R.color.colorBlackTransparent));
                imageViewExpired.setVisibility(View.VISIBLE);
            } else {
                dietitianName.setTextColor(AppUtil.getColor(R.color.colorBlack));
                textViewCallDuration.setTextColor(AppUtil.getColor(R.color.colorBlack));
                textViewCallDate.setTextColor(AppUtil.getColor(R.color.colorBlack));
                clRawContainer.setBackgroundResource(R.drawable.bg_accept);
                imageViewExpired.setVisibility(View.GONE);
            }

            // A new listener is set on each bind, capturing this bind's appointment and position.
            // The outer listener is called only when one is set, status is 2 and the appointment
            // is not expired. Taps on any other row do nothing beyond preventTwoClick.
            appCompatButtonReschedule.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                if (appointmentAdpListener != null)
                    if (appointment.status == 2 && !appointment.isExpired)
                        appointmentAdpListener.onClickButton(appointment, position);
            });

        }
    }

    /**
     * Receives the appointment and the position captured at bind time when a row's reschedule
     * button is tapped.
     */
    public interface AppointmentHisAdpListener {
        void onClickButton(Appointment appointment, int position);
    }
}

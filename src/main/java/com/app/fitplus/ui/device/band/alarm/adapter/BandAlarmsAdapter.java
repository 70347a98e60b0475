/*
 * Lists the alarms stored for a band, one row per Alarm, showing its time, its repeat days, its
 * type text and an on/off switch. The adapter owns its own LinkedList, which setData or upDateList
 * fills. The row callbacks, the item edits and getAlarms all work on that list. Taps on the row or
 * on its time go to the ChosenDeviceListener. Flipping the switch changes the alarm's on_off flag
 * in the list and redraws the row. updateAdapterItem is the one method here that sends the list to
 * the band, through BLEManager.setAlarm.
 */
package com.app.fitplus.ui.device.band.alarm.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.band.bandUtils.AlertUtils;
import com.app.fitplus.ui.home.fitness.models.ExerciseDays;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;
import com.ido.ble.protocol.model.Alarm;

import java.util.LinkedList;
import java.util.List;

public class BandAlarmsAdapter extends RecyclerView.Adapter<BandAlarmsAdapter.BandAlarmsHolder> {

    private Context context;
    private List<Alarm> alarms;
    private ChosenDeviceListener chosenDeviceListener;

    public BandAlarmsAdapter(Context context) {
        this.context = context;
        // Starts empty, and later calls copy alarms into it rather than replacing it, so getAlarms
        // keeps returning the same object.
        alarms = new LinkedList<>();

    }


    @NonNull
    @Override
    public BandAlarmsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.band_alarms_list_item, parent, false);

        return new BandAlarmsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BandAlarmsAdapter.BandAlarmsHolder holder, int position) {
        //setting data to view
        holder.setData(alarms.get(position), position);

    }

    /**
     * Empties the list and notifies, then adds the new alarms and notifies again. The entries are
     * copied in, so later adds or removes on alarmList do not reach the adapter.
     */
    public void setData(List<Alarm> alarmList) {

        alarms.clear();
        notifyDataSetChanged();
        alarms.addAll(alarmList);
        notifyDataSetChanged();

    }

    public void upDateList(List<Alarm> alarmList) {
        alarms.clear();
        alarms.addAll(alarmList);
        notifyDataSetChanged();

    }

    public List<Alarm> getAlarms() {
        return alarms;
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }

    public class BandAlarmsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_alarm_time)
        TextView textViewalarmTime;
        @BindView(R.id.tv_alarm_days)
        TextView alarmDays;
        @BindView(R.id.tv_alarm_motive)
        TextView textViewMotive;
        @BindView(R.id.cl_choose_device_row_container)
        ConstraintLayout constraintLayoutRow;
        @BindView(R.id.sc_alarm_onoff)
        SwitchCompat switchCompatAlarmOnOff;
        @BindView(R.id.view_foreground)
        public RelativeLayout viewForeground;

        public BandAlarmsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


        public void setData(Alarm alarm, int position) {


            // time mode 2 shows the time with AM/PM
            switch (PreferenceKeeper.getInstance().getTimeMode()) {
                case 1:
                    AlertUtils.sedentaryAlertStartEndTime(textViewalarmTime, alarm.getAlarmHour(), alarm.getAlarmMinute());
                    break;
                case 2:
                    AlertUtils.onConvertSelectedTimeWithAmPm(textViewalarmTime, alarm.getAlarmHour(), alarm.getAlarmMinute());
                    break;

            }

            // Builds a day list from the alarm's weekRepeat flags and joins the names of the
            // selected days with commas. If none are selected, the R.string.time text is shown
            // instead.
            alarmDays.setText(getCommonSeparatedString(getRepeatDays(alarm)));
            setAlarmType(alarm);
            //sc_alarm_onoff
            switchCompatAlarmOnOff.setOnCheckedChangeListener(null);
            // The old listener was removed just above, so these setChecked calls show this alarm's
            // state without running a handler bound for another row.
            if (alarm.getOn_off()) {
                switchCompatAlarmOnOff.setChecked(true);

            } else {
                switchCompatAlarmOnOff.setChecked(false);
            }

            //row onclick
            constraintLayoutRow.setOnClickListener(view -> {
                // Passes the position captured at bind time, unlike the switch handler, which
                // reads getAdapterPosition when it fires.
                if (chosenDeviceListener != null) chosenDeviceListener.onTimeClick(alarm, position);

            });

            switchCompatAlarmOnOff.setOnCheckedChangeListener((compoundButton, onCheck) -> {

                // The position is read when the switch changes; NO_POSITION or an index past the
                // list end skips the whole update.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && alarms.size() > pos) {
                    // setChecked with the value the switch already has does nothing. The real
                    // change is on_off in the list, and the redraw is posted 300 ms later through
                    // a Handler on the current thread's looper.
                    if (!onCheck) {
                        switchCompatAlarmOnOff.setChecked(false);
                        alarms.get(pos).setOn_off(false);
                    } else {
                        switchCompatAlarmOnOff.setChecked(true);
                        alarms.get(pos).setOn_off(true);
                    }


                    //delay
                    new Handler().postDelayed(() -> notifyItemChanged(pos), 300);

                }

            });

            //time click
            textViewalarmTime.setOnClickListener(view -> {

                if (chosenDeviceListener != null)
                    chosenDeviceListener.onTimeClick(alarm, position);

            });


        }


        private void setAlarmType(Alarm alarm) {
            // Types 0 to 7 pick the ALARM_MOTIVE entry with the same index; any other type leaves
            // the text unchanged.
            switch (alarm.getAlarmType()) {
                case 0:
                    textViewMotive.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[0]);
                    break;
                case 1:
                    textViewMotive.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[1]);
                    break;
                case 2:
                    textViewMotive.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[2]);
                    break;
                case 3:
                    textViewMotive.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[3]);
                    break;
                case 4:
                    textViewMotive.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[4]);
                    break;
                case 5:
                    textViewMotive.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[5]);
                    break;
                case 6:
                    textViewMotive.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[6]);
                    break;
                case 7:
                    textViewMotive.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[7]);
                    break;

            }

        }
    }

    //alarm interface

    public interface ChosenDeviceListener {
        void onTimeClick(Alarm alarm, int pos);

        void onAlarmDeletedSuccess(int position);
    }


    /**
     * Replaces the entry at position, refreshes that row, and then pushes the entire list, not
     * just this alarm, to BLEManager.setAlarm. A position outside the list makes remove throw.
     */
    public void updateAdapterItem(Alarm alarm, int position) {
        alarms.remove(position);

        alarms.add(position, alarm);
        notifyItemChanged(position);
        BLEManager.setAlarm(alarms);

    }

    public void setListener(ChosenDeviceListener listener) {
        chosenDeviceListener = listener;

    }


    /**
     * Drops the entry and animates its removal. The listener gets the index afterwards, when the
     * list no longer holds that alarm.
     */
    public void removeItem(int position) {
        alarms.remove(position);
        notifyItemRemoved(position);
        if (chosenDeviceListener != null) {
            chosenDeviceListener.onAlarmDeletedSuccess(position);
        }

    }

    /**
     * position may range from 0 to size inclusive, for example the index that removeItem just
     * cleared.
     */
    public void restoreItem(Alarm item, int position) {
        alarms.add(position, item);
        notifyItemInserted(position);

    }

    /**
     * Removes the alarm at once and inserts the new one at the same index 200 ms later, so the row
     * animates out and back in. During that gap the list is one entry shorter.
     */
    public void updateItem(Alarm alarm, int position) {
        alarms.remove(position);
        notifyItemRemoved(position);
        new Handler().postDelayed(() -> {
            alarms.add(position, alarm);
            notifyItemInserted(position);
        }, 200);
    }
    //repeating days

    public List<ExerciseDays> getRepeatDays(Alarm alarm) {

        // Each weekRepeat flag at index 0 to 6 sets selected on the day entry with the same index,
        // and flags past index 6 are ignored. The list from getDaysLis needs an entry for each of
        // those indices, or get throws.
        List<ExerciseDays> days = AlertUtils.getDaysLis(alarm);
        for (int i = 0; i < alarm.getWeekRepeat().length; i++) {
            switch (i) {
                case 0:
                    if (alarm.getWeekRepeat()[i])
                        days.get(0).selected = true;
                    else days.get(0).selected = false;
                    break;
                case 1:
                    if (alarm.getWeekRepeat()[i]) days.get(1).selected = true;
                    else days.get(1).selected = false;
                    break;
                case 2:
                    if (alarm.getWeekRepeat()[i]) days.get(2).selected = true;
                    else days.get(2).selected = false;
                    break;
                case 3:
                    if (alarm.getWeekRepeat()[i]) days.get(3).selected = true;
                    else days.get(3).selected = false;
                    break;
                case 4:
                    if (alarm.getWeekRepeat()[i]) days.get(4).selected = true;
                    else days.get(4).selected = false;
                    break;
                case 5:
                    if (alarm.getWeekRepeat()[i]) days.get(5).selected = true;
                    else days.get(5).selected = false;
                    break;

                case 6:
                    if (alarm.getWeekRepeat()[i]) days.get(6).selected = true;
                    else days.get(6).selected = false;
                    break;


            }

        }
        return days;


    }

    /**
     * Example: with entries A, B and C, and A and C selected, the buffer becomes "A,C," and
     * cutting the last comma gives "A,C".
     */
    public String getCommonSeparatedString(List<ExerciseDays> fullList) {
        StringBuffer popularNames = new StringBuffer();

        if (isAnySelected(fullList)) {
            // Collect the names of the selected days
            for (ExerciseDays day : fullList) {
                if (day.selected)
                    popularNames.append(day.dayName).append(",");

            }
            // isAnySelected held, so at least one comma was appended and lastIndexOf never returns
            // -1 here.
            popularNames.deleteCharAt(popularNames.lastIndexOf(","));

            return popularNames.toString();
        } else {
            return context.getString(R.string.time);
        }


    }

    /**
     * Stops at the first selected day; an empty list gives false.
     */
    public boolean isAnySelected(List<ExerciseDays> fullList) {

        for (ExerciseDays day : fullList) {

            if (day.selected) return true;


        }
        return false;
    }


}

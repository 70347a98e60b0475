/*
 * Turns band reminder settings into data the UI can show, and writes clock times into a TextView.
 * Both getDaysLis overloads read a seven-slot weekday flag array, with index 0 as Sunday, and
 * return seven day entries with 1-based positions. One overload reads a LongSit's weeks and the
 * other an Alarm's repeat days. onConvertSelectedTimeWithAmPm turns a 24-hour time into 12-hour
 * form and hands it to the four-argument sedentaryAlertStartEndTime, which zero-pads the numbers
 * and sets the text. The three-argument form writes the same padded text with no suffix.
 */
package com.app.fitplus.ui.device.band.bandUtils;

import android.widget.TextView;

import com.app.fitplus.ui.device.band.sandatory.model.LongSitDays;
import com.app.fitplus.ui.home.fitness.models.ExerciseDays;
import com.ido.ble.protocol.model.Alarm;
import com.ido.ble.protocol.model.LongSit;

import java.util.ArrayList;

public class AlertUtils {

    /**
     * Builds seven LongSitDays in Sunday-to-Saturday order. Position is the slot index plus one,
     * so Sunday is 1 and Saturday is 7, and selected copies longSit.getWeeks()[i]. The weeks array
     * must hold at least seven entries or the lookup throws, and longSit must not be null.
     */
    public static ArrayList<LongSitDays> getDaysLis(LongSit longSit) {

        ArrayList<LongSitDays> dayList = new ArrayList<>();

        // The seven cases differ only in dayName, so slot i of the flag array always pairs with
        // the label written in case i.
        for (int i = 0; i < 7; i++) {

            LongSitDays daysModel = new LongSitDays();

            switch (i) {

                case 0:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Sun";
                    daysModel.selected = longSit.getWeeks()[i];
                    dayList.add(daysModel);
                    break;

                case 1:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Mon";
                    daysModel.selected = longSit.getWeeks()[i];
                    dayList.add(daysModel);
                    break;

                case 2:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Tue";
                    daysModel.selected = longSit.getWeeks()[i];
                    dayList.add(daysModel);
                    break;

                case 3:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Wed";
                    daysModel.selected = longSit.getWeeks()[i];
                    dayList.add(daysModel);
                    break;

                case 4:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Thu";
                    daysModel.selected = longSit.getWeeks()[i];
                    dayList.add(daysModel);
                    break;

                case 5:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Fri";
                    daysModel.selected = longSit.getWeeks()[i];
                    dayList.add(daysModel);
                    break;

                case 6:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Sat";
                    daysModel.selected = longSit.getWeeks()[i];
                    dayList.add(daysModel);
                    break;
            }
        }

        return dayList;
    }

    /**
     * Follows the same layout as the LongSit overload but fills ExerciseDays from
     * alarm.getWeekRepeat(). The alarm's repeat array must therefore also have at least seven
     * slots with Sunday first.
     */
    public static ArrayList<ExerciseDays> getDaysLis(Alarm alarm) {

        ArrayList<ExerciseDays> dayList = new ArrayList<>();

        for (int i = 0; i < 7; i++) {

            ExerciseDays daysModel = new ExerciseDays();

            switch (i) {

                case 0:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Sun";
                    daysModel.selected = alarm.getWeekRepeat()[i];
                    dayList.add(daysModel);
                    break;

                case 1:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Mon";
                    daysModel.selected = alarm.getWeekRepeat()[i];
                    dayList.add(daysModel);
                    break;

                case 2:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Tue";
                    daysModel.selected = alarm.getWeekRepeat()[i];
                    dayList.add(daysModel);
                    break;

                case 3:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Wed";
                    daysModel.selected = alarm.getWeekRepeat()[i];
                    dayList.add(daysModel);
                    break;

                case 4:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Thu";
                    daysModel.selected = alarm.getWeekRepeat()[i];
                    dayList.add(daysModel);
                    break;

                case 5:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Fri";
                    daysModel.selected = alarm.getWeekRepeat()[i];
                    dayList.add(daysModel);
                    break;

                case 6:
                    daysModel.position = i + 1;
                    daysModel.dayName = "Sat";
                    daysModel.selected = alarm.getWeekRepeat()[i];
                    dayList.add(daysModel);
                    break;
            }
        }

        return dayList;
    }

    /**
     * convert Clock Time of Selected Item with AmPm
     *
     * @param selectedTime_tv
     * @param hour
     * @param minute
     */
    public static void onConvertSelectedTimeWithAmPm(TextView selectedTime_tv, int hour, int minute) {

        // Maps the 24-hour clock to the 12-hour clock. 13:05 becomes 1 pm and shows as "01 : 05
        // pm". Noon stays 12 pm, midnight (0) becomes 12 am, and hours 1 to 11 keep their value
        // with am.
        if (hour > 12) {
            sedentaryAlertStartEndTime(selectedTime_tv, hour - 12, minute, "pm");
        } else if (hour == 12) {
            sedentaryAlertStartEndTime(selectedTime_tv, hour, minute, "pm");
        } else if (hour == 0) {
            sedentaryAlertStartEndTime(selectedTime_tv, 12, minute, "am");
        } else {
            sedentaryAlertStartEndTime(selectedTime_tv, hour, minute, "am");
        }

    }

    /**
     * Pads hour and minute to two digits by putting "0" in front of any value below 10, joins them
     * with " : ", and adds a space and the suffix. For example, 9, 5, "am" gives "09 : 05 am", and
     * 11, 30, "pm" gives "11 : 30 pm".
     */
    public static void sedentaryAlertStartEndTime(TextView tv, int hourOfDay, int minute, String ampm) {
        if (hourOfDay < 10 && minute < 10) {
            tv.setText("0" + hourOfDay + " : 0" + minute + " " + ampm);
        } else if (hourOfDay < 10) {
            tv.setText("0" + hourOfDay + " : " + minute + " " + ampm);
        } else if (minute < 10) {
            tv.setText(hourOfDay + " : 0" + minute + " " + ampm);
        } else {
            tv.setText(hourOfDay + " : " + minute + " " + ampm);
        }
    }

    /**
     * Uses the same padding with no suffix, and writes the hour unchanged, so 14 and 7 give "14 :
     * 07" and 8 and 0 give "08 : 00".
     */
    public static void sedentaryAlertStartEndTime(TextView tv, int hourOfDay, int minute) {
        if (hourOfDay < 10 && minute < 10) {
            tv.setText("0" + hourOfDay + " : 0" + minute);
        } else if (hourOfDay < 10) {
            tv.setText("0" + hourOfDay + " : " + minute);
        } else if (minute < 10) {
            tv.setText(hourOfDay + " : 0" + minute);
        } else {
            tv.setText(hourOfDay + " : " + minute);
        }
    }

}

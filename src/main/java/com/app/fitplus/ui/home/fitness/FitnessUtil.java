/*
 * Provides static helpers that map a day position from 1 (Sun) to 7 (Sat) to timestamps in the
 * current week, decide whether an exercise is recorded as done on its day, and filter trainer time
 * slots down to those that start after a cutoff. checkIsExerciseDoneOrNot reads the week's
 * done-exercise data cached through PreferenceKeeper. It turns the exercise's day into a timestamp
 * with getDayDateTime and checks each record's date against that day's bounds from GraphUtils.
 * filterTimeSlotList parses each slot's start time and places it on the given day. No method keeps
 * state between calls, but filterTimeSlotList changes the slot objects it is given.
 */
package com.app.fitplus.ui.home.fitness;

import android.text.TextUtils;
import android.util.Log;

import com.app.fitplus.ui.home.fitness.models.ExerciseDays;
import com.app.fitplus.ui.home.fitness.models.FitnessPlanSectionItemModel;
import com.app.fitplus.ui.home.fitness.models.WeekExercise;
import com.app.fitplus.ui.home.fitness.models.WeekExercisesResData;
import com.app.fitplus.ui.home.service.models.TrainerTimeSlot;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class FitnessUtil {

    /**
     * Builds seven ExerciseDays in week order, with Sun at position 1 and Sat at position 7. Only
     * Sun is marked selected. These positions are the same dayPosition values that getDayDateTime
     * accepts.
     */
    public static ArrayList<ExerciseDays> getDaysLis() {
        ArrayList<ExerciseDays> daysArrayList = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            ExerciseDays exerciseDays = new ExerciseDays();
            switch (i) {
                case 0:
                    exerciseDays.position = 1;
                    exerciseDays.dayName = "Sun";
                    exerciseDays.selected = true;
                    daysArrayList.add(exerciseDays);
                    break;
                case 1:
                    exerciseDays.position = 2;
                    exerciseDays.dayName = "Mon";
                    daysArrayList.add(exerciseDays);
                    break;
                case 2:
                    exerciseDays.position = 3;
                    exerciseDays.dayName = "Tue";
                    daysArrayList.add(exerciseDays);
                    break;
                case 3:
                    exerciseDays.position = 4;
                    exerciseDays.dayName = "Wed";
                    daysArrayList.add(exerciseDays);
                    break;
                case 4:
                    exerciseDays.position = 5;
                    exerciseDays.dayName = "Thu";
                    daysArrayList.add(exerciseDays);
                    break;
                case 5:
                    exerciseDays.position = 6;
                    exerciseDays.dayName = "Fri";
                    daysArrayList.add(exerciseDays);
                    break;
                case 6:
                    exerciseDays.position = 7;
                    exerciseDays.dayName = "Sat";
                    daysArrayList.add(exerciseDays);
                    break;
            }

        }
        return daysArrayList;
    }

    // check if exercise is done in current week
    public static boolean checkIsExerciseDoneOrNot(FitnessPlanSectionItemModel fitnessExercise) {
        // This is the week data the detail activity last stored through saveDoneWeekExercise. If
        // nothing has been stored, the null check below returns false.
        WeekExercisesResData weekExercisesResData = PreferenceKeeper.getInstance().getDoneWeekExercise();
        int days = fitnessExercise.days;
        String exerciseId = fitnessExercise._id;
        // A day position outside 1..7 makes getDayDateTime return 0, so the bounds then come from
        // timestamp 0.
        long dateTimeStamp = getDayDateTime(days);
        long dateFrom = GraphUtils.getDateFrom(dateTimeStamp);
        long dateTo = GraphUtils.getDateTo(dateTimeStamp);
        if (weekExercisesResData == null || weekExercisesResData.result == null || weekExercisesResData.result.size() == 0)
            return false;
        for (WeekExercise weekExercise : weekExercisesResData.result) {
            // A record counts only if both ids are non-empty and equal and its date lies inside
            // the inclusive range dateFrom..dateTo of the exercise's day.
            if (!TextUtils.isEmpty(exerciseId) && !TextUtils.isEmpty(weekExercise.fitnessExerciseId) && weekExercise.fitnessExerciseId.equals(exerciseId) && dateFrom <= weekExercise.date && dateTo >= weekExercise.date)
                return true;
        }

        return false;
    }

    // get selected day with hour set 18
    public static long getDateWithHour18(long dayTimeStamp) {
        // Keeps the calendar date of dayTimeStamp in the device's default time zone and sets the
        // time to 18:00:00.000. For example, 09:30 on a Tuesday becomes 18:00 on that same local
        // Tuesday.
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.setTimeInMillis(dayTimeStamp);
        cal.set(Calendar.HOUR_OF_DAY, 18);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }


    // get today day with hour set 18
    public static long getDateWithHour18() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        // The zone is switched to UTC before the fields are set, so the result is 18:00 on today's
        // UTC date. Near midnight that date can differ from the local date.
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.set(Calendar.HOUR_OF_DAY, 18);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    // get day time stamp represent in ms by day position
    public static long getDayDateTime(int dayPosition) {
        // The array is read by index 0..6, and position p maps to longs[p - 1]. For example,
        // position 3 (Tue) gives longs[2]. Any position outside 1..7 returns 0 without touching
        // the array.
        long[] longs = AppUtil.getWeekDaysTimeStamp();
        long dateTime = 0l;
        switch (dayPosition) {
            case 1:
                dateTime = longs[0];
                break;
            case 2:
                dateTime = longs[1];
                break;
            case 3:
                dateTime = longs[2];
                break;
            case 4:
                dateTime = longs[3];
                break;
            case 5:
                dateTime = longs[4];
                break;
            case 6:
                dateTime = longs[5];
                break;
            case 7:
                dateTime = longs[6];
                break;
        }
        return dateTime;
    }

    /*
     filter out old time slot list and return close time slot in future
     timeSlotList : list of trainer time slots
     dayTimeStamp : time stamp of the selected day represent ms
     currentSelectedTimeSlot : current selected time slot by user
     todayTimeMilli : current device time
     maxTimeFetchServiceMilli : max time take to invoke service api
     */
    public static List<TrainerTimeSlot> filterTimeSlotList(List<TrainerTimeSlot> timeSlotList, long dayTimeStamp, TrainerTimeSlot currentSelectedTimeSlot, long todayTimeMilli, long maxTimeFetchServiceMilli) {

        List<TrainerTimeSlot> trainerTimeSlotList = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd MM HH:mm:ss");
        // This is the cutoff: now plus the longest expected service-call time. A slot is kept only
        // if its start is strictly after it. For example, now 14:00 plus 30 minutes gives 14:30,
        // so a "14:30-15:30" slot is dropped and a "15:00-16:00" slot is kept.
        long timeStamp = todayTimeMilli + maxTimeFetchServiceMilli;
        Log.d("TTTTT", "filterTimeSlotList 00: " + timeFormat.format(timeStamp));
        Log.d("TTTTT", "filterTimeSlotList 11: " + timeFormat.format(dayTimeStamp));

        for (TrainerTimeSlot timeSlot : timeSlotList) {
            // The slot value is split on "-" and only the part before the first dash, the start
            // time, is used.
            String[] times = timeSlot.value.split("-");
            if (times.length == 0)
                continue;
            String[] fromTimes = times[0].split(":");

            int hour = 0;
            int min = 0;
            if (fromTimes.length != 0) {
                // A part with a leading zero has every '0' character removed before parsing, so
                // "05" gives 5 and "00" leaves an empty string, which keeps the value at 0. Parts
                // without a leading zero are parsed as they are.
                if (fromTimes[0].startsWith("0")) {
                    String replace = fromTimes[0].replace("0", "");
                    if (!TextUtils.isEmpty(replace)) {
                        hour = Integer.parseInt(replace);
                    }
                } else {
                    hour = Integer.parseInt(fromTimes[0]);
                }

                if (fromTimes[1].startsWith("0")) {
                    String replace = fromTimes[1].replace("0", "");
                    if (!TextUtils.isEmpty(replace)) {
                        min = Integer.parseInt(replace);
                    }
                } else {
                    min = Integer.parseInt(fromTimes[1]);
                }
            }
            // The start time is placed on dayTimeStamp's date with seconds zeroed. The
            // milliseconds stay as they were in dayTimeStamp.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dayTimeStamp);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, min);
            calendar.set(Calendar.SECOND, 0);
            long timeMillis = calendar.getTimeInMillis();
            // The flag is rewritten on every slot, including those that get dropped. Only slots
            // whose value equals the current selection's value end up flagged, and a null
            // selection clears them all. The objects are changed in place, so the caller's list
            // sees the change too.
            timeSlot.isSelected = currentSelectedTimeSlot != null && timeSlot.value.equals(currentSelectedTimeSlot.value);
            if (timeMillis > timeStamp) {
                trainerTimeSlotList.add(timeSlot);
            }
        }
        return trainerTimeSlotList;
    }

    // get calendar day_position by selected calendar day
    public static int getSelectedPositionByCalDay(int calendarDay) {
        // Maps a Calendar.DAY_OF_WEEK value (SUNDAY = 1 to SATURDAY = 7) to the same day position.
        // Any value outside 2..7, including 1, gives 1 (Sun).
        int selectDayOfWeek = 1;
        switch (calendarDay) {
            case 2:
                selectDayOfWeek = 2;
                break;
            case 3:
                selectDayOfWeek = 3;
                break;
            case 4:
                selectDayOfWeek = 4;
                break;
            case 5:
                selectDayOfWeek = 5;
                break;
            case 6:
                selectDayOfWeek = 6;
                break;
            case 7:
                selectDayOfWeek = 7;
                break;
        }
        return selectDayOfWeek;
    }
}

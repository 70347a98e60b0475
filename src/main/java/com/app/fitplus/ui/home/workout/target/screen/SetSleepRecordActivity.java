/*
 * Records a sleep period as one or two exercise entries. The user picks a start time and a wake-up
 * time in two bottom-sheet pickers. setRecord checks them: the start must not be after the
 * wake-up, the two may not fall in the same minute, the span may not exceed 24 hours, and a
 * wake-up today may not fall in an hour after 18 unless the day changes. Then, depending on which
 * side of 18:00 each time falls and whether the day changes, it either saves one interval or
 * splits it at 18:00. A split runs part1, then part2 only from onPart1Done. Each piece goes
 * through callSleepAPI, which checks it against the records loaded in onCreate before passing it
 * to addExercise.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseRecordActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class SetSleepRecordActivity extends BaseRecordActivity {
    @BindView(R.id.tv_sleep_from)
    TextView tvSleepFrom;
    @BindView(R.id.tv_sleep_to)
    TextView tvSleepTo;
    /**
     * Set by the pickers. setRecord needs both flags; when no wake-up has been picked, it fills
     * one in.
     */
    private boolean isSleepFromSelected, isSleepToSelected;
    //************************************ Sleep ****************************************
    private long sleepFrom, sleepTo;
    /**
     * Used for log output and for the inherited end field. It formats in the device's zone but
     * appends a literal Z.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

    /**
     * Existing records stored under key 5 of the filtered exercise map. They are loaded once here
     * and used for every overlap check, including checks for both pieces of a split. The value may
     * be null.
     */
    private List<GraphRootModel> sleepData;
    /**
     * Picks which branch part2 takes. It is set just before part1 is called.
     */
    private boolean isSleepDaySame;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_sleep_record;
    }

    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        setToolbar(getString(R.string.record_sleep));
        // Reads all stored exercises and groups them by key; only the list under key 5 is kept.
        LinkedHashMap<Integer, List<GraphRootModel>> graphModels = GraphUtils.filterExercise(DBManager.getExerciseDao().getExercises());
        sleepData = graphModels.get(5);
        initView();
    }

    private void initView() {
        // Both labels start at the current time in the default locale, although the stored times
        // stay 0 until a picker is used.
        SimpleDateFormat sd = new SimpleDateFormat("EEE d MMM HH:mm");
        long millis = Calendar.getInstance().getTime().getTime();
        String dateStr = sd.format(millis);
        tvSleepFrom.setText(dateStr);
        tvSleepTo.setText(dateStr);
    }

    /**
     * this method finds the difference in calendar days between two times
     *
     * @param sleepFrom
     * @param sleepTo
     * @return int diff days
     */
    private int splitOfSleepData(long sleepFrom, long sleepTo) {
        // Compares local calendar days in the default time zone, not elapsed time.
        // For example, 23:30 on the 4th to 00:10 on the 5th gives 1, although only 40 minutes
        // passed.
        int day1, day2;

        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(sleepFrom);
        // Adds the zone offset to the UTC millis and divides by 86,400,000, which gives a local
        // day number. The method returns the difference of the two day numbers.
        day1 = (int) ((sleepFrom + c1.getTimeZone().getOffset(sleepFrom)) / 86400000L);

        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(sleepTo);
        day2 = (int) ((sleepTo + c2.getTimeZone().getOffset(sleepTo)) / 86400000L);

        return day2 - day1;

    }


    /**
     * Validates the picked times in a fixed order; each failed check shows a toast and returns.
     * The first branch that matches the times then decides how the sleep is saved. At most one
     * branch runs, and in the last case nothing is saved.
     */
    @OnClick(R.id.rv_set_sleep)
    public void setRecord() {
        if (sleepData != null && sleepData.size() != 0) {
            for (GraphRootModel graphRootModel : sleepData) {
                Log.i("TTTTTTT", "SLEEP " + GraphUtils.getBeforeOneDayDate(graphRootModel.sleepFrom) + " " + GraphUtils.getBeforeOneDayDate(graphRootModel.sleepTo) + " " + graphRootModel.created);
            }
        }
        // With no wake-up picked, it defaults to 20 seconds before now and is marked as selected,
        // so a later press keeps that value.
        if (!isSleepToSelected) {
            isSleepToSelected = true;
            Calendar calendar = Calendar.getInstance();
            sleepTo = calendar.getTimeInMillis() - 20000;
        }
        if (isSleepFromSelected && isSleepToSelected) {
            // Only a start later than the wake-up is refused here; equal times are caught by the
            // same-minute check below.
            if (sleepFrom > sleepTo) {
                AppUtil.showToast(getString(R.string.start_sleep_time_greater_end_sleep_time));
                return;
            }
            Calendar calendar2 = Calendar.getInstance();
            long currentTime = calendar2.getTimeInMillis();
            int currentDay = calendar2.get(Calendar.DATE);

            // Local day-of-month, hour and minute of both ends, used by the checks and branches
            // below.
            Calendar fromCalendar = Calendar.getInstance();
            fromCalendar.setTimeInMillis(sleepFrom);
            int fromDay = fromCalendar.get(Calendar.DATE);
            int fromDayHouse = fromCalendar.get(Calendar.HOUR_OF_DAY);
            int fromDayMin = fromCalendar.get(Calendar.MINUTE);


            Calendar toCalendar = Calendar.getInstance();
            toCalendar.setTimeInMillis(sleepTo);
            int sleepDay = toCalendar.get(Calendar.DATE);
            int sleepHouse = toCalendar.get(Calendar.HOUR_OF_DAY);
            int sleepMinute = toCalendar.get(Calendar.MINUTE);
            //*******************SAME TIME SELECT *************************
            if (fromDay == sleepDay) {

                // The hour and minute are compared; seconds are ignored.
                if (fromDayHouse == sleepHouse && fromDayMin == sleepMinute) {
                    AppUtil.showToast(getString(R.string.start_sleep_time_same_end_sleep_time));
                    return;
                }
            }
            //*****************24 Hours Validations***********************
            long diff = sleepTo - sleepFrom;
            // Integer division drops milliseconds. So 86,400,999 ms gives 86400 and passes, while
            // 86,401,000 ms gives 86401 and is refused.
            if (diff / 1000 > 86400) {
                AppUtil.showToast(getString(R.string.you_can_not_sleep_more_than_hour));
                return;
            }

            // Number of local midnights between the two times: 0 on the same day, 1 for an
            // ordinary overnight sleep.
            int diffHours = splitOfSleepData(sleepFrom, sleepTo);

            //****************Today Date After 6 PM Sleep Time Validation***************************************
            if (currentDay == sleepDay) {
                Calendar calendar6 = Calendar.getInstance();

                long currentTimeMillis = calendar6.getTimeInMillis();
                calendar6.set(Calendar.HOUR_OF_DAY, 18);
                calendar6.set(Calendar.MINUTE, 0);
                calendar6.set(Calendar.SECOND, 0);
                calendar6.set(Calendar.MILLISECOND, 0);

                int currentHouse = calendar6.get(Calendar.HOUR_OF_DAY);

                int sleepToHose = toCalendar.get(Calendar.HOUR_OF_DAY);
                if (sleepToHose > currentHouse && diffHours == 0) {
                    AppUtil.showToast(getString(R.string.text_sleep_after_6_pm));
                    return;
                }
            }
            //SCENARIO Ignore 6PM to 6 AM
            if (fromDayHouse >= 18 && sleepHouse < 18 && diffHours >= 1) {
                String created = GraphUtils.onLongToDateConverter(toCalendar.getTimeInMillis());
                callSleepAPI(sleepFrom, sleepTo, created);
            }


            //********************PART SLEEP**********************************************************************
            //SCENARIO 2nd- PIC TIME IS LESS THEN 6 PM AND WAKE UP TIME IS AFTER 6 PM ON THE SAME DAY
            else if (fromDayHouse < 18 && diffHours == 0 && sleepHouse >= 18) {
                isSleepDaySame = true;
                part1();
            }

            //SCENARIO PIC TIME IS LESS THEN 6 PM AND WAKE UP TIME WAKE UP NEXT DAY
            else if (fromDayHouse < 18 && diffHours >= 1) {
                isSleepDaySame = false;
                part1();
            }


            //SCENARIO PIC TIME IS LESS THEN 6 PM AND WAKE UP TIME IS BEFORE 6 PM ON THE SAME DAY
            else if (fromDayHouse < 18 && sleepHouse < 18 && diffHours == 0) {
                long sleepCL = sleepTo;
                Calendar sleepCalendar = Calendar.getInstance();
                sleepCalendar.setTimeInMillis(sleepCL);
                sleepCalendar.set(Calendar.HOUR, 0);
                sleepCalendar.set(Calendar.MINUTE, 0);
                sleepCalendar.set(Calendar.SECOND, 0);
                String created = GraphUtils.onLongToDateConverter(sleepCalendar.getTimeInMillis());
                Log.i("TTTTTTT", "PART222 " + sdf.format(sleepFrom) + " ---->> " + sdf.format(sleepTo));
                Log.d(" TTTTTTT", " 33 Created :" + created);
                callSleepAPI(sleepFrom, sleepTo, created);
            } else if (fromDayHouse >= 18 && diffHours == 0) {
                Calendar sleepCalendar = Calendar.getInstance();
                sleepCalendar.setTimeInMillis(sleepTo); // PUT WAKE UP DATE
                sleepCalendar.set(Calendar.DATE, sleepCalendar.get(Calendar.DATE) + 1);
                sleepCalendar.set(Calendar.HOUR, 0);
                sleepCalendar.set(Calendar.MINUTE, 0);
                sleepCalendar.set(Calendar.SECOND, 0);
                String created = GraphUtils.onLongToDateConverter(sleepCalendar.getTimeInMillis());
                callSleepAPI(sleepFrom, sleepTo, created);
            } else {
                Log.d(" SSSS", "NOT HANDLED CASE: ");
            }

        } else {
            // Reached only when no start was picked, because the block above always sets
            // isSleepToSelected.
            AppUtil.showToast(getString(R.string.sleep_time_cannot_equal_greater_wake_up_time));
        }
    }

    /**
     * Sends the first piece of a split, from sleepFrom to 17:59:59 on the start date, with created
     * equal to that cut-off. The set call does not clear milliseconds, so those carry over from
     * sleepFrom. Example: 15:00 to 20:00 gives 15:00 to 17:59:59 here, and part2 sends the rest.
     */
    private void part1() {
        isPart1 = true;
        long startTime = sleepFrom;
        //SLEEP TIME SPLIT PART1
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);

        Calendar sleepCalendar = Calendar.getInstance();
        sleepCalendar.setTimeInMillis(sleepFrom);
        sleepCalendar.set(sleepCalendar.get(Calendar.YEAR), sleepCalendar.get(Calendar.MONTH), sleepCalendar.get(Calendar.DATE), 17, 59, 59);

        String created = GraphUtils.onLongToDateConverter(sleepCalendar.getTimeInMillis());
        callSleepAPI(startTime, sleepCalendar.getTimeInMillis(), created);
    }

    /**
     * Sends the second piece, starting at 18:00:00 on the wake-up date; milliseconds carry over
     * from sleepTo. On the same day it sends 18:00 to sleepTo, with created on the next date.
     * Otherwise it sends 18:00 of the day before the wake-up to sleepTo, with created equal to the
     * wake-up time. Example: 15:00 Monday to 07:00 Tuesday gives Monday 18:00 to Tuesday 07:00.
     */
    private void part2() {
        isPart1 = false;
        long endTime = sleepTo;
        //SLEEP TIME SPLIT PART2

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE), 18, 0, 0);
        long nextendTime = endCalendar.getTimeInMillis();

        if (isSleepDaySame) {
            Calendar sleepCalendar = Calendar.getInstance();
            sleepCalendar.setTimeInMillis(sleepTo);
            long createTime = sleepCalendar.getTimeInMillis();

            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTimeInMillis(sleepTo);
            dateCalendar.set(Calendar.DATE, dateCalendar.get(Calendar.DATE) + 1);

            dateCalendar.set(Calendar.HOUR, 0);
            dateCalendar.set(Calendar.MINUTE, 0);
            dateCalendar.set(Calendar.SECOND, 0);
            dateCalendar.set(Calendar.MILLISECOND, 0);
            String created = GraphUtils.onLongToDateConverter(dateCalendar.getTimeInMillis());
            callSleepAPI(nextendTime, sleepTo, created);
        } else {
            Calendar sleepCalendar = Calendar.getInstance();
            sleepCalendar.setTimeInMillis(sleepTo);

            endCalendar.set(Calendar.HOUR, Calendar.getInstance().get(Calendar.HOUR)); //SET CURRENT HOUR
            endCalendar.set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE)); //SET CURRENT MINUTE
            endCalendar.set(Calendar.SECOND, Calendar.getInstance().get(Calendar.SECOND)); //SET CURRENT SECOND
            endCalendar.set(Calendar.MILLISECOND, Calendar.getInstance().get(Calendar.MILLISECOND)); //SET CURRENT MILLISECOND
            long newTime = sleepCalendar.getTimeInMillis();

            Calendar twoCalendar = Calendar.getInstance();
            twoCalendar.setTimeInMillis(nextendTime);
            twoCalendar.set(Calendar.DATE, twoCalendar.get(Calendar.DATE) - 1);
            long yesterdayTime = twoCalendar.getTimeInMillis();
            String created = GraphUtils.onLongToDateConverter(newTime);
            callSleepAPI(yesterdayTime, sleepTo, created);


        }
    }

    /**
     * First refreshes the today view with the day count from sleepTo to now, and does so even when
     * the save is then refused. It then saves the interval only if isOverlap finds no clash with
     * sleepData. The list read again on entry is used only for logging.
     */
    private void callSleepAPI(long sleepFrom, long sleepTo, String created) {

        LinkedHashMap<Integer, List<GraphRootModel>> graphRecordModelMap = GraphUtils.filterExercise(DBManager.getExerciseDao().getExercises());
        List<GraphRootModel> stepList = graphRecordModelMap.get(5);
        if (stepList != null) {
            for (GraphRootModel graphRootModel : stepList) {
                Log.i("TTTTTTT", "ALL " + GraphUtils.getBeforeOneDayDate(graphRootModel.sleepFrom) + " : " + GraphUtils.getBeforeOneDayDate(graphRootModel.sleepTo) + " " + graphRootModel.created);
            }
        }
//**************shows today's data UI**********************
        showTodayDataUI(splitOfSleepData(sleepTo, Calendar.getInstance().getTimeInMillis()));

        if (sleepData != null) {
            for (GraphRootModel graphRootModel : sleepData) {
                Log.i("TTTTTTT", "UPDATE " + GraphUtils.getBeforeOneDayDate(graphRootModel.sleepFrom) + " : " + GraphUtils.getBeforeOneDayDate(graphRootModel.sleepTo) + " " + graphRootModel.created);
            }
        }
        Log.i("TTTTTTT", "INPUT " + GraphUtils.getBeforeOneDayDate(sleepFrom) + " : " + GraphUtils.getBeforeOneDayDate(sleepTo));
        if (!isOverlap(sleepData, sleepFrom, sleepTo)) {

            // The duration goes in whole seconds, with the remainder dropped, e.g. 25,200,450 ms
            // becomes 25200.0. The only other arguments set are the two bounds and created.
            addExercise(null, null, null, null, Double.parseDouble(String.valueOf((sleepTo - sleepFrom) / (1000))), null,
                    null, null, null, null, null,
                    sleepFrom, sleepTo, created);
        } else {
            AppUtil.showToast(getString(R.string.you_already_selected_this_sleep_time));
        }


    }

    @Override
    public void onPart1Done() {
        // part2 is reached only through this callback, so a split record is always saved in two
        // separate calls.
        part2();
    }

    /**
     * Opens a picker that cannot be dismissed without a choice. A time is accepted only if it is
     * earlier than now plus 20 ms; otherwise a toast is shown and the previous start is kept.
     */
    @OnClick(R.id.rl_sleep_from)
    public void sleepFrom() {
        SingleDatePickerBottomSheetFragment dateBottomSheetFragment = new SingleDatePickerBottomSheetFragment();
        dateBottomSheetFragment.setCancelable(false);
        dateBottomSheetFragment.setDateSelectionListener(new SingleDatePickerBottomSheetFragment.DateTimeSelectCallBack() {
            @Override
            public void selectedDateTime(String selectedDate, Date date) {
                if (System.currentTimeMillis() + 20 > date.getTime()) {
                    sleepFrom = date.getTime();
                    tvSleepFrom.setText(selectedDate);
                    isSleepFromSelected = true;
                } else {
                    AppUtil.showToast(getString(R.string.start_time_should_less_equal_current_time));
                }
            }
        });
        dateBottomSheetFragment.show(getSupportFragmentManager(), dateBottomSheetFragment.getTag());
    }

    @OnClick(R.id.rl_sleep_to)
    public void sleepTo() {
        SingleDatePickerBottomSheetFragment dateBottomSheetFragment = new SingleDatePickerBottomSheetFragment();
        dateBottomSheetFragment.setCancelable(false);
        dateBottomSheetFragment.setDateSelectionListener(new SingleDatePickerBottomSheetFragment.DateTimeSelectCallBack() {
            @Override
            public void selectedDateTime(String selectedDate, Date date) {

                if (System.currentTimeMillis() + 20 > date.getTime()) {
                    // Also stores the wake-up in the inherited end field, using the sdf format.
                    end = sdf.format(date);
                    sleepTo = date.getTime();
                    tvSleepTo.setText(selectedDate);
                    isSleepToSelected = true;
                } else {
                    AppUtil.showToast(getString(R.string.end_time_should_less_equal_current_time));
                }
            }
        });
        dateBottomSheetFragment.show(getSupportFragmentManager(), dateBottomSheetFragment.getTag());
    }


    @Override
    public void onAddRecordDone(Exercise exercise) {
        finish();
    }

    /**
     * Stops at the first stored record that intersects the given range. A null or empty list gives
     * false.
     */
    public static boolean isOverlap(List<GraphRootModel> list, double range0, double range1) {
        boolean isOverlap = false;
        if (list != null && list.size() != 0) {
            for (GraphRootModel graphRootModel : list) {
                isOverlap = isIntersection(graphRootModel.sleepFrom, graphRootModel.sleepTo, range0, range1, graphRootModel.created);
                if (isOverlap)
                    break;
            }
        }
        return isOverlap;
    }


    /*
     * Method to check whether 2 time ranges overlap
     * @params range11, range12-first ranges arguments
     * @params range21,range22-second range arguments
     */
    public static boolean isIntersection(double range11, double range12, double range21, double range22, String created) {

        //**************CASE 1**************************************
        Double kMin = null;
        Double kMax = null;

        double newMin = Math.min(range11, range21);
        double newMax = Math.max(range12, range22);
        kMax = newMax;

        kMin = newMin;

        Double div1 = kMin;
        Double div2 = kMax;


        double newRange1=range12-range11;
        double newRange2=range22-range21;

        double sum=newRange1+newRange2;

        Double diff=  (div2 - div1);
        // The ranges overlap when their combined length exceeds the span from the smaller start to
        // the larger end. For 1–5 and 4–8, 4+4=8 > 7 gives true. For 1–3 and 5–8, 5 < 7 gives
        // false. For ranges that only touch, 1–3 and 3–5, 4 = 4 gives false.
        if (Double.valueOf(sum) > diff){
        return true;
        }

        //**************CASE 3**************************************
        if (range21 > range22            //second range is reversed
                && range21 > range11      //second range start lies inside the first range
                && range21 < range12)
        {
            Log.i("TTTTT", "CASE 3 ");
            return true;
        }

        return false;
    }

    @Override
    public void setRecordOnSwipe(LinkedHashMap<Integer, List<GraphRootModel>> map) {}

}

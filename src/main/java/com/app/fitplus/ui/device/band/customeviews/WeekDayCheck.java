/*
 * Shows seven toggleable day labels whose order follows a saved week start index, and keeps a
 * seven-entry boolean array in step with them. initAndSetDefault must run before any click: it
 * stores the array, writes the labels through setWeekDayCheck, then binds each child's state and
 * tag by comparing the first label's text with two string resources. The shared click listener
 * flips a label and writes the entry named by its tag. It then reports either that array or a
 * fresh copy rotated by one or two places, depending on the first label.
 */
package com.app.fitplus.ui.device.band.customeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.fitplus.R;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.ArrayList;

public class WeekDayCheck extends LinearLayout {
    // save change value repetitions
    public boolean[] repetitions;
    // save change local to temp
    public boolean[] tempRepetitions = new boolean[7];
    // manage list child
    public ArrayList<ValueStateTextView> values = new ArrayList<>();
    //save change listener
    public OnWeekCheckedChange onChange;

    public WeekDayCheck(Context context) {
        this(context, null);
    }

    public WeekDayCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.weekday_check, this);
        // get listend child for manage
        ValueStateTextView week1 = (ValueStateTextView) findViewById(R.id.week_day1);
        ValueStateTextView week2 = (ValueStateTextView) findViewById(R.id.week_day2);
        ValueStateTextView week3 = (ValueStateTextView) findViewById(R.id.week_day3);
        ValueStateTextView week4 = (ValueStateTextView) findViewById(R.id.week_day4);
        ValueStateTextView week5 = (ValueStateTextView) findViewById(R.id.week_day5);
        ValueStateTextView week6 = (ValueStateTextView) findViewById(R.id.week_day6);
        ValueStateTextView week7 = (ValueStateTextView) findViewById(R.id.week_day7);
        // create list value to manage
        values.add(week1);
        // List order follows the ids week_day1 to week_day7, so values.get(0) is the label whose
        // text selects the binding case later.
        values.add(week2);
        values.add(week3);
        values.add(week4);
        values.add(week5);
        values.add(week6);
        values.add(week7);
    }

    public void initAndSetDefault(boolean[] Default) {
        // Passing true makes the labels follow the saved week start index.
        initAndSetDefault(Default, true);
    }

    /**
     * Data is repetitions with 7 entries.
     * Each child view is bound to an entry index that depends on
     * which day label is shown first.
     **/
    public void initAndSetDefault(boolean[] Default, boolean needResetStartIndex) {
        // The caller's array is kept by reference, so clicks later write straight into it and
        // getRepetition returns that same array.
        this.repetitions = Default;
        // Labels are written first because the branches below are chosen from the text this call
        // puts on values.get(0).
        setWeekDayCheck(needResetStartIndex);

        // With the week7 label first and seven children, bindings shift one place: child 0 binds
        // entry 6 and child i binds entry i - 1, so child 3 shows and toggles entry 2.
        if (values.get(0).getText().toString().equals(getResources().getString(R.string.alarm_set_time_week7))) {
            for (int i = 0; i < getChildCount(); i++) {
                if (i == 0) {
                    ValueStateTextView xx = (ValueStateTextView) getChildAt(i);
                    xx.setOpen(Default[getChildCount() - 1]);
                    xx.setOnClickListener(toggle);
                    xx.setTag(getChildCount() - 1);
                } else {
                    ValueStateTextView xx = (ValueStateTextView) getChildAt(i);
                    xx.setOpen(Default[i - 1]);
                    xx.setOnClickListener(toggle);
                    xx.setTag((i - 1));
                }
            }
        } else if (values.get(0).getText().toString().equals(getResources().getString(R.string.alarm_set_time_week6))) {
            // With the week6 label first, bindings shift two places: children 0 and 1 bind entries
            // 5 and 6, and child i from 2 on binds entry i - 2, so child 2 binds entry 0.
            for (int i = 0; i < getChildCount(); i++) {
                if (i == 0) {
                    ValueStateTextView xx = (ValueStateTextView) getChildAt(i);
                    xx.setOpen(Default[getChildCount() - 2]);
                    xx.setOnClickListener(toggle);
                    xx.setTag(getChildCount() - 2);
                } else if (i == 1) {
                    ValueStateTextView xx = (ValueStateTextView) getChildAt(i);
                    xx.setOpen(Default[getChildCount() - 1]);
                    xx.setOnClickListener(toggle);
                    xx.setTag(getChildCount() - 1);
                } else {
                    ValueStateTextView xx = (ValueStateTextView) getChildAt(i);
                    xx.setOpen(Default[i - 2]);
                    xx.setOnClickListener(toggle);
                    xx.setTag((i - 2));
                }
            }

        } else {
            // Any other first label binds child i to entry i.
            for (int i = 0; i < getChildCount(); i++) {
                ValueStateTextView xx = (ValueStateTextView) getChildAt(i);
                xx.setOpen(Default[i]);
                xx.setOnClickListener(toggle);
                xx.setTag(i);
            }
        }

    }

    /**
     * Entries come back in stored index order, not in the rotated order sent to the listener in
     * the two shifted cases.
     */
    public boolean[] getRepetition() {
        return repetitions;
    }

    public void setOnChangeLinstener(OnWeekCheckedChange check) {
        // Only one listener is kept; a later call replaces it, and null stops notifications.
        this.onChange = check;
    }

    @SuppressWarnings("ResourceType")
    public void setWeekDayCheck() {
        // The start index defaults to 1, which keeps the resource array order.
        int saveDate = PreferenceKeeper.getInstance().getWeekStartIndex("WEEK_START_INDEX", 1);
        String[] startDate = getWeeksByWeekStartDay(getContext(), saveDate);
        for (int i = 0; i < startDate.length; i++)
            values.get(i).setText(startDate[i]);
    }

    @SuppressWarnings("ResourceType")
    public void setWeekDayCheck(boolean needResetStartIndex) {
        String[] startDate;
        // When false, the saved index is ignored and start index 1, the unrotated order, is used.
        if (needResetStartIndex) {
            int saveDate = PreferenceKeeper.getInstance().getWeekStartIndex("WEEK_START_INDEX", 1);
            startDate = getWeeksByWeekStartDay(getContext(), saveDate);
        } else {
            startDate = getWeeksByWeekStartDay(getContext(), 1);
        }

        // Because values.get(i) is used, the weekDay array must have no more entries than the
        // seven labels.
        for (int i = 0; i < startDate.length; i++)
            values.get(i).setText(startDate[i]);
    }

    @SuppressWarnings("ResourceType")
    public static String[] getWeeksByWeekStartDay(Context context, int startDay) {
        // The result always has the same length as the weekDay string array resource.
        String[] weekDay = context.getResources().getStringArray(R.array.weekDay);
        String[] result = new String[weekDay.length];
        // last entry moved to the front
        if (startDay == 0) {
            // For example, entries a to g give g, a, b, c, d, e, f.
            for (int i = 0; i < weekDay.length; i++) {
                if (i == 0) {
                    result[i] = weekDay[weekDay.length - 1];
                } else {
                    result[i] = weekDay[i - 1];
                }
            }
            // array order kept
        } else if (startDay == 1) {
            for (int i = 0; i < weekDay.length; i++) {
                result[i] = weekDay[i];
            }
            // first entry moved to the end
        } else if (startDay == 2) {
            // For example, entries a to g give b, c, d, e, f, g, a.
            for (int i = 0; i < weekDay.length; i++) {
                if (i == (weekDay.length - 1)) {
                    result[i] = weekDay[0];
                } else {
                    result[i] = weekDay[i + 1];
                }
            }

        }
        // Any startDay other than 0, 1 or 2 leaves every entry of result null.
        return result;

    }

    // View click to manage
    private OnClickListener toggle = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ValueStateTextView view = (ValueStateTextView) v;
            view.setOpen(!view.isOpen());
            // The tag set in initAndSetDefault picks the stored entry; repetitions is already
            // assigned because that method stores it before attaching this listener.
            repetitions[(Integer) v.getTag()] = view.isOpen();
            // first label is week7
            if (values.get(0).getText().toString().equals(getResources().getString(R.string.alarm_set_time_week7))) {
                // Each click builds a fresh array rotated left by one, where tempRepetitions[k] is
                // repetitions[(k + 1) % 7]; toggling child 0 writes repetitions[6], which the
                // listener receives at index 5.
                tempRepetitions = new boolean[7];
                tempRepetitions[0] = repetitions[1];
                tempRepetitions[1] = repetitions[2];
                tempRepetitions[2] = repetitions[3];
                tempRepetitions[3] = repetitions[4];
                tempRepetitions[4] = repetitions[5];
                tempRepetitions[5] = repetitions[6];
                tempRepetitions[6] = repetitions[0];

                if (onChange != null) {
                    onChange.onChange(tempRepetitions);
                }
                // first label is week6
            } else if (values.get(0).getText().toString().equals(getResources().getString(R.string.alarm_set_time_week6))) {
                // Rotated left by two, tempRepetitions[k] is repetitions[(k + 2) % 7]; toggling
                // child 2 writes repetitions[0], which the listener receives at index 5.
                tempRepetitions = new boolean[7];
                tempRepetitions[0] = repetitions[2];
                tempRepetitions[1] = repetitions[3];
                tempRepetitions[2] = repetitions[4];
                tempRepetitions[3] = repetitions[5];
                tempRepetitions[4] = repetitions[6];
                tempRepetitions[5] = repetitions[0];
                tempRepetitions[6] = repetitions[1];
                if (onChange != null) {
                    onChange.onChange(tempRepetitions);
                }
                // any other first label
            } else {
                // Here the listener gets repetitions itself, so any change it makes to the array
                // reaches the stored state.
                if (onChange != null) {
                    onChange.onChange(repetitions);
                }
            }
        }
    };

    // call back change value
    public interface OnWeekCheckedChange {
        /**
         * Called after every click with seven entries, either the stored array or a fresh rotated
         * copy, depending on the first label.
         */
        void onChange(boolean[] repetitons);
    }

}

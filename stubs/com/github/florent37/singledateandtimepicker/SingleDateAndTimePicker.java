// Stand-in for com.github.florent37:singledateandtimepicker (not served here): a small working
// replacement with the members the app calls. Wheels are plain NumberPickers: a day wheel (days
// from the default date, shown while displayDays is on), hour (0-23, or 1-12 with an AM/PM wheel)
// and minute (in steps of stepMinutes). Each change keeps the date within [minDate, maxDate] and
// is reported to the listeners with the displayed text and the date.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private static final int DAY_RANGE = 365;
    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private final NumberPicker dayPicker, hourPicker, minutePicker, amPmPicker;
    private final Calendar base = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private Date minDate, maxDate;
    private boolean isAmPm;
    private boolean displayDays = true, displayDaysOfMonth, displayMonths, displayYears, displayMonthNumbers;
    private int stepMinutes = 1;
    private boolean updating;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = add(context);
        hourPicker = add(context);
        minutePicker = add(context);
        amPmPicker = add(context);
        refresh();
    }

    private NumberPicker add(Context context) {
        NumberPicker p = new NumberPicker(context);
        p.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        clampAndRefresh();
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        clampAndRefresh();
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        refresh();
    }

    public void setDefaultDate(Date date) {
        if (date == null) return;
        base.setTime(date);
        selected.setTime(date);
        clampAndRefresh();
    }

    public void setDisplayDays(boolean display) {
        displayDays = display;
        refresh();
    }

    /**
     * Only stored: no day-of-month wheel is built here, while the library shows one when this is
     * on.
     */
    public void setDisplayDaysOfMonth(boolean display) {
        displayDaysOfMonth = display;
    }

    /**
     * Only stored: no month wheel exists here, unlike the library, which shows one when this is
     * on.
     */
    public void setDisplayMonths(boolean display) {
        displayMonths = display;
    }

    /**
     * Only stored: no year wheel exists here, unlike the library, which shows one when this is on.
     */
    public void setDisplayYears(boolean display) {
        displayYears = display;
    }

    /**
     * Only stored, since there is no month wheel whose text could switch to numbers as the
     * library's does.
     */
    public void setDisplayMonthNumbers(boolean display) {
        displayMonthNumbers = display;
    }

    public void setStepMinutes(int step) {
        stepMinutes = step <= 0 || step > 60 ? 1 : step;
        refresh();
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    public Date getDate() {
        return selected.getTime();
    }

    private void clampAndRefresh() {
        if (minDate != null && selected.getTime().before(minDate)) selected.setTime(minDate);
        if (maxDate != null && selected.getTime().after(maxDate)) selected.setTime(maxDate);
        refresh();
    }

    private void refresh() {
        if (dayPicker == null) return;
        updating = true;
        dayPicker.setVisibility(displayDays ? VISIBLE : GONE);
        dayPicker.setDisplayedValues(null);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(2 * DAY_RANGE);
        dayPicker.setValue(DAY_RANGE + daysBetween(base, selected));
        dayPicker.setFormatter(v -> {
            Calendar c = (Calendar) base.clone();
            c.add(Calendar.DAY_OF_YEAR, v - DAY_RANGE);
            return new SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(c.getTime());
        });
        int hour = selected.get(Calendar.HOUR_OF_DAY);
        hourPicker.setMinValue(isAmPm ? 1 : 0);
        hourPicker.setMaxValue(isAmPm ? 12 : 23);
        hourPicker.setValue(isAmPm ? (hour % 12 == 0 ? 12 : hour % 12) : hour);
        minutePicker.setDisplayedValues(null);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59 / stepMinutes);
        minutePicker.setValue(selected.get(Calendar.MINUTE) / stepMinutes);
        minutePicker.setFormatter(v -> String.format(Locale.US, "%02d", v * stepMinutes));
        amPmPicker.setVisibility(isAmPm ? VISIBLE : GONE);
        amPmPicker.setMinValue(0);
        amPmPicker.setMaxValue(1);
        amPmPicker.setDisplayedValues(new String[]{"AM", "PM"});
        amPmPicker.setValue(hour >= 12 ? 1 : 0);
        updating = false;
    }

    private static int daysBetween(Calendar from, Calendar to) {
        Calendar a = (Calendar) from.clone();
        Calendar b = (Calendar) to.clone();
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000.0);
    }

    private void onWheelChanged() {
        if (updating) return;
        Calendar c = (Calendar) base.clone();
        c.add(Calendar.DAY_OF_YEAR, displayDays ? dayPicker.getValue() - DAY_RANGE : daysBetween(base, selected));
        int hour = hourPicker.getValue();
        if (isAmPm) hour = (hour % 12) + (amPmPicker.getValue() == 1 ? 12 : 0);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minutePicker.getValue() * stepMinutes);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        selected.setTime(c.getTime());
        clampAndRefresh();
        String pattern = (displayDays ? "EEE d MMM " : "") + (isAmPm ? "hh:mm a" : "HH:mm");
        String displayed = new SimpleDateFormat(pattern, Locale.getDefault()).format(selected.getTime());
        for (OnDateChangedListener l : new ArrayList<>(listeners)) l.onDateChanged(displayed, selected.getTime());
    }
}

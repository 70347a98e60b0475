/*
 * Rounds each y-axis value to the nearest list index and shows that label. For example, 2.4 shows
 * label 2 and 2.6 shows label 3. A null list is replaced by an empty one, so every value then
 * shows blank.
 */
package com.app.fitplus.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

/**
 * Labels the sleep chart's y axis: value n shows the n-th label of the list (hours of the day),
 * values outside the list show nothing.
 */
public class SleepGraphYAxisValueFormatter implements IAxisValueFormatter {

    private final ArrayList<String> labels;

    public SleepGraphYAxisValueFormatter(ArrayList<String> labels) {
        // The list is kept by reference, not copied, so later changes by the caller show on the
        // next redraw.
        this.labels = labels == null ? new ArrayList<String>() : labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        // Values that are out of range give "" instead of an exception. For example, with 24
        // labels, 23.6 rounds to 24 and is blank.
        if (index < 0 || index >= labels.size()) {
            return "";
        }
        return labels.get(index);
    }
}

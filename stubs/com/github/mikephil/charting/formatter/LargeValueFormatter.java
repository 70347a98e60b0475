// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: 1500 -> "1.5k", 2000000 -> "2m".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IAxisValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }

    public String format(double value) {
        int step = 0;
        double v = value;
        while (Math.abs(v) >= 1000 && step < SUFFIX.length - 1) {
            v /= 1000d;
            step++;
        }
        return format.format(v) + SUFFIX[step];
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: value i shows label i.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private final List<String> values = new ArrayList<>();

    public IndexAxisValueFormatter(String[] values) {
        if (values != null) this.values.addAll(Arrays.asList(values));
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) this.values.addAll(values);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The library also returns "" when the value is not a whole number; here 1.4 gives label
        // 1.
        int index = Math.round(value);
        if (index < 0 || index >= values.size()) return "";
        String s = values.get(index);
        return s == null ? "" : s;
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: entries drawn as bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float lowOf(BarEntry e) { return Math.min(0f, e.getY()); }

    @Override
    protected float highOf(BarEntry e) { return Math.max(0f, e.getY()); }
}

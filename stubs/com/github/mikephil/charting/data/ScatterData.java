// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: scatter data sets.
package com.github.mikephil.charting.data;

import java.util.List;

public class ScatterData extends ChartData<ScatterDataSet> {
    public ScatterData() { }

    public ScatterData(ScatterDataSet... sets) { super(listOf(sets)); }

    public ScatterData(List<ScatterDataSet> sets) { super(sets); }
}

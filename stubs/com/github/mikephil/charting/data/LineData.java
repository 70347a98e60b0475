// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: line data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() { }

    public LineData(ILineDataSet... sets) { super(listOf(sets)); }

    public LineData(List<ILineDataSet> sets) { super(sets); }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: candle data sets.
package com.github.mikephil.charting.data;

import java.util.List;

public class CandleData extends ChartData<CandleDataSet> {
    public CandleData() { }

    public CandleData(CandleDataSet... sets) { super(listOf(sets)); }

    public CandleData(List<CandleDataSet> sets) { super(sets); }
}

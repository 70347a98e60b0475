// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: line, bar, candle and scatter data in one chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<DataSet<?>> {
    private LineData lineData;
    private BarData barData;
    private CandleData candleData;
    private ScatterData scatterData;

    public CombinedData() { }

    public void setData(LineData data) { lineData = data; rebuild(); }
    public void setData(BarData data) { barData = data; rebuild(); }
    public void setData(CandleData data) { candleData = data; rebuild(); }
    public void setData(ScatterData data) { scatterData = data; rebuild(); }

    public LineData getLineData() { return lineData; }
    public BarData getBarData() { return barData; }
    public CandleData getCandleData() { return candleData; }
    public ScatterData getScatterData() { return scatterData; }

    /** The parts in drawing order: bars, candles, lines, scatter. */
    public List<ChartData<?>> getAllData() {
        // The library's getAllData lists line data first, then bar, scatter and candle, which is a
        // different order from this one.
        List<ChartData<?>> out = new ArrayList<>();
        if (barData != null) out.add(barData);
        if (candleData != null) out.add(candleData);
        if (lineData != null) out.add(lineData);
        if (scatterData != null) out.add(scatterData);
        return out;
    }

    private void rebuild() {
        mDataSets.clear();
        for (ChartData<?> d : getAllData()) mDataSets.addAll(d.getAllSets());
    }

    @Override
    public void notifyDataChanged() { rebuild(); }
}

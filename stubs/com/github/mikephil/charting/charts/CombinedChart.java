// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: bars, candles, lines and points in one chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;

/**
 * Combines several kinds of chart data; getBarData and the bar flags only pass through to the data
 * and to BarLineChartBase fields.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    public CombinedChart(Context context) { super(context); }

    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }
    public void setDrawValueAboveBar(boolean b) { mDrawValueAboveBar = b; }
    public void setDrawBarShadow(boolean b) { mDrawBarShadow = b; }
}

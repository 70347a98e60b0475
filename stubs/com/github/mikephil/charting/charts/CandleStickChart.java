// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: a chart of CandleData drawn on its Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;

/**
 * A chart of CandleData that adds nothing to BarLineChartBase.
 */
public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) { super(context); }

    public CandleStickChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: entries drawn as candles.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    private boolean showCandleBar = true;
    private int decreasingColor = -1, increasingColor = -1, neutralColor = -1, shadowColor = -1;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private float shadowWidth = 3f;
    private float barSpace = 0.1f;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    public void setShowCandleBar(boolean b) { this.showCandleBar = b; }
    public boolean getShowCandleBar() { return showCandleBar; }
    public void setDecreasingColor(int color) { this.decreasingColor = color; }
    /** -1 means "use the set's colour". */
    public int getDecreasingColor() { return decreasingColor; }
    public void setIncreasingColor(int color) { this.increasingColor = color; }
    public int getIncreasingColor() { return increasingColor; }
    public void setNeutralColor(int color) { this.neutralColor = color; }
    public int getNeutralColor() { return neutralColor; }
    public void setShadowColor(int color) { this.shadowColor = color; }
    public int getShadowColor() { return shadowColor; }
    /**
     * The width is stored as given, while the library converts it from dp to pixels.
     */
    public void setShadowWidth(float width) { this.shadowWidth = width; }
    public float getShadowWidth() { return shadowWidth; }
    public void setDecreasingPaintStyle(Paint.Style style) { this.decreasingPaintStyle = style; }
    public Paint.Style getDecreasingPaintStyle() { return decreasingPaintStyle; }
    public void setIncreasingPaintStyle(Paint.Style style) { this.increasingPaintStyle = style; }
    public Paint.Style getIncreasingPaintStyle() { return increasingPaintStyle; }
    public void setBarSpace(float space) { this.barSpace = Math.max(0f, Math.min(0.45f, space)); }
    public float getBarSpace() { return barSpace; }

    @Override
    protected float lowOf(CandleEntry e) { return Math.min(Math.min(e.getLow(), e.getHigh()), Math.min(e.getOpen(), e.getClose())); }

    @Override
    protected float highOf(CandleEntry e) { return Math.max(Math.max(e.getLow(), e.getHigh()), Math.max(e.getOpen(), e.getClose())); }
}

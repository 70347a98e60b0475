// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: a labelled line at one axis value.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

public class LimitLine extends ComponentBase {
    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);
    private float[] dash;
    private Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;

    public LimitLine(float limit) { this(limit, ""); }

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }
    public String getLabel() { return label; }
    public void setLineWidth(float width) { this.lineWidth = Math.max(0.2f, Math.min(12f, width)); }
    public float getLineWidth() { return lineWidth; }
    public void setLineColor(int color) { this.lineColor = color; }
    public int getLineColor() { return lineColor; }
    /**
     * The phase argument is ignored here, whereas the library passes it to the DashPathEffect it
     * builds.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { dash = new float[]{lineLength, spaceLength}; }
    public float[] getDash() { return dash; }
    public void setTextStyle(Paint.Style style) { this.textStyle = style; }
    public Paint.Style getTextStyle() { return textStyle; }
}

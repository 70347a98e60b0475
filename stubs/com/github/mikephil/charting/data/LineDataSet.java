// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: entries drawn as a line.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private final List<Integer> circleColors = new ArrayList<>();
    private int circleHoleColor = Color.WHITE;
    private float circleRadius = 4f;
    private float circleHoleRadius = 2f;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawFilled = false;
    private Drawable fillDrawable;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }
    public void setLineWidth(float width) { this.lineWidth = Math.max(0.2f, Math.min(10f, width)); }
    public float getLineWidth() { return lineWidth; }
    public void setCircleColor(int color) { circleColors.clear(); circleColors.add(color); }
    public void setCircleColors(int... colors) { circleColors.clear(); for (int c : colors) circleColors.add(c); }
    public int getCircleColor(int index) { return circleColors.isEmpty() ? getColor() : circleColors.get(index % circleColors.size()); }
    public void setCircleColorHole(int color) { this.circleHoleColor = color; }
    public void setCircleHoleColor(int color) { this.circleHoleColor = color; }
    public int getCircleHoleColor() { return circleHoleColor; }
    /**
     * The library converts the radius from dp and ignores any radius below 1, logging an error,
     * instead of clamping it at 0; for the hole radius, its limit is 0.5.
     */
    public void setCircleRadius(float radius) { this.circleRadius = Math.max(0f, radius); }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleHoleRadius(float radius) { this.circleHoleRadius = Math.max(0f, radius); }
    public float getCircleHoleRadius() { return circleHoleRadius; }
    public void setDrawCircles(boolean b) { this.drawCircles = b; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircleHole(boolean b) { this.drawCircleHole = b; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawFilled(boolean b) { this.drawFilled = b; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setFillDrawable(Drawable d) { this.fillDrawable = d; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillColor(int color) { this.fillColor = color; this.fillDrawable = null; }
    public int getFillColor() { return fillColor; }
    public void setFillAlpha(int alpha) { this.fillAlpha = alpha; }
    public int getFillAlpha() { return fillAlpha; }
    // legend form and dashed highlight line (outdoor charts)
    private float formLineWidth = Float.NaN;
    private float formSize = Float.NaN;
    private float[] highlightDash;
    /**
     * These three values are stored but never read in this stub, so they change nothing that is
     * drawn.
     */
    public void setFormLineWidth(float width) { this.formLineWidth = width; }
    public void setFormSize(float size) { this.formSize = size; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { this.highlightDash = new float[]{lineLength, spaceLength, phase}; }
}

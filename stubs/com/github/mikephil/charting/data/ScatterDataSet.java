// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: entries drawn as separate points.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> {
    private ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.SQUARE;
    private float shapeSize = 15f;
    private float holeRadius = 0f;
    /**
     * This default is -1 here, while MPAndroidChart starts at ColorTemplate.COLOR_NONE.
     */
    private int holeColor = -1;

    public ScatterDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) { this.shape = shape; }
    public ScatterChart.ScatterShape getScatterShape() { return shape; }
    public void setScatterShapeSize(float size) { this.shapeSize = size; }
    public float getScatterShapeSize() { return shapeSize; }
    public void setScatterShapeHoleRadius(float radius) { this.holeRadius = radius; }
    public float getScatterShapeHoleRadius() { return holeRadius; }
    public void setScatterShapeHoleColor(int color) { this.holeColor = color; }
    /** -1 means "no hole colour". */
    public int getScatterShapeHoleColor() { return holeColor; }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: a labelled list of entries and its style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected List<T> mValues;
    private String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private boolean visible = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private IAxisValueFormatter valueFormatter;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> values, String label) {
        this.mValues = values == null ? new ArrayList<T>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() { return mValues; }
    public void setValues(List<T> values) { this.mValues = values == null ? new ArrayList<T>() : values; }
    public int getEntryCount() { return mValues.size(); }
    public T getEntryForIndex(int index) { return mValues.get(index); }
    public boolean addEntry(T e) { return e != null && mValues.add(e); }
    public void clear() { mValues.clear(); }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public void setColor(int color) { colors.clear(); colors.add(color); }
    /**
     * This copies the list, whereas the library keeps the list it is given.
     */
    public void setColors(List<Integer> list) { colors.clear(); if (list != null) colors.addAll(list); }
    public void setColors(int... list) { colors.clear(); for (int c : list) colors.add(c); }
    public List<Integer> getColors() { return colors; }
    /**
     * With no colours, both getters return black here, whereas the library's list lookup throws.
     */
    public int getColor() { return colors.isEmpty() ? Color.BLACK : colors.get(0); }
    public int getColor(int index) { return colors.isEmpty() ? Color.BLACK : colors.get(index % colors.size()); }

    public void setDrawValues(boolean b) { this.drawValues = b; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawIcons(boolean b) { this.drawIcons = b; }
    public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setHighlightEnabled(boolean b) { this.highlightEnabled = b; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setVisible(boolean b) { this.visible = b; }
    public boolean isVisible() { return visible; }
    public void setValueTextColor(int color) { this.valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextSize(float size) { this.valueTextSize = size; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueFormatter(IAxisValueFormatter f) { this.valueFormatter = f; }
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
    public void setAxisDependency(YAxis.AxisDependency d) { this.axisDependency = d; }
    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

    /** Lowest / highest value this set spans on the y axis. */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) min = Math.min(min, lowOf(e));
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) max = Math.max(max, highOf(e));
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) min = Math.min(min, e.getX());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) max = Math.max(max, e.getX());
        return max;
    }

    protected float lowOf(T e) { return e.getY(); }
    protected float highOf(T e) { return e.getY(); }
}

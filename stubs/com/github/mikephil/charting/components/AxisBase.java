// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: range, labels, grid and limit lines of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Axis settings held as fields; calculate turns the data range into mAxisMinimum and mAxisMaximum,
 * and labels go through getValueFormatter.
 */
public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter valueFormatter;
    protected float granularity = 1f;
    protected boolean granularityEnabled = false;
    protected int labelCount = 6;
    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    protected boolean drawAxisLine = true;
    protected boolean centerAxisLabels = false;
    protected boolean drawLimitLinesBehindData = false;
    protected float[] gridDash;
    protected int gridColor = Color.LTGRAY;
    protected int axisLineColor = Color.GRAY;
    protected float spaceMin = 0f;
    protected float spaceMax = 0f;
    protected final List<LimitLine> limitLines = new ArrayList<>();
    protected boolean customMin = false, customMax = false;
    /** The range in use: the custom bounds where set, else the data's. */
    public float mAxisMinimum = 0f, mAxisMaximum = 0f;

    public void setValueFormatter(IAxisValueFormatter f) { this.valueFormatter = f; }

    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            // This fallback always shows at most one decimal, where the library picks its digit
            // count from the axis range.
            final DecimalFormat df = new DecimalFormat("###,###,##0.#");
            valueFormatter = (value, axis) -> df.format(value);
        }
        return valueFormatter;
    }

    public String getFormattedLabel(float value) {
        return getValueFormatter().getFormattedValue(value, this);
    }

    public void setAxisMinimum(float min) { customMin = true; mAxisMinimum = min; }
    public void setAxisMaximum(float max) { customMax = true; mAxisMaximum = max; }
    public void resetAxisMinimum() { customMin = false; }
    public void resetAxisMaximum() { customMax = false; }
    public boolean isAxisMinCustom() { return customMin; }
    public boolean isAxisMaxCustom() { return customMax; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }

    /** Takes the data range where no custom bound is set; spaces widen the data range. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? mAxisMinimum : dataMin - spaceMin;
        float max = customMax ? mAxisMaximum : dataMax + spaceMax;
        // A flat range keeps a custom minimum here, while the library lowers the minimum by 1 in
        // that case too.
        if (Math.abs(max - min) < 1e-6f) { max = max + 1f; if (!customMin) min = min - 1f; }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    public void setGranularity(float g) { this.granularity = g; this.granularityEnabled = true; }
    public float getGranularity() { return granularity; }
    public void setGranularityEnabled(boolean enabled) { this.granularityEnabled = enabled; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setLabelCount(int count) { this.labelCount = Math.max(2, Math.min(25, count)); }
    /**
     * The force flag is ignored in this stub, while the library stores it to force the exact label
     * count.
     */
    public void setLabelCount(int count, boolean force) { setLabelCount(count); }
    public int getLabelCount() { return labelCount; }
    public void setDrawGridLines(boolean b) { this.drawGridLines = b; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawLabels(boolean b) { this.drawLabels = b; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawAxisLine(boolean b) { this.drawAxisLine = b; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setCenterAxisLabels(boolean b) { this.centerAxisLabels = b; }
    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }
    public void setDrawLimitLinesBehindData(boolean b) { this.drawLimitLinesBehindData = b; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return drawLimitLinesBehindData; }
    /**
     * Phase is ignored and only the two lengths are kept, where the library builds a dash effect
     * that uses the phase.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { gridDash = new float[]{lineLength, spaceLength}; }
    public void setGridColor(int color) { this.gridColor = color; }
    public void setAxisLineColor(int color) { this.axisLineColor = color; }
    public void setSpaceMin(float s) { this.spaceMin = s; }
    public void setSpaceMax(float s) { this.spaceMax = s; }
    public void addLimitLine(LimitLine l) { limitLines.add(l); }
    public void removeAllLimitLines() { limitLines.clear(); }
    public List<LimitLine> getLimitLines() { return limitLines; }
}

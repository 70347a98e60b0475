// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: a vertical axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;
    /** Percent of the range added above the highest value. */
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private boolean drawZeroLine = false;

    public YAxis() { this(AxisDependency.LEFT); }

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
        xOffset = 0f;
        yOffset = 0f;
    }

    public AxisDependency getAxisDependency() { return dependency; }
    public void setSpaceTop(float percent) { this.spaceTop = percent; }
    public float getSpaceTop() { return spaceTop; }
    public void setSpaceBottom(float percent) { this.spaceBottom = percent; }
    public void setDrawZeroLine(boolean b) { this.drawZeroLine = b; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        // Zero range differs from the library, which widens min and max by 1 each; here a flat 5
        // gives a range of 5, so the bounds become 4.5 and 5.5.
        if (range == 0f) range = Math.max(1f, Math.abs(dataMax));
        float min = dataMin - (customMin ? 0 : range / 100f * spaceBottom);
        float max = dataMax + range / 100f * spaceTop;
        // The library's calculate has no such clamp to zero.
        if (!customMin && dataMin >= 0f && min < 0f) min = 0f;
        super.calculate(min, max);
    }
}

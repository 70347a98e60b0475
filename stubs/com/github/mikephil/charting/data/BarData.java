// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: bar data sets, bar width and grouping.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData() { }

    public BarData(BarDataSet... sets) { super(listOf(sets)); }

    public BarData(List<BarDataSet> sets) { super(sets); }

    public void setBarWidth(float width) { this.barWidth = width; }
    public float getBarWidth() { return barWidth; }

    /** Width of one group: every set's bar plus its space, plus the group space. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Places the i-th entry of every set side by side in group i, which starts at
     * fromX + i * groupWidth; the entries' x values are changed to the bars' centres.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // This stub silently does nothing for fewer than two sets, whereas the library throws a
        // RuntimeException.
        if (mDataSets.size() <= 1) return;
        int groups = 0;
        for (BarDataSet s : mDataSets) groups = Math.max(groups, s.getEntryCount());
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet s : mDataSets) {
                x += barSpace / 2f;
                if (i < s.getEntryCount()) s.getEntryForIndex(i).setX(x + barWidth / 2f);
                x += barWidth + barSpace / 2f;
            }
        }
    }
}

/*
 * Turns per-period GraphRootModel records into MPAndroidChart entries and then configures bar,
 * candle, scatter and line charts from those entries. A caller first calls a set*Data method once
 * per x position to fill entry lists, then passes the filled lists to the matching set*UI method.
 * The UI method clears the chart, builds the datasets, sets up the legend and axes, attaches the
 * data, and redraws. No state is kept between calls. The only shared input is the stored Target
 * from PreferenceKeeper, which getLineEntriesData and setMaxYAxis read to draw the target line and
 * size the y axis.
 */
package com.app.fitplus.utils;

import android.graphics.Paint;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.apimodel.output.exercise.SleepData;
import com.app.fitplus.view.SleepGraphYAxisValueFormatter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * graphType codes, as labelled in the switches below: 0 steps, 1 active minutes, 2 calories, 3
 * weight, 4 blood pressure, 5 sleep, 6 water intake, 7 distance, and 8, which has no label but
 * gets its own fixed limits.
 */
public class GraphFlotWeight {


    /**
     * Appends exactly one achieved entry and one target entry at x = position on every call, so
     * the two lists stay the same length and index-aligned for grouping in setBarChartUI.
     */
    public static void setBarChartData(final GraphRootModel entries, int position, int graphType, List<BarEntry> groupIssueEntryList,
                                       List<BarEntry> groupGoalEntryList, int period) {
        // graph type 5: sleep, achieved is stored in seconds
        if (graphType == 5) {
            // Converts seconds to hours, for example 27000 / 3600 = 7.5. The sleep target is used
            // unconverted and does not depend on countAvg.
            float gos = ((float) entries.achieved) / 3600;
            float gts = (float) entries.target;
            groupIssueEntryList.add(new BarEntry(position, gos));
            groupGoalEntryList.add(new BarEntry(position, gts));
        } else {
            // A countAvg of zero or less never divides. The achieved bar becomes 0, but the target
            // bar is still added after this block.
            if (entries.countAvg > 0) {
                // graph type 3: weight
                if (graphType == 3) {
                    // Weight is always averaged, whatever the period. For example, achieved 151
                    // with countAvg 2 gives 75.5, and the int cast drops the fraction, giving 75.
                    groupIssueEntryList.add(new BarEntry(position, (int) (entries.achieved / entries.countAvg)));
                } else if (period == 0 || period == 1 || period == 2 || period == 7) {
                    groupIssueEntryList.add(new BarEntry(position, (int) entries.achieved));
                } else {
                    groupIssueEntryList.add(new BarEntry(position, (int) (entries.achieved / entries.countAvg)));
                }
            } else {
                groupIssueEntryList.add(new BarEntry(position, 0f));
            }
            groupGoalEntryList.add(new BarEntry(position, (float) entries.target));
        }
    }


    /**
     * Works like setBarChartData but keeps fractions as float, and only periods 0, 1 and 2 plot
     * raw totals. For example, achieved 12.6 with countAvg 3 in period 3 gives 4.2.
     */
    public static void setBarChartDataForDistance(final GraphRootModel entries, int position, int graphType, List<BarEntry> groupIssueEntryList,
                                                  List<BarEntry> groupGoalEntryList, int period) {

        if (entries.countAvg > 0) {
            if (period == 0 || period == 1 || period == 2) {
                Log.d("SSSSSSS", "bsbsb: " + (float) entries.achieved);
                groupIssueEntryList.add(new BarEntry(position, (float) entries.achieved));
            } else {
                groupIssueEntryList.add(new BarEntry(position, (float) (entries.achieved / entries.countAvg)));
            }
        } else {
            groupIssueEntryList.add(new BarEntry(position, 0f));
        }
        groupGoalEntryList.add(new BarEntry(position, (float) entries.target));
    }

    /**
     * Builds a grouped bar chart with the target and achieved bars side by side, and optionally a
     * flat target line on top. groupSpace is handed to setMaxYAxis as its data maximum, and
     * isMonth as its isYear flag.
     */
    public static void setBarChartUI(CombinedChart combinedChart, List<BarEntry> groupIssueEntryList, List<BarEntry> groupGoalEntryList,
                                     List<String> labelsXAxis, float groupSpace, int graphType, float barWidth, float barSpace,
                                     float groupSpaceAfter, int xAxisLabel, float maxAxisValue, float visibleXRange, boolean isLimitedHealth,
                                     boolean isWeekOrMonth, boolean isMonth, boolean isYear) {
        // Clearing first drops the data from any previous call, so redrawing the same chart does
        // not stack old datasets under the new ones.
        combinedChart.clear();

        // bar one is the target, bar two is the achieved value
        final BarDataSet barDataSet1 = new BarDataSet(groupGoalEntryList, setTargetLabel(graphType, isWeekOrMonth));
        // Both sets go into BarData in the order target then achieved, so groupBars draws the
        // target bar on the left of each pair and the achieved bar on the right.
        final BarDataSet barDataSet2 = new BarDataSet(groupIssueEntryList, setAchieveLabel(graphType, isMonth, isWeekOrMonth));

        barDataSet2.setColor(AppUtil.getColor(R.color.color_ff0a41));
        barDataSet2.setDrawValues(false);

        // graph type 4: blood pressure, target bar stays visible
        if (graphType != 4) {
            barDataSet1.setColor(android.R.color.transparent);
        }
        barDataSet1.setDrawValues(false);

        final BarData data = new BarData(barDataSet1, barDataSet2);

        // LargeValueFormatter shortens big values, for example 12000 is shown as 12k.
        data.setValueFormatter(new LargeValueFormatter());
        data.setDrawValues(false);
        combinedChart.setDrawBarShadow(false);
        combinedChart.setDrawValueAboveBar(false);
        combinedChart.setPinchZoom(false);
        combinedChart.setDoubleTapToZoomEnabled(false);
        Legend legend = combinedChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXOffset(5f);
        // setup xAxis
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis steps at whole indices, which IndexAxisValueFormatter maps
        // one-to-one onto labelsXAxis.
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelsXAxis));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(xAxisLabel);
        // The x range runs from 0 to maxAxisValue. Because groups start at 0 and each group is
        // meant to fill one x unit (see groupBars), maxAxisValue equal to the group count shows
        // every group.
        xAxis.setAxisMaximum(maxAxisValue);
        xAxis.setAxisMinimum(0f);

        xAxis.setAvoidFirstLastClipping(true);
        // With grouped bars starting at 0, centred labels sit under the middle of each group
        // rather than on its left edge.
        xAxis.setCenterAxisLabels(true);

        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        leftAxis.setAxisMinimum(0f);
        setMaxYAxis(graphType, leftAxis, groupSpace, isLimitedHealth, isMonth);

        //add Line Chart
        final LineData lineData = new LineData();
        String label = "";
        // The "Target" legend text is only used inside the line branch below, whose condition also
        // requires isWeekOrMonth to be false.
        if (graphType != 4 && graphType != 8 && !isLimitedHealth) {
            label = "Target";
        }
        final CombinedData combinedData = new CombinedData();
        // The flat target line is added only for types other than 4 and 8, outside limited-health
        // mode and outside week or month mode. Otherwise the chart holds bar data alone.
        if (graphType != 4 && graphType != 8 && !isLimitedHealth && !isWeekOrMonth) {
            LineDataSet lineDataSet;
            // For month views and distance, the line gets a null label and is coloured transparent
            // below. It stays in the data but is not visible.
            if (isMonth || graphType == 7) {
                lineDataSet = new LineDataSet(getLineEntriesData(graphType, isLimitedHealth), null);
            } else {
                lineDataSet = new LineDataSet(getLineEntriesData(graphType, isLimitedHealth), label);
            }

            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setCircleColor(AppUtil.getColor(android.R.color.transparent));
            lineDataSet.setCircleRadius(0f);

            if (isMonth || graphType == 7) {
                lineDataSet.setColor(AppUtil.getColor(android.R.color.transparent));
            } else {
                lineDataSet.setColor(AppUtil.getColor(R.color.color_ffe2e9));
            }

            // HORIZONTAL_BEZIER on a line whose points all share one y value still renders as a
            // straight horizontal line.
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet.setDrawValues(false);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(lineDataSet);
            combinedData.setData(lineData);
        }
        // The bar data is attached to the same CombinedData after the optional line, so both are
        // drawn against the left axis.
        combinedData.setData(data);
        combinedChart.setData(combinedData);

        combinedChart.getAxisLeft().setEnabled(true);
        combinedChart.getAxisRight().setEnabled(false);
        combinedChart.setScaleEnabled(false);
        combinedChart.setDescription(null);
        combinedChart.setDragEnabled(true);

        // Bar width and grouping are applied through getBarData, which only exists after setData.
        // Group width is 2 × (barWidth + barSpace) + groupSpaceAfter. For example, 0.3, 0.05 and
        // 0.3 give 2 × 0.35 + 0.3 = 1.0, one x unit per group, which matches granularity 1.
        combinedChart.getBarData().setBarWidth(barWidth);
        combinedChart.getBarData().groupBars(0f, groupSpaceAfter, barSpace);
        ((CombinedData) combinedChart.getData()).setHighlightEnabled(false);
        combinedChart.getLegend().setEnabled(true);
        // The visible range is applied after data is attached, and it limits how many x units show
        // at once, so the rest is reached by dragging.
        combinedChart.setVisibleXRangeMaximum(visibleXRange);
        combinedChart.setVisibleXRangeMinimum(0);

        combinedChart.animateY(600, Easing.EasingOption.Linear);

        combinedChart.invalidate();

    }

    /**
     * For each sleep segment, converts its start and end to an hour-of-day, truncates each to a
     * whole hour, and looks that hour up in listingTimeElements for a y value. A segment whose
     * hour key is missing from the map adds nothing.
     */
    public static void setCandleChartData(final GraphRootModel entries, int position, List<CandleEntry> groupBloodSleep, Map<Integer, Float> listingTimeElements) {
        float minTime = 0f, maxTime = 0f;
        for (int i = 0; i < entries.sleepDataList.size(); i++) {
            SleepData sl = entries.sleepDataList.get(i);
            minTime = onDateConvertToTimeFrom(sl.sleepFrom);
            maxTime = onDateConvertToTimeFrom(sl.sleepTo);
            // Truncation example: a start of 23:30 gives 23.5, which looks up key 23. An end of
            // 07:15 gives 7.25, which looks up key 7.
            Float valueClose = listingTimeElements.get((int) minTime);
            Float valueMax = listingTimeElements.get((int) maxTime);
            if (valueClose != null && valueMax != null) {
                // The arguments are x, shadow high, shadow low, open and close. The x position is
                // shifted down by one, so position 1 lands at x 0. Open is the end value and close
                // is the start value, so when the end maps above the start the candle counts as
                // decreasing and uses the fill colour set in setCandleChartUI.
                groupBloodSleep.add(new CandleEntry(position - 1, valueMax, valueClose, valueMax, valueClose));
            }
        }
    }

    /**
     * Same mapping as setCandleChartData, using createDayCount - 1 as the x position. It also
     * returns two hours past the end of the last segment processed, or the previousTime passed in
     * if the list is empty.
     */
    public static float setCandleChartDayData(final GraphRootModel sleepViewDay, int createDayCount, List<CandleEntry> groupBloodSleep
            , float previousTime, Map<Integer, Float> listingTimeElements) {
        float closeTime = 0f;
        float highT = 0f;

        for (int i = 0; i < sleepViewDay.sleepDataList.size(); i++) {
            SleepData sl = sleepViewDay.sleepDataList.get(i);
            closeTime = onDateConvertToTimeFrom(sl.sleepFrom);
            highT = onDateConvertToTimeFrom(sl.sleepTo);
            Log.d("KKKK", "setCandleChartDayData:  closeL :" + closeTime + " openH" + highT);
            Float valueClose = listingTimeElements.get((int) closeTime);
            Float valueMax = listingTimeElements.get((int) highT);
            Log.d("KKKK", "setCandleChartDayData:  closeL :" + valueClose + " openH" + valueMax);
            if (valueClose != null && valueMax != null) {
                groupBloodSleep.add(new CandleEntry(createDayCount - 1, valueMax, valueClose, valueMax, valueClose));
            }
            // Overwritten on every pass, so only the last segment decides the result. For example,
            // an end of 07:15 gives 7.25 + 2 = 9.25.
            previousTime = highT + 2f;
        }
        return previousTime;

    }


    /**
     * Converts a millisecond timestamp to a fractional hour in the device's default time zone and
     * ignores seconds, for example 06:45 gives 6 + 45/60 = 6.75.
     */
    public static float onDateConvertToTimeFrom(long timeStampFrom) {
        Calendar dateFrom = Calendar.getInstance();
        dateFrom.setTimeInMillis(timeStampFrom);
        int h = dateFrom.get(Calendar.HOUR_OF_DAY);
        int min = dateFrom.get(Calendar.MINUTE);
        float time = h + ((float) min / 60);
        return time;
    }

    public static void setCandleChartUI(CandleStickChart candleChart, List<CandleEntry> groupBloodSleep,
                                        List<String> labelsXAxisBloodOxygen, float groupSpace, int graphType, float barWidth, float barSpace,
                                        float groupSpaceAfter, int xAxisLabel, float maxAxisValue, float visibleXRange, boolean isLimitedHealth,
                                        boolean isWeekOrMonth, boolean isMonth) {
        // There are 25 y-axis labels, one per hour from 18 round to the next day's 18, with text
        // only every third hour and single spaces between.
        ArrayList<String> labelsXAxisSleepData = new ArrayList<>();
        labelsXAxisSleepData.add("18");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" 21");//+3
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add("00");//+3
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" 3");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" 6");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" 9");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add("12");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add("15");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add(" ");
        labelsXAxisSleepData.add("18");
        candleChart.clear();

        // candle set of the achieved sleep ranges
        final CandleDataSet barDataSet2 = new CandleDataSet(groupBloodSleep, setAchieveLabel(graphType, isMonth, isWeekOrMonth));

        barDataSet2.setDrawIcons(true);
        barDataSet2.setDrawValues(false);
        barDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet2.setShowCandleBar(true);
        barDataSet2.setDecreasingColor(AppUtil.getColor(R.color.color_tab_select));
        // Only the decreasing colour and style are set here.
        barDataSet2.setDecreasingPaintStyle(Paint.Style.FILL);

        Legend legend = candleChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXOffset(5f);
        // setup xAxis
        XAxis xAxis = candleChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelsXAxisBloodOxygen));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(xAxisLabel);
        // The extra unit past maxAxisValue and the negative minimum pad both ends, so candles at
        // the first and last x positions are not cut in half. Month views get two units of left
        // padding, other views half a unit.
        xAxis.setAxisMaximum(maxAxisValue + 1);
        if (isMonth)
            xAxis.setAxisMinimum(-2f);
        else
            xAxis.setAxisMinimum(-0.5f);

        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setCenterAxisLabels(false);


        YAxis leftAxis = candleChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        leftAxis.setGranularity(1f);
        leftAxis.setGranularityEnabled(true);
        // Granularity 1 keeps y ticks on whole steps, which SleepGraphYAxisValueFormatter turns
        // into text using the 25-entry hour list.
        leftAxis.setValueFormatter(new SleepGraphYAxisValueFormatter(labelsXAxisSleepData));
        leftAxis.setAxisMinimum(0f);
        // The y range is fixed at 0 to 25 whatever the data, so candle values outside it fall off
        // the chart. The label count is the list size plus one, which is 26.
        leftAxis.setAxisMaximum(25f);
        leftAxis.setLabelCount(labelsXAxisSleepData.size() + 1);
        CandleData data = new CandleData(barDataSet2);
        candleChart.setPinchZoom(false);
        candleChart.setDoubleTapToZoomEnabled(false);
        candleChart.setDragEnabled(false);
        candleChart.getAxisLeft().setEnabled(true);
        candleChart.getAxisRight().setEnabled(false);
        candleChart.setScaleEnabled(false);
        candleChart.setDescription(null);
        candleChart.setData(data);
        ((CandleData) candleChart.getData()).setHighlightEnabled(false);
        candleChart.getLegend().setEnabled(true);
        candleChart.setVisibleXRangeMaximum(visibleXRange);
        // The visible x window never shrinks below 7 units, so short data still spreads over at
        // least seven slots.
        candleChart.setVisibleXRangeMinimum(7f);
        candleChart.animateY(600, Easing.EasingOption.Linear);
        candleChart.invalidate();
    }


    /**
     * Plots two point series as circles against index labels, in the primary colour and the red
     * colour, for the "Min" and "Max" legend entries.
     */
    public static void setScatterChartUI(ScatterChart mChart, List<Entry> yVal1, List<Entry> yVal2, List<String> labelsXAxis, float groupSpace,
                                         int graphType, float barWidth, float barSpace, float groupSpaceAfter, int xAxisLabel, float maxAxisValue,
                                         float visibleXRange, boolean isLimitedHealth, boolean isWeekOrMonth, boolean isMonth, boolean isYear) {
        mChart.clear();
        final String[] strings = setAchieveLabelForHeartRate();
        // The legend pairs yVal2 with "Min" and yVal1 with "Max", so callers must pass the series
        // in that order.
        ScatterDataSet set1 = new ScatterDataSet(yVal2, strings[0]);
        set1.setDrawIcons(true);
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setScatterShapeHoleRadius(4f);
        // Each circle gets a 4-unit hole filled with the set's own colour.
        set1.setScatterShapeHoleColor(App.getInstance().getResources().getColor(R.color.colorPrimary));
        set1.setDrawValues(false);
        set1.setColor(App.getInstance().getResources().getColor(R.color.colorPrimary));
        set1.setValueTextColor(App.getInstance().getResources().getColor(R.color.colorPrimary));


        ScatterDataSet set2 = new ScatterDataSet(yVal1, strings[1]);
        set2.setDrawIcons(true);
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setScatterShapeHoleRadius(4f);
        set2.setScatterShapeHoleColor(AppUtil.getColor(R.color.color_ff0a41));
        set2.setDrawValues(false);
        set2.setColor(AppUtil.getColor(R.color.color_ff0a41));
        set2.setValueTextColor(AppUtil.getColor(R.color.color_ff0a41));
        ScatterData data = new ScatterData(set1, set2);
        mChart.setData(data);
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(true);
        ((ScatterData) mChart.getData()).setHighlightEnabled(false);

        mChart.setDragEnabled(true);
        // This setting is reversed further down, where scaling is turned off before the chart
        // draws. The later call is the one in effect.
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setDoubleTapToZoomEnabled(false);

        Legend legend = mChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXOffset(5f);

        legend.setWordWrapEnabled(false);
        legend.setFormToTextSpace(10f);
        legend.setTextSize(12f);
        legend.setTextColor(AppUtil.getColor(R.color.colorBlack));
        legend.setForm(Legend.LegendForm.CIRCLE);

        // setup xAxis
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelsXAxis));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(xAxisLabel);
        xAxis.setAxisMaximum(maxAxisValue);
        // The x-axis padding matches the candle chart: two units before the first index in month
        // views, half a unit otherwise.
        if (isMonth)
            xAxis.setAxisMinimum(-2f);
        else
            xAxis.setAxisMinimum(-0.5f);

        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setCenterAxisLabels(false);

        // setup y axis
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLabels(true);

        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);


        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        // This call is the one in effect for scaling because it comes last.
        mChart.setScaleEnabled(false);
        mChart.setDescription(null);


        mChart.setVisibleXRangeMaximum(visibleXRange);
        // The visible x window never shrinks below 7 units.
        mChart.setVisibleXRangeMinimum(7);

        mChart.animateY(600, Easing.EasingOption.Linear);

        // redraw
        mChart.invalidate();
    }


    /**
     * Unlike the bar helpers, no averaging or conversion is applied. Achieved goes to yVal1Bp and
     * target to yVal2Bp, one point each at x = position.
     */
    public static void setLineChartData(final GraphRootModel entries, int position, int graphType, List<Entry> yVal1Bp,
                                        List<Entry> yVal2Bp) {
        yVal1Bp.add(new Entry(position, (float) entries.achieved));
        yVal2Bp.add(new Entry(position, (float) entries.target));
    }

    /**
     * Draws the achieved series as a filled tomato line and the target series as a thin pale line,
     * with the legend hidden.
     */
    public static void setLineChartUI(LineChart lineChart, List<Entry> yVal1Bp, List<Entry> yVal2Bp, List<String> labelsXAxisBloodPresure, float groupSpace, int graphType, float barWidth, float barSpace,
                                      float groupSpaceAfter, int xAxisLabel, float maxAxisValue, float visibleXRange, boolean isLimitedHealth, boolean isWeekOrMonth) {
        lineChart.clear();
        LineDataSet set1 = new LineDataSet(yVal1Bp, "");
        set1.setDrawFilled(true);
        set1.setDrawValues(false);
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setFillColor(ContextCompat.getColor(App.getInstance(), R.color.colorWhite));
        set1.setColor(ContextCompat.getColor(App.getInstance(), R.color.colorTomato));
        set1.setLineWidth(1.5f);

        LineDataSet set2 = new LineDataSet(yVal2Bp, "");
        set2.setColor(AppUtil.getColor(R.color.color_ffcdd8_b2));
        set2.setDrawValues(false);
        // The alpha is on the 0–255 scale, so 9 is almost fully see-through.
        set2.setFillAlpha(9);

        LineData data = new LineData(set1, set2);
        data.setValueFormatter(new LargeValueFormatter());

        data.setDrawValues(false);
        set1.setCircleColor(AppUtil.getColor(R.color.colorTomato));
        set1.setCircleColorHole(AppUtil.getColor(R.color.colorTomato));
        set2.setCircleColor(AppUtil.getColor(R.color.colorWhite));
        set2.setCircleColorHole(AppUtil.getColor(R.color.colorWhite));
        // Tiny white circles keep the target points nearly invisible while the achieved points
        // show in tomato.
        set2.setCircleHoleRadius(1f);
        set2.setCircleRadius(1f);

        Legend legend = lineChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXOffset(5f);


        // The legend is hidden here and again after data is attached, so neither series shows a
        // legend entry.
        legend.setEnabled(false);
        legend.setFormSize(0f);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setWordWrapEnabled(false);
        // setup xAxis
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelsXAxisBloodPresure));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(xAxisLabel);
        xAxis.setAxisMaximum(maxAxisValue);
        // Starting half a unit below 0 keeps the first point away from the left edge.
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setCenterAxisLabels(false);
        xAxis.setSpaceMax(10f);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        leftAxis.setAxisMinimum(0f);

        lineChart.setPinchZoom(true);
        lineChart.setTouchEnabled(true);
        lineChart.setDoubleTapToZoomEnabled(true);
        lineChart.getAxisLeft().setEnabled(true);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setDescription(null);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setData(data);
        lineChart.setDragEnabled(true);

        ((LineData) lineChart.getData()).setHighlightEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setVisibleXRangeMaximum(visibleXRange);
        lineChart.animateY(600, Easing.EasingOption.Linear);

        lineChart.setMaxHighlightDistance(300);
        // This second call replaces the visibleXRange set just above, so at most 20 x units are
        // visible at once.
        lineChart.setVisibleXRangeMaximum(20);
        // Moves the left edge of the visible window toward x 100. How far it actually goes is
        // limited by the x range of the chart.
        lineChart.moveViewToX(100f);

        lineChart.invalidate();
    }

    /**
     * Adds a dashed horizontal line at limit on the given axis, with its label text in the same
     * colour. The dashes are 10 long, the gaps 3 long, with a phase of 1.
     */
    private static void setLimitLineSToLineGraph(YAxis leftAxis, float limit, String label, int lineColor) {
        LimitLine ll1 = new LimitLine(limit, label);
        ll1.setLineColor(lineColor);
        ll1.enableDashedLine(10f, 3f, 1f);
        ll1.setLineWidth(1f);
        ll1.setTextStyle(Paint.Style.FILL);
        ll1.setTextColor(lineColor);
        leftAxis.addLimitLine(ll1);
    }

    /**
     * Returns a flat line at the stored target for graphType, used as the target overlay in
     * setBarChartUI. When no target is stored, or the type matches no case, the value stays at the
     * 6000 default.
     */
    private static List<Entry> getLineEntriesData(int graphType, boolean isLimitedHealth) {
        List<Entry> yValues = new ArrayList<>();
        double value = 6000;
        Target target = PreferenceKeeper.getInstance().getTarget();
        if (target != null) {
            switch (graphType) {
                case 0: // steps
                    // Limited-health steps use 500, matching the 500 y-axis cap in setMaxYAxis, so
                    // the line sits at the top of the axis.
                    if (isLimitedHealth) {
                        value = 500;
                    } else {
                        value = target.steps;
                    }
                    break;
                case 7: // distance
                    value = target.distance;
                    break;
                case 1: // active minutes
                    value = target.activeTime;
                    break;
                case 2: // calories
                    value = target.burnedCalorie;
                    break;
                case 3: // weight
                    value = target.weight;
                    break;
                case 4: // blood pressure
                    // Blood pressure gets a line at 0. setBarChartUI never requests a line for
                    // this type.
                    value = 0;
                    break;
                case 5: // sleep
                    value = target.sleepData;
                    break;
                case 6: // water intake
                    value = target.waterIntake;
                    break;
                case 8:
                    value = 100;
                    break;

            }
        }
        // There are 32 points at x 0 to 31, enough to span a month of daily groups.
        for (int i = 0; i < 32; i++) {
            yValues.add(new Entry(i, (float) value));
        }
        return yValues;
    }

    /**
     * Axis top is the larger of target and data maximum plus a quarter. For example, target 8000
     * and data 10000 gives 12500. Steps and calories use the data maximum outright when isYear is
     * set, and distance ignores the target. Types 0, 1, 2, 3, 5 and 6 use the data maximum plus a
     * quarter when no target is stored. Any other type leaves the maximum unset.
     */
    private static void setMaxYAxis(int graphType, YAxis axis, float dataEntryMaxValue, boolean isLimitedHealth, boolean isYear) {
        Target target = PreferenceKeeper.getInstance().getTarget();
        // With no stored target, types 0, 1, 2, 3, 5 and 6 are sized from data alone here. Types
        // 4, 7 and 8 continue into the switch, where none of their cases read target.
        if (target == null && graphType != 4 && graphType != 7 && graphType != 8) {
            // Unknown types above 8 leave whatever maximum the axis already had.
            if (graphType > 8) {
                return;
            }
            // Uses the data maximum plus a quarter, for example 800 gives 1000. Limited-health
            // steps are fixed at 500 instead.
            axis.setAxisMaximum(graphType == 0 && isLimitedHealth ? 500f : dataEntryMaxValue + dataEntryMaxValue / 4);
            return;
        }
        // target can only be null in this switch for types 4, 7 and 8, whose cases never use it.
        switch (graphType) {
            case 0: // steps
                float stepsTarget = (float) target.steps;
                // In year mode the data maximum replaces the steps target even when it is smaller.
                // For example, target 10000 with data 4000 gives 4000 + 1000 = 5000.
                if (isYear
                || dataEntryMaxValue>target.steps) {
                    stepsTarget = dataEntryMaxValue;
                }
                // Limited-health mode caps steps at 500 regardless of the data or target.
                if (isLimitedHealth) {
                    axis.setAxisMaximum(500f);
                } else {
                    axis.setAxisMaximum((stepsTarget + stepsTarget / 4));
                }
                break;
            case 1: // active minutes
                float activeTarget = (float) target.activeTime;
                if (dataEntryMaxValue>target.activeTime) {
                    activeTarget = dataEntryMaxValue;
                }
                axis.setAxisMaximum((activeTarget + activeTarget / 4));
                break;
            case 2: // calories
                float caloriesTarget = (float) target.burnedCalorie;
                if (dataEntryMaxValue > target.burnedCalorie
                        || isYear){
                    caloriesTarget = dataEntryMaxValue;
                }
                axis.setAxisMaximum((caloriesTarget + caloriesTarget/4));
                break;
            case 7: // distance
                // For example, a data maximum of 12 gives an axis top of 15.
                axis.setAxisMaximum((dataEntryMaxValue + dataEntryMaxValue / 4));
                break;
            case 3: // weight
                float weightTarget = (float) target.weight;
                if (dataEntryMaxValue > target.weight) {
                    weightTarget = dataEntryMaxValue;
                }
                axis.setAxisMaximum((weightTarget + weightTarget / 4));
                break;
            case 4: // blood pressure
                // Blood pressure and type 8 use fixed tops of 200 and 150, whatever the data.
                axis.setAxisMaximum(200f);
                break;
            case 5: // sleep
                float sleepTarget = (float) target.sleepData;
                if (dataEntryMaxValue > target.sleepData) {
                    sleepTarget = dataEntryMaxValue;
                }
                axis.setAxisMaximum((sleepTarget + sleepTarget / 4));
                break;
            case 6: // water intake
                float waterConTarget = (float) target.waterIntake;
                if (dataEntryMaxValue > target.waterIntake) {
                    waterConTarget = dataEntryMaxValue;
                }
                axis.setAxisMaximum((waterConTarget + waterConTarget / 4));
                break;
            case 8:
                axis.setAxisMaximum(150);
                break;
        }

    }


    /**
     * The target set is labelled "Systolic" only for blood pressure outside week or month mode.
     * Every other case gets an empty label.
     */
    private static String setTargetLabel(int graphType, boolean otherCase) {
        String label = "";
        if (graphType == 4 && !otherCase) {
            label = "Systolic";
        }
        return label;
    }

    /**
     * Index 0 labels the first scatter set and index 1 the second, in the order setScatterChartUI
     * reads them.
     */
    private static String[] setAchieveLabelForHeartRate() {
        return new String[]{"Min", "Max"};
    }

    /**
     * Type 4 gets "Diastolic" and type 8 always "Achieved". Every other type gets "Avg. Achieved"
     * only when isWeekOrMonth is true and isMonth is false.
     */
    private static String setAchieveLabel(int graphType, boolean isMonth, boolean isWeekOrMonth) {
        String label = "Achieved";
        String label1 = "Avg. Achieved";
        // Truth-table example: isWeekOrMonth true with isMonth false keeps "Avg. Achieved".
        // isMonth true, or isWeekOrMonth false, switches to "Achieved".
        if (isMonth || !isWeekOrMonth) {
            label1 = label;
        }
        switch (graphType) {
            case 4:
                label = "Diastolic";
                break;
            case 8:
                label = "Achieved";
                break;
            default:
                label = label1;
                break;
        }
        return label;
    }
}

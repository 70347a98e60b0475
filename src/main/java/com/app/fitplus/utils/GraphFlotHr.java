/*
 * Static helpers turn GraphRootModel records into MPAndroidChart entries and then configure
 * grouped bar (combined), candlestick, scatter and line charts. The data methods append points to
 * lists the caller owns, one call per x position, and the caller later passes those lists to the
 * matching UI method. Each UI method clears the chart, wraps the lists in data sets, styles the
 * legend and axes, sets the data, animates and invalidates. The stored Target from
 * PreferenceKeeper drives the bar chart's flat target line and its Y maximum, and the stored
 * User's birth date drives the line chart's three heart-rate zone lines. The integer tab position
 * selects the metric, using the codes named in the switch comments: 0 steps through 8 heart rate.
 */
package com.app.fitplus.utils;

import android.graphics.Paint;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.User;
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
 * Holds no state of its own; every method is static and works only on its arguments plus the
 * Target and User read from PreferenceKeeper.
 */
public class GraphFlotHr {

    /**
     * This method is used to set the data in bar chart
     */
    public static void setBarChartData(GraphRootModel model, int graphPosition,
                                       int tabPosition, List<BarEntry> yVal1, List<BarEntry> yVal2, int monthPosition) {
        // Tab 5 (sleep) scales achieved by 1/3600 before plotting, so 27000 becomes 7.5, while
        // target is plotted unscaled; countAvg is not consulted on this path.
        if (tabPosition == 5) {
            float converttime = (float) model.achieved / 3600;
            float converttime2 = (float) model.target;
            yVal1.add(new BarEntry(graphPosition, converttime));  //achieved
            yVal2.add(new BarEntry(graphPosition, converttime2));  //target
        } else {
            // The countAvg check keeps the divisions below from dividing by zero; a record with no
            // count gets a zero-height achieved bar instead.
            if (model.countAvg > 0) {
                float convert = 0;
                if (tabPosition == 3) {
                    // Tab 3 plots the per-count average with its fractional part dropped: achieved
                    // 151 with countAvg 2 gives 75.5, stored as 75.0.
                    convert = (int) (model.achieved / model.countAvg);
                    yVal1.add(new BarEntry(graphPosition, convert));  //achieved
                } else {
                    // Month positions 0, 1, 2 and 7 plot the total truncated to a whole number
                    // (for example 8421.7 becomes 8421); every other position plots the truncated
                    // average.
                    if (monthPosition == 0 || monthPosition == 1 || monthPosition == 2 || monthPosition == 7) {
                        yVal1.add(new BarEntry(graphPosition, (int) model.achieved));  //achieved
                    } else {
                        yVal1.add(new BarEntry(graphPosition, (int) (model.achieved / model.countAvg)));  //achieved
                    }
                }
            } else {
                yVal1.add(new BarEntry(graphPosition, 0));  //achieved
            }
            // Target is appended on every non-sleep path, so each call adds exactly one entry to
            // each list and the two bar sets stay the same length for grouping.
            yVal2.add(new BarEntry(graphPosition, (float) model.target));  //target
        }
    }

    /****************************** Set data for distance for bar graph **********************************/
    public static void setBarChartDataForDistance(GraphRootModel model, int graphPosition,
                                                  int tabPosition, List<BarEntry> yVal1, List<BarEntry> yVal2, int monthPosition) {
        //For Set Distance Graph data according to tab
        if (model.countAvg > 0) {
            // Unlike setBarChartData, only month positions 0, 1 and 2 plot the raw total here, and
            // no value is truncated: achieved 5.37 with countAvg 2 plots 2.685 at other positions.
            if (monthPosition != 0 && monthPosition != 1 && monthPosition != 2) {
                yVal1.add(new BarEntry(graphPosition, (float) (model.achieved / model.countAvg)));  //achieved
            } else {
                // Debug log of the raw achieved value on the total path.
                Log.d("SSSSSSS", "bsbsb: " + (float) model.achieved);
                yVal1.add(new BarEntry(graphPosition, (float) model.achieved));  //achieved
            }
        } else {
            yVal1.add(new BarEntry(graphPosition, 0));  //achieved
        }
        // One target entry per call, even when countAvg is zero, keeps yVal2 aligned with yVal1.
        yVal2.add(new BarEntry(graphPosition, (float) model.target));  //target
    }


    /**
     * Builds a CombinedChart in which the bar layer always holds the target and achieved sets, and
     * a flat line layer is added for most metrics. The bar width and grouping are applied only
     * after setData, because getBarData reads the data now attached to the chart.
     */
    public static void setBarChartUI(CombinedChart mChart, List<BarEntry> yVal1, List<BarEntry> yVal2,
                                     List<String> xAxisValues, float count, int tabPos, float barWidth,
                                     float barSpace, float groupSpace, int xAxisLabelCount, float xAxisMaxValue,
                                     float financeGraphPageSize, boolean isBlankGraph, boolean isDistance,
                                     boolean isFat, boolean isMonthlyGPA) {


        mChart.clear();
        // set1 holds achieved values and set2 holds target values; isFat goes into
        // setAchieveLabel's monthly flag.
        BarDataSet set1 = new BarDataSet(yVal1, setAchieveLabel(tabPos, isFat, isDistance));
        BarDataSet set2 = new BarDataSet(yVal2, setTargetLabel(tabPos, isDistance));

        set1.setColor(AppUtil.getColor(R.color.color_ff0a41));
        set1.setDrawValues(false);

        // Target bars get a transparent color for every tab except 4 (BP), where set2 carries the
        // reading labelled Systolic and keeps its default color.
        if (tabPos != 4) {
            set2.setColor(android.R.color.transparent);
        }

        set2.setDrawValues(false);

        // Target is the first set, so within each group its bar sits before the achieved bar.
        BarData data = new BarData(set2, set1);
        data.setValueFormatter(new LargeValueFormatter());
        data.setDrawValues(false);

        //Bar Chart
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXOffset(5f);

        //X-Axis Value
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // The formatter maps each integer x index to the label at that position in xAxisValues.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(xAxisLabelCount);
        // The x range runs from 0 to xAxisMaxValue, matching groupBars, which lays groups out
        // starting at x = 0.
        xAxis.setAxisMaximum(xAxisMaxValue);
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);
        // Labels are centred between the integer boundaries, so each label sits under its group of
        // bars.
        xAxis.setCenterAxisLabels(true);

        //Y-Axis value
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        leftAxis.setAxisMinimum(0f);
        // isFat is passed as setMaxYAxis's last flag, which for steps and calories makes the data
        // maximum win over the target.
        setMaxYAxis(tabPos, leftAxis, count, isBlankGraph, isFat);


        LineData lineData = new LineData();
        String traget = "";
        // The "Target" legend text is used only for metrics other than BP and heart rate and only
        // when the graph is not blank.
        if (tabPos != 4 && tabPos != 8 && !isBlankGraph) {
            traget = "Target";
        }
        CombinedData combinedData = new CombinedData();
        // The target line is added only when the chart is not BP, not heart rate, not blank and
        // not a distance chart; otherwise the combined data has bars alone.
        if (tabPos != 4 && tabPos != 8 && !isBlankGraph && !isDistance) {
            LineDataSet lineDataSet;
            // For fat charts and tab 7 the line gets a null label and a transparent color, so it
            // takes up data but shows neither a visible stroke nor target text.
            if (isFat || tabPos == 7) {
                lineDataSet = new LineDataSet(getLineEntriesData(tabPos, isBlankGraph), null);
            } else {
                lineDataSet = new LineDataSet(getLineEntriesData(tabPos, isBlankGraph), traget);
            }

            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setCircleColor(AppUtil.getColor(android.R.color.transparent));
            lineDataSet.setCircleRadius(0f);

            if (isFat || tabPos == 7) {
                lineDataSet.setColor(AppUtil.getColor(android.R.color.transparent));
            } else {
                lineDataSet.setColor(AppUtil.getColor(R.color.color_ffe2e9));
            }

            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet.setDrawValues(false);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(lineDataSet);

            // The line layer is attached only when built, while the bar layer on the next line is
            // always attached.
            combinedData.setData(lineData);
        }
        combinedData.setData(data);

        mChart.setData(combinedData);
        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setDescription(null);
        mChart.setDragEnabled(true);
        mChart.getBarData().setBarWidth(barWidth);
        // groupBars rewrites the x of every bar entry into groups starting at 0, spaced by
        // groupSpace and barSpace, so the graphPosition values stored earlier are replaced here.
        mChart.getBarData().groupBars(0, groupSpace, barSpace);
        ((CombinedData) mChart.getData()).setHighlightEnabled(false);
        // Evaluates to true, so the legend is shown.
        mChart.getLegend().setEnabled(!false);
        // Caps how many x units are visible at once; dragging scrolls through the rest.
        mChart.setVisibleXRangeMaximum(financeGraphPageSize);
        mChart.setVisibleXRangeMinimum(0f);
        mChart.animateY(600, Easing.EasingOption.Linear);
        mChart.invalidate();
    }

    /**
     * Adds one candle per sleep record at x = i - 1. The start and end times become fractional
     * hours, and the map is looked up by whole hour, so minutes are dropped: a start at 22:40
     * gives 22.67 and looks up key 22. A record is skipped when either hour has no mapping.
     */
    public static void setCandleChartData(GraphRootModel model, int i,
                                          List<CandleEntry> yVal1, Map<Integer, Float> maps) {
        float openL;
        float closeH;

        for (SleepData sleepData : model.sleepDataList) {
            closeH = onDateConvertToTimeFrom(sleepData.sleepFrom);
            openL = onDateConvertToTimeFrom(sleepData.sleepTo);
            Float fValue1 = maps.get((int) closeH);
            Float fValue2 = maps.get((int) openL);
            if (fValue1 != null && fValue2 != null) {
                // The arguments are shadow high, shadow low, open and close, so the candle opens
                // at the end-time value and closes at the start-time value. It is a decreasing
                // candle whenever the start value is lower, which setCandleChartUI paints filled.
                yVal1.add(new CandleEntry((i - 1), fValue2, fValue1,
                        fValue2, fValue1));
            }
        }
    }


    /**
     * Uses the device's default time zone and ignores seconds: a timestamp at 23:45 local time
     * returns 23.75.
     */
    public static float onDateConvertToTimeFrom(long timeInMilliSec) {
        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTimeInMillis(timeInMilliSec);
        int from_hour = calendarFrom.get(Calendar.HOUR_OF_DAY);
        int from_min = calendarFrom.get(Calendar.MINUTE);
        return ((float) from_hour + ((float) from_min / 60.0f));
    }

    /**
     * Builds the same candles as setCandleChartData but also returns the last record's end hour
     * plus 2. For example, an end at 06:30 returns 8.5. That result comes from the raw hour even
     * when the map lookup skipped the candle. An empty list returns lastTime unchanged.
     */
    public static float setCandleChartDayData(GraphRootModel model, int
            i, List<CandleEntry> yVal1, float lastTime, Map<Integer, Float> map) {

        float closeH;
        float openL;
        for (SleepData sleepData : model.sleepDataList) {
            closeH = onDateConvertToTimeFrom(sleepData.sleepFrom);
            openL = onDateConvertToTimeFrom(sleepData.sleepTo);
            Log.d("KKKK", "setCandleChartDayData:  closeL :" + closeH + " openH" + openL);
            Float fValue1 = map.get((int) closeH);
            Float fValue2 = map.get((int) openL);
            Log.d("KKKK", "setCandleChartDayData:  closeL :" + fValue1 + " openH" + fValue2);
            if (fValue1 != null && fValue2 != null) {
                yVal1.add(new CandleEntry((i - 1), fValue2, fValue1,
                        fValue2, fValue1));
            }
            // Overwritten on each pass, so only the final record in the list determines the
            // returned value.
            lastTime = openL + 2;
        }
        return lastTime;
    }


    /**
     * Draws the sleep candles against a fixed 24-hour axis. A candle's y values must come from the
     * caller's maps in the same 0–25 space as the axis below, or they will not line up with the
     * hour labels.
     */
    public static void setCandleChartUI(CandleStickChart mChart, List<CandleEntry> yVal1,
                                        List<String> xAxisValues, float count, int tabPos,
                                        float barWidth, float barSpace, float groupSpace,
                                        int xAxisLabelCount, float xAxisMaxValue,
                                        float financeGraphPageSize, boolean isBlankGraph, boolean isDistance,
                                        boolean isFat) {
        // Twenty-five label strings, non-blank at every third position, stepping three hours from
        // 18 through 00 and back to 18 across the axis.
        ArrayList<String> valuesYAXis = new ArrayList<>();

        valuesYAXis.add("18");
        valuesYAXis.add(" ");
        valuesYAXis.add(" ");
        valuesYAXis.add(" 21");
        valuesYAXis.add(" ");
        valuesYAXis.add(" ");
        valuesYAXis.add("00");
        valuesYAXis.add(" ");
        valuesYAXis.add(" ");
        valuesYAXis.add(" 3");
        valuesYAXis.add(" ");
        valuesYAXis.add(" ");
        valuesYAXis.add(" 6");
        valuesYAXis.add(" ");
        valuesYAXis.add(" ");
        valuesYAXis.add(" 9");
        valuesYAXis.add(" ");
        valuesYAXis.add(" ");
        valuesYAXis.add("12");
        valuesYAXis.add(" ");
        valuesYAXis.add(" ");
        valuesYAXis.add("15");
        valuesYAXis.add(" ");
        valuesYAXis.add(" ");
        valuesYAXis.add("18");


        mChart.clear();

        CandleDataSet set1 = new CandleDataSet(yVal1, setAchieveLabel(tabPos, isFat, isDistance));
        set1.setDrawIcons(true);

        set1.setDrawValues(false);

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShowCandleBar(true);
        set1.setDecreasingColor(AppUtil.getColor(R.color.color_tab_select));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXOffset(5f);

        //X-Axis Value
        XAxis xAxis = mChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(xAxisLabelCount);
        // One extra unit on the right and half a unit on the left (two for fat charts) keep the
        // candles at the first and last integer x from being cut at the edges.
        xAxis.setAxisMaximum(xAxisMaxValue + 1);
        if (isFat) {
            xAxis.setAxisMinimum(-2f);
        } else {
            xAxis.setAxisMinimum(-.5f);
        }

        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setCenterAxisLabels(false);

        //Y-Axis value
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        // Granularity 1 with one more label slot than strings makes the axis step by whole units,
        // one per string in valuesYAXis.
        leftAxis.setGranularity(1f);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setValueFormatter(new SleepGraphYAxisValueFormatter(valuesYAXis));
        leftAxis.setAxisMinimum(0f);
        // The axis is pinned to 0–25 whatever the data holds, so values outside that range fall
        // off the chart.
        leftAxis.setAxisMaximum(25f);
        leftAxis.setLabelCount(valuesYAXis.size() + 1);


        CandleData data = new CandleData(set1);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        // Dragging is off, so only the range set by the visible-range limits below is shown.
        mChart.setDragEnabled(false);
        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setDescription(null);
        mChart.setData(data);
        ((CandleData) mChart.getData()).setHighlightEnabled(false);
        mChart.getLegend().setEnabled(true);
        mChart.setVisibleXRangeMaximum(financeGraphPageSize);
        // At least seven x units stay visible even when fewer candles exist.
        mChart.setVisibleXRangeMinimum(7);
        mChart.animateY(600, Easing.EasingOption.Linear);
        mChart.invalidate();
    }

    /**
     * Plots two point series, with yVal2 drawn as "Min" in the primary color and yVal1 drawn as
     * "Max" in red. The hole color of each set matches its fill, so the circles render as solid
     * dots.
     */
    public static void setScatterChartUI(ScatterChart mChart, List<Entry> yVal1, List<Entry> yVal2,
                                         List<String> xAxisValues, float count, int tabPos,
                                         float barWidth, float barSpace, float groupSpace, int xAxisLabelCount,
                                         float xAxisMaxValue, float financeGraphPageSize, boolean isBlankGraph, boolean isDistance,
                                         boolean isFat, boolean isMonthlyGPA) {

        mChart.clear();

        // Index 0 ("Min") labels the yVal2 set and index 1 ("Max") labels the yVal1 set.
        String[] setLabel = setAchieveLabelForHeartRate();

        ScatterDataSet set1 = new ScatterDataSet(yVal2, setLabel[0]);
        set1.setDrawIcons(true);
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setScatterShapeHoleRadius(4f);
        set1.setScatterShapeHoleColor(App.getInstance().getResources().getColor(R.color.colorPrimary));

        set1.setDrawValues(false);
        set1.setColor(App.getInstance().getResources().getColor(R.color.colorPrimary));
        set1.setValueTextColor(App.getInstance().getResources().getColor(R.color.colorPrimary));

        ScatterDataSet set2 = new ScatterDataSet(yVal1, setLabel[1]);
        set2.setDrawIcons(true);
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setScatterShapeHoleRadius(4f);
        set2.setScatterShapeHoleColor(AppUtil.getColor(R.color.color_ff0a41));
        set2.setDrawValues(false);
        set2.setColor(AppUtil.getColor(R.color.color_ff0a41));
        set2.setValueTextColor(AppUtil.getColor(R.color.color_ff0a41));

        ScatterData data3 = new ScatterData(set1, set2);
        // Data is set before the axes are configured; the axis settings still apply because
        // invalidate runs at the end.
        mChart.setData(data3);
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(true);

        ((ScatterData) mChart.getData()).setHighlightEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setDoubleTapToZoomEnabled(false);


        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXOffset(5f);
        l.setWordWrapEnabled(false);

        l.setFormToTextSpace(10f);
        l.setTextSize(12f);
        l.setTextColor(AppUtil.getColor(R.color.colorBlack));
        l.setForm(Legend.LegendForm.CIRCLE);

        //X-Axis Value
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(xAxisLabelCount);
        // The x axis here uses xAxisMaxValue without the extra unit added in the candle chart.
        xAxis.setAxisMaximum(xAxisMaxValue);
        if (isFat) {
            xAxis.setAxisMinimum(-2f);
        } else {
            xAxis.setAxisMinimum(-.5f);
        }

        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setCenterAxisLabels(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLabels(true);
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);

        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        // Comes after setScaleEnabled(true) above, so the chart ends with scaling disabled.
        mChart.setScaleEnabled(false);
        mChart.setDescription(null);

        mChart.setVisibleXRangeMaximum(financeGraphPageSize);
        mChart.setVisibleXRangeMinimum(7);
        mChart.animateY(600, Easing.EasingOption.Linear);
        mChart.invalidate();
    }


    /**
     * Appends one achieved point and one target point at x, with no averaging; tabPos does not
     * affect the result.
     */
    public static void setLineChartData(GraphRootModel model, int x,
                                        int tabPos, List<Entry> yVal1, List<Entry> yVal2) {

        yVal1.add(new Entry(x, (float) model.achieved));  //achieved
        yVal2.add(new Entry(x, (float) model.target));  //target
    }

    /**
     * Draws only yVals1 as a single filled line and adds dashed heart-rate zone lines computed
     * from the stored user's age. yVals2 is accepted but not plotted.
     */
    public static void setLineChartUI(LineChart mChart, List<Entry> yVals1, List<Entry> yVals2,
                                      List<String> xAxisValues, float count, int tabPos,
                                      float barWidth, float barSpace, float groupSpace,
                                      int xAxisLabelCount, float xAxisMaxValue,
                                      float financeGraphPageSize, boolean isBlankGraph,
                                      boolean isDistance) {

        mChart.clear();

        // The empty label has no effect on screen, because the legend is disabled below.
        LineDataSet set1 = new LineDataSet(yVals1, "");

        set1.setDrawFilled(true);
        set1.setDrawValues(false);
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setFillColor(ContextCompat.getColor(App.getInstance(), R.color.colorWhite));
        set1.setColor(ContextCompat.getColor(App.getInstance(), R.color.colorTomato));
        set1.setLineWidth(1.5f);
        LineData data = new LineData(set1);
        data.setValueFormatter(new LargeValueFormatter());
        data.setDrawValues(false);

        // A single point has no segment to draw, so its circle is made visible; with two or more
        // points the circles are fully transparent.
        if (yVals1.size() == 1) {
            set1.setCircleColor(AppUtil.getColor(R.color.colorTomato));
            set1.setCircleColorHole(AppUtil.getColor(R.color.colorTomato));
        } else {
            set1.setCircleColor(AppUtil.getColor(R.color.colorFullTrans));
            set1.setCircleColorHole(AppUtil.getColor(R.color.colorFullTrans));
        }


        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXOffset(5f);
        l.setEnabled(false);
        l.setFormSize(0.0f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setWordWrapEnabled(false);


        //X-Axis Value
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(xAxisLabelCount);
        xAxis.setAxisMaximum(xAxisMaxValue);
        xAxis.setAxisMinimum(0);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setCenterAxisLabels(false);
        // Leaves 10 x units of empty space past the last value on the right.
        xAxis.setSpaceMax(10f);

        //Y-Axis value
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);

        leftAxis.setAxisMinimum(0f);
        User user = PreferenceKeeper.getInstance().getUser();
        int age = 0;
        int fatburnzone = 0;
        int cardioZone = 0;
        int peakZone = 0;

        // Zones come from 220 minus age, taken at 50, 60 and 70 percent with integer arithmetic:
        // age 30 gives 190, then 95, 114 and 133. Without a user or profile all three stay 0, and
        // the lines are drawn at the bottom of the axis. dob is dereferenced without a check, so
        // it must be set.
        if (user != null && user.userProfile != null) {
            age = GraphUtils.getAge(user.userProfile.dob.longValue());
            Log.d("BBBB", "age: " + age);
            int maxReatRate = 220 - age;
            fatburnzone = maxReatRate * 50 / 100;
            cardioZone = maxReatRate * 60 / 100;
            peakZone = maxReatRate * 70 / 100;

        }
        Log.d("BBBB", "fatBurnZone: " + fatburnzone);
        Log.d("BBBB", "cardioZone: " + cardioZone);
        Log.d("BBBB", "peakZone: " + peakZone);


        // Each zone line is drawn in its own color, and its label shows the computed value, such
        // as "Cardio Zone(114)".
        setLimitLineSToLineGraph(leftAxis, fatburnzone, "Fat Burn Zone(" + fatburnzone + ")",
                AppUtil.getColor(R.color.colorCornflowerBlue));
        setLimitLineSToLineGraph(leftAxis, cardioZone, "Cardio Zone(" + cardioZone + ")",
                AppUtil.getColor(R.color.colorPrimary));
        setLimitLineSToLineGraph(leftAxis, peakZone, "Peak Zone(" + peakZone + ")",
                AppUtil.getColor(R.color.colorTomato));

        mChart.setPinchZoom(true);
        mChart.setTouchEnabled(true);
        mChart.setDoubleTapToZoomEnabled(true);
        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        mChart.setDescription(null);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // The Y maximum is the caller's count plus 50, so a peak of 160 gives an axis up to 210.
        leftAxis.setAxisMaximum((count + 50));
        mChart.setData(data);
        mChart.setDragEnabled(true);
        ((LineData) mChart.getData()).setHighlightEnabled(false);
        mChart.getLegend().setEnabled(false);
        mChart.setVisibleXRangeMaximum(financeGraphPageSize);
        mChart.animateY(600, Easing.EasingOption.Linear);
        mChart.setMaxHighlightDistance(300);
        // This later call replaces the financeGraphPageSize limit set above, so at most 20 x units
        // are visible at once.
        mChart.setVisibleXRangeMaximum(20);
        // Scrolls the viewport to x = 100 after the data and the 20-unit window are in place.
        mChart.moveViewToX(100);
        mChart.invalidate();
    }


    /****************************** Add a dashed limit line to the Line Graph ********************************/

    private static void setLimitLineSToLineGraph(YAxis leftAxis, float limitValue, String title, int color) {
        LimitLine ll;
        // Each call adds a new LimitLine to the axis, and none are removed here, so repeated calls
        // on the same chart add further lines.
        ll = new LimitLine(limitValue, title);
        ll.setLineColor(color);
        // Dashes are 10 units on and 3 off, with a phase of 1; the label text uses the line's
        // color.
        ll.enableDashedLine(10f, 3f, 1f);
        ll.setLineWidth(1f);
        ll.setTextStyle(Paint.Style.FILL);
        ll.setTextColor(color);
        leftAxis.addLimitLine(ll);
    }

    /************************ Build a flat target line for the Graph, with a default when no target is stored **************************/

    private static List<Entry> getLineEntriesData(int tabPos, boolean isBlankGraph) {
        // Builds a flat line of 32 points at x = 0 through 31 at the target height, independent of
        // how many bars exist. The height starts at 6000 and is replaced by the stored Target
        // field for the tab. BP is fixed at 0 and heart rate at 100. A blank steps graph uses 500.
        // With no stored Target, or a tab outside 0–8, the height stays 6000.
        List<Entry> values = new ArrayList<>();

        double chartValue = 6000;
        Target target = PreferenceKeeper.getInstance().getTarget();
        if (target != null) {
            switch (tabPos) {
                case 0: // Steps
                    chartValue = target.steps;

                    if (isBlankGraph) {
                        chartValue = 500;
                    }
                    break;

                case 1: // Active
                    chartValue = target.activeTime;
                    break;

                case 2: // Calories
                    chartValue = target.burnedCalorie;
                    break;

                case 3: // Weight
                    chartValue = target.weight;
                    break;

                case 4: // BP
                    chartValue = 0;
                    break;

                case 5: // Sleep
                    chartValue = target.sleepData;
                    break;

                case 6: // Water
                    chartValue = target.waterIntake;
                    break;

                case 7: // Distance
                    chartValue = target.distance;
                    break;

                case 8: // Heart Rate
                    chartValue = 100;
                    break;
            }
        }

        for (int i = 0; i < 32; i++) {
            values.add(new Entry(i, (float) chartValue));
        }

        return values;
    }

    /**************************************** This method is used to set custom maximum score of YAxis **************************************/
    private static void setMaxYAxis(int tabPos, YAxis leftAxis, float financeGraphMaxValue, boolean isBlankGraph, boolean isMontlyGPA) {
        // Tabs 0–3, 5 and 6 read fields of the stored Target; when none is stored they use the
        // same 6000 fallback as getLineEntriesData.
        Target target = PreferenceKeeper.getInstance().getTarget();
        // Without a stored Target, tabs that would read it scale from the larger of the data
        // maximum and 6000, plus a quarter: a data maximum of 8000 gives 10000. A blank steps
        // graph uses 500. Tabs 4, 7 and 8 skip this branch because their cases do not read the
        // Target.
        if (target == null && tabPos != 4 && tabPos != 7 && tabPos != 8) {
            float fallbackMax = Math.max(financeGraphMaxValue, 6000f);
            leftAxis.setAxisMaximum(isBlankGraph && tabPos == 0 ? 500f : fallbackMax + (fallbackMax / 4));
            return;
        }

        switch (tabPos) {
            case 0: // Steps
                float yMaxValue = (float) target.steps;
                // The data maximum replaces the target when it is higher or when the monthly flag
                // is set, and the axis adds a quarter of headroom: target 10000 with data 12000
                // gives 15000. With the flag set, a data maximum below the target also wins, so
                // the axis can end below the target line.
                if (isMontlyGPA || financeGraphMaxValue > target.steps) {
                    yMaxValue = financeGraphMaxValue;
                }
                // A blank steps graph ignores both values and uses a fixed 500.
                if (isBlankGraph) {
                    leftAxis.setAxisMaximum(500f);
                } else {
                    leftAxis.setAxisMaximum(yMaxValue + (yMaxValue / 4));
                }
                break;

            case 1: // Active
                yMaxValue = (float) target.activeTime;
                if (financeGraphMaxValue > target.activeTime) {
                    yMaxValue = financeGraphMaxValue;
                }

                leftAxis.setAxisMaximum(yMaxValue + (yMaxValue / 4));
                break;

            case 2: // Calories
                yMaxValue = (float) target.burnedCalorie;
                if (isMontlyGPA || financeGraphMaxValue > target.burnedCalorie) {
                    yMaxValue = financeGraphMaxValue;
                }

                leftAxis.setAxisMaximum(yMaxValue + (yMaxValue / 4));
                break;

            case 3: // Weight
                yMaxValue = (float) target.weight;
                if (financeGraphMaxValue > target.weight) {
                    yMaxValue = financeGraphMaxValue;
                }

                leftAxis.setAxisMaximum(yMaxValue + (yMaxValue / 4));
                break;

            case 4: // BP
                leftAxis.setAxisMaximum(200f);
                break;

            case 5: // Sleep
                yMaxValue = (float) target.sleepData;
                if (financeGraphMaxValue > target.sleepData) {
                    yMaxValue = financeGraphMaxValue;
                }

                leftAxis.setAxisMaximum(yMaxValue + (yMaxValue / 4));
                break;

            case 6: // Water
                yMaxValue = (float) target.waterIntake;
                if (financeGraphMaxValue > target.waterIntake) {
                    yMaxValue = financeGraphMaxValue;
                }

                leftAxis.setAxisMaximum(yMaxValue + (yMaxValue / 4));
                break;

            case 7: // Distance
                // Distance ignores the target entirely, so a data maximum of 0 yields an axis
                // maximum of 0.
                yMaxValue = financeGraphMaxValue;
                leftAxis.setAxisMaximum(yMaxValue + (yMaxValue / 4));
                break;

            case 8: // Heart Rate
                // Heart rate uses a fixed 150, and BP a fixed 200 above; a tab outside 0–8 matches
                // no case and leaves the axis maximum unset.
                leftAxis.setAxisMaximum(150f);
                break;
        }
    }

    /**************************************** This method is used to set Achive label *********************************/

    private static String[] setAchieveLabelForHeartRate() {
        // setScatterChartUI reads index 0 for its first set and index 1 for its second.
        String[] labelArray = new String[2];
        labelArray[0] = "Min";
        labelArray[1] = "Max";
        return labelArray;
    }

    /**************************************** This method is used to set Achive label *********************************/

    private static String setAchieveLabel(int tabPos, boolean isMontlyGPA, boolean isDistance) {
        // Returns "Avg. Achieved" only when isDistance is true and the monthly flag is false;
        // otherwise it returns "Achieved". The bar and candle UI methods pass isFat in the monthly
        // slot.
        String label;
        if (isMontlyGPA || !isDistance) {
            label = "Achieved";
        } else {
            label = "Avg. Achieved";
        }

        // The tab switch runs after the flags and overrides them: BP becomes "Diastolic" and heart
        // rate is always "Achieved".
        switch (tabPos) {
            case 4: // BP
                label = "Diastolic";
                break;

            case 8: // Heart Rate
                label = "Achieved";
                break;
        }
        return label;
    }

    /**************************************** This method is used to set Target label *********************************/

    private static String setTargetLabel(int tabPos, boolean isDistance) {
        // Returns "Systolic" only for tab 4 on a non-distance chart; every other case gives an
        // empty label.
        String label = "";
        if (!isDistance) {
            switch (tabPos) {
                case 4: // BP
                    label = "Systolic";
                    break;
            }
        }
        return label;
    }
}

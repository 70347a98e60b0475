/*
 * Turns per-period GraphRootModel records into MPAndroidChart entries, then styles and fills bar,
 * candle, scatter and line charts with them. Callers first call a set...Data method once per x
 * position, and each call appends points to lists the caller owns. They then pass those lists to
 * the matching set...UI method, which clears the chart, wraps the lists in data sets, sets up
 * legend and axes, attaches the data and starts a 600 ms Y animation. The integer type selects
 * which stored target from PreferenceKeeper draws the bar chart's goal line and caps its left
 * axis, and it also changes the legend labels.
 */
package com.app.fitplus.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * All members are static and the class has no fields, so the only input shared between calls is
 * the target object that the bar-chart helpers read from PreferenceKeeper.
 */
public class GraphFlot {

    /**
     * Appends exactly one achieved bar and one target bar at xAxis, so both lists keep the same
     * length for later grouping. When selectedType is 5, achieved is divided by 3600 and keeps its
     * fraction, e.g. 27000 becomes 7.5. Otherwise the achieved bar is the plain total for type 0,
     * 1, 2 or 7, or the total divided by countAvg for other types and always when selectedType is
     * 3. That result is cut to a whole number, e.g. 10 over 3 gives 3.
     */
    public static void setBarChartData(GraphRootModel graphRootModel, int xAxis, int selectedType, List<BarEntry> barEntrieAchieved, List<BarEntry> barEntriesTarget, int type){

        if (selectedType == 5) {
            float achieved = ((float) graphRootModel.achieved) / 3600f;
            float target = (float) graphRootModel.target;
            barEntrieAchieved.add(new BarEntry(xAxis, achieved));
            barEntriesTarget.add(new BarEntry(xAxis, target));
        }else {
            // A countAvg of zero or less gives a zero-height achieved bar instead of dividing, but
            // the target bar below is still added, so the two lists keep matching indexes.
            if (graphRootModel.countAvg > 0) {
                if (selectedType == 3){
                    barEntrieAchieved.add(new BarEntry(xAxis, (int)(graphRootModel.achieved / graphRootModel.countAvg)));
                } else if (type == 0 || type == 1 || type == 2 || type == 7) {
                    barEntrieAchieved.add(new BarEntry(xAxis, (int) graphRootModel.achieved));
                } else {
                    barEntrieAchieved.add(new BarEntry(xAxis, (int)(graphRootModel.achieved / graphRootModel.countAvg)));
                }
            } else {
                barEntrieAchieved.add(new BarEntry(xAxis,  0f));
            }
            barEntriesTarget.add(new BarEntry(xAxis, (float) graphRootModel.target));
        }

    }


    /**
     * Same one-bar-per-list contract as setBarChartData, but fractions are kept: types 0, 1 and 2
     * plot the total achieved value, and any other type plots achieved divided by countAvg, e.g.
     * 5.0 over 2 gives 2.5. A countAvg of zero or less gives a zero bar.
     */
    public static void setBarChartDataForDistance(GraphRootModel graphRootModel, int xAxis, int selectedType, List<BarEntry> barEntrieAchieved, List<BarEntry> barEntriesTarget, int type){
        if (graphRootModel.countAvg > 0) {
            if (type == 0 || type == 1|| type == 2) {
                // Debug log only; it does not change the entries.
                Log.d("SSSSSSS","bsbsb: "+ (float) graphRootModel.achieved);
                barEntrieAchieved.add(new BarEntry(xAxis, (float) graphRootModel.achieved));
            } else {
                barEntrieAchieved.add(new BarEntry(xAxis, (float)(graphRootModel.achieved / graphRootModel.countAvg)));
            }
        } else {
            barEntrieAchieved.add(new BarEntry(xAxis,  0f));
        }
        barEntriesTarget.add(new BarEntry(xAxis, (float) graphRootModel.target));
    }



    /**
     * Draws achieved bars grouped beside target bars on a CombinedChart, plus a flat target line
     * in some views. The two lists should have equal length, because groupBars lays out the data
     * sets entry by entry at matching indexes.
     */
    public static void setBarChartUI(CombinedChart lv, List<BarEntry> barEntrieAchieved, List<BarEntry> barEntriesTarget, List<String> titles,
                                     float maxY, int type, float barWidth, float barSpace, float groupSpace, int countX, float maxX, float x, boolean isWeekDay,boolean isAvg,boolean isDaily,boolean isHeartRate) {
        // Clearing first drops the previous CombinedData, so no stale data sets survive a redraw.
        lv.clear();
        // isAvg is passed into the parameter that setAchieveLabel names isWeekDay, so averaged
        // views get the "Avg. Achieved" label unless isDaily is set.
        BarDataSet barDataSetAchieved = new BarDataSet(barEntrieAchieved, setAchieveLabel(type, isDaily, isAvg));
        BarDataSet barDataSetTarget = new BarDataSet(barEntriesTarget, setTargetLabel(type, isAvg));

        barDataSetAchieved.setColor(AppUtil.getColor(R.color.color_ff0a41));
        barDataSetAchieved.setDrawValues(false);

        if (type != 4) {
            // Only type 4 keeps the library's default colour for the target bars; every other type
            // recolours them here.
            barDataSetTarget.setColor(android.R.color.transparent);
        }
        barDataSetTarget.setDrawValues(false);

        // The target set is listed first, so inside each group the target bar sits left of the
        // achieved bar once groupBars lays them out.
        BarData barData = new BarData(barDataSetTarget, barDataSetAchieved);
        barData.setValueFormatter(new LargeValueFormatter());
        barData.setDrawValues(false);

        lv.setDrawBarShadow(false);
        lv.setDrawValueAboveBar(false);
        lv.setPinchZoom(false);
        lv.setDoubleTapToZoomEnabled(false);

        Legend l = lv.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXOffset(5f);

        XAxis xAxis = lv.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // only intervals of 1 day
        // IndexAxisValueFormatter turns an x value into an index into titles, so titles needs one
        // label per group position starting at 0.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(titles));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(countX);
        xAxis.setAxisMaximum(maxX);
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);
        // Centred labels sit between whole x values, which lines them up with the middle of each
        // bar group because groupBars starts the groups at x = 0.
        xAxis.setCenterAxisLabels(true);

        YAxis leftAxis = lv.getAxisLeft();

        // only whole numbers get a label
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // E.g. 3.0 prints "3", while 2.5 leaves a difference of 0.5 and prints an empty
                // string.
                int i = (int) value;
                if((value - i) != 0)
                    return "";
                return String.valueOf(i);
            }
        });

        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        leftAxis.setAxisMinimum(0f);
        // Called after setAxisMinimum, so the axis runs from 0 up to a per-type ceiling taken from
        // the stored target or from maxY.
        setMaxYAxis(type, leftAxis, maxY, isWeekDay,isDaily);

        LineData data = new LineData();
        String txt = "Target";

        if (type == 4 || type == 8 || isWeekDay)
            txt = "";

        CombinedData combinedData = new CombinedData();
        // The flat goal line is added only for types other than 4 and 8 and only in views that are
        // neither weekday nor averaged; in all other cases the chart shows bars alone.
        if (type != 4 && type != 8 && !isWeekDay && !isAvg) {
             LineDataSet set;
             // Daily views and type 7 build the line with a null label instead of "Target" and
             // recolour it below.
             if(isDaily || type==7){
                 set = new LineDataSet(getLineEntriesData(type, isWeekDay), null);
             }else{
                 set = new LineDataSet(getLineEntriesData(type, isWeekDay), txt);
             }


            set.setLineWidth(1.5f);
            set.setCircleColor(AppUtil.getColor(android.R.color.transparent));
            set.setCircleRadius(0f);
            if(isDaily || type==7){
                set.setColor(AppUtil.getColor(android.R.color.transparent));
            }else{
                set.setColor(AppUtil.getColor(R.color.color_ffe2e9));
            }
            // Bezier smoothing still draws a straight horizontal line here, since all 32 points
            // share one height.
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set.setDrawValues(false);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            data.addDataSet(set);
            combinedData.setData(data);
        }
        // CombinedData keeps line data and bar data in separate slots, so this call does not
        // replace the line data set above.
        combinedData.setData(barData);
        lv.setData(combinedData);


        lv.getAxisLeft().setEnabled(true);
        lv.getAxisRight().setEnabled(false);
        lv.setScaleEnabled(false);
        lv.setDescription(null);
        lv.setDragEnabled(true);

        // Bar width has to be set before groupBars because the group layout is computed from it.
        // Each group is (barWidth + barSpace) * 2 + groupSpace wide, e.g. 0.35, 0.05 and 0.2 give
        // exactly 1, matching the x granularity. getBarData only returns data after the setData
        // call above.
        lv.getBarData().setBarWidth(barWidth);
        lv.getBarData().groupBars(0f, groupSpace, barSpace);

        ((CombinedData) lv.getData()).setHighlightEnabled(false);
        lv.getLegend().setEnabled(true);
        // The visible range is set after setData, since the library measures it against the loaded
        // x range; x is how many x units fit on screen before dragging is needed.
        lv.setVisibleXRangeMaximum(x);
        lv.setVisibleXRangeMinimum(0);
        lv.animateY(600, Easing.EasingOption.Linear);
        lv.invalidate();
    }


    /**
     * For each sleep record of one period, converts its start and end to clock hours, truncates
     * them to whole hours and looks both up in hourToDepth, e.g. 22:45 looks up key 22. A candle
     * spanning the two mapped values is added at xAxis - 1. Records whose start hour or end hour
     * has no mapping are skipped, and an empty sleepDataList adds nothing.
     */
    public static void setCandleChartData(GraphRootModel graphRootModel, int xAxis, List<CandleEntry> barEntries, Map<Integer, Float> hourToDepth){

            for (SleepData sleepData : graphRootModel.sleepDataList) {
                float fromDate = onDateConvertToTimeFrom(sleepData.sleepFrom);
                float toDate = onDateConvertToTimeFrom(sleepData.sleepTo);
                Float openH = hourToDepth.get((int) fromDate);
                Float closeL = hourToDepth.get((int) toDate);

                if (openH != null && closeL != null) {
                    // CandleEntry takes x, shadow high, shadow low, open and close. Passing closeL
                    // as both high and open, and openH as both low and close, makes the body and
                    // the shadow cover the same span, so no wick sticks out.
                    barEntries.add(new CandleEntry(xAxis - 1, closeL, openH, closeL, openH));
                }
            }


    }

    /**
     * Same lookup and candle rule as setCandleChartData, but it also returns two hours past the
     * end time of the last record, e.g. a last record ending at 6:30 returns 8.5. With an empty
     * list the incoming pre comes back unchanged. The end time feeds the return value even when
     * its hour has no mapping and no candle is added.
     */
    public static float setCandleChartDayData(GraphRootModel graphRootModel, int xAxis, List<CandleEntry> barEntries,float pre, Map<Integer, Float> hourToDepth){
        for (SleepData sleepData : graphRootModel.sleepDataList) {
            float fromDate = onDateConvertToTimeFrom(sleepData.sleepFrom);
            float toDate = onDateConvertToTimeFrom(sleepData.sleepTo);
            Log.d("KKKK","setCandleChartDayData:  closeL :"+fromDate+" openH"+toDate);

            Float openH = hourToDepth.get((int) fromDate);
            Float closeL = hourToDepth.get((int) toDate);

            Log.d("KKKK","setCandleChartDayData:  closeL :"+openH+" openH"+closeL);

            if(closeL!=null && openH!=null){
                barEntries.add(new CandleEntry(xAxis - 1, closeL, openH, closeL, openH));
            }

            pre = toDate+2;
        }
        return pre;
    }

    /**
     * Converts a millisecond timestamp to local clock time in fractional hours, using the default
     * time zone through Calendar: 23:15 gives 23.25. Seconds and the date are dropped, so the same
     * clock time on different days gives the same value.
     */
    public static float onDateConvertToTimeFrom(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        return (float) calendar.get(Calendar.HOUR_OF_DAY) + (((float) calendar.get(Calendar.MINUTE)) / 60f);
    }

    /**
     * Draws the candles built by the candle data helpers on a fixed left axis from 0 to 25, with x
     * padding on both sides so the first and last candles are not cut off.
     */
    public static void setCandleChartUI(CandleStickChart lv, List<CandleEntry> barEntries, List<String> titles,
                                        float maxY, int type, float barWidth, float barSpace, float groupSpace, int countX, float maxX, float x, boolean isWeekDay,boolean isAvg,boolean isDaily) {

        // 25 entries in which every third one is a clock label (18, 21, 00, 3, 6, 9, 12, 15 and
        // back to 18) and the rest are blanks, so neighbouring entries stand for neighbouring
        // hours from one 18 round to the next.
        ArrayList<String> yVals = new ArrayList<>();
        yVals.add("18"); yVals.add(" "); yVals.add(" "); yVals.add(" 21"); yVals.add(" "); yVals.add(" ");
        yVals.add("00"); yVals.add(" "); yVals.add(" "); yVals.add(" 3"); yVals.add(" "); yVals.add(" ");
        yVals.add(" 6"); yVals.add(" "); yVals.add(" "); yVals.add(" 9");  yVals.add(" "); yVals.add(" ");
        yVals.add("12"); yVals.add(" ");  yVals.add(" "); yVals.add("15"); yVals.add(" "); yVals.add(" ");
        yVals.add("18");

        lv.clear();

        CandleDataSet barDataSetAchieved = new CandleDataSet(barEntries, setAchieveLabel(type, isDaily, isAvg));
        barDataSetAchieved.setDrawIcons(true);
        barDataSetAchieved.setDrawValues(false);

        barDataSetAchieved.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Only the decreasing colour and style are set below; candles whose open is not greater
        // than close keep the library's increasing or neutral defaults.
        barDataSetAchieved.setShowCandleBar(true);

        barDataSetAchieved.setDecreasingColor(AppUtil.getColor(R.color.color_tab_select));
        barDataSetAchieved.setDecreasingPaintStyle(Paint.Style.FILL);

        Legend l = lv.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXOffset(5f);

        XAxis xAxis = lv.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setValueFormatter(new IndexAxisValueFormatter(titles));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(countX);
        // One extra unit past maxX, and a start of -2 for daily views or -0.5 otherwise, leave
        // room around the candles, which sit at xAxis - 1.
        xAxis.setAxisMaximum(maxX + 1f);
        if(isDaily){
            xAxis.setAxisMinimum(-2f);
        }else {
            xAxis.setAxisMinimum(-0.5f);
        }
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setCenterAxisLabels(false);

        YAxis leftAxis = lv.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        leftAxis.setGranularity(1f);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setValueFormatter(new SleepGraphYAxisValueFormatter(yVals));

        leftAxis.setAxisMinimum(0f);
        // A fixed range of 0 to 25 with granularity 1 keeps the labels on whole steps that line up
        // with the yVals entries.
        leftAxis.setAxisMaximum(25f);
        leftAxis.setLabelCount(yVals.size()+1);

        CandleData candleData = new CandleData(barDataSetAchieved);

        lv.setPinchZoom(false);
        lv.setDoubleTapToZoomEnabled(false);

        // Dragging is turned off for this chart, unlike the bar, scatter and line charts.
        lv.setDragEnabled(false);
        lv.getAxisLeft().setEnabled(true);
        lv.getAxisRight().setEnabled(false);
        lv.setScaleEnabled(false);
        lv.setDescription(null);
        lv.setData(candleData);

        ((CandleData) lv.getData()).setHighlightEnabled(false);
        lv.getLegend().setEnabled(true);
        lv.setVisibleXRangeMaximum(x);
        // The chart will not zoom in closer than seven x units.
        lv.setVisibleXRangeMinimum(7f);
        lv.animateY(600, Easing.EasingOption.Linear);
        lv.invalidate();
    }


    /**
     * Plots the average values as primary-coloured circles under the first legend label and the
     * max values as circles in the second colour under the second label. The left axis starts at 0
     * and uses large-number formatting.
     */
    public static void setScatterChartUI(ScatterChart lv, List<Entry> barEntriesMax, List<Entry> barEntriesAvg, List<String> titles,
                                         float maxY, int type, float barWidth, float barSpace, float groupSpace, int countX, float maxX, float x, boolean isWeekDay,boolean isAvg,boolean isDaily,boolean isThirdGraph) {

        lv.clear();

        // leg[0] labels the average list and leg[1] labels the max list, in the fixed order
        // returned by setAchieveLabelForHeartRate.
        String[] leg = setAchieveLabelForHeartRate();

        ScatterDataSet scatterDataSetAchieved = new ScatterDataSet(barEntriesAvg, leg[0]);
        scatterDataSetAchieved.setDrawIcons(true);
        scatterDataSetAchieved.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        scatterDataSetAchieved.setScatterShapeHoleRadius(4);
        scatterDataSetAchieved.setScatterShapeHoleColor(App.getInstance().getResources().getColor(R.color.colorPrimary));
        scatterDataSetAchieved.setDrawValues(false);
        scatterDataSetAchieved.setColor(App.getInstance().getResources().getColor(R.color.colorPrimary));
        scatterDataSetAchieved.setValueTextColor(App.getInstance().getResources().getColor(R.color.colorPrimary));

        ScatterDataSet scatterDataSetTarget = new ScatterDataSet(barEntriesMax, leg[1]);
        scatterDataSetTarget.setDrawIcons(true);
        scatterDataSetTarget.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        scatterDataSetTarget.setScatterShapeHoleRadius(4);
        scatterDataSetTarget.setScatterShapeHoleColor(AppUtil.getColor(R.color.color_ff0a41));
        scatterDataSetTarget.setDrawValues(false);
        scatterDataSetTarget.setColor(AppUtil.getColor(R.color.color_ff0a41));
        scatterDataSetTarget.setValueTextColor(AppUtil.getColor(R.color.color_ff0a41));

        ScatterData scatterData = new ScatterData(scatterDataSetAchieved, scatterDataSetTarget);
        lv.setData(scatterData);
        lv.setDrawGridBackground(false);
        lv.setTouchEnabled(true);

        ((ScatterData) lv.getData()).setHighlightEnabled(false);
        lv.setDragEnabled(true);
        // The later setScaleEnabled(false) call overrides this, so the chart ends with scaling off
        // while the pinch-zoom flag stays set.
        lv.setScaleEnabled(true);
        lv.setPinchZoom(true);
        lv.setDoubleTapToZoomEnabled(false);

        Legend l = lv.getLegend();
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


        XAxis xAxis = lv.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setValueFormatter(new IndexAxisValueFormatter(titles));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(countX);
         xAxis.setAxisMaximum(maxX);
        // A start of -2 for daily views, and -0.5 otherwise, keeps the first points off the left
        // edge.
        if(isDaily){
            xAxis.setAxisMinimum(-2f);
        }else {
            xAxis.setAxisMinimum(-0.5f);
        }
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setCenterAxisLabels(false);

        YAxis leftAxis = lv.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLabels(true);
        // LargeValueFormatter shortens large axis values with a suffix, e.g. 1500 shows as 1.5k.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);


        lv.getAxisLeft().setEnabled(true);
        lv.getAxisRight().setEnabled(false);
        lv.setScaleEnabled(false);
        lv.setDescription(null);
        // Set after setData above, so the limits act on the loaded data's x range.
        lv.setVisibleXRangeMaximum(x);
        lv.setVisibleXRangeMinimum(7);

        lv.animateY(600, Easing.EasingOption.Linear);
        lv.invalidate();
    }


    /**
     * Appends one point per list at pos, with achieved and target converted to float without any
     * scaling.
     */
    public static void setLineChartData(GraphRootModel graphRootModel, int pos, int type, List<Entry> barEntrieAchieved, List<Entry> barEntriesTarget){
        barEntrieAchieved.add(new Entry(pos, (float)(graphRootModel.achieved)));
        barEntriesTarget.add(new Entry(pos, (float)(graphRootModel.target)));
    }

    /**
     * Draws two filled lines over the same x positions, labelled Systolic and Diastolic, or Min
     * and Max when isMinMax is set. The y axis starts at 0 and tops out at maxY + 50, e.g. 140
     * becomes 190.
     */
    public static void setLineChartUI(LineChart lv, List<Entry> barEntrieAchieved, List<Entry> barEntriesTarget, List<String> titles,
                                      float maxY, int type, float barWidth, float barSpace, float groupSpace, int countX, float maxX, float x, boolean isWeekDay, boolean isMinMax) {

        lv.clear();

        String legAchieve = "Systolic";
        String legTarget = "Diastolic";
        if(isMinMax){
            legAchieve = "Min";
            legTarget = "Max";
        }

        // The data set variables are named after the legend labels, not after the lists they hold,
        // so everything set on achieve applies to the barEntriesTarget points and everything set
        // on target applies to barEntrieAchieved.
        LineDataSet achieve = new LineDataSet(barEntriesTarget, legAchieve);
        LineDataSet target = new LineDataSet(barEntrieAchieved, legTarget);

        achieve.setDrawFilled(true);
        // set drawable only on API 18 and above
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(App.getInstance(), R.drawable.bg_blood_pressure);
            achieve.setFillDrawable(drawable);
        } else {
            achieve.setFillColor(Color.BLACK);
        }

        target.setDrawFilled(true);
        // set drawable only on API 18 and above
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(App.getInstance(), R.drawable.bg_blood_pressure);
            target.setFillDrawable(drawable);
        } else {
            target.setFillColor(Color.BLACK);
        }

        achieve.setColor(AppUtil.getColor(R.color.color_ff0a41_1));
        achieve.setDrawValues(false);

        target.setColor(AppUtil.getColor(R.color.color_ffcdd8_b2));
        target.setDrawValues(false);

        // Fill alpha is set on the second set only, with a value of 9 on the 0 to 255 scale.
        target.setFillAlpha(9);

        LineData barData = new LineData(achieve, target);
        barData.setValueFormatter(new LargeValueFormatter());
        barData.setDrawValues(false);

        achieve.setCircleColor(AppUtil.getColor(R.color.color_ff0a41));
        achieve.setCircleColorHole(AppUtil.getColor(R.color.color_ff0a41));

        target.setCircleColor(AppUtil.getColor(R.color.color_ffcdd8));
        target.setCircleColorHole(AppUtil.getColor(R.color.color_ffcdd8));

        Legend l = lv.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXOffset(5f);

        XAxis xAxis = lv.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setValueFormatter(new IndexAxisValueFormatter(titles));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(countX);
        xAxis.setAxisMaximum(maxX);
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setCenterAxisLabels(false);

        YAxis leftAxis = lv.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(5f);
        leftAxis.setAxisMinimum(0f);


        lv.setPinchZoom(false);
        lv.setDoubleTapToZoomEnabled(false);

        lv.getAxisLeft().setEnabled(true);
        lv.getAxisRight().setEnabled(false);

        lv.setScaleEnabled(false);
        lv.setDescription(null);
        // The 50 units of headroom above maxY keep the highest point below the top edge.
        leftAxis.setAxisMaximum(maxY + 50);
        lv.setData(barData);
        lv.setDragEnabled(true);

        ((LineData)lv.getData()).setHighlightEnabled(false);
        lv.getLegend().setEnabled(true);
        lv.setVisibleXRangeMaximum(x);
        lv.setVisibleXRangeMinimum(0f);
        lv.animateY(600, Easing.EasingOption.Linear);
        lv.invalidate();
    }


    /**
     * Builds 32 equal points at x 0 to 31, all at the metric's stored target, for the flat goal
     * line. The height is 6000 when no target is stored or the type has no case, 0 for types 4 and
     * 8, and 500 for steps in weekday views.
     */
    private static List<Entry> getLineEntriesData(int type, boolean isWeekDay) {
        double target = 6000;
        List<Entry> entries = new ArrayList<>();
        Target tar = PreferenceKeeper.getInstance().getTarget();
        if (tar != null) {
            switch (type) {
                case 0:
                    target = tar.steps;
                    if (isWeekDay) {
                        target = 500;
                    }
                    break;
                case 1:
                    target = tar.activeTime;
                    break;
                case 2:
                    target = tar.burnedCalorie;
                    break;
                case 3:
                    target = tar.weight;
                    break;
                case 4:
                case 8:
                    target = 0;
                    break;
                case 5:
                    target = tar.sleepData;
                    break;
                case 6:
                    target = tar.waterIntake;
                    break;
                case 7:
                    target = tar.distance;
                    break;
            }
        }

        for (int i = 0; i < 32; i++) {
            entries.add(new Entry(i, (float)target));
        }
        return entries;
    }

    /**
     * For most types the maximum is 1.25 times the larger of the stored target and yMax; e.g. a
     * steps target of 8000 gives 12500 with a yMax of 10000 and 10000 with a yMax of 5000. Daily
     * steps and calorie views use yMax whatever the target is. Weekday steps are fixed at 500,
     * type 4 at 220 and type 8 at 150, and type 7 uses yMax alone. The stored target is
     * dereferenced for the target-based types, so it must exist when those types are drawn; other
     * types leave the maximum untouched.
     */
    private static void setMaxYAxis(int type, YAxis leftAxis, float yMax, boolean isWeekDay,boolean isDaily) {
        Target tar = PreferenceKeeper.getInstance().getTarget();
        switch (type) {
            case 0:
                float m = (float) tar.steps;
                if (isWeekDay) {
                    leftAxis.setAxisMaximum(500f);
                } else {

                    if (isDaily || yMax > tar.steps) {
                        m = yMax;
                    }
                    leftAxis.setAxisMaximum(m + (m / 4f));
                }
                break;
            case 1:
                float a = (float) tar.activeTime;
                if (yMax > tar.activeTime) {
                    a = yMax;
                }
                leftAxis.setAxisMaximum(a + (a / 4f));
                break;
            case 2:
                float c = (float) tar.burnedCalorie;

                if (isDaily || yMax > tar.burnedCalorie) {
                    c = yMax;
                }
                leftAxis.setAxisMaximum(c + (c / 4f));
                break;
            case 3:
                float w = (float) tar.weight;
                if (yMax > tar.weight) {
                    w = yMax;
                }
                leftAxis.setAxisMaximum(w + (w / 4f));
                break;
            case 5:
                float s = (float) tar.sleepData;
                if (yMax > tar.sleepData) {
                    s = yMax;
                }
                leftAxis.setAxisMaximum(s + (s / 4f));
                break;
            case 4:
                leftAxis.setAxisMaximum(220f);
                break;
            case 6:
                float wt = (float) tar.waterIntake;
                if (yMax > tar.waterIntake) {
                    wt = yMax;
                }
                leftAxis.setAxisMaximum(wt + (wt / 4f));
                break;
            case 7:
                leftAxis.setAxisMaximum(yMax + (yMax / 4f));
                break;
            case 8:
                leftAxis.setAxisMaximum(150f);
                break;
        }
    }

    /**
     * Only non-averaged type 4 gets the "Systolic" label; every other case returns an empty
     * string, which becomes the bar chart's target data set label. The parameter named isWeekDay
     * receives isAvg from setBarChartUI.
     */
    private static String setTargetLabel(int type, boolean isWeekDay) {
        String txt = "";
        if (!isWeekDay && type == 4)
            txt = "Systolic";
        return txt;
    }

    /**
     * Starts as "Achieved" and switches to "Avg. Achieved" when the view is not daily and the
     * third flag is set. Type 4 then overrides this with "Diastolic", and type 8 forces "Achieved"
     * even in averaged views. Callers pass isAvg as the third argument.
     */
    private static String setAchieveLabel(int type, boolean isDaily, boolean isWeekDay) {
        String achieve = "Achieved";
        if (!isDaily && isWeekDay)
            achieve = "Avg. Achieved";
        if (type == 4) {
            achieve = "Diastolic";
        }else if (type == 8) {
            achieve = "Achieved";
        }
        return achieve;
    }

    /**
     * Returns the fixed pair {"Min", "Max"}; setScatterChartUI relies on this order, using index 0
     * for the average points and index 1 for the max points.
     */
    private static String[] setAchieveLabelForHeartRate() {
        String achieve = "Min";
        String avg = "Max";
        return new String[]{achieve, avg};
    }
}

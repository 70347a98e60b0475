/*
 * Configures MPAndroidChart charts for the outdoor run screens. renderData styles a LineChart,
 * picks axis label formatters by type, and draws one or two filled curves built by getDataSet.
 * getElevationSpeedData and getPaceData turn RunningData samples into Entry lists spread along the
 * run distance and return them as Object[2], ready for renderData. setGraphUIForWeek sums workout
 * totals into seven weekday slots, draws them as grouped bars, and returns those slots.
 */
package com.app.fitplus.ui.home.outdoor.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.home.outdoor.model.RunningData;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OutdoorGraphUtils {


    /**
     * entryListPace is drawn only when value is true. type 0 labels the axes for elevation, 1 for
     * speed, and 2 for pace in mm:ss; any other type keeps the formatters the chart already has.
     */
    public static void renderData(LineChart lineChart, List<Entry> entryListData, List<Entry> entryListPace, boolean value, int type) {

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.enableGridDashedLine(0f, 0f, 0f);
        leftAxis.setDrawZeroLine(false);

        leftAxis.setDrawLimitLinesBehindData(false);
        leftAxis.setTextSize(12);
        leftAxis.setTypeface(Typeface.create("product_sans_bold.ttf", Typeface.BOLD));

        XAxis xAxis = lineChart.getXAxis();

        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLimitLinesBehindData(false);
        xAxis.setDrawGridLines(true);
        xAxis.setTextSize(12);

        xAxis.setTypeface(Typeface.create("product_sans_bold.ttf", Typeface.BOLD));
        // Prints at most two decimals and drops trailing zeros, for example 3.456 becomes "3.46"
        // and 2.0 becomes "2".
        final DecimalFormat df = new DecimalFormat("##.##");
        if (type == 0) {
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Labels at zero or below show the unit text instead of a number, so the axis
                    // origin carries the unit.
                    if (value <= 0) {
                        return " /km";
                    } else {
                        return df.format(value);
                    }
                }
            });
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value <= 0) {
                        return "m";
                    } else {
                        return df.format(value);
                    }
                }
            });

        } else if (type == 1) {
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value <= 0) {
                        return " /km";
                    } else {
                        return df.format(value);
                    }
                }
            });
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value <= 0) {
                        return "km/h";
                    } else {
                        return df.format(value);
                    }
                }
            });
        } else if (type == 2) {
            // Only the Y axis changes here, so the X axis keeps whatever formatter an earlier call
            // left on this chart.
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return OutdoorUtils.convertFloatMMSS(value);
                }
            });
        }

        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisRight().setDrawGridLines(true);
        lineChart.getAxisRight().setDrawAxisLine(true);
        lineChart.getAxisRight().setTextColor(Color.BLACK);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        LineDataSet dataSet1 = getDataSet(entryListData, R.drawable.bg_gradient_graph_1);
        dataSets.add(dataSet1);
        if (value) {
            LineDataSet dataSet2 = getDataSet(entryListPace, R.drawable.bg_gradient_graph_2);
            dataSets.add(dataSet2);
        }

        // Aims for six Y labels without forcing that count, so the chart may round to neater
        // intervals.
        leftAxis.setLabelCount(6, false);
        LineData lineData = new LineData(dataSets);

        lineChart.setScaleEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(true);

        // Resets any zoom left from an earlier call before the new data is set.
        lineChart.fitScreen();

        lineChart.setData(lineData);

    }

    /**
     * Produces a fill-only curve: width 0, no circles, no value text, no highlight. p is the
     * drawable resource used as the area fill under the Bezier line.
     */
    private static LineDataSet getDataSet(List<Entry> entryListData, int p) {
        LineDataSet dataSet = new LineDataSet(entryListData, "");
        dataSet.setDrawIcons(true);

        // draw dashed line
        dataSet.enableDashedHighlightLine(0f, 0f, 0f);

        dataSet.setHighlightEnabled(false);

        dataSet.setDrawCircles(false);
        dataSet.setCircleRadius(0);
        dataSet.setDrawCircleHole(false);
        dataSet.setColor(AppUtil.getColor(R.color.color_26ff0a41));
        dataSet.setLineWidth(0f);
        dataSet.setValueTextSize(7f);
        dataSet.setDrawFilled(true);
        dataSet.setFormLineWidth(0);
        dataSet.setFormSize(15.f);

        dataSet.setFillDrawable(ContextCompat.getDrawable(App.getInstance(), p));
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawValues(false);
        return dataSet;
    }

    /**
     * Builds seven slots, Sun to Sat, each starting at 0. Every model with a nonzero achieved
     * value is added to slot day-1; days outside 1..7 are skipped. For example, models of 2.5 and
     * 3 on day 2 make Mon 5.5. The filled slots are returned to the caller.
     */
    public static List<GraphRootModel> setGraphUIForWeek(CombinedChart mChart, List<GraphRootModel> list) {
        List<String> weekName = new ArrayList<String>();
        List<GraphRootModel> graphRootModelList = new LinkedList<>();
        weekName.add("Sun");
        weekName.add("Mon");
        weekName.add("Tue");
        weekName.add("Wed");
        weekName.add("Thu");
        weekName.add("Fri");
        weekName.add("Sat");

        for (int i = 0; i < 7; i++) {
            GraphRootModel rootModel = new GraphRootModel();
            rootModel.achieved = 0.;
            rootModel.time = weekName.get(i);
            graphRootModelList.add(rootModel);
        }

        if (list != null)
            for (GraphRootModel model : list) {
                if (model.achieved != 0) {
                    int day = GraphUtils.getWeekFromExercise(model.created);
                    if (day > 0 && graphRootModelList.size() >= day) {
                        GraphRootModel rootModel = graphRootModelList.get(day - 1);
                        // Both operands are cast to float before adding, so the sum carries float
                        // precision, not double.
                        rootModel.achieved = (float) rootModel.achieved + (float) model.achieved;
                        graphRootModelList.set(day - 1, rootModel);
                    }
                }
            }

        ArrayList<BarEntry> emptyList = new ArrayList<>();
        List<BarEntry> yVals1 = new ArrayList<>();

        int count = 1;
        float maxValue = 0;
        for (GraphRootModel rootModel : graphRootModelList) {

            // Bars sit at x = 1..7, and their height is truncated to an int, so 5.5 draws as 5
            // while maxValue keeps 5.5.
            yVals1.add(new BarEntry(count, (int) rootModel.achieved));
            if ((float) rootModel.achieved > maxValue)
                maxValue = (float) rootModel.achieved;
            count = count + 1;
        }

        mChart.clear();

        BarDataSet set1 = new BarDataSet(yVals1, "m");
        BarDataSet set2 = new BarDataSet(emptyList, "");

        set1.setColor(AppUtil.getColor(R.color.color_ff0a41));
        set1.setDrawValues(false);

        set2.setColor(Color.TRANSPARENT);
        set2.setDrawValues(false);

        // The empty, transparent set comes first in each group, taking the left slot so the
        // visible bar sits in the right half.
        BarData d = new BarData(set2, set1);
        d.setValueFormatter(new LargeValueFormatter());
        d.setDrawValues(false);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.getLegend().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();

        //XAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setValueFormatter(new IndexAxisValueFormatter(weekName));
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(7);
        xAxis.setAxisMaximum(7);
        xAxis.setAxisMinimum(0);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setCenterAxisLabels(true);

        YAxis y = mChart.getAxisLeft();
        // Labels appear only on whole numbers; fractional ticks print blank.
        y.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int num = (int) value;
                float dif = value - num;
                if (dif != 0) {
                    return "";
                } else {
                    return String.valueOf(num);
                }
            }
        });
        y.setDrawGridLines(false);
        y.setSpaceTop(5);
        y.setAxisMinimum(0f);
        // Leaves 10 units of headroom; a peak of 5.5 sets the top to 15.5.
        float d1 = maxValue + 10f;
        y.setAxisMaximum(d1);

        CombinedData data = new CombinedData();
        data.setData(d);
        mChart.setData(data);

        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setDescription(null);
        mChart.setDragEnabled(true);

        mChart.getBarData().setBarWidth(0.13f);
        // Group width is 2 × (0.13 + 0.07) + 0.59 = 0.99, so the seven groups start at 0 and fit
        // inside the 0..7 axis with centred labels.
        mChart.getBarData().groupBars(0, 0.59f, 0.07f);

        mChart.getData().setHighlightEnabled(false);
        mChart.getLegend().setEnabled(true);
        float mChartXRange = 7;
        mChart.setVisibleXRangeMaximum(mChartXRange);
        mChart.setVisibleXRangeMinimum(0);
        mChart.animateY(600, Easing.EasingOption.Linear);
        mChart.invalidate();
        mChart.fitScreen();
        return graphRootModelList;
    }

    /**
     * Spreads samples evenly along distance (x = i × distance / n) and returns [entries, values].
     * The values are altitude when value is true, otherwise speed in km/h (the file holds m/s).
     */
    public static Object[] getElevationSpeedData(List<RunningData> runningData, float distance, boolean value) {
        List<Entry> entryList = new ArrayList<>();
        List<Float> floatList = new ArrayList<>();
        // With an empty list this divides by zero, but the loop never runs, so both lists come
        // back empty.
        double d = distance / runningData.size();
        double index = 0.;
        double temp = 0.;
        for (RunningData data : runningData) {
            double diff = index - temp;
            // While temp is still 0 every sample is taken; after that a sample is kept only once
            // index has advanced more than 0.03 beyond the last kept one. For example, distance 1
            // over 100 samples (step 0.01) keeps indexes 0, 0.01, 0.05, 0.09 and so on. floatList
            // is thinned the same way.
            if (temp == 0. || diff > 0.03) {
                Entry entry;
                if (value) {
                    floatList.add((float) data.altitude);
                    entry = new Entry((float) index, (float) data.altitude);
                } else {
                    floatList.add((float) data.speed * 3.6f);
                    entry = new Entry((float) index, (float) data.speed * 3.6f);
                }
                entryList.add(entry);
                temp = index;
            }
            index = index + d;
        }
        Object[] object = new Object[2];
        object[0] = entryList;
        object[1] = floatList;
        return object;

    }

    /**
     * Returns [thinned entries, all accepted paces]; unlike getElevationSpeedData, the second list
     * is not thinned.
     */
    public static Object[] getPaceData(List<RunningData> runningData, float distance) {
        List<Entry> entries = new ArrayList<>();
        List<Float> paceList = new ArrayList<>();
        for (RunningData model : runningData) {
            String pace = model.pace;
            if (!TextUtils.isEmpty(pace) && pace.contains(":")) {
                // The colon becomes a decimal point, so "5:30" parses as 5.30, not 5.5. A string
                // that is still not a number throws NumberFormatException to the caller. Only
                // values that are nonzero and below 300 are kept.
                float str = Float.parseFloat(pace.replace(":", "."));
                if (str != 0f && str < 300f) {
                    paceList.add(Float.parseFloat(pace.replace(":", ".")));
                }
            }

        }

        List<Float> floatList = new ArrayList<>(paceList);

        // The step comes from the accepted paces only, so skipped samples do not stretch the X
        // axis.
        float d = distance / (float) paceList.size();
        float index = 0F;
        float temp = 0f;
        for (Float data : floatList) {
            float diff = index - temp;
            if (temp == 0f || diff > 0.03) {
                Entry entry = new Entry(index, data);
                entries.add(entry);
                temp = index;
            }
            index = index + d;
        }


        Object[] object = new Object[2];
        object[0] = entries;
        object[1] = paceList;
        return object;

    }
}

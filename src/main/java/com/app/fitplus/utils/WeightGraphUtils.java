/*
 * Turns weight and body-composition readings into line charts grouped by hour, week day, month day
 * or month, and provides date-range and formatting helpers for querying and showing that data. The
 * filterExercise overloads turn Exercise records into GraphRootModel readings stored under key 3.
 * The setGraphUIFor methods place those readings in fixed buckets using the get...FromExercise
 * parsers, average each bucket into chart entries, and pass them to
 * GraphFlotWeight.setLineChartUI. getMinMaxSumAchieved then summarises the returned lists through
 * their countAvg fields. The range helpers build start and end strings in the same literal-Z
 * pattern the parsers read, and addExercise packs the targets as JSON for APICallManager.
 */
package com.app.fitplus.utils;

import android.os.Build;
import android.util.Log;

import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.BloodPressureModel;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.TargetModel;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.device.weight.WeightUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class WeightGraphUtils {
    /**
     * Filled on the first getMonth call and then reused by every later call, including the year
     * chart's bucket labels and summary labels.
     */
    private static List<String> xMonth = null;
    private static Map<Integer, Float> mapForSleep = null;
    private static ArrayList<String> xTime = null;

    /**
     * Accepts indexes 0 to 12, because the list holds thirteen labels and index 12 repeats the
     * label at 11; any other index throws IndexOutOfBoundsException from the list.
     */
    public static String getMonth(int monthIndex) {
        if (xMonth == null) {
            xMonth = new ArrayList<>();
            xMonth.add("Jan");
            xMonth.add("Feb");
            xMonth.add("Mar");
            xMonth.add("Apr");
            xMonth.add("May");
            xMonth.add("June");
            xMonth.add("Jul");
            xMonth.add("Aug");
            xMonth.add("Sep");
            xMonth.add("Oct");
            xMonth.add("Nov");
            xMonth.add("Dec");
            xMonth.add("Dec");

        }
        return xMonth.get(monthIndex);
    }

    /**
     * Builds 24 hour buckets, averages each hour's nonzero readings into one achieved point, and
     * draws a flat target series at -1. The returned list holds only the 24 placeholders, with no
     * appended summary rows. A placeholder gets the id and deviceId of the last reading that fell
     * into its hour.
     */
    public static List<GraphRootModel> setGraphUIForDay(boolean isBig, LineChart lineChart, List<GraphRootModel> graphRootModelListData, int type) {
        List<String> xDayTime;
        List<GraphRootModel> graphRootModelList;
        Map<String, Integer> mapForDay;
        xDayTime = new ArrayList<>();
        graphRootModelList = new LinkedList<>();
        GraphRootModel tempGraphRootModel;
        mapForDay = new LinkedHashMap<>();
        // Turns the two-digit hour string from AppUtil.findDate into a bucket index; an hour
        // string not among these keys yields null, and the reading is then dropped.
        mapForDay.put("00", 0);
        mapForDay.put("01", 1);
        mapForDay.put("02", 2);
        mapForDay.put("03", 3);
        mapForDay.put("04", 4);
        mapForDay.put("05", 5);
        mapForDay.put("06", 6);
        mapForDay.put("07", 7);
        mapForDay.put("08", 8);
        mapForDay.put("09", 9);
        mapForDay.put("10", 10);
        mapForDay.put("11", 11);
        mapForDay.put("12", 12);
        mapForDay.put("13", 13);
        mapForDay.put("14", 14);
        mapForDay.put("15", 15);
        mapForDay.put("16", 16);
        mapForDay.put("17", 17);
        mapForDay.put("18", 18);
        mapForDay.put("19", 19);
        mapForDay.put("20", 20);
        mapForDay.put("21", 21);
        mapForDay.put("22", 22);
        mapForDay.put("23", 23);

        // Both label sets have 24 entries, one per hour bucket. The large chart labels only three
        // positions and leaves the rest blank; the small chart labels every third hour.
        if (isBig) {
            xDayTime.add("0");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add("12");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add("23");
        } else {
            xDayTime.add(" 0");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" 3");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" 6");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add(" 9");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add("12");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add("15");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add("18");
            xDayTime.add(" ");
            xDayTime.add(" ");
            xDayTime.add("21");
            xDayTime.add(" ");
            xDayTime.add(" ");
        }
        // Placeholders are created before any data is read, so every hour keeps a row even when it
        // has no readings.
        for (int i = 0; i < 24; i++) {
            tempGraphRootModel = new GraphRootModel();
            tempGraphRootModel.achieved = 0;
            tempGraphRootModel.time = String.valueOf(i);
            tempGraphRootModel.sleepDataList = new ArrayList<>();
            tempGraphRootModel.countAvg = 0;
            graphRootModelList.add(tempGraphRootModel);

        }
        Map<Integer, List<GraphRootModel>> tempGraphRootModelList = new LinkedHashMap<>();
        Integer time = null;
        if (graphRootModelListData != null) {
            for (GraphRootModel graphRootModel : graphRootModelListData) {
                // Zero readings are skipped, so an hour whose readings are all zero gets no point
                // rather than a zero point.
                if (graphRootModel.achieved != 0) {
                    time = mapForDay.get(AppUtil.findDate(getTimeFromExercise(graphRootModel.created)));
                    // Readings are grouped here as copies with countAvg 1; averaging happens
                    // later, so the order of the input list does not change a bucket's mean.
                    if (time != null && graphRootModelList.size() > time) {
                        GraphRootModel graphRootModel1 = graphRootModelList.get(time);
                        graphRootModel1.id = graphRootModel.id;
                        graphRootModel1.deviceId = graphRootModel.deviceId;
                        GraphRootModel graphRootModel2 = new GraphRootModel();
                        graphRootModel2.achieved = graphRootModel.achieved;
                        graphRootModel2.weightResistance = graphRootModel.weightResistance;
                        graphRootModel2.deepSleep = graphRootModel.deepSleep;
                        graphRootModel2.countAvg = 1;
                        List<GraphRootModel> tempList = tempGraphRootModelList.get(time);
                        if (tempList == null) {
                            tempList = new ArrayList<>();
                        }
                        tempList.add(graphRootModel2);
                        tempGraphRootModelList.put(time, tempList);

                    }
                }
            }
        }

        List<Entry> entriesTarget = new ArrayList<>();
        List<Entry> entriesAchieved = new ArrayList<>();
        int k = 0;
        // k walks the buckets in order, so the entry's x equals the hour. Example: readings 70 and
        // 72 in hour 8 give the entry (8, 71). Hours with no readings add no entry, which leaves
        // gaps in the line.
        for (GraphRootModel graphRootModel : graphRootModelList) {
            List<GraphRootModel> values = tempGraphRootModelList.get(k);
            if (values != null) {
                double achived = 0.0d;

                for (GraphRootModel value : values) {
                    achived += value.achieved;
                }
                achived = (float) achived / values.size();
                entriesAchieved.add(new Entry(k, (float) achived));
            }
            k++;
        }

        k = 0;
        // Every hour gets y = -1, so the day chart's target series never follows the stored target
        // weight.
        for (GraphRootModel graphRootModel : graphRootModelList) {
            entriesTarget.add(new Entry(k, -1));
            k++;
        }
        // The three 24 arguments equal the number of hour buckets and labels built above.
        GraphFlotWeight.setLineChartUI(lineChart, entriesAchieved, entriesTarget, xDayTime, 120, type, .17f, 0.07f, .5f, 24, 24, 24,isBig,false);
        // The large chart hides the left axis and the legend; the small chart shows them.
        lineChart.getAxisLeft().setEnabled(!isBig);
        lineChart.getLegend().setEnabled(!isBig);
        lineChart.fitScreen();
        return graphRootModelList;
    }

    /**
     * Groups readings by day of week, Sunday first, averages each day's absolute values into one
     * point, and adds a target line. The returned list holds the seven placeholders followed by
     * one averaged summary row per day with data.
     */
    public static List<GraphRootModel> setGraphUIForWeek(LineChart lineChart, List<GraphRootModel> graphRootModelListData, int type, int typePage) {
        int k = 0;
        List<String> xWeekDay;
        List<GraphRootModel> graphRootModelList;
        xWeekDay = new ArrayList<>();
        graphRootModelList = new LinkedList<>();
        GraphRootModel graphRootModel;
        xWeekDay.add("Sun");
        xWeekDay.add("Mon");
        xWeekDay.add("Tue");
        xWeekDay.add("Wed");
        xWeekDay.add("Thu");
        xWeekDay.add("Fri");
        xWeekDay.add("Sat");
        for (int i = 0; i < 7; i++) {
            graphRootModel = new GraphRootModel();
            graphRootModel.achieved = 0.0d;
            graphRootModel.target = 0.0d;
            graphRootModel.sleepDataList = new ArrayList<>();
            graphRootModel.time = xWeekDay.get(i);
            graphRootModel.countAvg = 0;
            graphRootModelList.add(graphRootModel);
        }
        Map<Integer, List<GraphRootModel>> tempGraphRootModelList = new LinkedHashMap<>();
        if (graphRootModelListData != null) {
            for (GraphRootModel graphRootModel1 : graphRootModelListData) {
                // Zero readings are skipped before bucketing.
                if (graphRootModel1.achieved != 0.0) {
                    // The day of week runs from 1 for Sunday to 7 for Saturday. It is 0 when
                    // parsing fails, and the m > 0 check then drops the reading.
                    int m = getWeekFromExercise(graphRootModel1.created);

                    if (m > 0 && graphRootModelList.size() >= m) {
                        // Shifting to zero-based indexes lines the buckets up with xWeekDay, where
                        // index 0 is "Sun".
                        m = m - 1;
                        GraphRootModel graphRootModel2 = graphRootModelList.get(m);

                        graphRootModel2.id = graphRootModel1.id;
                        graphRootModel2.deviceId = graphRootModel1.deviceId;
                        List<GraphRootModel> tempList = tempGraphRootModelList.get(m);
                        GraphRootModel graphRootModel3 = new GraphRootModel();
                        // The absolute value is stored, so a negative body-detail value still
                        // plots above zero.
                        graphRootModel3.achieved = Math.abs(graphRootModel1.achieved);
                        graphRootModel3.weightResistance = graphRootModel1.weightResistance;
                        graphRootModel3.deepSleep = graphRootModel1.deepSleep;
                        graphRootModel3.countAvg = 1;
                        graphRootModel3.created = graphRootModel1.created;
                        if (tempList == null) {
                            tempList = new ArrayList<>();
                        }

                        tempList.add(graphRootModel3);
                        tempGraphRootModelList.put(m, tempList);

                    }
                }
            }
        }

        List<Entry> entriesTarget = new ArrayList<>();
        List<Entry> entriesAchieved = new ArrayList<>();
        k = 0;
        for (GraphRootModel graphRootModel2 : graphRootModelList) {
            List<GraphRootModel> values = tempGraphRootModelList.get(k);
            if (values != null) {
                double achived = 0.0d;
                for (GraphRootModel value : values) {
                    achived += value.achieved;
                }
                achived = (float) achived / values.size();
                entriesAchieved.add(new Entry(k, (float) achived));
            }

            k++;
        }

        k = 0;
        for (GraphRootModel graphRootModel2 : graphRootModelList) {
            // When no target is stored, no target entries are added at all. Otherwise typePage 0
            // draws the stored target weight on every day and any other page draws -1.
            Target target = PreferenceKeeper.getInstance().getTarget();

            if (target != null) {
                if (typePage == 0) {
                    entriesTarget.add(new Entry(k, (float) target.weight));
                } else {
                    entriesTarget.add(new Entry(k, -1));
                }
            }
            k++;
        }
        GraphFlotWeight.setLineChartUI(lineChart, entriesAchieved, entriesTarget, xWeekDay, 120, type, .17f, 0.07f, .5f, 7, 7, 7,false,false);
        lineChart.fitScreen();

        // Append one averaged entry per week day that has data
        Iterator<Integer> animals = tempGraphRootModelList.keySet().iterator();
        // The key set keeps insertion order, so summary rows follow the order in which each day
        // first appeared in the input, not Sunday to Saturday.
        while (animals.hasNext()) {
            Integer key = animals.next();
            List<GraphRootModel> values = tempGraphRootModelList.get(key);

            if (values != null) {
                double achived = 0.0d;
                double target = 0.0d;
                String date = null;
                double sleepHr = 0.0d;
                double distanceKm = 0.0d;
                for (GraphRootModel value : values) {
                    target += value.target;
                    achived += value.achieved;

                    if (value.deepSleep != null) {
                        sleepHr += value.deepSleep;
                    }
                    distanceKm += value.weightResistance;
                    // The summary keeps the created value of the last reading in its bucket.
                    date = value.created;
                }

                GraphRootModel temp = new GraphRootModel();
                temp.target = target / (float) values.size();
                // Example: a day with achieved readings 70 and 72 gives a summary row with
                // achieved 71 and countAvg 1, so getMinMaxSumAchieved counts it as one day.
                temp.achieved = achived / (float) values.size();
                temp.weightResistance = distanceKm / (float) values.size();
                temp.deepSleep = sleepHr / (float) values.size();
                temp.countAvg = 1;
                temp.time = xWeekDay.get(key);
                temp.created = date;
                graphRootModelList.add(temp);
            }
        }
        for (GraphRootModel model : graphRootModelList) {
            Log.d("MMMMMMM ", "eeeee: " + model.weightResistance + " " + model.achieved);
        }
        return graphRootModelList;
    }

    /**
     * Builds daySize day buckets labelled 1 to daySize, averages each day's readings into a point,
     * and adds a target line. The returned list holds the placeholders followed by one summary row
     * per day with data. daySize sets the bucket, label and chart counts, so it should match the
     * month being shown.
     */
    public static List<GraphRootModel> setGraphUIForMonth(LineChart lineChart, List<GraphRootModel> graphRootModelListData, int type, int daySize, int typePage) {
        List<String> xDate;
        List<GraphRootModel> graphRootModelList;
        xDate = new ArrayList<>();
        graphRootModelList = new LinkedList<>();
        GraphRootModel graphRootModel;
        int date = 0;
        for (int i = 0; i < daySize; i++) {
            date++;
            graphRootModel = new GraphRootModel();
            graphRootModel.target = 0.0d;
            graphRootModel.achieved = 0.0d;
            graphRootModel.countAvg = 0;
            graphRootModel.time = String.valueOf(date);
            graphRootModel.sleepDataList = new ArrayList<>();
            graphRootModelList.add(graphRootModel);
            // Only every fifth day gets an axis label from AppUtil.findDate1; the other positions
            // are blank so the labels do not crowd together.
            if (date % 5 == 0)
                xDate.add(AppUtil.findDate1(date));
            else
                xDate.add(" ");
        }
        Map<Integer, List<GraphRootModel>> allGraphRootModel = new LinkedHashMap<>();
        if (graphRootModelListData != null) {
            for (GraphRootModel graphRootModel1 : graphRootModelListData) {
                // Null readings, readings without a created date and zero readings are all
                // skipped.
                if (graphRootModel1 != null && graphRootModel1.created != null && graphRootModel1.achieved != 0.0d) {
                    int m = getDateFromExercise(graphRootModel1.created);
                    Log.i("EEEEEE", "EEEEE " + m);
                    // A day number above daySize is dropped. The day is then shifted so that day 1
                    // lands in bucket 0, and the entry's x below equals day minus one.
                    if (graphRootModelList.size() >= m) {
                        m = m - 1;
                        // Unlike the day, week and year charts, this method copies id and deviceId
                        // only onto the grouped copies, not onto the placeholder.
                        List<GraphRootModel> exerciseForSameDate = allGraphRootModel.get(m);
                        GraphRootModel graphRootModel2 = new GraphRootModel();
                        graphRootModel2.id = graphRootModel1.id;
                        graphRootModel2.deviceId = graphRootModel1.deviceId;
                        graphRootModel2.achieved = graphRootModel1.achieved;
                        graphRootModel2.weightResistance = graphRootModel1.weightResistance;
                        graphRootModel2.deepSleep = graphRootModel1.deepSleep;
                        graphRootModel2.countAvg = 1;
                        graphRootModel2.created = graphRootModel1.created;
                        if (exerciseForSameDate == null) {
                            exerciseForSameDate = new ArrayList<>();
                        }

                        exerciseForSameDate.add(graphRootModel2);
                        allGraphRootModel.put(m, exerciseForSameDate);
                    }
                }
            }
        }
        List<Entry> entriesTarget = new ArrayList<>();
        List<Entry> entriesAchieved = new ArrayList<>();

        date = 0;
        for (GraphRootModel graphRootModel2 : graphRootModelList) {
            List<GraphRootModel> values = allGraphRootModel.get(date);
            if (values != null) {
                double achived = 0.0d;
                for (GraphRootModel value : values) {
                    achived += value.achieved;
                }
                achived = (float) achived / values.size();
                entriesAchieved.add(new Entry(date, (float) achived));
            } else
                LoggerReport.addLoggerFile("Weight Util : 11 : case not handled");
            date++;
        }

        date = 0;
        for (GraphRootModel graphRootModel2 : graphRootModelList) {
            Target target = PreferenceKeeper.getInstance().getTarget();

            if (target != null) {
                if (typePage == 0) {
                    entriesTarget.add(new Entry(date, (float) target.weight));
                } else {
                    entriesTarget.add(new Entry(date, -1));
                }
            }
            date++;
        }
        // daySize is passed three times, matching the bucket and label counts built above.
        GraphFlotWeight.setLineChartUI(lineChart, entriesAchieved, entriesTarget, xDate, 220, type, .17f, 0.07f, .5f, daySize, daySize, daySize,false,false);


        // Append one averaged entry per day of the month that has data
        Iterator<Integer> dayValue = allGraphRootModel.keySet().iterator();
        // As in the week chart, summary rows follow the order in which each day was first seen,
        // not calendar order.
        while (dayValue.hasNext()) {
            Integer key = dayValue.next();
            Log.i("EEEEEE", "EE " + key);
            List<GraphRootModel> values = allGraphRootModel.get(key);
            if (values != null) {

                GraphRootModel temp = new GraphRootModel();


                double achived = 0.0d;
                double target = 0.0d;
                double sleepHr = 0.0d;
                double distanceKm = 0.0d;
                String dateCreated = null;
                for (GraphRootModel value : values) {
                    target += value.target;
                    achived += value.achieved;

                    if (value.deepSleep != null) {
                        sleepHr += value.deepSleep;
                    }
                    distanceKm += value.weightResistance;
                    dateCreated = value.created;
                }
                Log.d("MMMMMMM ", "########: ");
                temp.target = target / (float) values.size();
                temp.achieved = achived / (float) values.size();
                temp.weightResistance = distanceKm / (float) values.size();
                temp.deepSleep = sleepHr / (float) values.size();
                temp.countAvg = 1;
                // key + 1 turns the zero-based key back into the day of the month for the summary
                // label.
                temp.time = String.valueOf(key + 1);
                temp.created = dateCreated;
                graphRootModelList.add(temp);
            }
        }

        lineChart.fitScreen();
        return graphRootModelList;
    }

    /**
     * Builds twelve month buckets, January first, and averages each month's nonzero readings into
     * one point. The returned list holds the twelve placeholders followed by one summary row per
     * month with data.
     */
    public static List<GraphRootModel> setGraphUIForYear(LineChart lineChart, List<GraphRootModel> graphRootModelListData, int type, int typePage) {
        List<String> xAxis = new ArrayList<>();
        Map<Integer, List<GraphRootModel>> allExercise = new LinkedHashMap<>();
        List<GraphRootModel> graphRootModelList = new LinkedList<>();
        GraphRootModel graphRootModel;
        List<Exercise> temp = new ArrayList<>();
        xAxis.add("Jan");
        xAxis.add("Feb");
        xAxis.add("Mar");
        xAxis.add("Apr");
        xAxis.add("May");
        xAxis.add("Jun");
        xAxis.add("Jul");
        xAxis.add("Aug");
        xAxis.add("Sep");
        xAxis.add("Oct");
        xAxis.add("Nov");
        xAxis.add("Dec");

        for (int i = 0; i < 12; i++) {
            graphRootModel = new GraphRootModel();
            graphRootModel.achieved = 0.0d;
            graphRootModel.target = 0.0d;
            graphRootModel.countAvg = 0;
			graphRootModel.sleepDataList = new ArrayList<>();
			// getMonth's lazily filled labels name the placeholders; the axis itself uses the
			// separate xAxis list.
			graphRootModel.time = getMonth(i);
            graphRootModelList.add(graphRootModel);
        }

        int month = 0;
        if (graphRootModelListData != null) {
            for (GraphRootModel graphRootModel1 : graphRootModelListData) {
                if (graphRootModel1.achieved != 0.0) {
                    // The month is zero-based from 0 to 11 and is also 0 when parsing fails, so
                    // such a reading is counted in January. The size check keeps the index below
                    // 12.
                    month = getMonthFromExercise(graphRootModel1.created);
                    if (graphRootModelList.size() > month) {
                        GraphRootModel graphRootModelTemp = graphRootModelList.get(month);
                        graphRootModelTemp.id = graphRootModel1.id;
                        graphRootModelTemp.deviceId = graphRootModel1.deviceId;
                        List<GraphRootModel> tempList = allExercise.get(month);
                        if (tempList == null) {
                            tempList = new ArrayList<>();
                        }
                        GraphRootModel graphRootModel2 = new GraphRootModel();
                        graphRootModel2.achieved = graphRootModel1.achieved;
                        graphRootModel2.weightResistance = graphRootModel1.weightResistance;
                        graphRootModel2.deepSleep = graphRootModel1.deepSleep;
                        graphRootModel2.countAvg = 1;
                        graphRootModel2.created = graphRootModel1.created;
                        tempList.add(graphRootModel2);
                        allExercise.put(month, tempList);
                    }

                }

            }
        }

        List<Entry> entriesTarget = new ArrayList<>();
        List<Entry> entriesAchieved = new ArrayList<>();

        month = 0;

        for (GraphRootModel graphRootModel2 : graphRootModelList) {
            List<GraphRootModel> values = allExercise.get(month);

            if (values != null) {
                double achived = 0.0d;
                for (GraphRootModel value : values) {
                    achived += value.achieved;
                }
                achived = (float) achived / values.size();
                entriesAchieved.add(new Entry(month, (float) achived));
            } else {
                LoggerReport.addLoggerFile("Weight Util : 12 : case not handled");
            }
            month++;
        }
        month = 0;
        for (GraphRootModel graphRootModel2 : graphRootModelList) {
            Target target = PreferenceKeeper.getInstance().getTarget();

            if (target != null) {
                if (typePage == 0) {
                    entriesTarget.add(new Entry(month, (float) target.weight));
                } else {
                    entriesTarget.add(new Entry(month, -1));
                }
            }
            month++;
        }
        // This call differs from the week and month charts only in its last flag and its axis
        // values.
        GraphFlotWeight.setLineChartUI(lineChart, entriesAchieved, entriesTarget, xAxis, 220, type, .17f, 0.07f, .5f, 12, 12, 12,false,true);
        lineChart.fitScreen();
        Iterator<Integer> animals = allExercise.keySet().iterator();
        while (animals.hasNext()) {
            Integer key = animals.next();
            List<GraphRootModel> values = allExercise.get(key);
            if (values != null) {
                GraphRootModel temp1 = new GraphRootModel();
                double achived = 0.0d;
                double target = 0.0d;
                double sleepHr = 0.0d;
                double distanceKm = 0.0d;
                String dateCreated = null;
                for (GraphRootModel value : values) {
                    target += value.target;
                    achived += value.achieved;
                    if (value.deepSleep != null) {
                        sleepHr += value.deepSleep;
                    }
                    distanceKm += value.weightResistance;
                    dateCreated = value.created;
                }

                Log.d("MMMMMMM ", "########: ");
                temp1.target = target / values.size();
                temp1.achieved = achived / values.size();
                temp1.weightResistance = distanceKm / values.size();
                temp1.deepSleep = sleepHr / values.size();
                temp1.countAvg = 1;
                // The summary label comes from getMonth, so it uses the cached labels rather than
                // xAxis.
                temp1.time = getMonth(key);
                temp1.created = dateCreated;
                graphRootModelList.add(temp1);


            }
        }

        lineChart.fitScreen();
        return graphRootModelList;
    }


    /**
     * Reads the local hour from 0 to 23, or 0 when parsing fails. The pattern treats Z as a
     * literal letter, and SimpleDateFormat parses in the device's default time zone, so the text
     * is read as local time rather than UTC.
     */
    public static int getTimeFromExercise(String date) {
        int timestampGot = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            Date mDate = sdf.parse(date);
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(mDate);
            timestampGot = mCal.get(Calendar.HOUR_OF_DAY);
            java.text.DateFormat simpleDateFormat = sdf;
            String dateString = simpleDateFormat.format(mCal.getTimeInMillis());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return timestampGot;

    }


    /**
     * Returns the Calendar day of week from 1 for Sunday to 7 for Saturday, or 0 when parsing
     * fails; setGraphUIForWeek relies on that 0 to skip bad dates.
     */
    public static int getWeekFromExercise(String date) {
        int week = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = sdf.parse(date);
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(mDate);
            week = (mCal.get(Calendar.DAY_OF_WEEK));
            System.out.println(week);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return week;
    }

    /**
     * Returns the local time of day as "HH:mm", or an empty string when parsing fails. Example: a
     * created value whose time part is 07:05:30.000 gives "07:05".
     */
    public static String getTimeFromExerciseData(String date) {
        String timestampGot = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = sdf.parse(date);
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(mDate);
            long timestamp = (mCal.getTimeInMillis());
            java.text.DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
            timestampGot = simpleDateFormat.format(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestampGot;
    }

    /**
     * Returns the day of the month starting at 1, or 0 when parsing fails.
     */
    public static int getDateFromExercise(String date) {
        int timestampGot = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = sdf.parse(date);
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(mDate);
            timestampGot = mCal.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestampGot;
    }


    /**
     * Returns the zero-based Calendar month from 0 to 11, or 0 when parsing fails.
     */
    public static int getMonthFromExercise(String date) {
        int timestampGot = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = sdf.parse(date);
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(mDate);
            timestampGot = mCal.get(Calendar.MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestampGot;
    }

    /**
     * Turns Exercise rows into weight readings: achieved holds the weight, and target holds the
     * stored target weight or 0 when none is stored. A null or empty input returns an empty map.
     * Otherwise the map has one entry, key 3, whose list may be empty when every row was skipped.
     */
    public static LinkedHashMap<Integer, List<GraphRootModel>> filterExercise(List<Exercise> exercise) {
        LinkedHashMap<Integer, List<GraphRootModel>> allExercise = new LinkedHashMap<>();
        List<GraphRootModel> graphRootModelList = new LinkedList<>();
        Target target = PreferenceKeeper.getInstance().getTarget();
        if (exercise != null && exercise.size() > 0) {
            for (Exercise exercise1 : exercise) {
                if (exercise1 == null || exercise1.created == null)
                    continue;
                String createDate = exercise1.created;
                Double weight = exercise1.weight;
                Double weightResistance = exercise1.weightResistance;
                // Rows without a weight or with weight 0 are skipped, so the charts never receive
                // zero weights from here.
                if (exercise1.weight == null || exercise1.weight == 0.0)
                    continue;
                GraphRootModel g = new GraphRootModel();
                if (target != null)
                    g.target = target.weight;
                else
                    g.target = 0.0;
                g.achieved = weight;
                Log.i("HHHHHHH", "DDD " + weight + " : " + weightResistance);
                // weightResistance is copied only when present and otherwise keeps
                // GraphRootModel's default.
                if (weightResistance != null) {
                    g.weightResistance = exercise1.weightResistance;
                }
                g.created = createDate;
                g.id = exercise1._id;
                g.deviceId = exercise1.deviceId;
                graphRootModelList.add(g);
            }
            allExercise.put(3, graphRootModelList);
        }
        return allExercise;
    }


    /**
     * Like the single-argument overload, but achieved holds body-detail value number type from
     * WeightUtils.getBodyDetails, so type must be a valid index into the array it returns.
     */
    public static LinkedHashMap<Integer, List<GraphRootModel>> filterExercise(List<Exercise> exercises, int type) {
        LinkedHashMap<Integer, List<GraphRootModel>> allExercise = new LinkedHashMap<>();
        List<GraphRootModel> graphRootModelList = new LinkedList<>();
        Target target = PreferenceKeeper.getInstance().getTarget();
        if (exercises != null && exercises.size() > 0) {
            for (Exercise exercise1 : exercises) {
                if (exercise1 == null || exercise1.created == null)
                    continue;
                String createDate = exercise1.created;
                Double weight = exercise1.weight;
                Double weightResistance = exercise1.weightResistance;

                // A row needs a non-null, nonzero weight and a positive weightResistance, because
                // both feed getBodyDetails.
                if (exercise1.weight == null || weightResistance == null || !(weightResistance > 0) || exercise1.weight == 0)
                    continue;

                double[] bodyDetails = WeightUtils.getBodyDetails(weight, weightResistance);
                GraphRootModel g = new GraphRootModel();

                if (target != null)
                    g.target = target.weight;
                else
                    g.target = 0.0;

                // The raw weight goes into deepSleep, which is the field getMinMaxSumAchieved
                // reads when its type argument is not 0.
                g.achieved = Math.abs(bodyDetails[type]);
                g.deepSleep = weight;
                g.weightResistance = exercise1.weightResistance;
                g.created = createDate;
                g.id = exercise1._id;
                g.deviceId = exercise1.deviceId;

                graphRootModelList.add(g);
            }
            allExercise.put(3, graphRootModelList);
        }
        return allExercise;
    }

    /**
     * Delegates to the full overload and takes the water-intake target from the stored Target, so
     * a Target must be stored before calling. The weight-resistance argument moves to its later
     * position, and the activity and body-composition arguments are passed as null.
     */
    public static boolean addExercise(APIType apiTypeVal, String created,
                                      Double burnedCalorie, Double activeTime, Double distance, Double steps,
                                      Double intakeCalorie, Double waterIntake, Double sleepTime, Double heartRate,
                                      Double weight, Double weightResistance, Double systolic, Double diastolic,
                                      String deviceType, APICallHandler apiCallHandler) {

        return addExercise(apiTypeVal, created, burnedCalorie, activeTime, distance, steps,
                intakeCalorie, waterIntake, sleepTime, heartRate, weight, systolic, diastolic,
                Double.valueOf(PreferenceKeeper.getInstance().getTarget().waterIntake), deviceType, null, null,
                weightResistance, null, null, null, apiCallHandler);
    }

    /**
     * Sends one exercise record through APICallManager. Each metric that has a target is sent as a
     * JSON object with target and achieved, blood pressure is sent only when both values are
     * present, and the other values go through unchanged.
     */
    public static boolean addExercise(APIType apiTypeVal, String created, Double burnedCalorie, Double activeTime, Double distance, Double steps,
                                      Double intakeCalorie, Double waterIntake, Double sleepTime, Double heartRate, Double weight, Double systolic,
                                      Double diastolic, Double waterIntakeTarget, String deviceType, Long activity_type, Long activityModeSelected,
                                      Double weightResistance, Double visceral, Double metabolic, Double bodyAge, APICallHandler apiCallHandler) {

        // With no connection, nothing is sent and the method still returns true.
        if (!AppUtil.isConnection()) {
            return true;
        }

        // Returns false without sending when all ten listed metrics are null. Weight and the
        // body-composition values are not part of this check, so a call carrying only weight also
        // returns false.
        if (burnedCalorie == null && activeTime == null && distance == null && steps == null && intakeCalorie == null
                && waterIntake == null && sleepTime == null && heartRate == null
                && systolic == null && diastolic == null) {
            return false;
        }
        String burnCal = null;
        String distanceString = null;
        String stepsString = null;
        String waterIntakeString = null;
        String bloodPressureString = null;

        //Calorie burned
        Target targetClient = PreferenceKeeper.getInstance().getTarget();
        // A missing stored Target gives a target of 0 here, and likewise for distance and steps
        // below.
        if (burnedCalorie != null) {
            TargetModel caloriBurn = new TargetModel();
            if (targetClient != null) {
                caloriBurn.target = targetClient.burnedCalorie;
            } else {
                caloriBurn.target = 0;
            }

            caloriBurn.achieved = burnedCalorie;
            burnCal = GsonUtils.getJson(caloriBurn);
        }

        //Distance
        if (distance != null) {
            TargetModel distanceModel = new TargetModel();
            if (targetClient != null) {
                distanceModel.target = targetClient.distance;
            } else {
                distanceModel.target = 0;
            }

            distanceModel.achieved = distance;
            distanceString = GsonUtils.getJson(distanceModel);
        }

        //Step Data
        if (steps != null) {
            TargetModel stepsData = new TargetModel();
            if (targetClient != null) {
                stepsData.target = targetClient.steps;
            } else {
                stepsData.target = 0;
            }
            stepsData.achieved = steps;
            stepsString = GsonUtils.getJson(stepsData);
        }

        //Water intake
        if (waterIntake != null) {
            TargetModel waterIntakeModel = new TargetModel();
            // The water target comes from the argument, not from the stored Target.
            waterIntakeModel.target = waterIntakeTarget;
            waterIntakeModel.achieved = waterIntake;
            waterIntakeString = GsonUtils.getJson(waterIntakeModel);
        }

        //Blood pressure
        if (systolic != null && diastolic != null) {
            // Blood pressure is serialized only when both systolic and diastolic are present; a
            // single value is dropped.
            BloodPressureModel bloodPressure = new BloodPressureModel();
            bloodPressure.sysolic = systolic;
            bloodPressure.diatolic = diastolic;
            bloodPressureString = GsonUtils.getJson(bloodPressure);
        }
        // The server's reply goes to apiCallHandler; the returned true means only that the request
        // was handed over.
        APICallManager apiCallManager = new APICallManager(apiTypeVal, apiCallHandler);
        apiCallManager.addExercise(created, burnCal, activeTime, distanceString, stepsString, intakeCalorie, waterIntakeString, sleepTime, heartRate,
                weight, bloodPressureString, deviceType, activity_type, activityModeSelected, weightResistance, visceral, metabolic, bodyAge);

        return true;
    }

    /**
     * Returns the first and last moments of the month monthValue months before today. Example:
     * monthValue 0 in a 30-day month gives day 1 at 00:00:00.000 and day 30 at 23:59:59.059, both
     * written as local time with a literal Z.
     */
    public static String[] findMonthStartEndDate(int monthValue) {
        String[] startEndDate = new String[]{"", ""};
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();
        // Adding months clamps the day, so on the 31st, stepping back into a shorter month still
        // gives a valid date before the day is reset to 1.
        calendar.add(Calendar.MONTH, -monthValue);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        calendar.set(year, month, 1);
        String startDate = sdf.format(calendar.getTime());

        Calendar endCal = Calendar.getInstance();
        endCal.add(Calendar.MONTH, -monthValue);
        endCal.set(Calendar.YEAR, year);
        endCal.set(Calendar.MONTH, month);
        endCal.set(Calendar.DAY_OF_MONTH, 1);
        // Moving forward from day 1 by the month's length minus one lands on the last day.
        endCal.add(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DATE) - 1);

        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);
        // MILLISECOND 59 writes ".059", not ".999", so the end string stops just before
        // 23:59:59.060.
        endCal.set(Calendar.MILLISECOND, 59);
        startEndDate[0] = startDate;
        String endDate = sdf.format(endCal.getTime());
        startEndDate[1] = endDate;

        return startEndDate;
    }

    /**
     * Same month selection as findMonthStartEndDate, but the range starts at noon on the first day
     * and ends at 11:59:59.059 on the last day.
     */
    public static String[] findMonthStartEndDateSleepData(int monthValue) {
        String[] startEndDate = new String[]{"", ""};

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthValue);

        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        calendar.set(year, month, 1);
        String startDate = sdf.format(calendar.getTime());
        Calendar endCal = null;

        endCal = Calendar.getInstance();
        endCal.add(Calendar.MONTH, -monthValue);
        endCal.set(Calendar.YEAR, year);
        endCal.set(Calendar.MONTH, month);
        endCal.set(Calendar.DATE, 1);
        endCal.add(Calendar.DATE, endCal.getActualMaximum(Calendar.DATE) - 1);

        endCal.set(Calendar.HOUR_OF_DAY, 11);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);
        endCal.set(Calendar.MILLISECOND, 59);

        startEndDate[0] = startDate;
        String endDate = sdf.format(endCal.getTime());
        startEndDate[1] = endDate;

        return startEndDate;
    }

    /**
     * The month is taken from today minus monthValue months, but the year comes from the argument.
     * The time of day is not reset, so both strings carry the current clock time.
     */
    public static String[] findMonthStartEndDate(int monthValue, int year) {
        String[] startEndDate = new String[]{"", ""};
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthValue);

        int month = calendar.get(Calendar.MONTH);

        calendar.set(year, month, 1);
        int maxDate = calendar.getActualMaximum(Calendar.DATE);
        String startDate = sdf.format(calendar.getTime());
        // Example: for a 31-day month, adding 30 days turns day 1 into day 31 at the same time of
        // day.
        calendar.add(Calendar.DATE, maxDate - 1);
        String endDate = sdf.format(calendar.getTime());
        startEndDate[0] = startDate;
        startEndDate[1] = endDate;

        return startEndDate;
    }

    /**
     * Gives the full month name in the default locale, a comma and the year; the year is not tied
     * to the month's name.
     */
    public static String findCurrentMonth() {
        Calendar calendar = Calendar.getInstance();

        int maxDate = calendar.getActualMaximum(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        String monthString = getMonthForInt(month);
        return monthString + ", " + year;
    }


    /**
     * Start is January 1 at 00:00:00 of the year yearMinus years back. End is December 31 at
     * 23:59:59, the end of the last day.
     */
    public static String[] findYear(int yearMinus) {
        String[] startEndDate = new String[]{"", ""};
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -yearMinus);

        int year = calendar.get(Calendar.YEAR);
        // Only the date and the seconds fields are set, so the start string carries the current
        // milliseconds; the end string below does the same.
        calendar.set(year, 0, 1, 0, 0, 0);
        String startDate = sdf.format(calendar.getTime());

        Calendar endCal = Calendar.getInstance();
        endCal.add(Calendar.YEAR, -yearMinus);
        year = endCal.get(Calendar.YEAR);

        endCal.set(year, 11, 31, 23, 59, 59);
        startEndDate[0] = startDate;
        String endDate = sdf.format(endCal.getTime());
        startEndDate[1] = endDate;

        return startEndDate;
    }


    /**
     * Returns epoch milliseconds for exactly one year ago and for now, as start and end; both stay
     * 0 if an exception occurs.
     */
    public static long[] findDateForExerciseOfYear() {
        long[] startEndDate = new long[]{0, 0};
        SimpleDateFormat sdf = null;
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            long endTime = (calendar.getTimeInMillis());
            String toDate = sdf.format(calendar.getTimeInMillis());
            calendar.add(Calendar.YEAR, -1);
            long startTime = (calendar.getTimeInMillis());
            startEndDate[0] = startTime;
            startEndDate[1] = endTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startEndDate;
    }

    /**
     * Uses the default locale's full month names from DateFormatSymbols; an index outside 0 to 11
     * returns "month".
     */
    public static String getMonthForInt(int num) {
        String month = "month";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        if (num >= 0 && num <= 11) {
            month = months[num];
        }
        return month;
    }


    /**
     * Returns the Sunday-to-Saturday week that is weekPos weeks back, from 00:00:00.000 on the
     * first day to 23:59:59.059 on the seventh day, as local time with a literal Z.
     */
    public static String[] setWeekPreAndNext(int weekPos) {
        String[] previousNextDate = new String[]{"", ""};
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar mCal = Calendar.getInstance();
        // Adding to DAY_OF_WEEK_IN_MONTH moves by whole weeks. On devices whose manufacturer
        // string equals "samsung", the date moves back one more week.
        if (Build.MANUFACTURER.equals("samsung")) {
            mCal.add(Calendar.DAY_OF_WEEK_IN_MONTH, -weekPos - 1);
        } else {
            mCal.add(Calendar.DAY_OF_WEEK_IN_MONTH, -weekPos);
        }

        // Setting DAY_OF_WEEK picks Sunday inside the current calendar week, and that week depends
        // on the locale's first day of week. Where weeks start on Monday, this moves forward to
        // the following Sunday.
        mCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        mCal.set(Calendar.HOUR_OF_DAY, 00);
        mCal.set(Calendar.MINUTE, 00);
        mCal.set(Calendar.SECOND, 00);
        mCal.set(Calendar.MILLISECOND, 00);
        previousNextDate[0] = sdf.format(mCal.getTime());
        // Six single-day steps from Sunday reach Saturday, the seventh day of the range.
        for (int i = 0; i < 6; i++) {
            mCal.add(Calendar.DATE, 1);
        }
        mCal.set(Calendar.HOUR_OF_DAY, 23);
        mCal.set(Calendar.MINUTE, 59);
        mCal.set(Calendar.SECOND, 59);
        mCal.set(Calendar.MILLISECOND, 59);
        previousNextDate[1] = sdf.format(mCal.getTime());
        return previousNextDate;
    }

    /**
     * dateofMonth is the number of days back from today. 0 gives today from midnight up to the
     * current moment; any other value gives that whole day, from midnight to 23:59:59.059. Returns
     * null when an exception occurs.
     */
    public static String[] setTodayPreAndNextDate(int dateofMonth) {
        try {


            String[] previousNextDate = new String[]{"", ""};
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            if (dateofMonth == 0) {
                Calendar mCal = Calendar.getInstance();
                mCal.add(Calendar.DATE, -dateofMonth);
                String endTime = sdf.format(mCal.getTimeInMillis());
                Calendar mCal2 = Calendar.getInstance();
                mCal2.add(Calendar.DATE, -dateofMonth);
                mCal2.set(Calendar.HOUR_OF_DAY, 00);
                mCal2.set(Calendar.MINUTE, 00);
                mCal2.set(Calendar.SECOND, 00);
                mCal2.set(Calendar.MILLISECOND, 00);
                String startTime = sdf.format(mCal2.getTimeInMillis());
                previousNextDate[0] = startTime;
                previousNextDate[1] = endTime;
            } else {
                Calendar mCal = Calendar.getInstance();
                mCal.add(Calendar.DATE, -dateofMonth);
                mCal.set(Calendar.HOUR_OF_DAY, 23);
                mCal.set(Calendar.MINUTE, 59);
                mCal.set(Calendar.SECOND, 59);
                mCal.set(Calendar.MILLISECOND, 59);
                String endTime = sdf.format(mCal.getTimeInMillis());
                Calendar mCal2 = Calendar.getInstance();
                mCal2.add(Calendar.DATE, -dateofMonth);
                mCal2.set(Calendar.HOUR_OF_DAY, 00);
                mCal2.set(Calendar.MINUTE, 00);
                mCal2.set(Calendar.SECOND, 00);
                mCal2.set(Calendar.MILLISECOND, 00);
                String startTime = sdf.format(mCal2.getTimeInMillis());
                previousNextDate[0] = startTime;
                previousNextDate[1] = endTime;
            }
            return previousNextDate;

        } catch (Exception e) {


            e.printStackTrace();
            return null;
        }

    }


    /**
     * Local midnight at the start of today, in epoch milliseconds.
     */
    public static long getDateFrom() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return (cal.getTimeInMillis());
    }

    /**
     * Calendar.getInstance() also uses the default time zone, so this returns the same local
     * midnight as getDateFrom().
     */
    public static long getDateFromUTC() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return (cal.getTimeInMillis());
    }

    public static long getDateFrom(long timeInMilli) {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.setTimeInMillis(timeInMilli);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 0);
        return (cal.getTimeInMillis());
    }

    /**
     * Milliseconds are set to 0, so the end is 23:59:59.000 and the last 999 milliseconds of the
     * day fall outside the range.
     */
    public static long getDateTo() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static long getDateTo(long timeInMilli) {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.setTimeInMillis(timeInMilli);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }


    /**
     * Returns year, month and day, with the month shifted to 1-based. Example: a March date gives
     * month 3.
     */
    public static int[] getCurrentYearMonthDay() {
        int[] yearMonthDay = new int[3];
        Calendar calendar = Calendar.getInstance();
        yearMonthDay[0] = calendar.get(Calendar.YEAR);
        yearMonthDay[1] = calendar.get(Calendar.MONTH) + 1;
        yearMonthDay[2] = calendar.get(Calendar.DATE);

        return yearMonthDay;
    }

    public static int[] getYearMonthDayFromTimestamp(long timeInMilli) {
        int[] yearMonthDay = new int[3];
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilli);
        yearMonthDay[0] = calendar.get(Calendar.YEAR);
        yearMonthDay[1] = calendar.get(Calendar.MONTH) + 1;
        yearMonthDay[2] = calendar.get(Calendar.DATE);

        return yearMonthDay;
    }


    /**
     * Parses the literal-Z pattern as local time. A string that fails to parse leaves mDate null,
     * and setTime then throws a NullPointerException.
     */
    public static long convertStringDateToTimeStamp(String date) {

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Date mDate = null;
        try {
            mDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar mCal = Calendar.getInstance();
        mCal.setTime(mDate);

        return mCal.getTimeInMillis();
    }


    /**
     * Returns {min, max, total, count, last} over achieved when type is 0, otherwise over
     * deepSleep, where filterExercise(list, type) stores the raw weight. The count sums countAvg,
     * so only summary rows count. Example: summary rows of 70 and 72 with typeGraph 3 give total
     * 142, count 2 and final value 71.
     */
    public static double[] getMinMaxSumAchieved(List<GraphRootModel> bloodPressureModelList, int typeGraph, int type) {
        double min = 0.0d;
        double max = 0.0d;
        double sumAdd = 0.0d;
        double totalCountAvg = 0.0d;
        double achievedVal = 0.0d;
        if (bloodPressureModelList != null && bloodPressureModelList.size() > 0) {
            if (type == 0) {
                min = bloodPressureModelList.get(0).achieved;
                max = bloodPressureModelList.get(0).achieved;
                for (GraphRootModel graphRootModel : bloodPressureModelList) {
                    if (graphRootModel.achieved < min) {
                        min = graphRootModel.achieved;
                    }
                    if (graphRootModel.achieved > max) {
                        max = graphRootModel.achieved;
                    }
                    sumAdd += graphRootModel.achieved;
                    totalCountAvg += graphRootModel.countAvg;
                }
                // The last element is a summary row when any bucket had data, because the chart
                // methods append summary rows after the placeholders. The value is truncated to an
                // int.
                achievedVal = (int) bloodPressureModelList.get(bloodPressureModelList.size() - 1).achieved;

            } else {
                min = bloodPressureModelList.get(0).deepSleep;
                max = bloodPressureModelList.get(0).deepSleep;

                for (GraphRootModel graphRootModel : bloodPressureModelList) {
                    if (graphRootModel.deepSleep < min) {
                        min = graphRootModel.deepSleep;
                    }
                    if (graphRootModel.deepSleep > max) {
                        max = graphRootModel.deepSleep;
                    }
                    sumAdd += graphRootModel.deepSleep;
                    totalCountAvg += graphRootModel.countAvg;
                }
                achievedVal = bloodPressureModelList.get(bloodPressureModelList.size() - 1).deepSleep.intValue();
            }


        }
        // A count of 0 becomes 1, so an empty list or one with no summary rows returns its plain
        // sum rather than dividing by zero.
        if (totalCountAvg == 0) {
            totalCountAvg = 1;
        }
        double finalVal;

        // typeGraph 3 gives the mean over the counted rows; any other value gives the plain sum.
        if (typeGraph == 3) {
            finalVal = sumAdd / totalCountAvg;
        } else {
            finalVal = sumAdd;
        }
        // The result is truncated toward zero, so 71.8 becomes 71.
        finalVal = (int) (finalVal);
        double[] minMaxSum = new double[]{min, max, finalVal, totalCountAvg, achievedVal};

        return minMaxSum;
    }

    /**
     * Same summary over achieved as getMinMaxSumAchieved, but the total or mean is not truncated,
     * so decimal distances keep their fraction.
     */
    public static double[] getMinMaxSumAchievedForDistance(List<GraphRootModel> bloodPressureModelList, int typeGraph) {
        double min = 0.0d;
        double max = 0.0d;
        double sumAdd = 0.0d;
        double totalCountAvg = 0.0d;
        double achievedVal = 0.0d;
        if (bloodPressureModelList != null && bloodPressureModelList.size() > 0) {
            min = bloodPressureModelList.get(0).achieved;
            max = bloodPressureModelList.get(0).achieved;
            for (GraphRootModel graphRootModel : bloodPressureModelList) {
                if (graphRootModel.achieved < min) {
                    min = graphRootModel.achieved;
                }
                if (graphRootModel.achieved > max) {
                    max = graphRootModel.achieved;
                }
                sumAdd += graphRootModel.achieved;
                totalCountAvg += graphRootModel.countAvg;
            }
            achievedVal = (int) bloodPressureModelList.get(bloodPressureModelList.size() - 1).achieved;

        }
        if (totalCountAvg == 0) {
            totalCountAvg = 1;
        }
        double finalVal;

        if (typeGraph == 3) {
            finalVal = sumAdd / totalCountAvg;
        } else {
            finalVal = sumAdd;
        }
        double[] minMaxSum = new double[]{min, max, finalVal, totalCountAvg, achievedVal};

        return minMaxSum;
    }


    /**
     * The argument is treated as seconds: the code divides by 3600 for hours and takes the
     * remainder over 60 for minutes. Example: 3725 gives "01h 02m"; 45000 gives "12h 30m".
     */
    public static String getSleepTimeFormatted(double sleepMinute) {
        int sleepTime = (int) sleepMinute;
        int hour = (sleepTime / 3600);
        int sleepM = sleepTime % 3600;
        int minute = sleepM / 60;
        String time = "";
        if (hour < 10 && minute < 10) {
            time = "0" + hour + "h" + " " + "0" + minute + "m";
        } else if (hour < 10) {
            // When the hour is 0 and the minutes are 10 or more, the hour is not padded. Example:
            // 1800 gives "0h 30m", but 300 gives "00h 05m".
            if (hour == 0) {
                time = hour + "h" + " " + minute + "m";
            } else {
                time = "0" + hour + "h" + " " + minute + "m";
            }

        } else if (minute < 10) {
            time = hour + "h" + " " + "0" + minute + "m";
        } else
            time = hour + "h" + " " + minute + "m";

        return time;
    }

    /**
     * Changes the given readings in place, replacing time with "HH:mm" for each nonzero reading,
     * and returns the same list.
     */
    public static List<GraphRootModel> getDayListData(List<GraphRootModel> dayDataList1) {
        if (dayDataList1 != null) {
            for (GraphRootModel graphRootModel : dayDataList1) {
                if (graphRootModel.achieved != 0) {
                    graphRootModel.time = getTimeFromExerciseData(graphRootModel.created);
                }
            }
        }
        return dayDataList1;
    }

    /**
     * Returns {hours, minutes, seconds} as two-digit strings. Example: 3725 gives {"01", "02",
     * "05"}; values under an hour give "00" for hours.
     */
    public static String[] secToTime(long time) {

        String[] timeStringTemp = new String[3];

        // The value is handled as a 32-bit second count
        time = (int) time;

        // Seconds are taken before the value is divided into minutes, and the absolute value is
        // applied only to minutes and hours.
        long second = time % 60;

        if (second < 10) {
            timeStringTemp[2] = "0" + second;
        } else {
            timeStringTemp[2] = String.valueOf(second);
        }

        time = time / 60;
        time = Math.abs(time);

        // Any whole minutes of 60 or more are split into hours and minutes. Example: 62 minutes
        // gives "01" and "02".
        if (time >= 60) {
            long hours = time / 60;
            long minutes = time % 60;

            hours = Math.abs(hours);
            minutes = Math.abs(minutes);
            if (hours < 10) {
                timeStringTemp[0] = "0" + Math.abs(hours);
            } else {
                timeStringTemp[0] = String.valueOf(Math.abs(hours));
            }

            if (minutes < 10) {
                timeStringTemp[1] = "0" + Math.abs(minutes);
            } else {
                timeStringTemp[1] = String.valueOf(Math.abs(minutes));
            }
        } else {
            timeStringTemp[0] = "00";
            if (time < 10) {
                timeStringTemp[1] = "0" + Math.abs(time);
            } else {
                timeStringTemp[1] = String.valueOf(Math.abs(time));
            }
        }
        return timeStringTemp;
    }

    /**
     * Formats in UTC, so the literal Z in the output matches the time zone it was written in.
     */
    public static String onLongToDateConverter(long tempTime) {
        java.text.DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateString = "";
        try {
            dateString = simpleDateFormat.format(tempTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Same pattern but in the device's time zone, so the literal Z follows a local time, matching
     * what the parsers above expect.
     */
    public static String convertLongToStringDateLocal(long tempTime) {
        java.text.DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        String dateString = "";
        try {
            dateString = simpleDateFormat.format(tempTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }


    /**
     * Goes through a Calendar, but formats the same instant in UTC, so the result matches
     * onLongToDateConverter(long).
     */
    public static String onLongToDateConverterWithCal(long tempTime) {
        java.text.DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(tempTime);
            Date mDate = calendar.getTime();
            dateString = simpleDateFormat.format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * The caller supplies the pattern and the device's time zone is used. An invalid pattern
     * throws IllegalArgumentException from the constructor, outside the try.
     */
    public static String onLongToDateConverter(long tempTime, String dateFormat) {
        java.text.DateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        String dateString = "";
        try {
            dateString = simpleDateFormat.format(tempTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Divides by 3600, so 7200 becomes 2.0; this scale fits a value in seconds.
     */
    public static double convertMilliSecondToHour(double sleepTime) {
        double sleepHour = sleepTime / (3600);
        return sleepHour;
    }

}

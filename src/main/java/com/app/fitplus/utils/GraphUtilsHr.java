/*
 * Turns lists of GraphRootModel readings into chart data for day, week, month and year views on
 * MPAndroidChart charts, and supplies the date-range, parsing and formatting helpers those views
 * and their queries use. filterExercise splits raw Exercise records into nine per-metric lists
 * keyed 0 to 8. Each setGraphUIFor* method takes one such list together with the matching key as
 * graphType. It buckets the readings by hour, weekday, day of month or month, passes the buckets
 * to GraphFlot or GraphFlotHr to build entries and style a chart, and returns the bucket list.
 * Most date helpers read and write the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" pattern, where T and Z are
 * quoted literals. Three static lookups are built on first use and shared by every later call.
 */
package com.app.fitplus.utils;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.BloodPressureModel;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.TargetModel;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.apimodel.output.exercise.SleepData;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

public class GraphUtilsHr {

    /**
     * Built by getMonth on its first call and kept for the life of the process; index 0 is
     * January, matching Calendar.MONTH.
     */
    private static List<String> monthNames;

    /**
     * Built by getTime on its first call; index is the hour of day 0 to 23 and the value its
     * 12-hour label.
     */
    private static ArrayList<String> timeLabels;

    /**
     * Built by getSleepMap on its first call; maps an hour of day to a slot on a sleep axis that
     * begins at 18:00.
     */
    private static Map<Integer, Float> mapForSleep;

    /**
     * Fills the list once, then looks the name up by index, so any index outside the list throws
     * IndexOutOfBoundsException. getMonth(5) returns "June", while the year view's own axis labels
     * spell that month "Jun".
     */
    public static String getMonth(int monthNumber) {
        if (monthNames == null) {
            monthNames = new ArrayList<>();
            monthNames.add("Jan");
            monthNames.add("Feb");
            monthNames.add("Mar");
            monthNames.add("Apr");
            monthNames.add("May");
            monthNames.add("June");
            monthNames.add("Jul");
            monthNames.add("Aug");
            monthNames.add("Sep");
            monthNames.add("Oct");
            monthNames.add("Nov");
            monthNames.add("Dec");
            monthNames.add("Dec");
        }

        return monthNames.get(monthNumber);
    }

    /**
     * The map starts the axis at 18:00, so 18 gives slot 0 and each later hour adds one slot. It
     * wraps through midnight, so 0 gives 6 and 17 gives 23, and key 24 closes the axis at 24. A
     * sleep from 22 to 6 therefore spans slots 4 to 12. Because the map is a LinkedHashMap,
     * iteration runs 18 to 23, then 0 to 17, then 24. The map is returned as a raw Map, so callers
     * cast the values themselves.
     */
    public static Map getSleepMap() {
        if (mapForSleep == null) {
            mapForSleep = new LinkedHashMap<>();
            mapForSleep.put(18, 0f);
            mapForSleep.put(19, 1f);
            mapForSleep.put(20, 2f);
            mapForSleep.put(21, 3f);
            mapForSleep.put(22, 4f);
            mapForSleep.put(23, 5f);
            mapForSleep.put(0, 6f);
            mapForSleep.put(1, 7f);
            mapForSleep.put(2, 8f);
            mapForSleep.put(3, 9f);
            mapForSleep.put(4, 10f);
            mapForSleep.put(5, 11f);
            mapForSleep.put(6, 12f);
            mapForSleep.put(7, 13f);
            mapForSleep.put(8, 14f);
            mapForSleep.put(9, 15f);
            mapForSleep.put(10, 16f);
            mapForSleep.put(11, 17f);
            mapForSleep.put(12, 18f);
            mapForSleep.put(13, 19f);
            mapForSleep.put(14, 20f);
            mapForSleep.put(15, 21f);
            mapForSleep.put(16, 22f);
            mapForSleep.put(17, 23f);
            mapForSleep.put(24, 24f);
        }
        return mapForSleep;
    }

    /**
     * The hour is used directly as the index, so 0 gives "12AM", 12 gives "12PM" and 13 gives
     * "1PM"; a value outside 0 to 23 throws IndexOutOfBoundsException.
     */
    private static String getTime(int hour) {
        if (timeLabels == null) {
            timeLabels = new ArrayList<>();
            timeLabels.add("12AM");
            timeLabels.add("1AM");
            timeLabels.add("2AM");
            timeLabels.add("3AM");
            timeLabels.add("4AM");
            timeLabels.add("5AM");
            timeLabels.add("6AM");
            timeLabels.add("7AM");
            timeLabels.add("8AM");
            timeLabels.add("9AM");
            timeLabels.add("10AM");
            timeLabels.add("11AM");
            timeLabels.add("12PM");
            timeLabels.add("1PM");
            timeLabels.add("2PM");
            timeLabels.add("3PM");
            timeLabels.add("4PM");
            timeLabels.add("5PM");
            timeLabels.add("6PM");
            timeLabels.add("7PM");
            timeLabels.add("8PM");
            timeLabels.add("9PM");
            timeLabels.add("10PM");
            timeLabels.add("11PM");
        }
        return timeLabels.get(hour);
    }

    // graphType follows the keys of filterExercise: 4 blood pressure, 5 sleep, 7 distance, 8 heart rate
    public static List<GraphRootModel> setGraphUIForDay(boolean isDashBoard, CombinedChart primaryBarChart, LineChart primaryLineChart, CandleStickChart lineCandelStickChart,
                                                        ScatterChart scatterChart, List<GraphRootModel> exerciseList, int graphType, int hearRateHistoryGraphType) {
        // Builds 24 hourly buckets, places each non-zero reading from exerciseList into the bucket
        // for the hour of its created string, then draws the chart that graphType selects and
        // returns the buckets. xValues holds the axis labels and is passed through to GraphFlot
        // unchanged, except in the sleep case.
        List<String> xValues = new ArrayList<>();
        List<GraphRootModel> dayPrimaryList = new LinkedList<>();

        // Keys are two-digit hour strings and values are bucket indexes 0 to 23. A reading is
        // placed only when AppUtil.findDate returns one of these keys for its hour; any other
        // result makes the lookup null and the reading is dropped.
        Map timeMap = new LinkedHashMap();
        timeMap.put("00", 0);
        timeMap.put("01", 1);
        timeMap.put("02", 2);
        timeMap.put("03", 3);
        timeMap.put("04", 4);
        timeMap.put("05", 5);
        timeMap.put("06", 6);
        timeMap.put("07", 7);
        timeMap.put("08", 8);
        timeMap.put("09", 9);
        timeMap.put("10", 10);
        timeMap.put("11", 11);
        timeMap.put("12", 12);
        timeMap.put("13", 13);
        timeMap.put("14", 14);
        timeMap.put("15", 15);
        timeMap.put("16", 16);
        timeMap.put("17", 17);
        timeMap.put("18", 18);
        timeMap.put("19", 19);
        timeMap.put("20", 20);
        timeMap.put("21", 21);
        timeMap.put("22", 22);
        timeMap.put("23", 23);

        // Both label lists have 24 entries, one per bucket. The dashboard variant shows only three
        // labels, at the start, middle and end, and leaves the rest blank. The full view labels
        // every third hour.
        if (isDashBoard) {
            xValues.add("0");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add("12");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add("23");

        } else {
            xValues.add(" 0");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" 3");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" 6");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add(" 9");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add("12");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add("15");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add("18");
            xValues.add(" ");
            xValues.add(" ");
            xValues.add("21");
            xValues.add(" ");
            xValues.add(" ");
        }

        // countTime runs from 1 to 24, so bucket 0 carries time "1" and bucket 23 carries "24".
        // The label is one ahead of the bucket index.
        int countTime = 0;


        for (int i = 0; i < 24; i++) {
            countTime = countTime + 1;
            GraphRootModel model = new GraphRootModel();
            model.target = 0;
            model.achieved = 0;
            model.countAvg = 0;
            model.time = String.valueOf(countTime);
            // Each bucket gets its own empty sleepDataList here, so the sleep and default branches
            // below can append to it without a null check.
            model.sleepDataList = new ArrayList<>();
            dayPrimaryList.add(model);
        }

        // Used only for heart rate. It collects every reading of an hour under the bucket index
        // instead of folding them into the bucket, so the heart-rate buckets in dayPrimaryList
        // stay at zero.
        Map<Integer, List<GraphRootModel>> hourWiseData = new LinkedHashMap<>();
        // A null or empty list leaves all 24 buckets at zero. Readings whose achieved is 0 are
        // skipped, so they neither add to countAvg nor overwrite a bucket's id.
        if (exerciseList != null && exerciseList.size() != 0) {
            double target = 0, achieved = 0;

            double maxAchieve = 0;
            for (GraphRootModel model : exerciseList) {
                if (model.achieved != 0) {
                    String startDateTime = model.created;
                    // getTimeFromExercise returns 0 when created cannot be parsed, so such a
                    // reading is treated as falling in hour 0.
                    int hourOfTheDay = getTimeFromExercise(startDateTime);
                    Integer position = (Integer) timeMap.get(AppUtil.findDate(hourOfTheDay));
                    if (position != null) {

                        // position comes from timeMap and so lies in 0 to 23, and the list always
                        // holds 24 buckets, which means this check passes for every mapped hour.
                        if ((dayPrimaryList.size() > position)) {
                            GraphRootModel dashboardModel = dayPrimaryList.get(position);
                            // A bucket's id and deviceId are overwritten by every reading placed
                            // in it, so they end up holding those of the last reading in that
                            // hour.
                            dashboardModel.id = model.id;
                            dashboardModel.deviceId = model.deviceId;
                            // Blood pressure keeps one reading per hour. A later reading in the
                            // same hour replaces the earlier one instead of being added to it, and
                            // countAvg stays at 1. The bucket's target, which holds systolic per
                            // filterExercise, changes only when the reading's target is non-zero.
                            if (graphType == 4) {

                                // target passes through float and achieved is truncated to int
                                // before both are stored as doubles, so a diastolic of 80.6 is
                                // stored as 80.0.
                                target = (float) model.target;
                                achieved = (int) model.achieved;

                                if (target != 0) {
                                    dashboardModel.target = target;
                                }
                                dashboardModel.countAvg = 1;
                                dashboardModel.achieved = achieved;
                                dayPrimaryList.set(position, dashboardModel);

                            } else if (graphType == 7) {
                                // Distance also replaces rather than sums. The bucket shows the
                                // last non-zero reading of the hour with countAvg 1, and its
                                // target is left at 0.
                                achieved = (float) model.achieved;
                                dashboardModel.countAvg = 1;
                                dashboardModel.achieved = achieved;
                                dayPrimaryList.set(position, dashboardModel);

                            } else if (graphType == 8) {
                                // Each reading becomes a new model holding its achieved and
                                // silentHeartRate and is appended to that hour's list. The two
                                // branches differ only in whether the list must first be created.
                                // Putting the list back under an existing key is harmless.
                                List<GraphRootModel> dailyHigherLevel = hourWiseData.get(position);
                                if (dailyHigherLevel == null) {
                                    dailyHigherLevel = new ArrayList<>();
                                    GraphRootModel dashboardModel1 = new GraphRootModel();
                                    dashboardModel1.achieved = model.achieved;
                                    dashboardModel1.countAvg = 1;
                                    dashboardModel1.silentHeartRate = model.silentHeartRate;
                                    dailyHigherLevel.add(dashboardModel1);
                                } else {
                                    GraphRootModel dashboardModel1 = new GraphRootModel();
                                    dashboardModel1.achieved = model.achieved;
                                    dashboardModel1.countAvg = 1;
                                    dashboardModel1.silentHeartRate = model.silentHeartRate;
                                    dailyHigherLevel.add(dashboardModel1);
                                }
                                hourWiseData.put(position, dailyHigherLevel);
                            } else if (graphType == 5) {

                                // Sleep sums readings within the hour. countAvg counts them, and
                                // achieved adds the integer parts, so 3600.7 and 1800.4 give 5400.
                                // Each reading's sleepFrom and sleepTo is appended as a SleepData,
                                // and created keeps that of the last reading.
                                target = (float) model.target;
                                if (target != 0) {
                                    dashboardModel.target = target;
                                }
                                // maxAchieve is raised here, but the chart maximum further down is
                                // taken from getMaxAchieved over the buckets.
                                if (model.achieved != 0) {
                                    if ((model.achieved > maxAchieve)) {
                                        maxAchieve = model.achieved;
                                    }
                                }
                                dashboardModel.countAvg = dashboardModel.countAvg + 1;
                                dashboardModel.achieved = (int) (dashboardModel.achieved) + (int) (model.achieved);
                                dashboardModel.created = model.created;

                                List<SleepData> sleepDataList = dashboardModel.sleepDataList;
                                SleepData sleepData = new SleepData();
                                sleepData.sleepFrom = model.sleepFrom;
                                sleepData.sleepTo = model.sleepTo;
                                sleepDataList.add(sleepData);
                                dashboardModel.sleepDataList = sleepDataList;
                                dayPrimaryList.set(position, dashboardModel);
                            } else {
                                // The default branch covers the other metrics, such as steps,
                                // active time, calories, weight and water. It sums integer parts
                                // and counts readings exactly like the sleep branch but leaves
                                // created unset. It still records sleepFrom and sleepTo, which are
                                // null for models that filterExercise built without them.
                                target = (float) model.target;
                                if (target != 0) {
                                    dashboardModel.target = target;
                                }
                                if (model.achieved != 0) {
                                    if ((model.achieved > maxAchieve)) {
                                        maxAchieve = model.achieved;
                                    }
                                }
                                dashboardModel.countAvg = dashboardModel.countAvg + 1;
                                dashboardModel.achieved = (int) (dashboardModel.achieved) + (int) (model.achieved);
                                List<SleepData> sleepDataList = dashboardModel.sleepDataList;
                                SleepData sleepData = new SleepData();
                                sleepData.sleepFrom = model.sleepFrom;
                                sleepData.sleepTo = model.sleepTo;
                                sleepDataList.add(sleepData);
                                dashboardModel.sleepDataList = sleepDataList;
                                dayPrimaryList.set(position, dashboardModel);
                            }
                        }
                    }
                }
            }
        }

        // Once bucketing is done the chart is chosen by graphType. For blood pressure the line
        // entries are numbered from x = 1, matching the bucket time labels. The numeric arguments
        // after graphType are layout values passed through as given, and 24 matches the bucket
        // count.
        if (graphType == 4) {
            ArrayList<Entry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<Entry> yValuesPrimary2 = new ArrayList<>();
            int k = 1;
            for (GraphRootModel model : dayPrimaryList) {
                GraphFlot.setLineChartData(model, k, graphType, yValuesPrimary2, yValuesPrimary1);
                k++;
            }
            GraphFlot.setLineChartUI(primaryLineChart, yValuesPrimary2, yValuesPrimary1, xValues, (float) getMaxAchieved(dayPrimaryList), graphType, 0.17f, 0.07f, 0.52f, 24, 24f,
                    24f, isDashBoard, false);
            // On the dashboard the left axis and the legend are hidden so the small chart shows
            // only the line.
            primaryLineChart.getAxisLeft().setEnabled(!isDashBoard);
            primaryLineChart.getLegend().setEnabled(!isDashBoard);

            primaryLineChart.fitScreen();
        } else if (graphType == 5) {
            // The sleep chart replaces the 24 hour labels with a single empty label. Each bucket
            // is turned into candles against the sleep axis from getSleepMap.
            xValues.clear();
            xValues.add("");
            ArrayList<CandleEntry> lineCandelEntryList = new ArrayList<>();
            Map sleepMap = GraphUtilsHr.getSleepMap();
            int p = 1;
            float maxAchive = 0;
            for (GraphRootModel model : dayPrimaryList) {
                // Each iteration overwrites maxAchive, so the value passed on is what the call for
                // the last bucket, hour 23, returned.
                maxAchive = GraphFlot.setCandleChartDayData(model, p, lineCandelEntryList, 0, sleepMap);
            }
            GraphFlot.setCandleChartUI(lineCandelStickChart, lineCandelEntryList, xValues, maxAchive, graphType, 0.17f, 0.07f, 0.52f, 1, 1f, 1f, false, false, true);
            primaryLineChart.fitScreen();
        } else if (graphType == 8) {
            // For heart rate every reading in hour k becomes its own point at x = k plus 0.08 for
            // each earlier reading in that hour plus one, so readings within an hour are spread to
            // the right. The third reading in hour 5 lands at about 5.24. yValuesPrimary1 stays
            // empty.
            ArrayList<Entry> yValuesPrimary1 = new ArrayList<>();
            int k = 0;
            List<Entry> yValuesPrimary2 = new ArrayList<>();
            for (GraphRootModel model : dayPrimaryList) {
                List<GraphRootModel> dailyHigherLevel = hourWiseData.get(k);
                if (dailyHigherLevel != null) {
                    float kk = (float) 0.08;
                    for (GraphRootModel dailyModel : dailyHigherLevel) {
                        yValuesPrimary2.add(new Entry(k + kk, (float) dailyModel.achieved));
                        kk = kk + (float) 0.08;
                    }

                } else {
                    // Hours without readings add no points; the case is only logged.
                    Log.d("LOG ", "NOT HANDLED CASE: ");
                }
                k++;
            }
            // With hearRateHistoryGraphType 0 a line chart is drawn through GraphFlotHr, and only
            // when at least one point exists. Any other value draws a scatter chart through
            // GraphFlot, even with no points. Both calls pass 120 as the chart maximum instead of
            // a value computed from the data.
            if (hearRateHistoryGraphType == 0) {
                if (yValuesPrimary2.size() != 0) {
                    GraphFlotHr.setLineChartUI(primaryLineChart, yValuesPrimary2, yValuesPrimary1, xValues, 120, graphType, 0.17f, 0.07f, 0.50f,
                            24, 24f, 24f, isDashBoard, false);

                }
                primaryLineChart.getAxisLeft().setEnabled(!isDashBoard);
                primaryLineChart.getLegend().setEnabled(!isDashBoard);
                primaryLineChart.fitScreen();
            } else {
                GraphFlot.setScatterChartUI(scatterChart, yValuesPrimary2, yValuesPrimary1, xValues, 120, graphType, 0.17f, 0.07f, 0.50f,
                        24, 24f, 24f, isDashBoard, false, true, false);
            }
            primaryBarChart.fitScreen();
        } else if (graphType == 7) {
            // Distance bars are built by setBarChartDataForDistance. Its final argument is 0 here,
            // 1 in the week view, 2 in the month view and 3 in the year view.
            ArrayList<BarEntry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<BarEntry> yValuesPrimary2 = new ArrayList<>();
            int k = 1;
            for (GraphRootModel model : dayPrimaryList) {
                GraphFlot.setBarChartDataForDistance(model, k, graphType, yValuesPrimary2, yValuesPrimary1, 0);
                k++;
            }
            GraphFlot.setBarChartUI(primaryBarChart, yValuesPrimary2, yValuesPrimary1, xValues, (float) getMaxAchieved(dayPrimaryList), graphType, 0.17f, 0.07f, 0.50f, 24, 24f,
                    24f, isDashBoard, false, true, false);
            primaryBarChart.getAxisLeft().setEnabled(!isDashBoard);
            primaryBarChart.getLegend().setEnabled(!isDashBoard);

            primaryBarChart.fitScreen();
        } else {
            // All remaining metrics use the general bar builder. Its final flag is true only for
            // graphType 3, the weight key in filterExercise.
            ArrayList<BarEntry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<BarEntry> yValuesPrimary2 = new ArrayList<>();
            int k = 1;
            for (GraphRootModel model : dayPrimaryList) {
                GraphFlot.setBarChartData(model, k, graphType, yValuesPrimary2, yValuesPrimary1, 0);
                k++;
            }
            GraphFlot.setBarChartUI(primaryBarChart, yValuesPrimary2, yValuesPrimary1, xValues, (float) getMaxAchieved(dayPrimaryList), graphType, 0.17f, 0.07f, 0.50f, 24, 24f,
                    24f, isDashBoard, false, true, graphType == 3);
            primaryBarChart.getAxisLeft().setEnabled(!isDashBoard);
            primaryBarChart.getLegend().setEnabled(!isDashBoard);

            primaryBarChart.fitScreen();
        }
        // The returned buckets reflect what was bucketed. For heart rate they stay at zero,
        // because those readings went only to hourWiseData.
        return dayPrimaryList;
    }

    /**
     * Builds seven weekday buckets labelled Sun to Sat, each bucket's time set to its label.
     * Readings are placed by Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7, so a
     * reading goes to bucket day minus 1. The method then draws the chart for graphType and
     * returns the buckets.
     */
    public static List<GraphRootModel> setGraphUIForWeek(CombinedChart primaryBarChart, LineChart primaryLineChart, CandleStickChart lineCandleStickChart,
                                                         ScatterChart histogramScatterChart, List<GraphRootModel> exerciseList, int graphType) {
        List<String> xValues = new ArrayList<>();
        List<GraphRootModel> weekPrimaryList = new LinkedList<>();

        xValues.add("Sun");
        xValues.add("Mon");
        xValues.add("Tue");
        xValues.add("Wed");
        xValues.add("Thu");
        xValues.add("Fri");
        xValues.add("Sat");

        for (int i = 0; i < 7; i++) {
            GraphRootModel model = new GraphRootModel();
            model.achieved = 0;
            model.target = 0;
            model.sleepDataList = new ArrayList<>();
            model.time = xValues.get(i);
            model.countAvg = 0;
            weekPrimaryList.add(model);
        }

        Map<Integer, List<GraphRootModel>> weekWiseData = new LinkedHashMap<>();
        // Unlike the day view an empty list is not checked for; the loop simply runs zero times
        // and the buckets stay at zero.
        if (exerciseList != null) {
            float target, achieved;

            for (GraphRootModel model : exerciseList) {
                if (model.achieved != 0) {
                    String startDateTime = model.created;

                    int dayOfTheWeek = getWeekFromExercise(startDateTime);


                    // getWeekFromExercise returns 0 for an unparsable created, and the
                    // dayOfTheWeek > 0 test drops such readings. The upper test holds for every
                    // valid weekday because the list has seven buckets.
                    if (dayOfTheWeek > 0 && weekPrimaryList.size() >= dayOfTheWeek) {
                        GraphRootModel dashboardModel = weekPrimaryList.get(dayOfTheWeek - 1);
                        dashboardModel.id = model.id;
                        dashboardModel.deviceId = model.deviceId;
                        if (graphType == 4) {

                            // Both values are truncated to int here, so a systolic of 120.9 is
                            // kept as 120. The latest reading of the day replaces earlier ones and
                            // countAvg stays at 1.
                            target = (int) model.target;
                            achieved = (int) model.achieved;
                            if (target != 0) {
                                dashboardModel.target = (target);
                            }
                            dashboardModel.countAvg = 1;
                            dashboardModel.achieved = (achieved);
                            weekPrimaryList.set((dayOfTheWeek - 1), dashboardModel);

                        } else if (graphType == 8) {

                            // Heart rate readings are kept per weekday index under weekWiseData,
                            // each stored as its absolute value.
                            List<GraphRootModel> dailyHigherLevel = weekWiseData.get((dayOfTheWeek - 1));
                            if (dailyHigherLevel == null) {
                                dailyHigherLevel = new ArrayList<>();
                                GraphRootModel dashboardModel1 = new GraphRootModel();
                                dashboardModel1.achieved = Math.abs(model.achieved);
                                dashboardModel1.countAvg = 1;
                                dailyHigherLevel.add(dashboardModel1);
                            } else {
                                GraphRootModel dashboardModel1 = new GraphRootModel();
                                dashboardModel1.achieved = Math.abs(model.achieved);
                                dashboardModel1.countAvg = 1;
                                dailyHigherLevel.add(dashboardModel1);
                            }
                            weekWiseData.put((dayOfTheWeek - 1), dailyHigherLevel);

                        } else if (graphType == 7) {
                            // Distance sums the day's readings, and the running sum is written to
                            // both achieved and target. Readings of 1.2 and 0.8 on one day leave
                            // achieved and target at 2.0 with countAvg 2.
                            dashboardModel.countAvg = dashboardModel.countAvg + 1;
                            target = (float) (dashboardModel.achieved) + (float) (model.achieved);
                            if (target != 0) {
                                dashboardModel.target = (target);
                            }
                            dashboardModel.achieved = (target);
                            weekPrimaryList.set((dayOfTheWeek - 1), dashboardModel);
                        } else {
                            // Here the local named target carries the running sum and the local
                            // named achieved carries the reading's own target. A bucket at 3000
                            // steps receiving a reading of 2500 with target 8000 ends with
                            // achieved 5500 and target 8000.
                            dashboardModel.countAvg = dashboardModel.countAvg + 1;
                            target = (float) (dashboardModel.achieved) + (float) (model.achieved);
                            achieved = (float) model.target;

                            if (achieved != 0) {
                                dashboardModel.target = (achieved);
                            }
                            dashboardModel.achieved = (target);
                            List<SleepData> sleepDataList = dashboardModel.sleepDataList;
                            SleepData sleepData = new SleepData();
                            sleepData.sleepFrom = model.sleepFrom;
                            sleepData.sleepTo = model.sleepTo;
                            sleepDataList.add(sleepData);
                            dashboardModel.sleepDataList = sleepDataList;
                            weekPrimaryList.set((dayOfTheWeek - 1), dashboardModel);
                        }
                    }
                }

            }
        }

        // The line chart numbers its points from x = 0, while the bar charts below number theirs
        // from 1.
        if (graphType == 4) {
            ArrayList<Entry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<Entry> yValuesPrimary2 = new ArrayList<>();
            int k = 0;
            for (GraphRootModel model : weekPrimaryList) {
                GraphFlot.setLineChartData(model, k, graphType, yValuesPrimary2, yValuesPrimary1);
                k++;
            }
            GraphFlot.setLineChartUI(primaryLineChart, yValuesPrimary2, yValuesPrimary1, xValues, (float) getMaxAchieved(weekPrimaryList), graphType, 0.15f, 0.07f, 0.59f, 7, 7f,
                    7f, false, false);
            primaryLineChart.fitScreen();
        } else if (graphType == 5) {
            // Each weekday bucket becomes candles through setCandleChartData with positions 1 to
            // 7, using the shared sleep axis map.
            ArrayList<CandleEntry> lineCandelEntryList = new ArrayList<>();
            Map sleepMap = GraphUtilsHr.getSleepMap();
            Log.i("KKKKK", "DATA " + sleepMap.size());

            int p = 1;
            for (GraphRootModel model : weekPrimaryList) {
                GraphFlot.setCandleChartData(model, p, lineCandelEntryList, sleepMap);
                p++;
            }
            GraphFlot.setCandleChartUI(lineCandleStickChart, lineCandelEntryList, xValues, (float) getMaxAchieved(weekPrimaryList), graphType, 0.17f, 0.07f, 0.52f, 7, 7f, 7f, false, false, false);
            lineCandleStickChart.fitScreen();
        } else if (graphType == 8) {
            // The heart-rate chart is built inside a try block; any exception is printed and the
            // scatter chart is left as it was.
            try {
                List<Entry> yValuesPrimary1 = new ArrayList<>();
                List<Entry> yValuesPrimary2 = new ArrayList<>();
                int k = 0;
                for (GraphRootModel model : weekPrimaryList) {
                    List<GraphRootModel> dailyHigherLevel = weekWiseData.get((k));
                    if (dailyHigherLevel != null) {

                        // For a weekday with readings, its minimum and maximum become one point
                        // each at x = k. A weekday without readings gets -1 in both series.
                        double[] levels = getMinMaxHearRateAchieve(dailyHigherLevel);
                        yValuesPrimary1.add(new Entry(k, (float) levels[1]));
                        yValuesPrimary2.add(new Entry(k, (float) levels[0]));
                    } else {
                        yValuesPrimary1.add(new Entry(k, -1));
                        yValuesPrimary2.add(new Entry(k, -1));
                    }

                    k++;
                }

                float maxAche = (float) getMaxAchieved(weekPrimaryList);
                GraphFlot.setScatterChartUI(histogramScatterChart, yValuesPrimary1, yValuesPrimary2, xValues, maxAche, graphType, 0.17f, 0.07f, 0.50f, 7, 7f,
                        7f, false, false, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            primaryBarChart.fitScreen();

            // After drawing, one summary model is appended per weekday that had readings: target
            // holds that day's maximum, achieved its minimum, and time its weekday label. Readings
            // of 70 and 90 on Monday add a model with time "Mon", target 90 and achieved 70. The
            // summaries follow the seven zero buckets in the order their days first appeared in
            // exerciseList.
            for (Integer day : weekWiseData.keySet()) {
                List<GraphRootModel> tempList = weekWiseData.get(day);
                if (tempList != null) {
                    GraphRootModel model = new GraphRootModel();

                    double[] levels = getMinMaxHearRateAchieve(tempList);
                    model.target = (levels[1]);
                    model.achieved = (levels[0]);
                    model.time = xValues.get(day);
                    weekPrimaryList.add(model);
                }
            }
        } else if (graphType == 7) {
            // Distance bars use period flag 1 for the week view.
            ArrayList<BarEntry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<BarEntry> yValuesPrimary2 = new ArrayList<>();
            int k = 1;
            for (GraphRootModel model : weekPrimaryList) {
                GraphFlot.setBarChartDataForDistance(model, k, graphType, yValuesPrimary2, yValuesPrimary1, 1);
                k++;
            }
            GraphFlot.setBarChartUI(primaryBarChart, yValuesPrimary2, yValuesPrimary1, xValues, (float) getMaxAchieved(weekPrimaryList), graphType, 0.13f, 0.07f, 0.59f, 7, 7f, 7f, false, false, false, false);
            primaryBarChart.fitScreen();
        } else {
            // The remaining metrics use the general bar builder with period flag 1.
            ArrayList<BarEntry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<BarEntry> yValuesPrimary2 = new ArrayList<>();
            int k = 1;
            for (GraphRootModel model : weekPrimaryList) {
                GraphFlot.setBarChartData(model, k, graphType, yValuesPrimary2, yValuesPrimary1, 1);
                k++;
            }
            GraphFlot.setBarChartUI(primaryBarChart, yValuesPrimary2, yValuesPrimary1, xValues, (float) getMaxAchieved(weekPrimaryList), graphType, 0.13f, 0.07f, 0.59f, 7, 7f, 7f, false, false, false, false);
            primaryBarChart.fitScreen();
        }

        return weekPrimaryList;

    }

    /**
     * Builds one bucket per day for daysOfMonth days, with times "1" up to daysOfMonth. Readings
     * are placed by day of month into bucket day minus 1, the chart for graphType is drawn, and
     * the buckets are returned. daysOfMonth has to cover every day that appears in the data,
     * because later days are skipped.
     */
    public static List<GraphRootModel> setGraphUIForMonth(CombinedChart primaryBarChart, LineChart primaryLineChart, CandleStickChart lineCandleStickChart, ScatterChart histogramScatterChart,
                                                          List<GraphRootModel> exerciseList, int graphType, int daysOfMonth) {
        List<String> xValues = new ArrayList<>();
        List<GraphRootModel> monthPrimaryList = new LinkedList<>();

        Map<Integer, List<GraphRootModel>> monthWiseData = new LinkedHashMap<>();
        int d = 0;
        for (int i = 0; i < daysOfMonth; i++) {
            d = d + 1;
            GraphRootModel model = new GraphRootModel();
            model.target = (0);
            model.achieved = (0);
            model.countAvg = 0;
            model.time = String.valueOf(d);
            model.sleepDataList = new ArrayList<>();
            monthPrimaryList.add(model);

            // Only every fifth day gets a label from AppUtil.findDate1, and the rest stay blank.
            // With 31 days, days 5, 10, 15, 20, 25 and 30 are labelled, at indexes 4, 9 and so on.
            if (d % 5 == 0) {
                int date = d;
                String date1 = AppUtil.findDate1(date);
                xValues.add(date1);
            } else {
                xValues.add(" ");
            }

        }
        if (exerciseList != null) {
            float target, achieved;
            for (GraphRootModel model : exerciseList) {
                // Null models and models without created are skipped here, before any parsing is
                // attempted.
                if (model != null && model.created != null) {
                    if (model.achieved != 0) {
                        String startDateTime = model.created;
                        int dayOfTheMonth = getDateFromExercise(startDateTime);
                        Log.i("EEEEEE", "EEEEE " + dayOfTheMonth);


                        // Day N goes to bucket N minus 1. A day beyond the bucket count fails this
                        // check and the reading is dropped.
                        if (monthPrimaryList.size() >= dayOfTheMonth) {
                            GraphRootModel dashboardModel = monthPrimaryList.get(dayOfTheMonth - 1);
                            dashboardModel.id = model.id;
                            dashboardModel.deviceId = model.deviceId;
                            if (graphType == 4) {

                                // Blood pressure keeps the last reading of the day with countAvg
                                // 1; the target changes only when the reading's own target is
                                // non-zero.
                                target = (float) model.target;
                                achieved = (float) model.achieved;
                                if (target != 0) {
                                    dashboardModel.target = (target);
                                }
                                dashboardModel.countAvg = 1;
                                dashboardModel.achieved = (achieved);
                                monthPrimaryList.set((dayOfTheMonth - 1), dashboardModel);

                            } else if (graphType == 8) {

                                // Heart rate readings are gathered per day index in monthWiseData,
                                // keeping their sign, unlike the week view.
                                List<GraphRootModel> dailyHigherLevel = monthWiseData.get((dayOfTheMonth - 1));
                                if (dailyHigherLevel == null) {
                                    dailyHigherLevel = new ArrayList<>();
                                    GraphRootModel dashboardModel1 = new GraphRootModel();
                                    dashboardModel1.achieved = (model.achieved);
                                    dashboardModel1.countAvg = 1;
                                    dailyHigherLevel.add(dashboardModel1);
                                } else {
                                    GraphRootModel dashboardModel1 = new GraphRootModel();
                                    dashboardModel1.achieved = model.achieved;
                                    dashboardModel1.countAvg = 1;
                                    dailyHigherLevel.add(dashboardModel1);
                                }
                                monthWiseData.put((dayOfTheMonth - 1), dailyHigherLevel);
                            } else if (graphType == 7) {
                                // Distance sums the day's readings. When the reading's target is
                                // non-zero, the bucket's target is set to the running sum rather
                                // than to that target.
                                target = (float) model.target;
                                achieved = (float) (dashboardModel.achieved) + (float) (model.achieved);
                                if (target != 0) {
                                    dashboardModel.target = (achieved);
                                }
                                dashboardModel.achieved = (achieved);
                                dashboardModel.countAvg = dashboardModel.countAvg + 1;

                                monthPrimaryList.set((dayOfTheMonth - 1), dashboardModel);

                            } else {
                                // The remaining metrics sum the day's readings, count them in
                                // countAvg and append each reading's sleep window. The bucket
                                // target takes the reading's target when that is non-zero.
                                target = (float) model.target;
                                achieved = (float) (dashboardModel.achieved) + (float) (model.achieved);
                                if (target != 0) {
                                    dashboardModel.target = (target);
                                }
                                dashboardModel.achieved = (achieved);
                                dashboardModel.countAvg = dashboardModel.countAvg + 1;
                                List<SleepData> sleepDataList = dashboardModel.sleepDataList;
                                SleepData sleepData = new SleepData();
                                sleepData.sleepFrom = model.sleepFrom;
                                sleepData.sleepTo = model.sleepTo;
                                sleepDataList.add(sleepData);
                                dashboardModel.sleepDataList = sleepDataList;
                                monthPrimaryList.set((dayOfTheMonth - 1), dashboardModel);
                            }
                        }
                    }
                }
            }
        }
        // The line chart numbers points from x = 0, and the bucket count is passed three times as
        // the x range values.
        if (graphType == 4) {
            ArrayList<Entry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<Entry> yValuesPrimary2 = new ArrayList<>();
            int j = 0;
            for (GraphRootModel model : monthPrimaryList) {
                GraphFlot.setLineChartData(model, j, graphType, yValuesPrimary2, yValuesPrimary1);
                j++;
            }
            float maxAchive = (float) getMaxAchieved(monthPrimaryList);
            GraphFlot.setLineChartUI(primaryLineChart, yValuesPrimary2, yValuesPrimary1, xValues, maxAchive, graphType, 0.17f, 0.07f, 0.52f, daysOfMonth, daysOfMonth, daysOfMonth, false, false);
            primaryLineChart.fitScreen();
        } else if (graphType == 5) {
            // Each day bucket becomes candles with positions from 1. The list size passed to the
            // chart equals daysOfMonth, because no summaries have been appended yet.
            ArrayList<CandleEntry> lineCandelEntryList = new ArrayList<>();
            Map sleepMap = GraphUtilsHr.getSleepMap();
            Log.i("KKKKK", "DATA " + sleepMap.size());

            int p = 1;
            for (GraphRootModel model : monthPrimaryList) {
                GraphFlot.setCandleChartData(model, p, lineCandelEntryList, sleepMap);
                p++;
            }

            GraphFlot.setCandleChartUI(lineCandleStickChart, lineCandelEntryList, xValues, (float) getMaxAchieved(monthPrimaryList), graphType, 0.17f, 0.07f, 0.52f, monthPrimaryList.size(),
                    monthPrimaryList.size(), monthPrimaryList.size(), false, false, false);
            lineCandleStickChart.fitScreen();
        } else if (graphType == 8) {
            // Each day with readings contributes its minimum and maximum at x = k, and a day
            // without readings contributes -1 to both series. The series carrying the maxima is
            // passed first, as in the week view.
            List<Entry> yValuesPrimary1 = new ArrayList<>();
            List<Entry> yValuesPrimary2 = new ArrayList<>();
            int k = 0;
            for (GraphRootModel model : monthPrimaryList) {
                List<GraphRootModel> dailyHigherLevel = monthWiseData.get((k));
                if (dailyHigherLevel != null) {

                    double[] minMax = getMinMaxHearRateAchieve(dailyHigherLevel);
                    yValuesPrimary2.add(new Entry(k, (float) minMax[1]));
                    yValuesPrimary1.add(new Entry(k, (float) minMax[0]));
                } else {
                    yValuesPrimary2.add(new Entry(k, -1));
                    yValuesPrimary1.add(new Entry(k, -1));
                }
                k++;
            }

            float maxAche = (float) getMaxAchieved(monthPrimaryList);
            GraphFlot.setScatterChartUI(histogramScatterChart, yValuesPrimary2, yValuesPrimary1, xValues, maxAche, graphType, 0.17f, 0.07f, 0.50f, daysOfMonth, daysOfMonth,
                    daysOfMonth, false, false, false, false);

            // One summary per day with readings is appended after the day buckets: target holds
            // the day's maximum, achieved its minimum, and time the one-based day number as text,
            // so key 0 becomes "1". Every key in monthWiseData maps to a non-empty list.
            for (Integer monthDate : monthWiseData.keySet()) {
                Log.i("EEEEEE", "EE " + monthDate);
                List<GraphRootModel> tempList = monthWiseData.get(monthDate);
                GraphRootModel model = new GraphRootModel();

                double[] levels = getMinMaxHearRateAchieve(tempList);
                model.target = (levels[1]);
                model.achieved = (levels[0]);
                model.time = String.valueOf(monthDate + 1);
                monthPrimaryList.add(model);
            }
            primaryBarChart.fitScreen();
        } else if (graphType == 7) {
            // Distance bars use period flag 3's neighbour flag 2 for the month view, and the
            // minimum horizontal zoom is set before the chart is filled.
            ArrayList<BarEntry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<BarEntry> yValuesPrimary2 = new ArrayList<>();
            int k = 1;
            for (GraphRootModel model : monthPrimaryList) {
                GraphFlot.setBarChartDataForDistance(model, k, graphType, yValuesPrimary2, yValuesPrimary1, 2);
                k++;
            }
            float maxAchive = (float) getMaxAchieved(monthPrimaryList);
            primaryBarChart.setScaleMinima(2.5f, 1f);
            GraphFlot.setBarChartUI(primaryBarChart, yValuesPrimary2, yValuesPrimary1, xValues, maxAchive, graphType, 0.20f, 0.07f, 0.46f, daysOfMonth, daysOfMonth,
                    daysOfMonth, false, false, false, false);
            primaryBarChart.fitScreen();
        } else {
            // The remaining metrics use the general bar builder with period flag 2 and the same
            // minimum zoom.
            ArrayList<BarEntry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<BarEntry> yValuesPrimary2 = new ArrayList<>();
            int k = 1;
            for (GraphRootModel model : monthPrimaryList) {
                GraphFlot.setBarChartData(model, k, graphType, yValuesPrimary2, yValuesPrimary1, 2);
                k++;
            }
            float maxAchive = (float) getMaxAchieved(monthPrimaryList);
            primaryBarChart.setScaleMinima(2.5f, 1f);
            GraphFlot.setBarChartUI(primaryBarChart, yValuesPrimary2, yValuesPrimary1, xValues, maxAchive, graphType, 0.20f, 0.07f, 0.46f, daysOfMonth, daysOfMonth,
                    daysOfMonth, false, false, false, false);
            primaryBarChart.fitScreen();
        }
        return monthPrimaryList;
    }

    /**
     * Builds twelve month buckets whose times come from getMonth, places readings by zero-based
     * Calendar.MONTH, then draws the chart for graphType and returns the buckets.
     * getMonthFromExercise returns 0 for an unparsable created, so such a reading lands in
     * January.
     */
    public static List<GraphRootModel> setGraphUIForYear(CombinedChart primaryBarChart, LineChart primaryLineChart, ScatterChart histogramScatterChart,
                                                         List<GraphRootModel> exerciseList, int graphType) {
        List<String> xValues = new ArrayList<>();
        Map<Integer, List<GraphRootModel>> monthWiseData = new LinkedHashMap<>();
        List<GraphRootModel> yearPrimaryList = new LinkedList<>();

        xValues.add("Jan");
        xValues.add("Feb");
        xValues.add("Mar");
        xValues.add("Apr");
        xValues.add("May");
        xValues.add("Jun");
        xValues.add("Jul");
        xValues.add("Aug");
        xValues.add("Sep");
        xValues.add("Oct");
        xValues.add("Nov");
        xValues.add("Dec");

        for (int i = 0; i < 12; i++) {
            GraphRootModel model = new GraphRootModel();
            model.achieved = 0.0;
            model.target = 0.0;
            model.countAvg = 0;
            model.sleepDataList = new ArrayList<>();
            model.time = getMonth(i);
            yearPrimaryList.add(model);
        }

        // Holds yyyy-MM-dd strings of days already counted, so that for distance and most other
        // metrics countAvg counts distinct days per month rather than readings. Two readings on
        // one day and one on another in the same month give countAvg 2. The list is shared across
        // months, which is harmless because a day belongs to only one month.
        ArrayList<String> targetAddedDates = new ArrayList<>();



        if (exerciseList != null) {
            float target, achieved;

            for (GraphRootModel model : exerciseList) {
                if (model.achieved != 0) {
                    String startDateTime = model.created;
                    int monthOfTheYear = getMonthFromExercise(startDateTime);

                    // The month index is used directly; the list has twelve buckets, so any
                    // Calendar.MONTH value from 0 to 11 passes.
                    if ((yearPrimaryList.size() > (monthOfTheYear))) {
                        GraphRootModel dashboardModel = yearPrimaryList.get((monthOfTheYear));
                        dashboardModel.id = model.id;
                        dashboardModel.deviceId = model.deviceId;
                        if (graphType == 8) {
                            // Heart rate readings are gathered per month index in monthWiseData,
                            // keeping their sign.
                            List<GraphRootModel> dailyHigherLevel = monthWiseData.get((monthOfTheYear));
                            if (dailyHigherLevel == null) {
                                dailyHigherLevel = new ArrayList<>();
                                GraphRootModel dashboardModel1 = new GraphRootModel();
                                dashboardModel1.achieved = model.achieved;
                                dashboardModel1.countAvg = 1;
                                dailyHigherLevel.add(dashboardModel1);
                            } else {
                                GraphRootModel dashboardModel1 = new GraphRootModel();
                                dashboardModel1.achieved = model.achieved;
                                dashboardModel1.countAvg = 1;
                                dailyHigherLevel.add(dashboardModel1);
                            }
                            monthWiseData.put((monthOfTheYear), dailyHigherLevel);

                        } else if (graphType == 4) {

                            // Blood pressure keeps the last reading of the month with countAvg 1.
                            target = (float) model.target;
                            achieved = (float) model.achieved;

                            if (target != 0) {
                                dashboardModel.target = (target);
                            }
                            dashboardModel.countAvg = 1;
                            dashboardModel.achieved = (achieved);
                            yearPrimaryList.set((monthOfTheYear), dashboardModel);
                        } else if (graphType == 7) {
                            target = (float) model.target;
                            // Distance sums the month's readings. When the reading's target is
                            // non-zero, the target is set to the running sum, and countAvg rises
                            // once per distinct day.
                            achieved = (float) (dashboardModel.achieved) + (float) (model.achieved);
                            if (!targetAddedDates.contains(onConvertToDate(model.created))) {
                                dashboardModel.countAvg = dashboardModel.countAvg + 1;
                                targetAddedDates.add(onConvertToDate(model.created));
                            }
                            if (target != 0) {
                                dashboardModel.target = (achieved);
                            }
                            dashboardModel.achieved = (achieved);
                            yearPrimaryList.set((monthOfTheYear), dashboardModel);
                        } else {
                            // For graphType 3, weight in filterExercise, countAvg counts every
                            // reading. For every other metric it counts distinct days, as the
                            // dates list records. The sum and the sleep windows are gathered as in
                            // the other views.
                            target = (float) model.target;
                            achieved = (float) (dashboardModel.achieved) + (float) (model.achieved);
                            if (graphType == 3) {
                                dashboardModel.countAvg = dashboardModel.countAvg + 1;
                            } else {
                                if (!targetAddedDates.contains(onConvertToDate(model.created))) {
                                    dashboardModel.countAvg = dashboardModel.countAvg + 1;
                                    targetAddedDates.add(onConvertToDate(model.created));
                                }
                            }

                            if (target != 0) {
                                dashboardModel.target = (target);
                            }
                            dashboardModel.achieved = (achieved);
                            List<SleepData> sleepDataList = dashboardModel.sleepDataList;
                            SleepData sleepData = new SleepData();
                            sleepData.sleepFrom = model.sleepFrom;
                            sleepData.sleepTo = model.sleepTo;
                            sleepDataList.add(sleepData);
                            dashboardModel.sleepDataList = sleepDataList;
                            yearPrimaryList.set((monthOfTheYear), dashboardModel);
                        }
                    }
                }
            }
        }

        // getMaxAchieved runs in year mode, so a counted bucket contributes its average per count.
        // A month with 60000 steps over 20 days contributes 3000 to the maximum, not 60000.
        if (graphType == 4) {
            ArrayList<Entry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<Entry> yValuesPrimary2 = new ArrayList<>();
            int k = 0;
            for (GraphRootModel model : yearPrimaryList) {
                GraphFlot.setLineChartData(model, k, graphType, yValuesPrimary2, yValuesPrimary1);
                k++;
            }
            float maxAchive = (float) getMaxAchieved(yearPrimaryList, true);
            GraphFlot.setLineChartUI(primaryLineChart, yValuesPrimary2, yValuesPrimary1, xValues, maxAchive, graphType, 0.17f, 0.07f, 0.52f, 12, 12f, 12f, false, true);
            primaryBarChart.fitScreen();

        } else if (graphType == 8) {
            List<Entry> yValuesPrimary1 = new ArrayList<>();
            List<Entry> yValuesPrimary2 = new ArrayList<>();
            int k = 0;
            for (GraphRootModel model : yearPrimaryList) {
                // Each month with readings contributes its minimum and maximum at x = k, and a
                // month without readings contributes -1 to both series.
                List<GraphRootModel> tempList = monthWiseData.get((k));
                if (tempList != null) {
                    double[] levels = getMinMaxHearRateAchieve(tempList);
                    yValuesPrimary2.add(new Entry(k, (float) levels[1]));
                    yValuesPrimary1.add(new Entry(k, (float) levels[0]));
                } else {
                    yValuesPrimary2.add(new Entry(k, -1));
                    yValuesPrimary1.add(new Entry(k, -1));
                }
                k++;
            }
            float maxAche = (float) getMaxAchieved(yearPrimaryList, true);
            primaryBarChart.setScaleMinima(1.5f, 1f);
            GraphFlot.setScatterChartUI(histogramScatterChart, yValuesPrimary2, yValuesPrimary1, xValues, maxAche, graphType, 0.17f, 0.07f, 0.50f, 12, 12f,
                    12f, false, false, false, false);
            primaryBarChart.fitScreen();
            // One summary per month with readings is appended after the twelve buckets: target
            // holds the maximum, achieved the minimum, and time the getMonth name for that index.
            for (Integer monthKey : monthWiseData.keySet()) {
                List<GraphRootModel> tempList = monthWiseData.get(monthKey);
                GraphRootModel model = new GraphRootModel();
                double[] levels = getMinMaxHearRateAchieve(tempList);
                model.target = (levels[1]);
                model.achieved = (levels[0]);
                model.time = getMonth(monthKey);
                yearPrimaryList.add(model);
            }
        } else if (graphType == 7) {
            // Distance bars use period flag 3 for the year view.
            ArrayList<BarEntry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<BarEntry> yValuesPrimary2 = new ArrayList<>();
            int k = 1;
            for (GraphRootModel model : yearPrimaryList) {
                GraphFlot.setBarChartDataForDistance(model, k, graphType, yValuesPrimary2, yValuesPrimary1, 3);
                k++;
            }
            float maxAchive = (float) getMaxAchieved(yearPrimaryList, true);
            primaryBarChart.setScaleMinima(1.5f, 1f);
            GraphFlot.setBarChartUI(primaryBarChart, yValuesPrimary2, yValuesPrimary1, xValues, maxAchive, graphType, 0.21f, 0.07f, 0.41f, 12, 12f,
                    12f, false, true, false, false);
            primaryBarChart.fitScreen();
        } else {
            // The remaining metrics use the general bar builder with period flag 3; the y maximum
            // is again the largest monthly average.
            ArrayList<BarEntry> yValuesPrimary1 = new ArrayList<>();
            ArrayList<BarEntry> yValuesPrimary2 = new ArrayList<>();
            int k = 1;
            for (GraphRootModel model : yearPrimaryList) {
                GraphFlot.setBarChartData(model, k, graphType, yValuesPrimary2, yValuesPrimary1, 3);
                k++;
            }
            float maxAchive = (float) getMaxAchieved(yearPrimaryList, true);

            primaryBarChart.setScaleMinima(1.5f, 1f);
            GraphFlot.setBarChartUI(primaryBarChart, yValuesPrimary2, yValuesPrimary1, xValues, maxAchive, graphType, 0.21f, 0.07f, 0.41f, 12, 12f, 12f, false, true, false, false);
            primaryBarChart.fitScreen();
        }
        return yearPrimaryList;
    }

    /**
     * The pattern quotes T and Z as literals and the formatter keeps the default time zone, so the
     * text is read as local wall-clock time and the hour returned is the string's own HH. A string
     * whose HH part is 07 gives 7. A null or unparsable string is caught and gives 0.
     */
    public static int getTimeFromExercise(String startDateTime) {
        int hourOfTheDay = 0;
        try {
            String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

            String dateString = startDateTime;
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_NOW);
            Date dateTime;

            dateTime = dateFormat.parse(dateString);


            Calendar cal = Calendar.getInstance();
            cal.setTime(dateTime);
            hourOfTheDay = cal.get(Calendar.HOUR_OF_DAY);
            dateFormat.format(cal.getTimeInMillis());

        } catch (Exception e) {

        }
        return hourOfTheDay;
    }

    /**
     * Returns Calendar.DAY_OF_WEEK, which is 1 for Sunday through 7 for Saturday. A null or
     * unparsable string gives 0, which the week view treats as no day.
     */
    public static int getWeekFromExercise(String startDateTime) {
        int dayOfTheWeek = 0;
        try {
            String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

            String dateString = startDateTime;
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
            Date dateTime;

            dateTime = dateFormat.parse(dateString);

            Calendar cal = Calendar.getInstance();
            cal.setTime(dateTime);
            dayOfTheWeek = cal.get(Calendar.DAY_OF_WEEK);

        } catch (Exception e) {

        }
        return dayOfTheWeek;
    }

    /**
     * Parsing and formatting both use the default zone, so the result is the string's own hour and
     * minute. A string ending in T21:05:00.000Z gives "21:05". It returns an empty string after
     * printing the error when parsing fails.
     */
    public static String getTimeFromExerciseData(String startDateTime) {
        String utcTime = "";
        try {
            String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

            String dateString = startDateTime;
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
            Date dateTime;

            dateTime = dateFormat.parse(dateString);


            Calendar cal = Calendar.getInstance();
            cal.setTime(dateTime);

            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("HH:mm", Locale.US);
            utcTime = dateFormatLocal.format(cal.getTimeInMillis());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return utcTime;
    }

    /**
     * Keeps only the calendar day of the timestamp as yyyy-MM-dd, read as local time. The year
     * view uses it as its distinct-day key, and an unparsable string gives an empty string.
     */
    public static String onConvertToDate(String dateString) {
        String utcTime = "";
        try {
            String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
            Date dateTime;

            dateTime = dateFormat.parse(dateString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateTime);

            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            utcTime = dateFormatLocal.format(cal.getTimeInMillis());

        } catch (Exception e) {

        }
        return utcTime;
    }

    /**
     * Same parsing as onConvertToDate, but it keeps only yyyy-MM; failure gives an empty string.
     */
    public static String onConvertToYearMonth(String dateString) {
        String utcTime = "";
        try {
            String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
            Date dateTime;

            dateTime = dateFormat.parse(dateString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateTime);

            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM", Locale.US);
            utcTime = dateFormatLocal.format(cal.getTimeInMillis());

        } catch (Exception e) {

        }
        return utcTime;
    }

    /**
     * Gives the two-digit month from "01" to "12". getMinMaxForMonth compares this against its own
     * padded month number, and failure gives an empty string.
     */
    public static String onDateConvertToMonth(String dateString) {
        String utcTime = "";
        try {
            String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
            Date dateTime;

            dateTime = dateFormat.parse(dateString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateTime);

            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("MM", Locale.US);
            utcTime = dateFormatLocal.format(cal.getTimeInMillis());

        } catch (Exception e) {

        }
        return utcTime;
    }

    /**
     * Returns Calendar.DAY_OF_MONTH from 1 to 31, or 0 when the string cannot be parsed.
     */
    public static int getDateFromExercise(String startDateTime) {
        int dayOfTheMonth = 0;
        try {
            String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

            String dateString = startDateTime;
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
            Date dateTime;

            dateTime = dateFormat.parse(dateString);


            Calendar cal = Calendar.getInstance();
            cal.setTime(dateTime);
            dayOfTheMonth = cal.get(Calendar.DAY_OF_MONTH);

        } catch (Exception e) {

        }
        return dayOfTheMonth;
    }

    /**
     * Returns the zero-based Calendar.MONTH. The failure value 0 cannot be told apart from
     * January.
     */
    public static int getMonthFromExercise(String startDateTime) {
        int monthOfTheYear = 0;
        try {
            String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

            String dateString = startDateTime;
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
            Date dateTime;

            dateTime = dateFormat.parse(dateString);


            Calendar cal = Calendar.getInstance();
            cal.setTime(dateTime);
            monthOfTheYear = cal.get(Calendar.MONTH);

        } catch (Exception e) {

        }
        return monthOfTheYear;
    }

    /**
     * Walks the exercises once and adds each non-zero metric to its own list, then stores the
     * lists under keys 0 to 8, the same numbers the setGraphUIFor* methods take as graphType. When
     * exercises is null or empty the returned map has no keys at all, so a lookup by key gives
     * null rather than an empty list. The user's Target is read once and used for active time,
     * weight and sleep.
     */
    public static LinkedHashMap<Integer, List<GraphRootModel>> filterExercise(List<Exercise> exercises) {
        LinkedHashMap<Integer, List<GraphRootModel>> allExercise = new LinkedHashMap<>();

        List<GraphRootModel> steps = new LinkedList<>();
        List<GraphRootModel> activeTime = new LinkedList<>();
        List<GraphRootModel> calorie = new LinkedList<>();
        List<GraphRootModel> weight = new LinkedList<>();
        List<GraphRootModel> bloodPressure = new LinkedList<>();
        List<GraphRootModel> sleepTime = new LinkedList<>();
        List<GraphRootModel> waterIntake = new LinkedList<>();
        List<GraphRootModel> distance = new LinkedList<>();
        List<GraphRootModel> heartRate = new LinkedList<>();
        Target target = PreferenceKeeper.getInstance().getTarget();
        if (exercises != null && exercises.size() > 0) {
            for (Exercise exercise : exercises) {
                if (exercise != null) {
                    String created = exercise.created;
                    if (created != null) {
                        // The steps model inside the Exercise is changed in place: achieved
                        // becomes its absolute value and created, id and deviceId are filled in.
                        // That same object goes into the list, so later edits to the list item
                        // also change the Exercise. Calorie and water intake are handled the same
                        // way.
                        if (exercise.steps != null && exercise.steps.achieved != 0) {
                            exercise.steps.created = created;
                            exercise.steps.achieved = Math.abs(exercise.steps.achieved);
                            exercise.steps.id = exercise._id;
                            exercise.steps.deviceId = exercise.deviceId;
                            steps.add(exercise.steps);
                        }

                        // Active time gets a fresh model whose target is the user's active-time
                        // target, or 0 when no Target is stored.
                        if (exercise.activeTime != null && exercise.activeTime != 0) {
                            GraphRootModel activeTimeModel = new GraphRootModel();
                            if (target != null) {
                                activeTimeModel.target = (target.activeTime);
                            } else {
                                activeTimeModel.target = (0);
                            }
                            activeTimeModel.achieved = (exercise.activeTime);
                            activeTimeModel.created = (created);

                            activeTimeModel.id = exercise._id;
                            activeTimeModel.deviceId = exercise.deviceId;
                            activeTime.add(activeTimeModel);
                        }

                        if (exercise.calorie != null && exercise.calorie.achieved != 0) {
                            exercise.calorie.created = created;
                            exercise.calorie.id = exercise._id;
                            exercise.calorie.deviceId = exercise.deviceId;
                            calorie.add(exercise.calorie);
                        }

                        // Weight follows the same pattern, with the user's weight target as the
                        // target.
                        if (exercise.weight != null && exercise.weight != 0) {
                            GraphRootModel weightModel = new GraphRootModel();
                            if (target != null) {
                                weightModel.target = (target.weight);
                            } else {
                                weightModel.target = (0);
                            }
                            weightModel.achieved = (exercise.weight);
                            weightModel.created = (created);

                            weightModel.id = exercise._id;
                            weightModel.deviceId = exercise.deviceId;
                            weight.add(weightModel);
                        }

                        GraphRootModel bloodPressureModel = new GraphRootModel();
                        // Systolic is the field that must be non-zero for a blood-pressure model
                        // to be added.
                        if (exercise.bloodPressure != null && exercise.bloodPressure.sysolic != 0) {
                            bloodPressureModel.target = (exercise.bloodPressure.sysolic);
                            bloodPressureModel.achieved = (exercise.bloodPressure.diatolic); // systolic is kept as target, diastolic as achieved
                            bloodPressureModel.created = (created);

                            bloodPressureModel.id = exercise._id;
                            bloodPressureModel.deviceId = exercise.deviceId;
                            bloodPressure.add(bloodPressureModel);
                        }

                        // Sleep models also carry sleepFrom and sleepTo, which the day, week,
                        // month and year views copy into each bucket's sleepDataList.
                        if (exercise.sleepData != null && exercise.sleepData != 0) {
                            GraphRootModel sleepModel = new GraphRootModel();
                            if (target != null) {
                                sleepModel.target = (target.sleepData);
                            } else {
                                sleepModel.target = (0);
                            }
                            sleepModel.achieved = (exercise.sleepData);
                            sleepModel.created = (created);
                            sleepModel.id = exercise._id;
                            sleepModel.deviceId = exercise.deviceId;
                            sleepModel.sleepFrom = exercise.sleepFrom;
                            sleepModel.sleepTo = exercise.sleepTo;

                            sleepTime.add(sleepModel);
                        }
                        if (exercise.waterIntake != null && exercise.waterIntake.achieved != 0) {
                            exercise.waterIntake.created = created;
                            exercise.waterIntake.id = exercise._id;
                            exercise.waterIntake.deviceId = exercise.deviceId;
                            waterIntake.add(exercise.waterIntake);
                        }

                        // Distance is derived from the steps value, which has already been made
                        // absolute above. achieved is steps times 0.732 divided by 1000, and
                        // target is steps plus 2. So 10000 steps give achieved 7.32 and target
                        // 10002.
                        if (exercise.steps != null && exercise.steps.achieved != 0) {
                            GraphRootModel distModel = new GraphRootModel();
                            distModel.created = created;
                            distModel.achieved = (exercise.steps.achieved * 0.732) / 1000;
                            distModel.target = (exercise.steps.achieved + 2);
                            distModel.id = exercise._id;
                            distModel.deviceId = exercise.deviceId;
                            distance.add(distModel);
                        }

                        // Heart rate models always have target 0; only achieved carries the
                        // reading.
                        if (exercise.heartRate != null && exercise.heartRate != 0) {
                            GraphRootModel heartModel = new GraphRootModel();
                            heartModel.target = (0);
                            heartModel.achieved = (exercise.heartRate);
                            heartModel.created = (created);
                            heartModel.id = exercise._id;
                            heartModel.deviceId = exercise.deviceId;
                            heartRate.add(heartModel);
                        }
                    }
                }
            }
            // Keys 0 to 8 are filled in this order, and the LinkedHashMap keeps that order when
            // iterated.
            allExercise.put(0, steps);
            allExercise.put(1, activeTime);
            allExercise.put(2, calorie);
            allExercise.put(3, weight);
            allExercise.put(4, bloodPressure);
            allExercise.put(5, sleepTime);
            allExercise.put(6, waterIntake);
            allExercise.put(7, distance);
            allExercise.put(8, heartRate);
        }
        return allExercise;
    }

    /**
     * Forwards to the long overload: sleepTime becomes sleepData, bp and bp1 become sys and dia,
     * and the stored water-intake target fills targetWaterIn. The start, end and second
     * blood-pressure values are passed as null. getTarget() is used without a null check here, so
     * with no stored Target this call throws NullPointerException before any network check.
     */
    public static boolean addExercise(APIType apiType, String date, Double burnedCalorie, Double activeTime, Double distance, Double steps, Double weight,
                                      Double sleepTime, Double heartRate, Double waterIntake, Double calorie, Double active, Double bp, Double bp1, String steps1, APICallHandler callHandler) {
        return addExercise(apiType, date, burnedCalorie, activeTime, distance, steps, weight, sleepTime, heartRate, waterIntake, calorie, bp, bp1,
                Double.valueOf(PreferenceKeeper.getInstance().getTarget().waterIntake), steps1, null, null,
                active, null, null, callHandler);

    }


    public static boolean addExercise(APIType apiType, String date, Double burnedCalorie, Double activeTime,
                                      Double distance, Double steps, Double weight, Double sleepData,
                                      Double heartRate, Double waterIntake, Double calorie, Double sys,
                                      Double dia, Double targetWaterIn, String steps1,
                                      Long stratTime, Long endTime, Double active, Double sys1, Double dia1, APICallHandler callHandler) {
        // Without a connection it returns true at once and sends nothing, so callers cannot tell
        // that case from a request that was started.
        if (!AppUtil.isConnection()) {
            return true;
        }

        // It returns false only when every value in this test is null. calorie and active are not
        // part of the test, so passing just those returns false and sends nothing.
        if (burnedCalorie != null || activeTime != null || distance != null || steps != null || weight != null || sleepData != null || heartRate != null || waterIntake != null || sys != null || dia != null) {
            Target target = PreferenceKeeper.getInstance().getTarget();

            String burnedCalorieStr = null, stepsStr = null, distanceStr = null;
            String sleepDataStr = null, sysolic = null;
            BloodPressureModel bloodPressureModel;
            TargetModel burnedCalorieModel, stepsModel, distanceModel, sleepTimeMode;
            // Burned calories, distance, steps and sleep are each wrapped in a TargetModel holding
            // the user's target, or 0 when none is stored, and sent as JSON strings. Weight, heart
            // rate, water intake, calorie and active time are passed on as plain numbers.
            if (burnedCalorie != null) {
                burnedCalorieModel = new TargetModel();
                if (target != null) {

                    burnedCalorieModel.target = (target.burnedCalorie);
                } else {
                    burnedCalorieModel.target = (0);
                }
                burnedCalorieModel.achieved = (burnedCalorie);
                burnedCalorieStr = GsonUtils.getJson(burnedCalorieModel);
            }

            if (distance != null) {
                distanceModel = new TargetModel();
                if (target != null) {
                    distanceModel.target = (target.distance);
                } else {
                    distanceModel.target = (0);
                }
                distanceModel.achieved = (distance);
                distanceStr = GsonUtils.getJson(distanceModel);
            }

            if (steps != null) {
                stepsModel = new TargetModel();
                if (target != null) {
                    stepsModel.target = (target.steps);
                } else {
                    stepsModel.target = (0);
                }
                stepsModel.achieved = (steps);
                stepsStr = GsonUtils.getJson(stepsModel);
            }

            if (sleepData != null) {
                sleepTimeMode = new TargetModel();
                if (target != null) {
                    sleepTimeMode.target = (target.sleepData);
                } else {
                    sleepTimeMode.target = (0);
                }
                sleepTimeMode.achieved = (sleepData);
                sleepDataStr = GsonUtils.getJson(sleepTimeMode);
            }

            // Blood pressure is sent only when both values are present; with just one of them the
            // sysolic string stays null.
            if (sys != null && dia != null) {
                bloodPressureModel = new BloodPressureModel();
                bloodPressureModel.sysolic = (sys);
                bloodPressureModel.diatolic = (dia);
                sysolic = GsonUtils.getJson(bloodPressureModel);
            }


            // A new APICallManager is created for every call, and callHandler receives the outcome
            // of the request.
            APICallManager apiCallManager = new APICallManager(apiType, callHandler);
            apiCallManager.addExercise(date, burnedCalorieStr, activeTime, distanceStr, stepsStr, weight, sleepDataStr, heartRate, waterIntake, calorie, sysolic, steps1, stratTime, endTime, active, null, null, null);
            return true;
        }
        return false;
    }

    /**
     * Returns true when offline, or when at least one of the four values is given; it returns
     * false only when all four are null.
     */
    public static boolean syncFitnessTracker(APIType type, String date, Double burnedCalorie, Double activeTime, Double steps, Double distance,
                                             String deviceId, long startTime, long endTime, boolean isSleepTime, APICallHandler callHandler) {
        if (!AppUtil.isConnection()) {
            return true;
        }
        if (burnedCalorie != null || activeTime != null || steps != null || distance != null) {
            Target target = PreferenceKeeper.getInstance().getTarget();

            TargetModel burnedCalorieModel, stepsModel;
            if (burnedCalorie != null) {
                burnedCalorieModel = new TargetModel();
                if (target != null) {
                    burnedCalorieModel.target = (target.burnedCalorie);
                } else {
                    burnedCalorieModel.target = (0);
                }
                burnedCalorieModel.achieved = (burnedCalorie);
                GsonUtils.getJson(burnedCalorieModel);
            }

            if (steps != null) {
                stepsModel = new TargetModel();
                if (target != null) {
                    stepsModel.target = (target.steps);
                } else {
                    stepsModel.target = (0);
                }
                stepsModel.achieved = (steps);
                GsonUtils.getJson(stepsModel);
            }

            new APICallManager(type, callHandler);
            return true;
        }
        return false;
    }

    /**
     * Gives the local first and last moments of the month that lies monthNumber months back,
     * formatted with a literal Z. The start is the 1st at 00:00:00.000. The end is the last day at
     * 23:59:59 with the millisecond field set to 59.
     */
    public static String[] findMonthStartEndDate(int monthNumber) {
        SimpleDateFormat dateFormatgmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        // Months are subtracted before the year is read, so the year rolls back with them: two
        // months back from February gives December of the previous year.
        cal.add(Calendar.MONTH, -monthNumber);

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        cal.set(year, month, 1);
        String start = dateFormatgmt.format(cal.getTime());

        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.MONTH, -monthNumber);
        cal1.set(year, month, 1);
        // getActualMaximum is taken once the calendar sits on the 1st, and adding one day fewer
        // than that lands on the last day. For a 31-day month 30 days are added, and for February
        // in a leap year 28 are added.
        int numDays = cal1.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal1.add(Calendar.DATE, numDays - 1);

        cal1.set(Calendar.HOUR_OF_DAY, 23);
        cal1.set(Calendar.MINUTE, 59);
        cal1.set(Calendar.SECOND, 59);
        cal1.set(Calendar.MILLISECOND, 59);

        String end = dateFormatgmt.format(cal1.getTime());

        return new String[]{start, end};

    }

    /**
     * Same month arithmetic as findMonthStartEndDate, but the window runs from 12:00 on the 1st to
     * 11:59:59 on the last day, noon to just before noon.
     */
    public static String[] findMonthStartEndDateSleepData(int monthNumber) {
        SimpleDateFormat dateFormatgmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -monthNumber);

        cal.set(Calendar.HOUR_OF_DAY, 12);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        cal.set(year, month, 1);
        String start = dateFormatgmt.format(cal.getTime());

        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.MONTH, -monthNumber);
        cal1.set(year, month, 1);
        int numDays = cal1.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal1.add(Calendar.DATE, numDays - 1);

        cal1.set(Calendar.HOUR_OF_DAY, 11);
        cal1.set(Calendar.MINUTE, 59);
        cal1.set(Calendar.SECOND, 59);
        cal1.set(Calendar.MILLISECOND, 59);

        String end = dateFormatgmt.format(cal1.getTime());

        return new String[]{start, end};

    }


    /**
     * Takes the month from the offset but the year from year1. The hour, minute and second are not
     * reset, so both start and end keep the current time of day. The day count is read after the
     * year is set, so February in a leap year1 gives 29 days.
     */
    public static String[] findMonthStartEndDate(int monthNumber, int year1) {
        SimpleDateFormat dateFormatgmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -monthNumber);

        int month = cal.get(Calendar.MONTH);
        cal.set(year1, month, 1);
        int numDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        String start = dateFormatgmt.format(cal.getTime());
        cal.add(Calendar.DATE, numDays - 1);

        String end = dateFormatgmt.format(cal.getTime());

        return new String[]{start, end};

    }

    /**
     * Returns the full month name in the default locale, a comma and space, and the four-digit
     * current year.
     */
    public static String findCurrentMonth() {
        Calendar cal1 = Calendar.getInstance();
        int numDays = cal1.getActualMaximum(Calendar.DAY_OF_MONTH);
        int month = cal1.get(Calendar.MONTH);
        int year = cal1.get(Calendar.YEAR);

        String monthStr = getMonthForInt(month) + ", " + year;
        return monthStr;
    }

    /**
     * The start is the 1st of January at 00:00:00, yearNumber years back. The end is the 31st of
     * December at 23:59:59. The six-argument set leaves MILLISECOND alone, so both values carry
     * the current milliseconds.
     */
    public static String[] findYear(int yearNumber) {
        SimpleDateFormat dateFormatgmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -yearNumber);


        int year = cal.get(Calendar.YEAR);
        cal.set(year, 0, 1, 0, 0, 0);
        String start = dateFormatgmt.format(cal.getTime());

        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.YEAR, -yearNumber);
        cal1.set(cal1.get(Calendar.YEAR), 11, 31, 23, 59, 59);

        String end = dateFormatgmt.format(cal1.getTime());

        return new String[]{start, end};

    }

    /**
     * end is now. With the calendar lenient by default, January day 0 resolves to the last day of
     * December of the previous year, so start is midnight at the beginning of that day. The
     * formatted string is not used.
     */
    public static long[] findDateForExercise() {

        long start = 0;
        long end = 0;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

            Calendar cal = Calendar.getInstance();
            end = cal.getTimeInMillis();
            dateFormat.format(cal.getTimeInMillis());

            cal.set(Calendar.MONTH, 0);
            cal.set(Calendar.DATE, 0);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            start = cal.getTimeInMillis();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new long[]{start, end};
    }

    /**
     * start is exactly one year before now at the same time of day, and end is now.
     */
    public static long[] findDateForExerciseOfYear() {

        long start = 0;
        long end = 0;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

            Calendar cal = Calendar.getInstance();
            end = cal.getTimeInMillis();
            dateFormat.format(cal.getTimeInMillis());
            cal.add(Calendar.YEAR, -1);
            start = cal.getTimeInMillis();
        } catch (Exception ex) {
        }
        return new long[]{start, end};
    }

    /**
     * Setting the day of month to -30 counts back from the 1st of the current month: day 0 is the
     * last day of the previous month, and -30 lies 30 days before that. So start is midnight 31
     * days before the 1st of this month, whatever today's date. end is now.
     */
    public static long[] findDateForExerciseOfOneMonth() {

        long start = 0;
        long end = 0;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

            Calendar cal = Calendar.getInstance();
            end = cal.getTimeInMillis();
            dateFormat.format(cal.getTimeInMillis());
            cal.set(Calendar.DATE, -30);

            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);

            start = cal.getTimeInMillis();
        } catch (Exception ex) {
        }
        return new long[]{start, end};
    }


    /**
     * Uses the full month names of the default locale; any index outside 0 to 11 gives the literal
     * text "month".
     */
    public static String getMonthForInt(int m) {
        String month = "month";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        if (m >= 0 && m <= 11) {
            month = months[m];
        }
        return month;
    }

    /**
     * Adding to DAY_OF_WEEK_IN_MONTH moves by whole weeks, so dateNo 0 is this week and 1 the week
     * before. On devices whose Build.MANUFACTURER is exactly "samsung", one extra week is
     * subtracted. The Sunday picked is the one in that calendar week, and which Sunday that is
     * follows the default locale's first day of the week. The range ends six days later at
     * 23:59:59 with millisecond 59.
     */
    public static String[] setWeekPreAndNext(int dateNo) {
        String[] result = new String[2];
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar weekStart = Calendar.getInstance();

        if (Build.MANUFACTURER.equals("samsung")) {
            weekStart.add(Calendar.DAY_OF_WEEK_IN_MONTH, -(dateNo + 1));
        } else {
            weekStart.add(Calendar.DAY_OF_WEEK_IN_MONTH, -dateNo);
        }

        weekStart.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        weekStart.set(Calendar.HOUR_OF_DAY, 0);
        weekStart.set(Calendar.MINUTE, 0);
        weekStart.set(Calendar.SECOND, 0);
        weekStart.set(Calendar.MILLISECOND, 0);
        String ss = dateFormat.format(weekStart.getTime());

        // Adding one day six times moves the calendar to the sixth day after the Sunday, the last
        // day of the week.
        int day = 6;
        for (int i = 0; i < day; i++) {
            weekStart.add(Calendar.DATE, 1);
        }

        weekStart.set(Calendar.HOUR_OF_DAY, 23);
        weekStart.set(Calendar.MINUTE, 59);
        weekStart.set(Calendar.SECOND, 59);
        weekStart.set(Calendar.MILLISECOND, 59);
        String ss1 = dateFormat.format(weekStart.getTime());

        result[0] = ss;
        result[1] = ss1;
        return result;
    }

    /**
     * The week is fixed to start on Sunday, and DAY_OF_WEEK 2 is its Monday. Setting HOUR_OF_DAY
     * to -12 is accepted by the lenient calendar and rolls back to 12:00 on the preceding Sunday.
     * The end, six days on with the hour set to 11, is Saturday at 11:59:59, giving a noon-to-noon
     * week for sleep.
     */
    public static String[] setWeekPreAndNextDateSleepData(int dateNo) {
        String[] result = new String[2];
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar weekStart = Calendar.getInstance();
        weekStart.add(Calendar.DAY_OF_WEEK_IN_MONTH, -dateNo);
        weekStart.setFirstDayOfWeek(Calendar.SUNDAY);
        weekStart.set(Calendar.DAY_OF_WEEK, 2);
        weekStart.set(Calendar.HOUR_OF_DAY, -12);
        weekStart.set(Calendar.MINUTE, 0);
        weekStart.set(Calendar.SECOND, 0);
        weekStart.set(Calendar.MILLISECOND, 0);
        String ss = dateFormat.format(weekStart.getTime());

        int day = 6;
        for (int i = 0; i < day; i++) {
            weekStart.add(Calendar.DATE, 1);
        }

        weekStart.set(Calendar.HOUR_OF_DAY, 11);
        weekStart.set(Calendar.MINUTE, 59);
        weekStart.set(Calendar.SECOND, 59);
        weekStart.set(Calendar.MILLISECOND, 59);
        String ss1 = dateFormat.format(weekStart.getTime());

        result[0] = ss;
        result[1] = ss1;
        return result;
    }

    /**
     * For dateNo 0 it returns today from 00:00:00.000 up to the current moment. For any other
     * dateNo it returns the whole day dateNo days back, from 00:00:00.000 to 23:59:59 with
     * millisecond 59, so dateNo 1 covers all of yesterday. Both strings use the default zone with
     * a literal Z, and an exception gives null.
     */
    public static String[] setTodayPreAndNextDate(int dateNo) {
        String[] result = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            result = new String[2];
            Calendar weekStart;
            if (dateNo == 0) {
                weekStart = Calendar.getInstance();
                weekStart.add(Calendar.DAY_OF_MONTH, -dateNo);

                String ss1 = dateFormat.format(weekStart.getTimeInMillis());

                weekStart = Calendar.getInstance();
                weekStart.add(Calendar.DAY_OF_MONTH, -dateNo);

                weekStart.set(Calendar.HOUR_OF_DAY, 0);
                weekStart.set(Calendar.MINUTE, 0);
                weekStart.set(Calendar.SECOND, 0);
                weekStart.set(Calendar.MILLISECOND, 0);

                String ss = dateFormat.format(weekStart.getTimeInMillis());

                result[0] = ss;
                result[1] = ss1;

            } else {
                weekStart = Calendar.getInstance();
                weekStart.add(Calendar.DAY_OF_MONTH, -dateNo);

                weekStart.set(Calendar.HOUR_OF_DAY, 23);
                weekStart.set(Calendar.MINUTE, 59);
                weekStart.set(Calendar.SECOND, 59);
                weekStart.set(Calendar.MILLISECOND, 59);
                String ss1 = dateFormat.format(weekStart.getTimeInMillis());

                weekStart = Calendar.getInstance();
                weekStart.add(Calendar.DAY_OF_MONTH, -dateNo);

                weekStart.set(Calendar.HOUR_OF_DAY, 0);
                weekStart.set(Calendar.MINUTE, 0);
                weekStart.set(Calendar.SECOND, 0);
                weekStart.set(Calendar.MILLISECOND, 0);
                String ss = dateFormat.format(weekStart.getTimeInMillis());

                result[0] = ss;
                result[1] = ss1;

            }
            return result;
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * Formats the given instant as it stands, in the default zone with a literal Z; no day is
     * subtracted from it.
     */
    public static String getBeforeOneDayDate(long timeInMillis) {
        String result = "";
        try {
            Calendar weekStart = Calendar.getInstance();
            weekStart.setTimeInMillis(timeInMillis);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            result = dateFormat.format(weekStart.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns a noon-to-noon window for sleep. It starts at 12:00 on the day dateNo plus 1 days
     * back and ends at 11:59:59 on the day dateNo days back. With dateNo 0 this runs from
     * yesterday noon to just before noon today.
     */
    public static String[] setTodayPreAndNextDateSleepData(int dateNo) {
        String[] result = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            result = new String[2];
            Calendar weekStart = Calendar.getInstance();
            weekStart.add(Calendar.DAY_OF_MONTH, -dateNo);

            weekStart.set(Calendar.HOUR_OF_DAY, 11);
            weekStart.set(Calendar.MINUTE, 59);
            weekStart.set(Calendar.SECOND, 59);
            weekStart.set(Calendar.MILLISECOND, 59);
            String ss1 = dateFormat.format(weekStart.getTimeInMillis());

            weekStart = Calendar.getInstance();
            weekStart.add(Calendar.DAY_OF_MONTH, -(dateNo + 1));

            weekStart.set(Calendar.HOUR_OF_DAY, 12);
            weekStart.set(Calendar.MINUTE, 0);
            weekStart.set(Calendar.SECOND, 0);
            weekStart.set(Calendar.MILLISECOND, 0);
            String ss = dateFormat.format(weekStart.getTimeInMillis());

            result[0] = ss;
            result[1] = ss1;
            return result;
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * The current time dateNo days back, formatted in UTC. Unlike the range builders above, the
     * trailing Z here matches the zone actually used.
     */
    public static String setDateInRecord(int dateNo) {
        String utcTime = "";
        try {
            String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
            dateFormatLocal.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, -dateNo);

            utcTime = dateFormatLocal.format(cal.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return utcTime;
    }

    // current time as a UTC timestamp string
    public static String setDateInRecordSec(int dateNo) {
        String utcTime = "";
        try {
            String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
            dateFormatLocal.setTimeZone(TimeZone.getTimeZone("UTC"));

            Calendar cal = Calendar.getInstance();

            utcTime = dateFormatLocal.format(cal.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return utcTime;
    }

    /**
     * Midnight at the start of today in the default zone, as epoch milliseconds.
     */
    public static long getDateFrom() {
        TimeZone timeZone = TimeZone.getDefault();

        Calendar calendar = Calendar.getInstance(timeZone);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Calendar.getInstance() already uses the default zone, so this returns the same value as
     * getDateFrom().
     */
    public static long getDateFromUTC() {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Midnight at the start of the local day that contains timeInMillis.
     */
    public static long getDateFrom(long timeInMillis) {
        TimeZone timeZone = TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Today at 23:59:59.000 local time; the millisecond field is 0 here, not 59 as in the string
     * range builders.
     */
    public static long getDateTo() {
        TimeZone timeZone = TimeZone.getDefault();

        Calendar calendar = Calendar.getInstance(timeZone);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 00);

        return calendar.getTimeInMillis();
    }

    /**
     * 23:59:59.000 local time on the day that contains timeInMillis.
     */
    public static long getDateTo(long timeInMillis) {
        TimeZone timeZone = TimeZone.getDefault();

        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(timeInMillis);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 00);

        return calendar.getTimeInMillis();
    }

    /**
     * Returns year, one-based month and day of month; the month gets plus 1 because Calendar.MONTH
     * starts at 0.
     */
    public static int[] getCurrentYearMonthDay() {
        int[] yearMonthDay = new int[3];
        Calendar c = Calendar.getInstance();
        yearMonthDay[0] = c.get(Calendar.YEAR);
        yearMonthDay[1] = c.get(Calendar.MONTH) + 1;
        yearMonthDay[2] = c.get(Calendar.DAY_OF_MONTH);
        return yearMonthDay;
    }

    /**
     * Reads the string as local time, because the Z is a literal, and returns epoch milliseconds;
     * a parse failure gives 0.
     */
    public static long convertStringDateToTimeStamp(String lastCurrent) {
        Date date = null;
        SimpleDateFormat dateFormatgmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        try {
            date = dateFormatgmt.parse(lastCurrent);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.getTimeInMillis();
    }

    /**
     * Returns min, max, sum, total countAvg and the last item's achieved truncated to int, in that
     * order, all from achieved. For graphType 3 the sum is divided by the total countAvg first,
     * giving an average. The sum is then truncated in every case. Readings of 70.5 and 80.2 with
     * count 1 each give 75.0 for graphType 3 and 150.0 otherwise. A total count of 0 is raised to
     * 1 so the division never hits zero, and an empty list gives zeros with count 1.
     */
    public static double[] getMinMaxSumAchieved(List<GraphRootModel> exerciseList, int graphType) {
        double minAchieve = 0, maxAchieve = 0, achieveSum = 0, countForTargetAverage = 0, lastAddedTarget = 0;
        if (exerciseList != null && exerciseList.size() > 0) {
            minAchieve = exerciseList.get(0).achieved;
            maxAchieve = exerciseList.get(0).achieved;
            for (GraphRootModel model : exerciseList) {
                if ((model.achieved < minAchieve)) {
                    minAchieve = model.achieved;
                }
                if ((model.achieved > maxAchieve)) {
                    maxAchieve = model.achieved;
                }
                achieveSum = achieveSum + model.achieved;
                countForTargetAverage = countForTargetAverage + model.countAvg;
            }
            lastAddedTarget = (int) exerciseList.get(exerciseList.size() - 1).achieved;
        }

        if (countForTargetAverage == 0) {
            countForTargetAverage = 1;
        }
        if (graphType == 3) {
            achieveSum = achieveSum / countForTargetAverage;
            achieveSum = (int) achieveSum;
        } else {
            achieveSum = (int) achieveSum;
        }


        return new double[]{minAchieve, maxAchieve, achieveSum, countForTargetAverage, lastAddedTarget};
    }

    /**
     * Same as getMinMaxSumAchieved but the sum is not truncated, so fractional distances such as
     * 7.32 plus 1.5 keep their decimals and give 8.82.
     */
    public static double[] getMinMaxSumAchievedForDistance(List<GraphRootModel> exerciseList, int graphType) {
        double minAchieve = 0, maxAchieve = 0, achieveSum = 0, countForTargetAverage = 0, lastAddedTarget = 0;
        if (exerciseList != null && exerciseList.size() > 0) {
            minAchieve = exerciseList.get(0).achieved;
            maxAchieve = exerciseList.get(0).achieved;
            for (GraphRootModel model : exerciseList) {
                if ((model.achieved < minAchieve)) {
                    minAchieve = model.achieved;
                }
                if ((model.achieved > maxAchieve)) {
                    maxAchieve = model.achieved;
                }
                achieveSum = achieveSum + model.achieved;
                countForTargetAverage = countForTargetAverage + model.countAvg;

            }
            lastAddedTarget = (int) exerciseList.get(exerciseList.size() - 1).achieved;
        }

        if (countForTargetAverage == 0) {
            countForTargetAverage = 1;
        }
        if (graphType == 3) {
            achieveSum = achieveSum / countForTargetAverage;

        }


        return new double[]{minAchieve, maxAchieve, achieveSum, countForTargetAverage, lastAddedTarget};
    }

    /**
     * Minimum and maximum of target across the list; a null or empty list gives 0 and 0.
     */
    public static double[] getMinMaxTarget(List<GraphRootModel> exerciseList) {
        double minAchieve = 0, maxAchieve = 0;
        if (exerciseList != null && exerciseList.size() > 0) {
            minAchieve = exerciseList.get(0).target;
            maxAchieve = exerciseList.get(0).target;
            for (GraphRootModel model : exerciseList) {
                if ((model.target < minAchieve)) {
                    minAchieve = model.target;
                }
                if ((model.target > maxAchieve)) {
                    maxAchieve = model.target;
                }
            }
        }
        return new double[]{minAchieve, maxAchieve};
    }

    /**
     * Minimum and maximum of achieved, seeded from the first item; a null or empty list gives 0
     * and 0. The heart-rate views use it per hour, day or month to get the range points and the
     * appended summaries.
     */
    public static double[] getMinMaxHearRateAchieve(List<GraphRootModel> exerciseList) {
        double minAchieve = 0, maxAchieve = 0;
        if (exerciseList != null && exerciseList.size() > 0) {
            minAchieve = exerciseList.get(0).achieved;
            maxAchieve = exerciseList.get(0).achieved;
            for (GraphRootModel model : exerciseList) {
                if ((model.achieved < minAchieve)) {
                    minAchieve = model.achieved;
                }
                if ((model.achieved > maxAchieve)) {
                    maxAchieve = model.achieved;
                }
            }
        }
        return new double[]{minAchieve, maxAchieve};
    }

    public static double getMaxAchieved(List<GraphRootModel> exerciseList) {
        return getMaxAchieved(exerciseList, false);
    }


    /**
     * Seeds the maximum from the first item, divided by its countAvg when that is non-zero. Items
     * with countAvg 0 are compared by raw achieved. Counted items are compared by achieved over
     * countAvg in year mode, and by raw achieved otherwise. In year mode a bucket with 9000 over a
     * count of 3 counts as 3000.
     */
    public static double getMaxAchieved(List<GraphRootModel> exerciseList, boolean isYear) {
        double maxAchieve = 0;
        if (exerciseList != null && exerciseList.size() > 0) {
            if (exerciseList.get(0).countAvg == 0) {
                maxAchieve = exerciseList.get(0).achieved;
            } else {
                maxAchieve = exerciseList.get(0).achieved / exerciseList.get(0).countAvg;
            }

            for (GraphRootModel model : exerciseList) {

                if (model.countAvg == 0) {
                    if ((model.achieved > maxAchieve)) {
                        maxAchieve = model.achieved;
                    }
                } else {
                    if (isYear) {
                        double average = (model.achieved / model.countAvg);
                        if ((average > maxAchieve)) {
                            maxAchieve = average;
                        }
                    } else {
                        if ((model.achieved > maxAchieve)) {
                            maxAchieve = model.achieved;
                        }
                    }

                }
            }
        }
        return maxAchieve;
    }

    /**
     * Turns seconds into hours and whole minutes joined by a dot, with no padding, so 5400 gives
     * "1.30" and 3900 gives "1.5". Both parts are shown as absolute values.
     */
    public static String getSleepTime(double achieved) {

        int givenSeconds = (int) achieved;
        int hours = ((int) achieved / 3600);
        int secondsLeft = givenSeconds - hours * 3600;
        int minutes = secondsLeft / 60;


        return (Math.abs(hours) + "." + Math.abs(minutes));
    }

    /**
     * Hours and minutes are zero-padded to two digits when under ten. 5400 gives "01h 30m", 300
     * gives "00h 05m" and 36300 gives "10h 05m". When minutes are ten or more and hours are 0, the
     * hour is left unpadded, so 1800 gives "0h 30m".
     */
    public static String getSleepTimeFormatted(double achieved) {

        int givenSeconds = (int) achieved;
        int hours = ((int) achieved / 3600);
        int secondsLeft = givenSeconds - hours * 3600;
        int minutes = secondsLeft / 60;

        if (hours < 10 && minutes < 10) {
            return ("0" + hours + "h" + " 0" + minutes + "m");
        } else if (hours < 10) {
            return hours == 0 ? (hours + "h" + " " + minutes + "m") : ("0" + hours + "h" + " " + minutes + "m");
        } else if (minutes < 10) {
            return (hours + "h" + " 0" + minutes + "m");
        } else {
            return (hours + "h" + " " + minutes + "m");

        }
    }


    /**
     * True when the given milliseconds fall on today's local calendar day.
     */
    public static boolean compareGivenDateIsEqualToCurrentDate(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);

        Calendar calendar = Calendar.getInstance();

        return c.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && c.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Reads the string as UTC and writes it back in the default zone with the same pattern, so the
     * literal Z stays. On a UTC+5:30 device, 10:00 becomes 15:30. A parse failure leaves the input
     * unchanged.
     */
    public static String convertUTCToLocalTime(String lastCurrent) {
        String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat(DATE_FORMAT_NOW);
        SimpleDateFormat dateFormatUtc = new SimpleDateFormat(DATE_FORMAT_NOW);
        dateFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));

        dateFormatLocal.setTimeZone(TimeZone.getDefault());


        try {
            Date date = dateFormatUtc.parse(lastCurrent);
            lastCurrent = dateFormatLocal.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return lastCurrent;

    }

    /**
     * Parses with the caller's pattern in the default zone and writes the UTC equivalent in the
     * timestamp pattern. On a UTC+2 device a local time of 10:00 comes out as 08:00.
     */
    public static String convertLocalToUTC(String lastCurrent, String DATE_FORMAT_NOW1) {
        DateFormat df = new SimpleDateFormat(DATE_FORMAT_NOW1, Locale.getDefault());
        Date localdate = null;
        try {
            localdate = df.parse(lastCurrent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());

        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        lastCurrent = simpleDateFormat2.format(localdate);

        return lastCurrent;
    }


    /**
     * The first model of each achieved and target pair survives and every other field is ignored,
     * so readings taken at different times with equal values collapse into one. For achieved and
     * target pairs 70/0, 80/0 and 70/0, only the first two remain.
     */
    public static List<GraphRootModel> removeDuplicates(List<GraphRootModel> list) {
        // The comparator orders by achieved and then by target, so it answers 0 only when both
        // are equal. The set records what has been seen, and the result keeps input order.
        Set<GraphRootModel> allSecnariosSet = new TreeSet<>(new Comparator<GraphRootModel>() {
            @Override
            public int compare(GraphRootModel o1, GraphRootModel o2) {
                int byAchieved = Double.compare(o1.achieved, o2.achieved);
                return byAchieved != 0 ? byAchieved : Double.compare(o1.target, o2.target);
            }
        });
        List<GraphRootModel> result = new ArrayList<>();
        for (GraphRootModel model : list) {
            if (allSecnariosSet.add(model)) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * Copies every non-zero model into a new one whose time is the HH:mm of its created string, or
     * empty when that cannot be parsed. The copy shares the original's sleepDataList object rather
     * than a new list.
     */
    public static List<GraphRootModel> getDayListData(List<GraphRootModel> dashboardItemData) {
        List<GraphRootModel> graphRootModelList = new LinkedList<>();

        if (dashboardItemData != null) {
            for (GraphRootModel model : dashboardItemData) {
                if (model.achieved != 0) {
                    String val = getTimeFromExerciseData(model.created);

                    GraphRootModel model1 = new GraphRootModel();
                    model1.achieved = (model.achieved);
                    model1.created = (model.created);
                    model1.deviceId = (model.deviceId);
                    model1.countAvg = (model.countAvg);
                    model1.id = (model.id);
                    model1.sleepDataList = model.sleepDataList;
                    model1.target = (model.target);
                    model1.time = val;
                    model1.sleepFrom = model.sleepFrom;
                    model1.sleepTo = model.sleepTo;

                    graphRootModelList.add(model1);
                }
            }
        }
        return graphRootModelList;
    }

    /**
     * Returns whole hours and two-digit minutes; leftover seconds are dropped. 3725 seconds give
     * "1" and "02", and 540 seconds give "0" and "09".
     */
    public static String[] secToTime(long seconds) {
        int minutes = (int) seconds / 60;
        String[] result = new String[2];
        if (minutes >= 60) {
            int hours = minutes / 60;
            int remainingMinutes = minutes % 60;
            result[0] = String.valueOf(hours);
            if (remainingMinutes < 10) {
                result[1] = "0" + remainingMinutes;
            } else {
                result[1] = String.valueOf(remainingMinutes);
            }
        } else {
            result[0] = String.valueOf(0);
            if (minutes < 10) {
                result[1] = "0" + minutes;
            } else {
                result[1] = String.valueOf(minutes);
            }
        }
        return result;
    }

    // the integer part is read as hours and the first two decimals as minutes
    public static String secondToTimeConverter(double time) {
        // Zero returns "0.0" unchanged; the labels from resources are fetched only when there is a
        // value to format.
        if (String.valueOf(time).equals("0.0")) {
            return String.valueOf(time);
        }
        // The hour part is the text before the decimal point, and minutes are the first two
        // decimals read as a whole number. So 1.5 gives hour 1 and minute 50, shown as the hour
        // label followed by 50 and the minute label. Values whose hour and minute both come out as
        // 0, such as 0.001, and negative values fall through to an empty string.
        String hours = String.valueOf(time).replace(".", "_").split("_")[0];
        String minutes = String.valueOf((int) ((time - Double.parseDouble(hours)) * 100.0));
        Resources resources = App.getInstance().getResources();
        String hourLabel = resources.getString(R.string.hr) + " ";
        String minuteLabel = resources.getString(R.string.min);

        int hourValue = Integer.parseInt(hours);
        int minuteValue = Integer.parseInt(minutes);
        if (hourValue < 1 && minuteValue > 0) {
            return minutes + minuteLabel;
        } else if (hourValue > 0 && minuteValue == 0) {
            return hours + hourLabel;
        } else if (hourValue > 0 && minuteValue > 0) {
            return hours + hourLabel + minutes + minuteLabel;
        }
        return "";
    }

    /**
     * month is zero-based and is turned into a two-digit one-based string, so 2 matches "03". Only
     * readings in that month count, in any year. A minimum of 0 is treated as not yet set, so the
     * first matching reading replaces it. The result is truncated to ints, and no match or an
     * empty list gives 0 and 0.
     */
    public static int[] getMinMaxForMonth(int month, List<GraphRootModel> exerciseList) {
        ArrayList<String> months = new ArrayList<>();
        int[] minMax = {0, 0};
        String monthStr = String.valueOf(month + 1);
        months.add(monthStr.length() == 1 ? "0" + monthStr : monthStr);
        if (exerciseList != null && exerciseList.size() > 0) {
            double maxAchieve;
            double minAchieve;
            if (months.contains(onDateConvertToMonth(exerciseList.get(0).created))) {
                maxAchieve = exerciseList.get(0).achieved;
                minAchieve = exerciseList.get(0).achieved;
            } else {
                maxAchieve = 0;
                minAchieve = 0;
            }
            for (GraphRootModel model : exerciseList) {
                if (months.contains(onDateConvertToMonth(model.created))) {
                    if (minAchieve == 0) {
                        minAchieve = model.achieved;
                    } else if (model.achieved < minAchieve) {
                        minAchieve = model.achieved;
                    }
                    if (model.achieved > maxAchieve) {
                        maxAchieve = model.achieved;
                    }
                }
            }
            minMax[0] = (int) minAchieve;
            minMax[1] = (int) maxAchieve;
        }
        return minMax;
    }

    /**
     * The maximum is seeded from the first target and raised by any larger achieved. The minimum
     * is seeded from the first achieved and lowered by any smaller non-zero target. For
     * target/achieved pairs 90/60 and 100/70 this gives 60 and 90. Results are truncated to ints.
     */
    public static int[] getMinMaxForYear(List<GraphRootModel> exerciseList) {
        int[] minMax = {0, 0};
        if (exerciseList != null && exerciseList.size() > 0) {
            double maxValue = exerciseList.get(0).target;
            double minValue = exerciseList.get(0).achieved;
            for (GraphRootModel model : exerciseList) {
                if (model.target != 0 && model.target < minValue) {
                    minValue = model.target;
                }
                if (model.achieved > maxValue) {
                    maxValue = model.achieved;
                }
            }
            minMax[0] = (int) minValue;
            minMax[1] = (int) maxValue;
        }
        return minMax;
    }

    /**
     * The maximum is seeded from the first target and raised by larger targets. The minimum is
     * seeded from the first achieved and lowered by smaller non-zero achieved values. For
     * target/achieved pairs 90/60 and 100/70 this gives 60 and 100.
     */
    public static int[] getMinMaxForWeekAndMonth(List<GraphRootModel> exerciseList) {
        int[] minMax = {0, 0};
        if (exerciseList != null && exerciseList.size() > 0) {
            double maxValue = exerciseList.get(0).target;
            double minValue = exerciseList.get(0).achieved;
            for (GraphRootModel model : exerciseList) {
                if (model.achieved != 0 && model.achieved < minValue) {
                    minValue = model.achieved;
                }
                if (model.target > maxValue) {
                    maxValue = model.target;
                }
            }
            minMax[0] = (int) minValue;
            minMax[1] = (int) maxValue;
        }
        return minMax;
    }

    /**
     * Formats epoch milliseconds in UTC, so here the trailing Z matches the zone; any exception
     * gives an empty string.
     */
    public static String onLongToDateConverter(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result;
        try {
            result = dateFormat.format(timeInMillis);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Same result as onLongToDateConverter, reached through a Calendar set to the same instant.
     */
    public static String onLongToDateConverterWithCal(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timeInMillis);
            result = dateFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Local HH:mm of the epoch milliseconds in the default zone; an exception prints its message
     * and gives an empty string.
     */
    public static String getTimeFromExerciseData(long startDateTime) {
        String date = "";
        try {

            Date d = new Date(startDateTime);

            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.setTime(d);

            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("HH:mm", Locale.getDefault());
            date = dateFormatLocal.format(cal.getTimeInMillis());

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        return date;
    }

    /**
     * Both dates are expected to come from HH:mm parsing and so fall on the same reference day.
     * When the end is before the start, the time up to "24:00" is added to the time after "00:00";
     * the lenient parser reads "24:00" as midnight of the next day. A start of 23:00 and an end of
     * 06:30 give 1h plus 6h 30m, "7h 30m". Whole days are removed first and seconds are dropped.
     */
    public static String showSleepTimeDiff(Date date1, Date date2) {
        String DATE_FORMAT_NOW = "HH:mm";
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());


        long diff = date2.getTime() - date1.getTime();

        // sleep that crosses midnight
        if (diff < 0) {
            Date date24 = null;
            Date date120 = null;

            try {
                date24 = simpleDateFormat2.parse("24:00");
                date120 = simpleDateFormat2.parse("00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long diff24 = date24.getTime() - date1.getTime();
            diff = diff24 + (date2.getTime() - date120.getTime());

        }

        long days = (diff / 86400000);
        diff = diff - (days * 86400000);

        int hours = (int) (diff / 3600000);
        diff = diff - (hours * 3600000);
        int minutes = (int) (diff / (60 * 1000));

        return hours + "h " + minutes + "m";

    }

    /**
     * Returns minute, hour and date differences, then months, years and weeks, in that order. The
     * first three subtract calendar fields directly, using the 12-hour HOUR field, and can be
     * negative. The last three divide the elapsed whole days by 30, 365 and 7, so 45 elapsed days
     * give 1 month, 0 years and 6 weeks.
     */
    public static int[] getDayMonthYearDifference(String currentDate, String lastSyncDateTime) {
        SimpleDateFormat dateFormatgmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Date start = null, end = null;
        try {
            start = dateFormatgmt.parse(currentDate);
            end = dateFormatgmt.parse(lastSyncDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(start);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(end);

        long elapsedDays = ((cal1.getTimeInMillis() - cal2.getTimeInMillis()) / (24 * 60 * 60 * 1000));

        int diffDate = ((cal1.get(Calendar.DATE) - cal2.get(Calendar.DATE)));
        int diffHour = ((cal1.get(Calendar.HOUR) - cal2.get(Calendar.HOUR)));
        int diffMinutes = ((cal1.get(Calendar.MINUTE) - cal2.get(Calendar.MINUTE)));

        long elapsedMonth = elapsedDays;
        int numberOfMonth = (int) (elapsedMonth / 30);
        int numberOfYear = (int) (elapsedMonth / 365);
        int numberOfWeek = (int) elapsedDays / 7;

        return new int[]{diffMinutes, diffHour, diffDate, numberOfMonth, numberOfYear, numberOfWeek};
    }

    /**
     * Reads the string as GMT, then formats it with the caller's pattern in the default zone and
     * default locale. On a UTC+1 device, "HH:mm" of a 10:00 timestamp gives "11:00". A parse
     * failure gives an empty string.
     */
    public static String getSpecificFormatDate(String originalDate, String dateFormat) {
        String DATE_FORMAT_NOW = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        Date date = null;
        String finalDateString = "";

        SimpleDateFormat dateFormatLocal = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
        dateFormatLocal.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            date = dateFormatLocal.parse(originalDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return finalDateString;
        }
        dateFormatLocal = new SimpleDateFormat(dateFormat);
        finalDateString = dateFormatLocal.format(date);
        return finalDateString;
    }


    /**
     * Counts full years between the birth instant and today in local time, one fewer when this
     * year's birthday is still ahead. Someone born on the 20th of a month is one year younger on
     * the 19th of that month than on the 20th.
     */
    public static int getAge(long timeInMillis) {
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(timeInMillis);
        int dobYear = dob.get(Calendar.YEAR);
        int dobMonth = dob.get(Calendar.MONTH);
        int dobDate = dob.get(Calendar.DATE);

        Calendar today = Calendar.getInstance();

        int todayYear = today.get(Calendar.YEAR);
        int todayMonth = today.get(Calendar.MONTH);
        int todayDate = today.get(Calendar.DATE);

        int age = todayYear - dobYear;
        if (dobMonth > todayMonth) {
            age--;
        } else if (dobMonth == todayMonth) {
            if (dobDate > todayDate)
                age--;
        }
        return age;
    }


    /**
     * Both strings are read as UTC and must be equal to the millisecond to give true. A null or
     * empty string, or a parse failure, gives false.
     */
    public static boolean compareTwoDates(String dob, String curDate) {
        String DATE_FORMAT_NOW1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        DateFormat df = new SimpleDateFormat(DATE_FORMAT_NOW1, Locale.getDefault());
        Date dateDOB = null;
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date dateCUR = null;


        try {
            if (!TextUtils.isEmpty(dob) && !TextUtils.isEmpty(curDate)) {
                dateDOB = df.parse(dob);
                dateCUR = df.parse(curDate);
                if (dateDOB.compareTo(dateCUR) == 0) {
                    return true;
                }
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Pure division with no rounding, so 5400 gives 1.5 and 90 gives 0.025.
     */
    public static double convertMilliSecondToHour(double achieved) {
        return achieved / 3600;  // Seconds to hours
    }


}

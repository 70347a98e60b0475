/*
 * Turns lists of GraphRootModel readings into fixed sets of chart buckets, and supplies the date,
 * range and formatting helpers those lists depend on. filterExercise splits Exercise records into
 * nine per-metric lists keyed 0 to 8. A setGraphUIFor method for day, week, month or year then
 * puts each nonzero reading into a bucket chosen from its created timestamp, merges readings
 * according to tabSelectionPosition, feeds the buckets to GraphFlot in order and returns them. The
 * range helpers build from/to strings in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' or epoch pairs,
 * and the parse helpers read that pattern back. addExercise wraps measured values as JSON for
 * APICallManager, and getMonth keeps a lazily built xMonth list between calls.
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
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;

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

/**
 * Every member is static, so callers use the class without creating an instance.
 */
public class SpinBikeGraphUtils {

    /**
     * Filled with month abbreviations on the first getMonth call and reused by later calls.
     * Positions follow Calendar.MONTH, so index 0 is January.
     */
    private static List<String> xMonth;
    private static ArrayList<String> xTime;

    private static Map<Integer, Float> mapForSleep;

    /**
     * Returns the label at a zero-based month index, building xMonth first if it is still null.
     * setGraphUIForYear passes 0 to 11, the range Calendar.MONTH uses. An index past the end of
     * the list makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public static String getMonth(int month) {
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
        return xMonth.get(month);
    }

    /**
     * Builds 24 hourly buckets for one day and merges each nonzero reading from resultList into
     * the bucket for its hour. It then pushes the buckets to combinedChart through GraphFlot and
     * returns them so the caller can reuse the merged values. How readings combine depends on
     * tabSelectionPosition: tabs 4 and 7 keep the latest value per hour, tab 8 keeps the mean, and
     * other tabs add values up and count them in countAvg. isForAll picks sparser axis labels and
     * hides the left axis and legend.
     */
    public static List<GraphRootModel> setGraphUIForDay(boolean isForAll, CombinedChart combinedChart, List<GraphRootModel> resultList, int tabSelectionPosition) {
        List<String> xTime = new ArrayList<>();
        List<GraphRootModel> dayList = new LinkedList<>();
        // Maps two-character hour keys to bucket indexes. A reading is placed only when the key
        // from AppUtil.findDate matches one of these strings. A null lookup drops the reading
        // without error.
        Map<String, Integer> treeMap = new LinkedHashMap<>();
        treeMap.put("00", 0);
        treeMap.put("01", 1);
        treeMap.put("02", 2);
        treeMap.put("03", 3);
        treeMap.put("04", 4);
        treeMap.put("05", 5);
        treeMap.put("06", 6);
        treeMap.put("07", 7);
        treeMap.put("08", 8);
        treeMap.put("09", 9);
        treeMap.put("10", 10);
        treeMap.put("11", 11);
        treeMap.put("12", 12);
        treeMap.put("13", 13);
        treeMap.put("14", 14);
        treeMap.put("15", 15);
        treeMap.put("16", 16);
        treeMap.put("17", 17);
        treeMap.put("18", 18);
        treeMap.put("19", 19);
        treeMap.put("20", 20);
        treeMap.put("21", 21);
        treeMap.put("22", 22);
        treeMap.put("23", 23);

        // Both label sets hold 24 entries, one per hourly bucket, and the blanks keep positions
        // aligned. The isForAll set labels only hours 0, 12 and 23. The other set labels every
        // third hour from 0 to 21.
        if (isForAll) {
            xTime.add("0");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add("12");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add("23");

        } else {
            xTime.add(" 0");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" 3");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" 6");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add(" 9");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add("12");
            xTime.add(" ");
            xTime.add(" ");
            xTime.add("15");

            xTime.add(" ");
            xTime.add(" ");
            xTime.add("18");
            xTime.add(" ");

            xTime.add(" ");
            xTime.add("21");
            xTime.add(" ");
            xTime.add(" ");

        }

        // Creates fresh buckets for hours 0 to 23, each starting at achieved 0 and countAvg 0 with
        // its own empty sleepDataList, so nothing carries over from an earlier call.
        for (int i = 0; i < 24; i++) {
            GraphRootModel model = new GraphRootModel();
            model.achieved = 0.0;
            model.time = String.valueOf(i);
            model.sleepDataList = new ArrayList<>();
            model.countAvg = 0;
            dayList.add(model);
        }
        // Holds a list of heart-rate readings per bucket index. Only the tab 8 branch reads it, so
        // that each hour's bar can be recomputed as a mean after every new reading.
        Map<Integer, List<GraphRootModel>> map = new LinkedHashMap<>();

        if (resultList != null) {
            double firstSysolic = 0;
            for (GraphRootModel model : resultList) {
                // Readings with achieved 0 are skipped entirely, so an hour that has only zero
                // readings keeps its initial empty bucket.
                if (model.achieved != 0) {
                    // getTimeFromExercise gives the hour 0 to 23 of created in the default time
                    // zone, or 0 when parsing throws.
                    int time = getTimeFromExercise(model.created);
                    String timeFromCreatedDate = AppUtil.findDate(time);
                    Integer position = treeMap.get(timeFromCreatedDate);
                    // The size check also bounds position against the 24 buckets, so a mapped
                    // index can't reach past the list.
                    if (position != null && dayList.size() > position) {
                        GraphRootModel modelTemp = dayList.get(position);
                        // Each placed reading overwrites id and deviceId, so a bucket ends up with
                        // the identifiers of the last reading that reached it in list order.
                        modelTemp.id = model.id;
                        modelTemp.deviceId = model.deviceId;

                        Log.d("RRRRRR", "tabSelectionPosition: "+tabSelectionPosition);
                        // Blood pressure: target holds systolic and achieved holds diastolic, the
                        // same layout filterExercise gives its key-4 list. A later reading in the
                        // same hour replaces the earlier one, and countAvg is pinned to 1.
                        if (tabSelectionPosition == 4) {
                            float sysolic = (float) model.target;
                            // The int cast drops the fraction before the value is stored, so a
                            // diastolic of 79.6 becomes 79.0.
                            float disatolic = (int) model.achieved;

                            // A zero target leaves whatever systolic value the bucket already
                            // held.
                            if (sysolic != 0) {
                                modelTemp.target = sysolic;
                            }
                            modelTemp.countAvg = 1;
                            modelTemp.achieved = disatolic;
                            dayList.set(position, modelTemp);
                        } else if (tabSelectionPosition == 7) {
                            float achieved = (float) model.achieved;
                            Log.i("WWWWWWWW", "11 " + achieved + " : " + time + " : " + timeFromCreatedDate + " : " + position + " : ");
                            modelTemp.countAvg = 1;
                            modelTemp.achieved = achieved;
                            modelTemp.activeTime = model.activeTime;
                            dayList.set(position, modelTemp);
                        } else if (tabSelectionPosition == 8) {
                            // Both arms build and append the same one-reading model. The first arm
                            // also creates the list when this hour has none yet.
                            List<GraphRootModel> arrayList = map.get(position);
                            if (arrayList == null) {
                                arrayList = new ArrayList<>();
                                GraphRootModel runTimeAchievedModel = new GraphRootModel();
                                runTimeAchievedModel.achieved = model.achieved;
                                runTimeAchievedModel.countAvg = 1;
                                arrayList.add(runTimeAchievedModel);
                            } else {
                                GraphRootModel runTimeAchievedModel = new GraphRootModel();
                                runTimeAchievedModel.achieved = model.achieved;
                                runTimeAchievedModel.countAvg = 1;
                                arrayList.add(runTimeAchievedModel);
                            }
                            map.put(position, arrayList);
                            // The bar shows the mean of the hour's readings so far.
                            modelTemp.achieved = getAvgHr(arrayList);
                            modelTemp.countAvg = 1;
                        } else if (tabSelectionPosition == 5) {
                            float target = (float) model.target;
                            if (target != 0) {
                                modelTemp.target = target;
                            }
                            if (model.achieved != 0) {
                                if (model.achieved > firstSysolic) {
                                    firstSysolic = model.achieved;
                                }
                            }
                            // The pre-increment followed by assignment has the net effect countAvg
                            // + 1.
                            modelTemp.countAvg = ++modelTemp.countAvg;
                            // Both the running total and the new value are cut to int before
                            // adding. Readings of 3.7 and then 2.9 in one hour give 0 + 3 = 3,
                            // then 3 + 2 = 5, not 6.6.
                            modelTemp.achieved = (float) (((int) modelTemp.achieved) + ((int) model.achieved));

                            // created and the sleep breakdown fields come from the latest reading
                            // in the hour, while achieved keeps the sum of all of them.
                            modelTemp.created = model.created;
                            modelTemp.lightSleep = model.lightSleep;
                            modelTemp.deepSleep = model.deepSleep;
                            modelTemp.awakeHours = model.awakeHours;

                            Log.d("HHHHHH", "setGraphUIForDay: achieve "+modelTemp.achieved+ " created: "+modelTemp.created);

                            // sleepDataList is the bucket's own list from the setup loop, so
                            // appending here grows it in place. The assignment back stores the
                            // same reference.
                            List<SleepData> sleepDataList = modelTemp.sleepDataList;
                            SleepData data = new SleepData();
                            data.sleepFrom = model.sleepFrom;
                            data.sleepTo = model.sleepTo;
                            sleepDataList.add(data);
                            modelTemp.sleepDataList = sleepDataList;
                            dayList.set(position, modelTemp);
                        } else {
                            float target = (float) model.target;
                            if (target != 0) {
                                modelTemp.target = target;
                            }
                            if (model.achieved != 0) {
                                if (model.achieved > firstSysolic) {
                                    firstSysolic = model.achieved;
                                }
                            }
                            modelTemp.countAvg = ++modelTemp.countAvg;
                            modelTemp.achieved = (float) (((int) modelTemp.achieved) + ((int) model.achieved));


                            List<SleepData> sleepDataList = modelTemp.sleepDataList;
                            SleepData data = new SleepData();
                            data.sleepFrom = model.sleepFrom;
                            data.sleepTo = model.sleepTo;
                            sleepDataList.add(data);
                            modelTemp.sleepDataList = sleepDataList;
                            dayList.set(position, modelTemp);
                        }
                    }
                }
            }
        }



        // Tab 7 goes through the distance-specific GraphFlot data call and every other tab uses
        // setBarChartData. Both loops pass x positions 1 to 24 in bucket order, plus 0, the view
        // argument the day view uses.
        if (tabSelectionPosition == 7) {
            ArrayList<BarEntry> valsLeft = new ArrayList<>();
            ArrayList<BarEntry> valsRight = new ArrayList<>();
            int count = 1;
            for (GraphRootModel model : dayList) {
                GraphFlot.setBarChartDataForDistance(model, count, tabSelectionPosition, valsLeft, valsRight, 0);
                count++;
            }
            // The y ceiling comes from getMaxAchieved without averaging, so a summed bucket is
            // compared at its full total.
            GraphFlot.setBarChartUI(combinedChart, valsLeft, valsRight, xTime, (float) getMaxAchieved(dayList), tabSelectionPosition, 0.17f, 0.07f, 0.5f,
                    24, 24f, 24f, isForAll, false, true, false);
            // In the isForAll layout the left axis and legend are hidden. Otherwise both are
            // shown.
            combinedChart.getAxisLeft().setEnabled(!isForAll);
            combinedChart.getLegend().setEnabled(!isForAll);
            combinedChart.fitScreen();
        } else {
            ArrayList<BarEntry> valsLeft = new ArrayList<>();
            ArrayList<BarEntry> valsRight = new ArrayList<>();
            int count = 1;
            for (GraphRootModel model : dayList) {
                GraphFlot.setBarChartData(model, count, tabSelectionPosition, valsLeft, valsRight, 0);
                count++;
            }
            // The last flag passed to setBarChartUI is true only when tabSelectionPosition is 3.
            GraphFlot.setBarChartUI(combinedChart, valsLeft, valsRight, xTime, (float) getMaxAchieved(dayList), tabSelectionPosition, 0.17f, 0.07f, 0.5f,
                    24, 24f, 24f, isForAll, false, true, tabSelectionPosition == 3);
            combinedChart.getAxisLeft().setEnabled(!isForAll);
            combinedChart.getLegend().setEnabled(!isForAll);
            combinedChart.fitScreen();
        }

        // Returns the 24 merged buckets in hour order.
        return dayList;
    }

    /**
     * Builds seven weekday buckets labelled Sun to Sat, merges nonzero readings by the
     * Calendar.DAY_OF_WEEK of their created time, plots them through GraphFlot and returns them.
     * Unlike the day view, sums keep their fractions, heart-rate readings are taken as absolute
     * values, and distance readings add up instead of replacing each other.
     */
    public static List<GraphRootModel> setGraphUIForWeek(CombinedChart combinedChart, List<GraphRootModel> resultList, int tabSelectionPosition) {
        List<String> xTime = new ArrayList<>();
        List<GraphRootModel> weekList = new LinkedList<>();
        xTime.add("Sun");
        xTime.add("Mon");
        xTime.add("Tue");
        xTime.add("Wed");
        xTime.add("Thu");
        xTime.add("Fri");
        xTime.add("Sat");

        // Each bucket's time is its weekday label, and here target starts at 0 as well as
        // achieved.
        for (int i = 0; i < 7; i++) {
            GraphRootModel model = new GraphRootModel();
            model.achieved = 0.0;
            model.target = 0.0;
            model.sleepDataList = new ArrayList<>();
            model.time = xTime.get(i);
            model.countAvg = 0;
            weekList.add(model);
        }
        Map<Integer, List<GraphRootModel>> map = new LinkedHashMap<>();
        if (resultList != null) {
            for (GraphRootModel model : resultList) {
                if (model.achieved != 0) {
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, the same order as the
                    // labels, so the bucket index is time - 1. A Wednesday reading gives 4 and
                    // lands at index 3. A parse failure returns 0, and the time > 0 check drops
                    // it.
                    int time = getWeekFromExercise(model.created);
                    if (time > 0 && weekList.size() >= time) {
                        GraphRootModel modelTemp = weekList.get(time - 1);
                        modelTemp.id = model.id;
                        modelTemp.deviceId = model.deviceId;
                        // Blood pressure keeps the latest reading of the weekday. Here systolic is
                        // also cut to a whole number by the int cast before it becomes target.
                        if (tabSelectionPosition == 4) {

                            float sysolic = (int) model.target;
                            float disatolic = (int) model.achieved;
                            if (sysolic != 0) {

                                modelTemp.target = sysolic;
                            }
                            modelTemp.countAvg = 1;
                            modelTemp.achieved = disatolic;
                            weekList.set(time - 1, modelTemp);
                        } else if (tabSelectionPosition == 8) {
                            List<GraphRootModel> arrayList = map.get(time - 1);
                            if (arrayList == null) {
                                arrayList = new ArrayList<>();
                                GraphRootModel runTimeAchievedModel = new GraphRootModel();
                                runTimeAchievedModel.achieved = Math.abs(model.achieved);
                                runTimeAchievedModel.countAvg = 1;
                                arrayList.add(runTimeAchievedModel);
                            } else {
                                GraphRootModel runTimeAchievedModel = new GraphRootModel();
                                runTimeAchievedModel.achieved = Math.abs(model.achieved);
                                runTimeAchievedModel.countAvg = 1;
                                arrayList.add(runTimeAchievedModel);
                            }
                            map.put(time - 1, arrayList);
                            modelTemp.achieved = getAvgHr(arrayList);
                            modelTemp.countAvg = 1;
                        } else if (tabSelectionPosition == 7) {
                            modelTemp.countAvg = ++modelTemp.countAvg;
                            float achieved = (float) modelTemp.achieved + (float) model.achieved;
                            double activeTime = modelTemp.activeTime + model.activeTime;
                            if (achieved != 0) {
                                modelTemp.target = achieved;
                            }
                            modelTemp.achieved = achieved;
                            modelTemp.activeTime = activeTime;
                            weekList.set(time - 1, modelTemp);
                        } else {
                            modelTemp.countAvg = ++modelTemp.countAvg;
                            float achieved = (float) modelTemp.achieved + ((float) model.achieved);
                            float target = (float) model.target;
                            if (target != 0) {
                                modelTemp.target = target;
                            }
                            modelTemp.achieved = achieved;
                            List<SleepData> sleepDataList = modelTemp.sleepDataList;
                            SleepData data = new SleepData();
                            data.sleepFrom = model.sleepFrom;
                            data.sleepTo = model.sleepTo;
                            sleepDataList.add(data);
                            modelTemp.sleepDataList = sleepDataList;
                            weekList.set(time - 1, modelTemp);
                        }
                    }
                }
            }
        }
        // Plots the same way as the day view, but with seven x positions and 1 as the view
        // argument. The four boolean options passed to setBarChartUI are all false.
        if (tabSelectionPosition == 7) {
            ArrayList<BarEntry> valsLeft = new ArrayList<>();
            ArrayList<BarEntry> valsRight = new ArrayList<>();
            int count = 1;
            for (GraphRootModel model : weekList) {
                GraphFlot.setBarChartDataForDistance(model, count, tabSelectionPosition, valsLeft, valsRight, 1);
                count++;
            }
            GraphFlot.setBarChartUI(combinedChart, valsLeft, valsRight, xTime, (float) getMaxAchieved(weekList), tabSelectionPosition, 0.13f, 0.07f, 0.59f,
                    7, 7f, 7f, false, false, false, false);
            combinedChart.fitScreen();
        } else {
            ArrayList<BarEntry> valsLeft = new ArrayList<>();
            ArrayList<BarEntry> valsRight = new ArrayList<>();
            int count = 1;
            for (GraphRootModel model : weekList) {
                GraphFlot.setBarChartData(model, count, tabSelectionPosition, valsLeft, valsRight, 1);
                count++;
            }
            GraphFlot.setBarChartUI(combinedChart, valsLeft, valsRight, xTime, (float) getMaxAchieved(weekList), tabSelectionPosition, 0.13f, 0.07f, 0.59f,
                    7, 7f, 7f, false, false, false, false);
            combinedChart.fitScreen();
        }

        // Returns the seven buckets in Sunday-first order.
        return weekList;
    }

    /**
     * Builds length daily buckets labelled 1 to length, merges nonzero readings by day of month,
     * plots them and returns them. length is the number of days shown, and a reading whose day of
     * month is above length fails the size check and is skipped. Null entries and entries with a
     * null created are filtered here before parsing.
     */
    public static List<GraphRootModel> setGraphUIForMonth(CombinedChart combinedChart, List<GraphRootModel> resultList, int tabSelectionPosition, int length) {
        List<String> xTime = new ArrayList<>();
        List<GraphRootModel> monthList = new LinkedList<>();
        Map<Integer, List<GraphRootModel>> map = new LinkedHashMap<>();

        int count = 0;
        // count runs from 1 to length and becomes the bucket's time. Every fifth day it also
        // becomes an axis label from AppUtil.findDate1. For length 31 the labelled days are 5, 10,
        // 15, 20, 25 and 30, and the rest get a blank to keep label positions aligned.
        for (int i = 0; i < length; i++) {
            count++;
            GraphRootModel model = new GraphRootModel();
            model.target = 0.0;
            model.achieved = 0.0;
            model.countAvg = 0;
            model.time = String.valueOf(count);
            model.sleepDataList = new ArrayList<>();
            monthList.add(model);
            if (count % 5 == 0) {
                xTime.add(AppUtil.findDate1(count));
            } else {
                xTime.add(" ");
            }
        }
        if (resultList != null) {
            for (GraphRootModel model : resultList) {
                if (model != null && model.created != null) {
                    if (model.achieved != 0) {
                        // Gives the day of month, 1 to 31, of created in the default time zone.
                        // The bucket index is time - 1.
                        int time = getDateFromExercise(model.created);
                        Log.i("EEEEEE", "EEEEE " + time);
                        // With length 30, a reading on day 31 fails this check and is dropped.
                        if (monthList.size() >= time) {
                            GraphRootModel modelTemp = monthList.get(time - 1);
                            modelTemp.id = model.id;
                            modelTemp.deviceId = model.deviceId;
                            // Blood pressure keeps the latest reading for the day, with neither
                            // value truncated.
                            if (tabSelectionPosition == 4) {
                                float sysolic = (float) model.target;
                                float disatolic = (float) model.achieved;
                                if (sysolic != 0) {

                                    modelTemp.target = sysolic;
                                }
                                modelTemp.countAvg = 1;
                                modelTemp.achieved = disatolic;
                                monthList.set(time - 1, modelTemp);
                            } else if (tabSelectionPosition == 8) {
                                List<GraphRootModel> arrayList = map.get(time - 1);
                                if (arrayList == null) {
                                    arrayList = new ArrayList<>();
                                    GraphRootModel runTimeAchievedModel = new GraphRootModel();
                                    runTimeAchievedModel.achieved = model.achieved;
                                    runTimeAchievedModel.countAvg = 1;
                                    arrayList.add(runTimeAchievedModel);
                                } else {
                                    GraphRootModel runTimeAchievedModel = new GraphRootModel();
                                    runTimeAchievedModel.achieved = model.achieved;
                                    runTimeAchievedModel.countAvg = 1;
                                    arrayList.add(runTimeAchievedModel);
                                }
                                map.put(time - 1, arrayList);
                                modelTemp.achieved = getAvgHr(arrayList);
                                modelTemp.countAvg = 1;
                            } else if (tabSelectionPosition == 7) {
                                float target = (float) model.target;
                                float achieved = (float) modelTemp.achieved + (float) model.achieved;
                                double activeTime = modelTemp.activeTime + model.activeTime;

                                if (target != 0) {
                                    modelTemp.target = achieved;
                                }
                                modelTemp.achieved = achieved;
                                modelTemp.countAvg = ++modelTemp.countAvg;
                                modelTemp.activeTime = activeTime;
                                monthList.set(time - 1, modelTemp);
                            } else {
                                float target = (float) model.target;
                                float achieved = (float) modelTemp.achieved + (float) model.achieved;
                                if (target != 0) {
                                    modelTemp.target = target;
                                }
                                modelTemp.achieved = achieved;
                                modelTemp.countAvg = ++modelTemp.countAvg;
                                List<SleepData> sleepDataList = modelTemp.sleepDataList;
                                SleepData data = new SleepData();
                                data.sleepFrom = model.sleepFrom;
                                data.sleepTo = model.sleepTo;
                                sleepDataList.add(data);
                                modelTemp.sleepDataList = sleepDataList;
                                monthList.set(time - 1, modelTemp);
                            }
                        }
                    }
                }
            }
        }
        if (tabSelectionPosition == 7) {
            ArrayList<BarEntry> valsLeft = new ArrayList<>();
            ArrayList<BarEntry> valsRight = new ArrayList<>();
            count = 1;
            for (GraphRootModel model : monthList) {
                GraphFlot.setBarChartDataForDistance(model, count, tabSelectionPosition, valsLeft, valsRight, 2);
                count++;
            }
            double activeData = getMaxAchieved(monthList);
            // Sets a minimum x scale of 2.5 and y scale of 1 before the chart is configured. The
            // year view uses 1.5 on x.
            combinedChart.setScaleMinima(2.5f, 1f);
            GraphFlot.setBarChartUI(combinedChart, valsLeft, valsRight, xTime, (float) activeData, tabSelectionPosition, 0.2f, 0.07f, 0.46f,
                    length, (float) length, (float) length, false, false, false, false);
            combinedChart.fitScreen();
        } else {
            ArrayList<BarEntry> valsLeft = new ArrayList<>();
            ArrayList<BarEntry> valsRight = new ArrayList<>();
            count = 1;
            for (GraphRootModel model : monthList) {
                GraphFlot.setBarChartData(model, count, tabSelectionPosition, valsLeft, valsRight, 2);
                count++;
            }
            double activeData = getMaxAchieved(monthList);
            combinedChart.setScaleMinima(2.5f, 1f);
            GraphFlot.setBarChartUI(combinedChart, valsLeft, valsRight, xTime, (float) activeData, tabSelectionPosition, 0.2f, 0.07f, 0.46f,
                    length, (float) length, (float) length, false, false, false, false);
            combinedChart.fitScreen();
        }
        // Returns length buckets in day order, index 0 being day 1.
        return monthList;
    }

    /**
     * Builds twelve month buckets, merges nonzero readings by the Calendar.MONTH of their created
     * time, plots them and returns them. For tab 7 and the default branch other than tab 3,
     * countAvg counts distinct calendar days rather than readings. The chart maximum is taken over
     * per-bucket averages.
     */
    public static List<GraphRootModel> setGraphUIForYear(CombinedChart combinedChart, List<GraphRootModel> exerciseList, int tabSelectionPosition) {
        List<String> xTime = new ArrayList<>();
        Map<Integer, List<GraphRootModel>> map = new LinkedHashMap<>();
        List<GraphRootModel> yearList = new LinkedList<>();
        xTime.add("Jan");
        xTime.add("Feb");
        xTime.add("Mar");
        xTime.add("Apr");
        xTime.add("May");
        xTime.add("Jun");
        xTime.add("Jul");
        xTime.add("Aug");
        xTime.add("Sep");
        xTime.add("Oct");
        xTime.add("Nov");
        xTime.add("Dec");

        // The bucket time labels come from getMonth, while the axis labels are the separate xTime
        // list above.
        for (int i = 0; i < 12; i++) {
            GraphRootModel model = new GraphRootModel();
            model.achieved = 0.0;
            model.target = 0.0;
            model.countAvg = 0;
            model.sleepDataList = new ArrayList<>();
            model.time = getMonth(i);
            yearList.add(model);
        }
        // Holds the yyyy-MM-dd keys already counted. It is shared by all twelve buckets and lives
        // for this call only. A day belongs to one month, so each day key still counts once in its
        // own bucket.
        ArrayList<String> arrayList = new ArrayList<>();
        if (exerciseList != null) {
            for (GraphRootModel model : exerciseList) {
                if (model.achieved != 0) {
                    // Calendar.MONTH is zero-based and serves directly as the index. A parse
                    // failure returns 0, which puts the reading into January.
                    int time = getMonthFromExercise(model.created);
                    if (yearList.size() > time) {
                        GraphRootModel modelTemp = yearList.get(time);
                        modelTemp.id = model.id;
                        modelTemp.deviceId = model.deviceId;
                        // Heart rate recomputes the mean of all raw readings in the month after
                        // each one.
                        if (tabSelectionPosition == 8) {
                            List<GraphRootModel> arrayList1 = map.get(time);
                            if (arrayList1 == null) {
                                arrayList1 = new ArrayList<>();
                                GraphRootModel runTimeAchievedModel = new GraphRootModel();
                                runTimeAchievedModel.achieved = model.achieved;
                                runTimeAchievedModel.countAvg = 1;
                                arrayList1.add(runTimeAchievedModel);
                            } else {
                                GraphRootModel runTimeAchievedModel = new GraphRootModel();
                                runTimeAchievedModel.achieved = model.achieved;
                                runTimeAchievedModel.countAvg = 1;
                                arrayList1.add(runTimeAchievedModel);
                            }
                            map.put(time, arrayList1);
                            modelTemp.achieved = getAvgHr(arrayList1);
                            modelTemp.countAvg = 1;
                        } else if (tabSelectionPosition == 4) {
                            float sysolic = (float) model.target;
                            float diastolic = (float) model.achieved;

                            if (sysolic != 0) {
                                modelTemp.target = sysolic;
                            }
                            modelTemp.countAvg = 1;
                            modelTemp.achieved = diastolic;
                            yearList.set(time, modelTemp);
                        } else if (tabSelectionPosition == 7) {
                            float target = (float) model.target;
                            float achieved = (float) modelTemp.achieved + (float) model.achieved;
                            double activeTime = modelTemp.activeTime + model.activeTime;
                            String onConvertToDate = onConvertToDate(model.created);

                            if (!arrayList.contains(onConvertToDate)) {
                                modelTemp.countAvg = ++modelTemp.countAvg;
                                arrayList.add(onConvertToDate);
                            }
                            if (target != 0) {
                                modelTemp.target = achieved;
                            }
                            modelTemp.achieved = achieved;
                            modelTemp.activeTime = activeTime;
                            yearList.set(time, modelTemp);
                        } else {
                            float target = (float) model.target;
                            float achieved = (float) modelTemp.achieved + ((float) model.achieved);
                            String onConvertToDate = onConvertToDate(model.created);

                            // Tab 3 counts every reading. Other tabs in this branch count each
                            // calendar day once, through the shared day-key list.
                            if (tabSelectionPosition == 3) {
                                modelTemp.countAvg = ++modelTemp.countAvg;
                            } else if (!arrayList.contains(onConvertToDate)) {
                                modelTemp.countAvg = ++modelTemp.countAvg;
                                arrayList.add(onConvertToDate);
                            }
                            if (target != 0) {
                                modelTemp.target = target;
                            }
                            modelTemp.achieved = achieved;
                            List<SleepData> sleepDataList = modelTemp.sleepDataList;
                            SleepData data = new SleepData();
                            data.sleepFrom = model.sleepFrom;
                            data.sleepTo = model.sleepTo;
                            sleepDataList.add(data);
                            modelTemp.sleepDataList = sleepDataList;
                            yearList.set(time, modelTemp);
                        }
                    }
                }
            }
        }
            if (tabSelectionPosition == 7) {
                ArrayList<BarEntry> valsLeft = new ArrayList<>();
                ArrayList<BarEntry> valsRight = new ArrayList<>();
                int count = 1;
                for (GraphRootModel model : yearList) {
                    GraphFlot.setBarChartDataForDistance(model, count, tabSelectionPosition, valsLeft, valsRight, 3);
                    count++;
                }
                // With isAvg true, the maximum uses achieved / countAvg for each counted bucket: a
                // month totalling 300 over 10 days contributes 30, not 300.
                double activeData = getMaxAchieved(yearList, true);
                combinedChart.setScaleMinima(1.5f, 1f);
                GraphFlot.setBarChartUI(combinedChart, valsLeft, valsRight, xTime, (float) activeData, tabSelectionPosition, 0.21f, 0.07f, 0.41f,
                        12, 12f, 12f, false, true, false, false);
                combinedChart.fitScreen();
            } else {
                ArrayList<BarEntry> valsLeft = new ArrayList<>();
                ArrayList<BarEntry> valsRight = new ArrayList<>();
                int count = 1;
                for (GraphRootModel model : yearList) {
                    GraphFlot.setBarChartData(model, count, tabSelectionPosition, valsLeft, valsRight, 3);
                    count++;
                }
                double activeData = getMaxAchieved(yearList, true);
                combinedChart.setScaleMinima(1.5f, 1f);
                GraphFlot.setBarChartUI(combinedChart, valsLeft, valsRight, xTime, (float) activeData, tabSelectionPosition, 0.21f, 0.07f, 0.41f,
                        12, 12f, 12f, false, true, false, false);
                combinedChart.fitScreen();
            }

            return yearList;
    }

    /**
     * Parses created with the fixed pattern. The trailing Z is quoted literal text, so the clock
     * time is read in the default time zone. Returns HOUR_OF_DAY, 0 to 23, or 0 when anything in
     * the block throws.
     */
    public static int getTimeFromExercise(String date) {
        int hour = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            Date value = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(value);
            hour = cal.get(Calendar.HOUR_OF_DAY);
            formatter.format(cal.getTimeInMillis());
        } catch (Exception e) {
        }
        return hour;
    }

    /**
     * Returns Calendar.DAY_OF_WEEK, from 1 for Sunday through 7 for Saturday, or 0 if anything
     * throws. The value is also printed to standard output.
     */
    public static int getWeekFromExercise(String date) {
        int week = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date value = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(value);
            week = cal.get(Calendar.DAY_OF_WEEK);
            System.out.println(week);
        } catch (Exception e) {
        }
        return week;
    }

    /**
     * Formats the parsed time as 24-hour HH:mm with Locale.US. When parsing fails it prints the
     * stack trace and returns an empty string.
     */
    public static String getTimeFromExerciseData(String date) {
        String dateTime = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date value = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(value);
            SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm", Locale.US);
            dateTime = formatter1.format(cal.getTimeInMillis());
            System.out.println(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateTime;
    }

    /**
     * Cuts a timestamp string down to its yyyy-MM-dd day, which setGraphUIForYear uses as a
     * per-day key. Returns an empty string when parsing fails.
     */
    public static String onConvertToDate(String date) {
        String dateTime = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date value = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(value);
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateTime = formatter1.format(cal.getTimeInMillis());
            System.out.println(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateTime;
    }

    /**
     * Returns the yyyy-MM form of the timestamp, or an empty string when parsing fails.
     */
    public static String onConvertToYearMonth(String date) {
        String dateTime = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date value = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(value);
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM", Locale.US);
            dateTime = formatter1.format(cal.getTimeInMillis());
            System.out.println(dateTime);
        } catch (Exception e) {
        }

        return dateTime;
    }

    /**
     * Returns the two-digit month, 01 to 12, which getMinMaxForMonth compares against its month
     * key.
     */
    public static String onDateConvertToMonth(String date) {
        String dateTime = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date value = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(value);
            SimpleDateFormat formatter1 = new SimpleDateFormat("MM", Locale.US);
            dateTime = formatter1.format(cal.getTimeInMillis());
            System.out.println(dateTime);
        } catch (Exception e) {
        }

        return dateTime;
    }

    /**
     * Returns DAY_OF_MONTH, 1 to 31, or 0 when parsing fails.
     */
    public static int getDateFromExercise(String date) {
        int month = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date value = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(value);
            month = cal.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
        }
        return month;
    }

    /**
     * Returns the zero-based Calendar.MONTH, 0 for January to 11 for December, or 0 when parsing
     * fails. The caller can't tell a failure from January.
     */
    public static int getMonthFromExercise(String date) {
        int month = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date value = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(value);
            month = cal.get(Calendar.MONTH);
        } catch (Exception e) {
        }
        return month;
    }

    /**
     * Splits Exercise records into nine GraphRootModel lists, keyed 0 steps, 1 active time, 2
     * calorie, 3 weight, 4 blood pressure, 5 sleep, 6 water intake, 7 distance and 8 heart rate. A
     * record is used only when its deviceId is in deviceList and its created is non-null, and each
     * metric is added only when it is present and nonzero. If exerciseList is null or empty, the
     * map comes back with no keys, so get on it returns null rather than an empty list.
     */
    public static LinkedHashMap<Integer, List<GraphRootModel>> filterExercise(List<Exercise> exerciseList, List<String> deviceList) {
        LinkedHashMap<Integer, List<GraphRootModel>> moduleData = new LinkedHashMap<>();
        List<GraphRootModel> stepResultList = new LinkedList<>();
        List<GraphRootModel> activeTimeResultList = new LinkedList<>();
        List<GraphRootModel> calorieResultList = new LinkedList<>();
        List<GraphRootModel> weightResultList = new LinkedList<>();
        List<GraphRootModel> bloodPressureResultList = new LinkedList<>();
        List<GraphRootModel> sleepResultList = new LinkedList<>();
        List<GraphRootModel> waterIntakeResultList = new LinkedList<>();
        List<GraphRootModel> distanceResultList = new LinkedList<>();
        List<GraphRootModel> heartRateResultList = new LinkedList<>();

        // The saved goals are read once, before the loop. For the metrics that take their target
        // from them, a null Target gives target 0.
        Target targetModel = PreferenceKeeper.getInstance().getTarget();
        if (exerciseList != null && exerciseList.size() > 0) {
            for (Exercise model : exerciseList) {
                // deviceList is dereferenced for every record, so it must be non-null whenever
                // exerciseList has entries.
                if (deviceList.contains(model.deviceId)) {
                    String createdDate = model.created;
                    if (createdDate != null) {
                        // steps, calorie and waterIntake are the GraphRootModel objects the
                        // Exercise already holds, so the assignments below change that record's
                        // own objects, not copies.
                        GraphRootModel stepBean = model.steps;
                        if (stepBean != null && stepBean.achieved != 0) {
                            stepBean.created = createdDate;
                            // Only steps are made non-negative here: a step count of -500 is
                            // stored as 500.
                            stepBean.achieved = Math.abs(stepBean.achieved);
                            stepBean.id = model._id;
                            stepBean.deviceId = model.deviceId;
                            stepResultList.add(stepBean);
                        }

                        // activeTime is a boxed Double, so the null check has to come first,
                        // before the cast unboxes it.
                        Double activeTime = model.activeTime;
                        if (activeTime != null && (double) model.activeTime != 0) {
                            GraphRootModel activeTimeModel = new GraphRootModel();
                            if (targetModel != null) {
                                activeTimeModel.target = targetModel.activeTime;
                            } else {
                                activeTimeModel.target = 0.0;
                            }
                            activeTimeModel.achieved = activeTime;
                            activeTimeModel.created = createdDate;
                            activeTimeModel.id = model._id;
                            activeTimeModel.deviceId = model.deviceId;

                            activeTimeResultList.add(activeTimeModel);
                        }

                        GraphRootModel calorieBean = model.calorie;
                        if (calorieBean != null && calorieBean.achieved != 0) {
                            calorieBean.created = createdDate;
                            calorieBean.id = model._id;
                            calorieBean.deviceId = model.deviceId;
                            calorieResultList.add(calorieBean);
                        }

                        Double weightBeanTarget = model.weight;
                        if (weightBeanTarget != null && model.weight != 0) {
                            GraphRootModel weightModel = new GraphRootModel();
                            if (targetModel != null) {
                                weightModel.target = targetModel.weight;
                            } else {
                                weightModel.target = 0.0;
                            }
                            weightModel.achieved = weightBeanTarget;
                            weightModel.created = createdDate;
                            weightModel.id = model._id;
                            weightModel.deviceId = model.deviceId;
                            weightResultList.add(weightModel);
                        }

                        // Blood pressure is stored with systolic in target and diastolic in
                        // achieved. It is kept only when systolic is nonzero.
                        BloodPressureModel bloodPressureModel = model.bloodPressure;
                        GraphRootModel bloodPressureNewModel = new GraphRootModel();
                        if (bloodPressureModel != null && bloodPressureModel.sysolic != 0) {
                            bloodPressureNewModel.target = bloodPressureModel.sysolic;
                            bloodPressureNewModel.achieved = bloodPressureModel.diatolic;
                            bloodPressureNewModel.created = createdDate;
                            bloodPressureNewModel.id = model._id;
                            bloodPressureNewModel.deviceId = model.deviceId;
                            bloodPressureResultList.add(bloodPressureNewModel);
                        }

                        // Sleep carries its from/to window and its deep, light and awake fields,
                        // which the day view's tab 5 branch copies onto its buckets.
                        Double sleepBean = model.sleepData;
                        if (sleepBean != null && model.sleepData != 0) {
                            GraphRootModel graphRootModel = new GraphRootModel();
                            if (targetModel != null) {
                                graphRootModel.target = targetModel.sleepData;
                            } else {
                                graphRootModel.target = 0.0;
                            }
                            graphRootModel.achieved = sleepBean;
                            graphRootModel.created = createdDate;
                            graphRootModel.id = model._id;
                            graphRootModel.deviceId = model.deviceId;
                            graphRootModel.sleepFrom = model.sleepFrom;
                            graphRootModel.sleepTo = model.sleepTo;
                            graphRootModel.deepSleep=model.deepSleep;
                            graphRootModel.lightSleep=model.lightSleep;
                            graphRootModel.awakeHours=model.awakeHours;

                            sleepResultList.add(graphRootModel);
                        }

                        GraphRootModel waterIntakeTarget = model.waterIntake;
                        if (waterIntakeTarget != null && waterIntakeTarget.achieved != 0) {
                            waterIntakeTarget.created = createdDate;
                            waterIntakeTarget.id = model._id;
                            waterIntakeTarget.deviceId = model.deviceId;
                            waterIntakeResultList.add(waterIntakeTarget);
                        }

                        // Distance gets a fresh model whose target is achieved plus 2, so 5.0
                        // gives target 7.0. deviceId and activeTime are copied only when they are
                        // non-null, and those fields are left untouched otherwise.
                        GraphRootModel distance = model.distance;
                        if (distance != null && distance.achieved != 0) {
                            GraphRootModel distanceBean = new GraphRootModel();
                            distanceBean.created = createdDate;
                            distanceBean.achieved = distance.achieved;
                            distanceBean.target = (distanceBean.achieved + 2);
                            distanceBean.id = model._id;
                            if (model.deviceId != null) {
                                distanceBean.deviceId = model.deviceId;
                            }
                            if (model.activeTime != null) {
                                distanceBean.activeTime = model.activeTime;
                            }
                            distanceResultList.add(distanceBean);
                        }

                        // Heart rate gets target 0. silentHeartRate is copied only when the record
                        // has one.
                        Double heartRateMax = model.heartRate;
                        if (heartRateMax != null && model.heartRate != 0) {
                            GraphRootModel maxHeartRateModel = new GraphRootModel();

                            maxHeartRateModel.target = 0.0;
                            maxHeartRateModel.achieved = heartRateMax;
                            maxHeartRateModel.created = createdDate;
                            maxHeartRateModel.id = model._id;
                            maxHeartRateModel.deviceId = model.deviceId;
                            if (model.silentHeartRate != null) {
                                maxHeartRateModel.silentHeartRate = model.silentHeartRate;
                            }
                            heartRateResultList.add(maxHeartRateModel);
                        }
                    }
                }
            }

            // The nine puts sit inside the non-empty check, so the keys appear only when at least
            // one record was examined. A list can still be empty if no record passed its filters.
            moduleData.put(0, stepResultList);
            moduleData.put(1, activeTimeResultList);
            moduleData.put(2, calorieResultList);
            moduleData.put(3, weightResultList);
            moduleData.put(4, bloodPressureResultList);
            moduleData.put(5, sleepResultList);
            moduleData.put(6, waterIntakeResultList);
            moduleData.put(7, distanceResultList);
            moduleData.put(8, heartRateResultList);

        }


        return moduleData;
    }

    /**
     * Short form: reads the water-intake goal from the stored Target and passes null for the start
     * time, the end time and the three heart-rate statistics. It also moves additionalValue to its
     * later slot. Many neighbouring parameters share the type Double, so a wrong order here still
     * compiles, and the argument list has to stay aligned with the long overload's order.
     */
    public static boolean addExercise(APIType type, String name, Double burnedCalorie, Double heartRate, Double distance, Double steps, Double weight, Double sleepData, Double perBodyFat, Double activeTime, Double waterIntake, Double additionalValue, Double systolicBloodPressure, Double diastolicBloodPressure, String note, APICallHandler handler) {
        return addExercise(type, name, burnedCalorie, heartRate, distance, steps, weight, sleepData, perBodyFat,
                activeTime, waterIntake, systolicBloodPressure, diastolicBloodPressure,
                Double.valueOf(PreferenceKeeper.getInstance().getTarget().waterIntake), note, null, null, additionalValue,
                null, null, null, handler);

    }

    /**
     * Returns true when offline, without sending anything, and also true once the request is
     * handed to APICallManager. It returns false only when online and every metric in the null
     * check is null. waterIntake, additionalValue and the heart-rate statistics aren't in that
     * check, so a call carrying only waterIntake also returns false.
     */
    public static boolean addExercise(APIType type, String name, Double burnedCalorie, Double heartRate, Double distance, Double steps, Double weight, Double sleepData, Double perBodyFat, Double activeTime, Double waterIntake, Double systolicBloodPressure, Double diastolicBloodPressure, Double waterTarget, String note, Long startTime, Long endTime, Double additionalValue, Double heartRateAvg, Double heartRateMax, Double heartRateMin, APICallHandler handler) {
        if (AppUtil.isConnection()) {
            if (burnedCalorie == null && heartRate == null && distance == null && steps == null && weight == null && sleepData == null && perBodyFat == null && activeTime == null && diastolicBloodPressure == null && systolicBloodPressure == null) {
                return false;
            }

            // Calorie, distance, steps and sleep are each sent as the JSON of a TargetModel,
            // pairing the stored goal (0 if no Target is saved) with the measured value. Absent
            // values stay null.
            Target targetModel = PreferenceKeeper.getInstance().getTarget();

            String calorie = null;
            if (burnedCalorie != null) {
                TargetModel targetBean = new TargetModel();
                if (targetModel != null) {
                    targetBean.target = targetModel.burnedCalorie;
                } else {
                    targetBean.target = 0.0;
                }
                targetBean.achieved = burnedCalorie;
                calorie = GsonUtils.getJson(targetBean);
            }

            String totalDistance = null;
            if (distance != null) {
                TargetModel targetBean = new TargetModel();
                if (targetModel != null) {
                    targetBean.target = targetModel.distance;
                } else {
                    targetBean.target = 0.0;
                }
                targetBean.achieved = distance;
                totalDistance = GsonUtils.getJson(targetBean);
            }

            String stepList = null;
            if (steps != null) {
                TargetModel targetBean = new TargetModel();
                if (targetModel != null) {
                    targetBean.target = targetModel.steps;
                } else {
                    targetBean.target = 0.0;
                }
                targetBean.achieved = steps;
                stepList = GsonUtils.getJson(targetBean);
            }
            String sleepDataBean = null;
            if (sleepData != null) {
                TargetModel targetBean = new TargetModel();
                if (targetModel != null) {
                    targetBean.target = targetModel.sleepData;
                } else {
                    targetBean.target = 0.0;
                }
                targetBean.achieved = sleepData;
                sleepDataBean = GsonUtils.getJson(targetBean);
            }

            String bloodPressure = null;
            // Blood pressure is sent only when both readings are present. Either one alone is
            // dropped.
            if (systolicBloodPressure != null && diastolicBloodPressure != null) {
                BloodPressureModel targetBean = new BloodPressureModel();
                targetBean.sysolic = systolicBloodPressure;
                targetBean.diatolic = diastolicBloodPressure;
                bloodPressure = GsonUtils.getJson(targetBean);
            }
            APICallManager apiCallManager = new APICallManager(type, handler);

            // heartRate, weight, perBodyFat, activeTime and waterIntake are passed as plain
            // numbers, not wrapped in TargetModel JSON.
            apiCallManager.addExercise(name, calorie, heartRate, totalDistance, stepList, weight, sleepDataBean, perBodyFat, activeTime, waterIntake, bloodPressure, note, startTime, endTime, additionalValue, heartRateAvg, heartRateMax, heartRateMin);
        }

        return true;
    }

    /**
     * Returns false only when the device is online and all four of burnedCalorie, distance, steps
     * and activeTime are null. Otherwise it returns true.
     */
    public static boolean syncFitnessTracker(APIType type, String name, Double burnedCalorie, Double distance, Double steps, Double activeTime, String note, long start, long end, boolean isManualExercise, APICallHandler handler) {
        if (AppUtil.isConnection()) {
            if (burnedCalorie == null && distance == null && steps == null && activeTime == null) {
                return false;
            }
            Target targetModel = PreferenceKeeper.getInstance().getTarget();
            if (burnedCalorie != null) {
                TargetModel targetBean = new TargetModel();
                if (targetModel != null) {
                    targetBean.target = targetModel.burnedCalorie;
                } else {
                    targetBean.target = 0.0;
                }
                targetBean.achieved = burnedCalorie;
                GsonUtils.getJson(targetBean);
            }
            if (steps != null) {
                TargetModel targetBean = new TargetModel();
                if (targetModel != null) {
                    targetBean.target = targetModel.steps;
                } else {
                    targetBean.target = 0.0;
                }
                targetBean.achieved = steps;
                GsonUtils.getJson(targetBean);
            }
            new APICallManager(type, handler);
        }

        return true;
    }

    /**
     * Returns [from, to] for the calendar month prev months before the current one, where prev 0
     * is the current month. from is day 1 at 00:00:00.000 and to is the last day at 23:59:59.059,
     * because the millisecond field is set to 59. Both are formatted in the default time zone,
     * with Z as literal text.
     */
    public static String[] findMonthStartEndDate(int prev) {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -prev);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // This three-argument set changes only year, month and date, so the time fields zeroed
        // above stay zero.
        calendar.set(year, month, 1);
        String from = dt.format(calendar.getTime());
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.MONTH, -prev);
        calendar1.set(year, month, 1);
        // Adding getActualMaximum(DATE) - 1 to day 1 reaches the last day: in a 30-day month, day
        // 1 + 29 is day 30.
        calendar1.add(Calendar.DATE, calendar1.getActualMaximum(Calendar.DATE) - 1);
        calendar1.set(Calendar.HOUR_OF_DAY, 23);
        calendar1.set(Calendar.MINUTE, 59);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 59);
        String to = dt.format(calendar1.getTime());
        return new String[]{from, to};
    }

    /**
     * Covers the same month with different clock times: from is day 1 at 12:00:00.000 and to is
     * the last day at 11:59:59.059, both in the default time zone.
     */
    public static String[] findMonthStartEndDateSleepData(int prev) {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -prev);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        calendar.set(year, month, 1);
        String from = dt.format(calendar.getTime());
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.MONTH, -prev);
        calendar1.set(year, month, 1);
        calendar1.add(Calendar.DATE, calendar1.getActualMaximum(Calendar.DATE) - 1);
        calendar1.set(Calendar.HOUR_OF_DAY, 11);
        calendar1.set(Calendar.MINUTE, 59);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 59);
        String to = dt.format(calendar1.getTime());
        return new String[]{from, to};
    }

    /**
     * Takes the month prev months back but places it in newYear, starting on day 1. The current
     * time of day is kept, not zeroed, and to falls length - 1 days later at that same time.
     */
    public static String[] findMonthStartEndDate(int prev, int newYear) {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -prev);
        calendar.set(newYear, calendar.get(Calendar.MONTH), 1);
        // length is read after the year is set, so February gives 29 when newYear is a leap year.
        int length = calendar.getActualMaximum(Calendar.DATE);
        String from = dt.format(calendar.getTime());
        calendar.add(Calendar.DATE, length - 1);
        String to = dt.format(calendar.getTime());
        return new String[]{from, to};
    }

    /**
     * Returns the full month name in the default locale, then a comma, a space and the four-digit
     * year.
     */
    public static String findCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.getActualMaximum(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        return getMonthForInt(month) + ", " + year;
    }

    /**
     * Returns [from, to] for the year prev years back. from is 1 January at 00:00:00, and to is 31
     * December at 23:59:59, the end of that day. This set overload leaves the millisecond field
     * at its current value.
     */
    public static String[] findYear(int prev) {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -prev);
        int year = calendar.get(Calendar.YEAR);
        // from and to are formatted in the default time zone, with Z as literal text.
        calendar.set(year, 0, 1, 0, 0, 0);
        String from = dt.format(calendar.getTime());

        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.YEAR, -prev);
        calendar1.set(calendar1.get(Calendar.YEAR), 11, 31, 23, 59, 59);
        String to = dt.format(calendar1.getTime());
        return new String[]{from, to};
    }

    /**
     * Returns [from, to] in epoch milliseconds, where to is now. Setting MONTH to 0 and then
     * DAY_OF_MONTH to 0 resolves leniently to the day before January 1, so from is the midnight
     * that starts 31 December of the previous year.
     */
    public static long[] findDateForExercise() {
        long fromDate = 0;
        long toDate = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            toDate = calendar.getTimeInMillis();
            simpleDateFormat.format(calendar.getTimeInMillis());
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long timeInMillis = calendar.getTimeInMillis();
            fromDate = timeInMillis;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new long[]{fromDate, toDate};
    }

    /**
     * Returns [one year before now, now] in epoch milliseconds, keeping the time of day.
     */
    public static long[] findDateForExerciseOfYear() {
        long fromDate = 0;
        long toDate = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            toDate = calendar.getTimeInMillis();
            simpleDateFormat.format(Long.valueOf(calendar.getTimeInMillis()));
            calendar.add(Calendar.YEAR, -1);
            fromDate = calendar.getTimeInMillis();
        } catch (Exception e) {
        }
        return new long[]{fromDate, toDate};
    }

    /**
     * Setting DAY_OF_MONTH to -30 resolves leniently to 31 days before day 1 of the current month,
     * whatever today's day is. If the previous month has 31 days that is its day 1, and if it has
     * 30 it is the last day of the month before. from is that day's local midnight and to is now.
     */
    public static long[] findDateForExerciseOfOneMonth() {
        long fromDate = 0;
        long toDate = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            toDate = calendar.getTimeInMillis();
            simpleDateFormat.format(Long.valueOf(calendar.getTimeInMillis()));
            calendar.set(Calendar.DAY_OF_MONTH, -30);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long timeInMillis = calendar.getTimeInMillis();
            fromDate = timeInMillis;
        } catch (Exception e) {
        }
        return new long[]{fromDate, toDate};
    }

    /**
     * Returns the full month name in the default locale for 0 to 11. Any other number returns the
     * literal "month".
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
     * Returns [from, to] for the week that is weeks back. Adding to DAY_OF_WEEK_IN_MONTH moves the
     * calendar by whole weeks of 7 days. DAY_OF_WEEK 1 is Calendar.SUNDAY, so from is that week's
     * Sunday at 00:00:00.000, with the week bounded by the calendar's first-day-of-week, and to is
     * six days later at 23:59:59.059.
     */
    public static String[] setWeekPreAndNext(int weeks) {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar1 = Calendar.getInstance();
        // When Build.MANUFACTURER equals this literal, the calendar moves back one extra week.
        if (Build.MANUFACTURER.equals("samsung")) {
            calendar1.add(Calendar.DAY_OF_WEEK_IN_MONTH, -(weeks + 1));
        } else {
            calendar1.add(Calendar.DAY_OF_WEEK_IN_MONTH, -weeks);
        }
        calendar1.set(Calendar.DAY_OF_WEEK, 1);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        String firstDayWeek = dt.format(calendar1.getTime());
        // Six single-day steps add up to 6 days, and add handles any month or year rollover.
        for (int i = 0; i < 6; i++) {
            calendar1.add(Calendar.DATE, 1);
        }
        calendar1.set(Calendar.HOUR_OF_DAY, 23);
        calendar1.set(Calendar.MINUTE, 59);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 59);
        String lastDayWeek = dt.format(calendar1.getTime());
        return new String[]{firstDayWeek, lastDayWeek};
    }


    /**
     * Sets Sunday as the first day of the week and moves to that week's Monday. It then sets
     * HOUR_OF_DAY to -12, which resolves leniently to 12:00 on the day before. from is therefore
     * noon on the day before that Monday, and to is six days after that day at 11:59:59.059.
     */
    public static String[] setWeekPreAndNextDateSleepData(int weeks) {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.DAY_OF_WEEK_IN_MONTH, -weeks);
        calendar1.setFirstDayOfWeek(1);
        calendar1.set(Calendar.DAY_OF_WEEK, 2);
        calendar1.set(Calendar.HOUR_OF_DAY, -12);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        String firstDayWeek = dt.format(calendar1.getTime());
        for (int i = 0; i < 6; i++) {
            calendar1.add(Calendar.DATE, 1);
        }
        calendar1.set(Calendar.HOUR_OF_DAY, 11);
        calendar1.set(Calendar.MINUTE, 59);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 59);
        String lastDayWeek = dt.format(calendar1.getTime());
        return new String[]{firstDayWeek, lastDayWeek};
    }

    /**
     * prev 0 gives [start of today, now]. Any other prev gives the start of that day and
     * 23:59:59.059 on it, so prev 1 covers yesterday. The strings use the default time zone with Z
     * as literal text, and null is returned only if something throws.
     */
    public static String[] setTodayPreAndNextDate(int prev) {
        try {
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            if (prev != 0) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.add(Calendar.DATE, -prev);
                calendar1.set(Calendar.HOUR_OF_DAY, 23);
                calendar1.set(Calendar.MINUTE, 59);
                calendar1.set(Calendar.SECOND, 59);
                calendar1.set(Calendar.MILLISECOND, 59);
                long endTime = calendar1.getTimeInMillis();
                String from2 = dt.format(endTime);

                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -prev);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startTime = calendar.getTimeInMillis();
                String from1 = dt.format(startTime);
                return new String[]{from1, from2};


            } else {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.add(Calendar.DATE, -prev);
                long endTime = calendar1.getTimeInMillis();
                String from2 = dt.format(endTime);

                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -prev);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startTime = calendar.getTimeInMillis();
                String from1 = dt.format(startTime);
                return new String[]{from1, from2};
            }
        } catch (Exception e) {

        }
        return null;


    }

    /**
     * Formats timeInMillis unchanged in the default time zone, with no day subtracted. Returns an
     * empty string if formatting throws.
     */
    public static String getBeforeOneDayDate(long timeInMillis) {
        String dateTime = "";
        try {

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeInMillis);
            SimpleDateFormat s = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

            dateTime = s.format(c.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateTime;
    }

    /**
     * Returns [noon of the day prev + 1 back, 11:59:59.059 of the day prev back], a span that
     * crosses midnight. prev 0 covers yesterday noon up to just before today's noon.
     */
    public static String[] setTodayPreAndNextDateSleepData(int prev) {
        try {
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.DATE, -prev);
            calendar1.set(Calendar.HOUR_OF_DAY, 11);
            calendar1.set(Calendar.MINUTE, 59);
            calendar1.set(Calendar.SECOND, 59);
            calendar1.set(Calendar.MILLISECOND, 59);
            long endTime = calendar1.getTimeInMillis();
            String from2 = dt.format(endTime);

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -prev - 1);
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long startTime = calendar.getTimeInMillis();
            String from1 = dt.format(startTime);
            return new String[]{from1, from2};
        } catch (Exception e) {

        }
        return null;
    }


    /**
     * Subtracts prev days from now, keeping the time of day, and formats the result in UTC so the
     * trailing Z matches the zone.
     */
    public static String setDateInRecord(int prev) {
        String stringDate = "";
        try {
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            dt.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.DATE, -prev);
            long startTime = calendar1.getTimeInMillis();
            stringDate = dt.format(startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringDate;


    }

    /**
     * Formats the current instant in UTC with the fixed pattern.
     */
    public static String setDateInRecordSec(int prev) {
        String stringDate = "";
        try {
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            dt.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar calendar1 = Calendar.getInstance();
            long startTime = calendar1.getTimeInMillis();
            stringDate = dt.format(startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringDate;


    }

    /**
     * Returns the local midnight that starts today, in epoch milliseconds.
     */
    public static long getDateFrom() {
        long dateToEpoch;
        Calendar calender = Calendar.getInstance(TimeZone.getDefault());
        calender.set(Calendar.HOUR_OF_DAY, 0);
        calender.set(Calendar.MINUTE, 0);
        calender.set(Calendar.SECOND, 0);
        calender.set(Calendar.MILLISECOND, 0);
        dateToEpoch = calender.getTimeInMillis();
        return dateToEpoch;

    }

    /**
     * Returns the start of today in the default time zone, the same value as getDateFrom().
     */
    public static long getDateFromUTC() {
        long dateToEpoch;
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        dateToEpoch = mCalendar.getTimeInMillis();
        return dateToEpoch;
    }

    /**
     * Returns the local midnight that starts the day containing time.
     */
    public static long getDateFrom(long time) {
        long dateToEpoch;
        Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());
        mCalendar.setTimeInMillis(time);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        dateToEpoch = mCalendar.getTimeInMillis();
        return dateToEpoch;

    }

    /**
     * Returns today at 23:59:59.000 local time. Unlike the string range helpers, the millisecond
     * is 0, so the day's last 999 ms fall outside.
     */
    public static long getDateTo() {
        long dateToEpoch;
        Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());
        mCalendar.set(Calendar.HOUR_OF_DAY, 23);
        mCalendar.set(Calendar.MINUTE, 59);
        mCalendar.set(Calendar.SECOND, 59);
        mCalendar.set(Calendar.MILLISECOND, 0);
        dateToEpoch = mCalendar.getTimeInMillis();
        return dateToEpoch;
    }

    /**
     * Returns 23:59:59.000 local time on the day containing time, with the millisecond at 0 as in
     * getDateTo().
     */
    public static long getDateTo(long time) {
        long dateToEpoch;
        Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());
        mCalendar.setTimeInMillis(time);
        mCalendar.set(Calendar.HOUR_OF_DAY, 23);
        mCalendar.set(Calendar.MINUTE, 59);
        mCalendar.set(Calendar.SECOND, 59);
        mCalendar.set(Calendar.MILLISECOND, 0);
        dateToEpoch = mCalendar.getTimeInMillis();
        return dateToEpoch;

    }


    /**
     * The zone is switched to UTC before the time fields are zeroed, so the result lands on a UTC
     * midnight, not a local one.
     */
    public static long convertLongDateToUTC(long dateToEpoch) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(dateToEpoch);
        mCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        return mCalendar.getTimeInMillis();

    }


    /**
     * Returns [year, month 1 to 12, day of month]. Calendar.MONTH is zero-based, hence the + 1.
     */
    public static int[] getCurrentYearMonthDay() {
        int value[] = new int[3];
        Calendar calendar = Calendar.getInstance();
        value[0] = calendar.get(Calendar.YEAR);
        value[1] = calendar.get(Calendar.MONTH) + 1;
        value[2] = calendar.get(Calendar.DAY_OF_MONTH);
        return value;
    }

    /**
     * Returns the same [year, month 1 to 12, day] triple for the given epoch milliseconds, read in
     * the default time zone.
     */
    public static int[] getYearMonthDayFromTimestamp(long unixTmStamp) {
        int value[] = new int[3];
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(unixTmStamp);
        value[0] = calendar.get(Calendar.YEAR);
        value[1] = calendar.get(Calendar.MONTH) + 1;
        value[2] = calendar.get(Calendar.DAY_OF_MONTH);
        return value;
    }

    /**
     * Parses in the default time zone, reading Z as literal text, and returns epoch milliseconds.
     */
    public static long convertStringDateToTimeStamp(String date) {
        Date value = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        try {
            value = sdf.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        return calendar.getTimeInMillis();
    }

    /**
     * Parses the string as UTC, so the trailing Z matches its zone, and returns epoch
     * milliseconds.
     */
    public static long convertStringDateToTimeStampLocal(String date) {
        Date value = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            value = sdf.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns [min, max, total, count, last] over the buckets. total is the sum of achieved cut to
     * int, or for tab 3 the average sum / count cut to int. count is the sum of countAvg, raised
     * to 1 when it is 0 so the division never divides by zero. last is the final bucket's
     * achieved, cut to int. Buckets of 10, 0 and 20 with countAvg 1, 0 and 2 give min 0, max 20,
     * count 3 and total 30, or 10 for tab 3.
     */
    public static double[] getMinMaxSumAchieved(List<GraphRootModel> budModels, int tabSelectionPosition) {
        double maxAchieved = 0;
        double minAchieved = 0;
        double achieved = 0;
        double achievedAvgCount = 0;
        double firstAchieved = 0;

        if (budModels != null && budModels.size() > 0) {
            maxAchieved = budModels.get(0).achieved;
            minAchieved = budModels.get(0).achieved;

            for (GraphRootModel model : budModels) {
                if (model.achieved < minAchieved) {
                    minAchieved = model.achieved;
                }
                if (model.achieved > maxAchieved) {
                    maxAchieved = model.achieved;
                }
                achieved = achieved + model.achieved;
                achievedAvgCount = achievedAvgCount + model.countAvg;
            }
            firstAchieved = ((int) budModels.get(budModels.size() - 1).achieved);

        }
        if (achievedAvgCount == 0) {
            achievedAvgCount = 1;
        }
        return new double[]{minAchieved, maxAchieved, (tabSelectionPosition == 3 ?
                ((int) (achieved / achievedAvgCount)) :
                ((int) achieved)), achievedAvgCount, firstAchieved};
    }


    /**
     * Works like getMinMaxSumAchieved but keeps fractions in the total or the average: 10.5 and
     * 4.25 with countAvg 1 each give 14.75, or 7.375 for tab 3.
     */
    public static double[] getMinMaxSumAchievedForDistance(List<GraphRootModel> budModels, int tabSelectionPosition) {
        double maxAchieved = 0;
        double minAchieved = 0;
        double achieved = 0;
        double achievedAvgCount = 0;
        double firstAchieved = 0;

        if (budModels != null && budModels.size() > 0) {
            maxAchieved = budModels.get(0).achieved;
            minAchieved = budModels.get(0).achieved;

            for (GraphRootModel model : budModels) {
                if (model.achieved < minAchieved) {
                    minAchieved = model.achieved;
                }
                if (model.achieved > maxAchieved) {
                    maxAchieved = model.achieved;
                }
                achieved = achieved + model.achieved;
                achievedAvgCount = achievedAvgCount + model.countAvg;
            }
            firstAchieved = ((int) budModels.get(budModels.size() - 1).achieved);
        }
        if (achievedAvgCount == 0) {
            achievedAvgCount = 1;
        }
        return new double[]{minAchieved, maxAchieved, (tabSelectionPosition == 3 ? (achieved / achievedAvgCount) : achieved), achievedAvgCount, firstAchieved};
    }

    /**
     * Returns the min and max over target, or [0, 0] for a null or empty list.
     */
    public static double[] getMinMaxTarget(List<GraphRootModel> budModels) {
        double maxAchieved = 0;
        double minAchieved = 0;
        if (budModels != null && budModels.size() > 0) {
            maxAchieved = budModels.get(0).target;
            minAchieved = budModels.get(0).target;

            for (GraphRootModel model : budModels) {
                if (model.target < minAchieved) {
                    minAchieved = model.target;
                }
                if (model.target > maxAchieved) {
                    maxAchieved = model.target;
                }
            }
        }
        return new double[]{minAchieved, maxAchieved};
    }

    /**
     * Returns the min and max over achieved, or [0, 0] for a null or empty list. Zero buckets take
     * part, so a list with empty hours has min 0.
     */
    public static double[] getMinMaxHearRateAchieve(List<GraphRootModel> budModels) {
        double maxAchieved = 0;
        double minAchieved = 0;
        if (budModels != null && budModels.size() > 0) {
            maxAchieved = budModels.get(0).achieved;
            minAchieved = budModels.get(0).achieved;
            for (GraphRootModel model : budModels) {
                if (model.achieved < minAchieved) {
                    minAchieved = model.achieved;
                }
                if (model.achieved > maxAchieved) {
                    maxAchieved = model.achieved;
                }
            }
        }
        return new double[]{minAchieved, maxAchieved};
    }

    public static double getMaxAchieved(List<GraphRootModel> budModels) {
        return getMaxAchieved(budModels, false);
    }


    /**
     * Buckets with countAvg 0 compare by their raw achieved. With isAvg, counted buckets compare
     * by achieved / countAvg, so 30 over 3 counts as 10. Without isAvg they compare by raw
     * achieved. The starting value is the first bucket's averaged value whenever its countAvg is
     * nonzero, even when isAvg is false, and the loop then visits that bucket again. Returns 0 for
     * a null or empty list.
     */
    public static double getMaxAchieved(List<GraphRootModel> budModels, boolean isAvg) {
        double maxAchieved = 0;

        if (budModels != null && budModels.size() > 0) {
            if (budModels.get(0).countAvg == 0) {
                maxAchieved = budModels.get(0).achieved;
            } else {
                maxAchieved = budModels.get(0).achieved / budModels.get(0).countAvg;
            }


            for (GraphRootModel model : budModels) {
                if (model.countAvg == 0) {
                    if (model.achieved > maxAchieved) {
                        maxAchieved = model.achieved;
                    }

                } else {
                    if (isAvg) {
                        double value = (model.achieved / model.countAvg);
                        if (value > maxAchieved) {
                            maxAchieved = value;
                        }
                    } else {
                        if (model.achieved > maxAchieved) {
                            maxAchieved = model.achieved;
                        }
                    }

                }


            }
        }
        return maxAchieved;
    }

    /**
     * Splits seconds into hours and minutes joined by a dot, without padding the minutes: 27000
     * gives "7.30" and 3900 gives "1.5". The int cast drops fractions of a second, and the signs
     * are dropped.
     */
    public static String getSleepTime(double value) {
        int duration = (int) ((value));
        int hours = (duration / 3600);
        int min = (duration % 3600) / 60;
        return Math.abs(hours) + "." + Math.abs(min);
    }

    /**
     * Formats seconds as "Hh Mm" with mixed padding: 300 gives "00h 05m", 1800 gives "0h 30m" (no
     * padding when hours is 0 and minutes are 10 or more), 27000 gives "07h 30m" and 37800 gives
     * "10h 30m".
     */
    public static String getSleepTimeFormatted(double value) {
        int duration = (int) ((value));
        int hours = (duration / 3600);
        int min = (duration % 3600) / 60;
        String str;

        if (hours < 10 && min < 10) {
            str =  "0" + hours + "h 0" + min + "m";
        } else if (hours < 10) {
            if(hours==0) {
               str=  hours + "h " + min + "m";
            } else {
                str= "0" + hours + "h " + min + "m";
            }
        } else if (min < 10) {
            str= hours + "h 0" + min + "m";
        } else {
            str= hours + "h " + min + "m";
        }
        return str;
    }

    /**
     * True when the timestamp falls on today's local calendar day.
     */
    public static boolean compareGivenDateIsEqualToCurrentDate(long timeStamp) {
        // YEAR and DAY_OF_YEAR are compared together so that the same day number in another year
        // doesn't match.
        Calendar mCalender = Calendar.getInstance();
        mCalender.setTimeInMillis(timeStamp);
        Calendar today = Calendar.getInstance();
        return mCalender.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && mCalender.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Convert utc time to local
     */
    public static String convertUTCToLocalTime(String dateStr) {
        // The output uses the same pattern, so the result still ends in a literal Z even though it
        // now shows local time. On a ParseException the input string comes back unchanged.
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat utcFormat = new SimpleDateFormat(inputPattern);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat localFormat = new SimpleDateFormat(pattern);
        localFormat.setTimeZone(TimeZone.getDefault());
        try {
            dateStr = localFormat.format(utcFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Parses dateStr with inputPattern in the default time zone, then formats that instant in UTC
     * with the fixed pattern.
     */
    public static String convertLocalToUTC(String dateStr, String inputPattern) {
        String outputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat formatter = new SimpleDateFormat(inputPattern, Locale.getDefault());
        Date value = null;
        try {
            value = formatter.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat(outputPattern, Locale.getDefault());

        //Set utc time zone
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        //this is utc time
        return dateFormatter.format(value);
    }

    /**
     * Keeps the first entry for each (achieved, target) pair, in input order. Later entries with
     * the same pair are dropped even when their created or id differ. Entries 5/10, 5/10 and 5/12
     * leave the first and the third.
     */
    public static List<GraphRootModel> removeDuplicates(List<GraphRootModel> list) {
        Set<GraphRootModel> set = new TreeSet<>(new Comparator<GraphRootModel>() {
            @Override
            public int compare(GraphRootModel o1, GraphRootModel o2) {
                int result = Double.compare(o1.achieved, o2.achieved);
                if (result == 0) {
                    result = Double.compare(o1.target, o2.target);
                }
                return result;
            }
        });
        final ArrayList<GraphRootModel> newList = new ArrayList<GraphRootModel>();
        for (GraphRootModel model : list) {
            if (set.add(model)) {
                newList.add(model);
            }
        }
        return newList;
    }

    /**
     * Copies each nonzero entry into a new model whose time is the HH:mm of created. Each copy
     * shares sleepDataList with its source, because only the reference is copied.
     */
    public static List<GraphRootModel> getDayListData(List<GraphRootModel> list) {
        List<GraphRootModel> resultList = new LinkedList<>();
        if (list != null) {
            for (GraphRootModel model : list) {
                if (model.achieved != 0) {
                    String time = getTimeFromExerciseData(model.created);
                    GraphRootModel modelTemp = new GraphRootModel();
                    modelTemp.achieved = model.achieved;
                    modelTemp.created = model.created;
                    modelTemp.deviceId = model.deviceId;
                    modelTemp.countAvg = model.countAvg;
                    modelTemp.id = model.id;
                    modelTemp.sleepDataList = model.sleepDataList;
                    modelTemp.target = model.target;
                    modelTemp.time = time;
                    modelTemp.sleepFrom = model.sleepFrom;
                    modelTemp.sleepTo = model.sleepTo;
                    modelTemp.activeTime = model.activeTime;
                    modelTemp.silentHeartRate = model.silentHeartRate;
                    resultList.add(modelTemp);
                }
            }
        }

        return resultList;
    }

    /**
     * Splits seconds into [hh, mm, ss], each at least two digits: 3725 gives ["01", "02", "05"].
     * The long is narrowed to int first. Hours of 100 or more give three digits: 360000 gives
     * "100".
     */
    public static String[] secToTime(long sec) {
        String[] values = new String[3];

        int given = (int) sec;

        int seconds = given % 60;
        if (seconds < 10) {
            values[2] = "0" + seconds;
        } else {
            values[2] = String.valueOf(seconds);
        }

        int secondsValue = given / 60;
        int minutes = Math.abs(secondsValue);
        if (minutes >= 60) {
            int value = minutes / 60;
            int hours = Math.abs(value);
            int point = (minutes % 60);
            if (hours < 10) {
                values[0] = "0" + Math.abs(hours);
            } else {
                values[0] = String.valueOf(Math.abs(hours));
            }
            if (point < 10) {
                values[1] = "0" + Math.abs(point);
            } else {
                values[1] = String.valueOf(Math.abs(point));
            }
        } else {
            values[0] = "00";
            if (minutes < 10) {
                values[1] = "0" + Math.abs(minutes);
            } else {
                values[1] = String.valueOf(Math.abs(minutes));
            }
        }
        return values;
    }


    /**
     * Divides by 3600.0, so 5400 gives 1.5.
     */
    public static double convertMilliSecondToHour(double msec) {
        return msec / 3600.0;
    }

    /**
     * Reads value as hours before the dot and minutes after it: the fractional part is multiplied
     * by 100 and truncated, so 7.3 gives 7 hours and 30 minutes. It returns minutes alone when
     * hours is 0, hours alone when minutes is 0, and both otherwise. Exactly 0.0 comes back as
     * "0.0", while 0.001 gives 0 and 0 and returns an empty string. The unit words come from
     * R.string.hr and R.string.min.
     */
    public static String secondToTimeConverter(double value) {
        if (String.valueOf(value).equals("0.0")) {
            return String.valueOf(value);
        } else {
            String temp = String.valueOf(value).replace(".", "_");
            String[] mData = temp.split("_");

            double diff = value - (Double.parseDouble(mData[0]));
            diff = diff * 100;
            int minute = (int) (diff);

            Resources resources = App.getInstance().getResources();

            String hrString;
            String minString;
            if (mData[0].equals("1"))
                hrString = resources.getString(R.string.hr) + " ";
            else
                hrString = resources.getString(R.string.hr) + " ";

            if (String.valueOf(minute).equals("1"))
                minString = resources.getString(R.string.min);
            else
                minString = resources.getString(R.string.min);
            if (Integer.parseInt(mData[0]) < 1 && Integer.parseInt(String.valueOf(minute)) > 0) {
                return minute + minString;
            } else if (Integer.parseInt(mData[0]) > 0 && Integer.parseInt(String.valueOf(minute)) == 0) {
                return mData[0] + hrString;
            } else if (Integer.parseInt(mData[0]) > 0 && Integer.parseInt(String.valueOf(minute)) > 0) {
                return mData[0] + hrString + minute + minString;
            }
            return "";
        }
    }

    /**
     * Get the minimum and maximum value of month
     */
    public static int[] getMinMaxForMonth(int month, List<GraphRootModel> listData) {
        List<String> dateList = new ArrayList<>();
        double minValue = 0;
        double maxValue = 0;
        int[] value = new int[]{0, 0};

        // month is zero-based and becomes a two-digit key, so 2 matches entries whose created
        // month is "03", in any year.
        int m = month + 1;
        String mo;
        if (String.valueOf(m).length() == 1)
            mo = "0" + m;
        else
            mo = String.valueOf(m);


        dateList.add(mo);

        if (listData != null && listData.size() > 0) {
            if (dateList.contains(onDateConvertToMonth(listData.get(0).created))) {
                maxValue = listData.get(0).achieved;
                minValue = listData.get(0).achieved;
            }

            for (GraphRootModel model : listData) {
                if (dateList.contains(onDateConvertToMonth(model.created))) {
                    // A minimum of 0 counts as unset, so the first matching nonzero achieved
                    // replaces it. Both results are cut to int, and the result is [0, 0] for a
                    // null or empty list.
                    if (minValue == 0)
                        minValue = model.achieved;
                    else if (model.achieved < minValue) {
                        minValue = model.achieved;
                    }

                    if (model.achieved > maxValue) {
                        maxValue = model.achieved;
                    }
                }

            }
            value[0] = (int) minValue;
            value[1] = (int) maxValue;

        }
        return value;
    }

    /**
     * max starts at the first entry's target and is then raised by achieved values. min starts at
     * the first entry's achieved and is then lowered by nonzero targets. Both are cut to int, and
     * a null or empty list gives [0, 0].
     */
    public static int[] getMinMaxForYear(List<GraphRootModel> list) {
        int[] arr = new int[]{0, 0};

        double minimumValue = 0;
        double maximumValue = 0;

        if (list != null && list.size() > 0) {
            maximumValue = list.get(0).target;
            minimumValue = list.get(0).achieved;


            for (GraphRootModel model : list) {
                if (model.target != 0) {
                    if (model.target < minimumValue) {
                        minimumValue = model.target;
                    }
                }

                if (model.achieved > maximumValue) {
                    maximumValue = model.achieved;
                }
            }

            arr[0] = (int) minimumValue;
            arr[1] = (int) maximumValue;
        }


        return arr;
    }


    /**
     * Returns the arithmetic mean of achieved over all entries, or 0 for an empty list. list must
     * not be null. Values of 70, 80 and 90 give 80.
     */
    public static double getAvgHr(List<GraphRootModel> list) {

        double avg = 0;
        if (!list.isEmpty()) {


            double sum = 0;
            for (GraphRootModel model : list) {
                sum += model.achieved;
            }
            avg = sum / list.size();
        }
        return avg;
    }

    /**
     * Returns the first nonzero silentHeartRate in list order, or 0 if no entry has one.
     */
    public static int getSilentHr(List<GraphRootModel> list) {

        int silentHr = 0;
        for (GraphRootModel model : list) {
            if (model.silentHeartRate != 0) {
                silentHr = model.silentHeartRate;
                break;
            }
        }
        return silentHr;
    }

    /**
     * get the min and maximum value of week
     */
    public static int[] getMinMaxForWeekAndMonth(List<GraphRootModel> list) {
        // min starts at the first entry's achieved and is lowered only by nonzero achieved values,
        // so a first entry of 0 keeps min at 0 unless a negative value appears. max starts at the
        // first target and is raised by targets only. Both are cut to int.
        int[] arr = new int[]{0, 0};

        double minimumValue = 0;
        double maximumValue = 0;

        if (list != null && list.size() > 0) {
            maximumValue = list.get(0).target;
            minimumValue = list.get(0).achieved;


            for (GraphRootModel model : list) {
                if (model.achieved != 0) {
                    if (model.achieved < minimumValue) {
                        minimumValue = model.achieved;
                    }
                }

                if (model.target > maximumValue) {
                    maximumValue = model.target;
                }
            }

            arr[0] = (int) minimumValue;
            arr[1] = (int) maximumValue;
        }


        return arr;
    }

    /**
     * Formats epoch milliseconds in UTC with the fixed pattern, so the Z matches the zone.
     */
    public static String onLongToDateConverter(long timeStamp) {

        String dateTime = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            dateTime = dateFormat.format(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateTime;
    }


    /**
     * Uses the same pattern in the default time zone, so here the Z is only literal text.
     */
    public static String convertLongToStringDateLocal(long timeStamp) {

        String dateTime = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        try {
            dateTime = dateFormat.format(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateTime;
    }

    /**
     * Gives the same result as onLongToDateConverter(long), going through a Calendar first.
     */
    public static String onLongToDateConverterWithCal(long timeStamp) {

        String dateTime = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timeStamp);
            dateTime = dateFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateTime;
    }

    /**
     * Returns the local 24-hour HH:mm for epoch milliseconds.
     */
    public static String getTimeFromExerciseData(long mls) {
        String dateTime = "";

        Date value = new Date(mls);
        try {
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.setTime(value);
            SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            dateTime = formatter1.format(cal.getTimeInMillis());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        return dateTime;
    }

    /**
     * HH is the 24-hour field, so the marker follows a 24-hour number: 14:05 is followed by the
     * default locale's PM marker.
     */
    public static String getTimeWitAmPm(long mls) {
        String dateTime = "";

        Date value = new Date(mls);
        try {
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.setTime(value);
            SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm aa", Locale.getDefault());
            dateTime = formatter1.format(cal.getTimeInMillis());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        return dateTime;
    }
    /**
     * Formats with any pattern the caller gives. An invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException, which is caught, and the result is an empty
     * string.
     */
    public static String getTimeWitAmPm(long mls, String pattern) {
        String dateTime = "";

        Date value = new Date(mls);
        try {
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.setTime(value);
            SimpleDateFormat formatter1 = new SimpleDateFormat(pattern, Locale.getDefault());
            dateTime = formatter1.format(cal.getTimeInMillis());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        return dateTime;
    }

    /**
     * Returns the hours and minutes between two times as "Hh Mm", with whole days removed and not
     * shown. When end is before start, the span is taken to cross midnight: start to "24:00" plus
     * "00:00" to end, both parsed with this HH:mm pattern, so start and end should come from the
     * same pattern. A start of 22:30 and an end of 06:15 give 1h30 + 6h15, which is "7h 45m".
     */
    public static String showSleepTimeDiff(Date start, Date end) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());


        //milliseconds
        long different = end.getTime() - start.getTime();
        if (different < 0) {
            // the interval passes midnight
            Date endDate = null, startDate1 = null;
            try {
                endDate = format.parse("24:00");
                startDate1 = format.parse("00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            different = endDate.getTime() - start.getTime() + end.getTime() - startDate1.getTime();
        }

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different - (elapsedDays * daysInMilli);

        long elapsedHours = different / hoursInMilli;
        different = different - (elapsedHours * hoursInMilli);

        long elapsedMinutes = different / minutesInMilli;
        return elapsedHours + "h " + elapsedMinutes+"m";
    }

    /**
     * Returns [minutes, hours, days, months, years, weeks] for first minus second. minutes and
     * hours subtract clock fields, and HOUR is the 12-hour field. days is the total day count when
     * the months differ and the day-of-month difference otherwise. months, years and weeks divide
     * the total days by 30, 365 and 7, so a 45-day gap across two months gives days 45, months 1,
     * years 0 and weeks 6.
     */
    public static int[] getDayMonthYearDifference(String first, String second) {

        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());

        Date firstDate = null;
        Date secondDate = null;
        try {
            firstDate = formatter.parse(first);
            secondDate = formatter.parse(second);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(firstDate);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(secondDate);
        long timeDiff = cal1.getTimeInMillis() - cal2.getTimeInMillis();
        // The product is worked out in int arithmetic as 86,400,000, which fits within
        // Integer.MAX_VALUE.
        long millisecondInDay = 1000 * 60 * 60 * 24;
        long daysdiff = timeDiff / millisecondInDay;

        int m1 = cal1.get(Calendar.MONTH);
        int m2 = cal2.get(Calendar.MONTH);

        int day = cal1.get(Calendar.DAY_OF_MONTH) - cal2.get(Calendar.DAY_OF_MONTH);

        int hour = cal1.get(Calendar.HOUR) - cal2.get(Calendar.HOUR);
        long minute = cal1.get(Calendar.MINUTE) - cal2.get(Calendar.MINUTE);

        int year = (int) (daysdiff / 365);
        int month = (int) (daysdiff / 30);

        int[] arr = new int[6];
        arr[0] = (int) minute;
        arr[1] = hour;
        if (m1 != m2) {
            arr[2] = (int) daysdiff;
        } else {
            arr[2] = day;
        }
        arr[3] = month;
        arr[4] = year;
        arr[5] = (int) daysdiff / 7;


        return arr;
    }

    /**
     * Parses the string as GMT, then formats it with format in the default time zone and locale,
     * so the output shows local time.
     */
    public static String getSpecificFormatDate(String date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date value = null;
        try {
            value = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat(format);

        return (dateFormatter.format(value));
    }


    /**
     * Formats epoch milliseconds with the caller's pattern in the default time zone, returning an
     * empty string if formatting throws.
     */
    public static String onLongToDateConverter(long timeStamp, String format) {

        String dateTime = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            dateTime = dateFormat.format(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateTime;
    }

    /**
     * Counts completed years from timeDate to today: the year difference, less one when this
     * year's birthday is still to come. With a year gap of 30 and a birthday later this month than
     * today's day, the result is 29.
     */
    public static int getAge(long timeDate) {
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(timeDate);
        int year1 = dob.get(Calendar.YEAR);
        int month1 = dob.get(Calendar.MONTH) + 1;
        int day1 = dob.get(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();
        int year2 = today.get(Calendar.YEAR);
        int month2 = today.get(Calendar.MONTH) + 1;
        int day2 = today.get(Calendar.DAY_OF_MONTH);

        int age = year2 - year1;
        if (month1 > month2) {
            age--;
        } else if (month1 == month2) {
            if (day1 > day2) {
                age--;
            }
        }
        return age;
    }

    /**
     * Returns true only when both strings are non-empty, parse as UTC and name the same
     * millisecond. Empty or null input and parse failures give false.
     */
    public static boolean compareTwoDates(String date1, String date2) {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        boolean value = false;
        try {
            if (!TextUtils.isEmpty(date1) && !TextUtils.isEmpty(date2)) {
                Date firstDate = sdf.parse(date1);
                Date secondDate = sdf.parse(date2);
                if (firstDate.compareTo(secondDate) == 0)
                    value = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }


}

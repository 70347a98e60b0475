/*
 * Turns fitness records into per-bucket chart data and supplies the date-range and time-formatting
 * helpers the charts rely on. filterExercise splits Exercise records into nine GraphRootModel
 * lists under keys 0 to 8. Each setGraphUIFor method (Day, Week, Month, Year) puts one such list
 * into hour, weekday, day-of-month or month buckets, merges values per bucket by a rule chosen by
 * tabSelectionPosition, passes entries to GraphFlot chart setters and returns the buckets. The
 * range helpers build start and end strings in the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" pattern, where Z
 * is a literal character and only some formatters are set to UTC. addExercise wraps measurements
 * with targets as JSON and hands them to APICallManager.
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

/**
 * Every member is static. The three cache fields below are filled on first use and never cleared,
 * so every later call returns the same instances, and a caller that changes a returned collection
 * changes it for everyone.
 */
public class SleepGraphUtils {


    /**
     * Filled by getSleepMap. It maps an hour of day to a slot on an axis that starts at 18:00, so
     * 18 maps to 0, 23 to 5, 0 to 6 and 17 to 23.
     */
    private static Map<Integer, Float> mapForSleep;
    /**
     * Hour labels built by the private getTime, indexed by hour of day from 0 to 23.
     */
    private static ArrayList<String> xTime;
    /**
     * Month abbreviations built by getMonth, indexed by the zero-based month number that
     * Calendar.MONTH returns.
     */
    private static List<String> xMonth;

    /**
     * Takes a zero-based month index, as returned by getMonthFromExercise, and returns the stored
     * label. For example, 0 gives "Jan" and 5 gives "June". setGraphUIForYear uses it for each
     * bucket's time text, while that method's axis labels come from a separate list.
     */
    public static String getMonth(int num) {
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
            // A thirteenth entry, so index 12 also returns "Dec". Indexes 13 and above, and
            // negative ones, throw IndexOutOfBoundsException from ArrayList.get.
            xMonth.add("Dec");
        }
        return xMonth.get(num);
    }


    /**
     * Returns the raw shared map, typed Integer to Float, that the candle-chart setters receive.
     * LinkedHashMap keeps insertion order, so iterating it gives the keys 18 to 23, then 0 to 17,
     * then 24. Worked lookups: 22 maps to 4f and 3 maps to 9f.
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
            // Midnight comes right after 23. The axis runs from one evening through the next
            // afternoon without a break, so a night from 22:00 to 06:00 covers slots 4 to 12.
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
            // Key 24 is the only key outside 0 to 23. It maps to 24f, which closes the axis range
            // one slot after 17.
            mapForSleep.put(24, 24f);
        }
        return mapForSleep;
    }


    /**
     * Returns the 12-hour label for an hour of day, for example 0 gives "12AM", 12 gives "12PM"
     * and 13 gives "1PM". Indexes outside 0 to 23 throw IndexOutOfBoundsException.
     */
    private static String getTime(int num) {
        if (xTime == null) {
            xTime = new ArrayList<>();
            xTime.add("12AM");
            xTime.add("1AM");
            xTime.add("2AM");
            xTime.add("3AM");
            xTime.add("4AM");
            xTime.add("5AM");
            xTime.add("6AM");

            xTime.add("7AM");
            xTime.add("8AM");
            xTime.add("9AM");
            xTime.add("10AM");
            xTime.add("11AM");
            xTime.add("12PM");
            xTime.add("1PM");
            xTime.add("2PM");
            xTime.add("3PM");
            xTime.add("4PM");
            xTime.add("5PM");
            xTime.add("6PM");
            xTime.add("7PM");
            xTime.add("8PM");
            xTime.add("9PM");
            xTime.add("10PM");
            xTime.add("11PM");
        }
        return xTime.get(num);
    }


    /**
     * Puts one day's records into 24 hourly buckets and draws one of four chart types, chosen by
     * tabSelectionPosition. Tab 4 draws a line chart, tab 5 a candle chart, tab 8 a scatter chart
     * of high and low values, and every other value a bar chart on combinedChart. For tabs other
     * than 8, each bucket's merged values are kept in the returned list. For tab 8, the values are
     * kept only in the local mapAvg, and the buckets carry just the last id and deviceId seen.
     * isDay switches the axis labels and hides the left axis and legend on the line and bar
     * charts.
     */
    public static List<GraphRootModel> setGraphUIForDay(boolean isDay, CombinedChart combinedChart, LineChart lineChart, CandleStickChart candleStickChart, ScatterChart scatterChart, List<GraphRootModel> graphModelList, int tabSelectionPosition) {

        LinkedList<GraphRootModel> graphModelLinkedList;
        ArrayList labels = new ArrayList();

        Map<Integer, List<GraphRootModel>> mapAvg;

        mapAvg = new LinkedHashMap();

        // Maps the two-digit hour text produced by AppUtil.findDate to a bucket index. Any text
        // not in "00" to "23" gives a null keyId, and the record is then skipped at the check
        // below.
        Map<String, Integer> timeList;
        timeList = new LinkedHashMap();
        timeList.put("00", 0);
        timeList.put("01", 1);
        timeList.put("02", 2);
        timeList.put("03", 3);
        timeList.put("04", 4);
        timeList.put("05", 5);
        timeList.put("06", 6);

        timeList.put("07", 7);
        timeList.put("08", 8);
        timeList.put("09", 9);
        timeList.put("10", 10);
        timeList.put("11", 11);
        timeList.put("12", 12);
        timeList.put("13", 13);
        timeList.put("14", 14);
        timeList.put("15", 15);
        timeList.put("16", 16);
        timeList.put("17", 17);
        timeList.put("18", 18);

        timeList.put("19", 19);
        timeList.put("20", 20);
        timeList.put("21", 21);
        timeList.put("22", 22);
        timeList.put("23", 23);

        // Both label sets hold exactly 24 entries, one per bucket. The day set shows only "0",
        // "12" and "23"; the other set shows every third hour.
        if (isDay) {
            labels.add("0");
            labels.add(" ");
            labels.add(" ");
            labels.add(" ");
            labels.add(" ");
            labels.add(" ");

            labels.add(" ");
            labels.add(" ");
            labels.add(" ");
            labels.add(" ");
            labels.add(" ");
            labels.add("12");
            labels.add(" ");
            labels.add(" ");
            labels.add(" ");
            labels.add(" ");
            labels.add(" ");

            labels.add(" ");

            labels.add(" ");
            labels.add(" ");
            labels.add(" ");
            labels.add(" ");
            labels.add(" ");
            labels.add("23");


        } else {
            // Every third hour gets a label here, with single digits padded by a leading space so
            // they line up with the two-digit ones.
            labels.add(" 0");
            labels.add(" ");
            labels.add(" ");
            labels.add(" 3");
            labels.add(" ");
            labels.add(" ");
            labels.add(" 6");
            labels.add(" ");
            labels.add(" ");
            labels.add(" 9");
            labels.add(" ");
            labels.add(" ");
            labels.add("12");
            labels.add(" ");
            labels.add(" ");
            labels.add("15");
            labels.add(" ");
            labels.add(" ");
            labels.add("18");
            labels.add(" ");
            labels.add(" ");
            labels.add("21");
            labels.add(" ");
            labels.add(" ");
        }


        // Builds 24 empty buckets, one per hour, whose time text is "0" to "23". Later steps
        // change these objects in place, so the returned list always has exactly 24 entries in
        // hour order.
        graphModelLinkedList = new LinkedList<>();
        for (int i = 0; i < 24; i++) {
            GraphRootModel graphRootModel = new GraphRootModel();
            graphRootModel.achieved = 0;
            graphRootModel.time = String.valueOf(i);
            graphRootModel.sleepDataList = new ArrayList<SleepData>();
            graphRootModel.countAvg = 0;

            graphModelLinkedList.add(graphRootModel);
        }


        // A null input list leaves all buckets empty, but the chart for the tab is still drawn,
        // with zero or placeholder entries.
        if (graphModelList != null) {

            double max = 0;
            for (GraphRootModel graphRootModel : graphModelList) {
                // Records with achieved equal to 0 never reach a bucket, so they add nothing to
                // the sums or the countAvg counts.
                if (graphRootModel.achieved != 0) {
                    // getTimeFromExercise returns 0 when created cannot be parsed, so such a
                    // record is placed by hour 0, the same as a record from the midnight hour.
                    int hours = getTimeFromExercise(graphRootModel.created);
                    String timeDate = AppUtil.findDate(hours);
                    Integer keyId = timeList.get(timeDate);
                    // The size check also guards against a keyId above 23, although timeList
                    // produces only 0 to 23.
                    if (keyId != null && graphModelLinkedList.size() > keyId) {
                        GraphRootModel graphRootModelAvg = graphModelLinkedList.get(keyId);
                        // id and deviceId are overwritten by each record that lands in the bucket,
                        // so the bucket keeps those of the last matching record in input order.
                        graphRootModelAvg.id = graphRootModel.id;
                        graphRootModelAvg.deviceId = graphRootModel.deviceId;

                        Log.d("RRRRRR","tabSelectionPosition: "+tabSelectionPosition);
                        // Tab 4 keeps one record per hour, the last one in input order. Its target
                        // replaces the bucket's only when it is nonzero, and countAvg is pinned to
                        // 1 so averaging code divides by 1.
                        if (tabSelectionPosition == 4) {
                            float target = ((float) graphRootModel.target);
                            // The int cast drops the fraction before the value is widened back to
                            // float, so an achieved of 80.7 is stored as 80.0.
                            float achieved = ((int) graphRootModel.achieved);
                            Log.i("WWWWWWWW", "11 " + achieved + " : " + hours + " : " + timeDate + " : " + keyId + " : ");

                            if (target != 0.0) {
                                graphRootModelAvg.target = target;
                            }
                            graphRootModelAvg.countAvg = 1;
                            graphRootModelAvg.achieved = achieved;
                            graphModelLinkedList.set(keyId, graphRootModelAvg);
                        } else if (tabSelectionPosition == 7) {
                            float achieved = ((float) graphRootModel.achieved);
                            Log.i("WWWWWWWW", "11 " + achieved + " : " + hours + " : " + timeDate + " : " + keyId + " : ");
                            graphRootModelAvg.countAvg = 1;
                            graphRootModelAvg.achieved = achieved;
                            graphModelLinkedList.set(keyId, graphRootModelAvg);
                        } else if (tabSelectionPosition == 8) {
                            List<GraphRootModel> stringList = mapAvg.get(keyId);
                            if (stringList == null) {
                                stringList = new ArrayList<>();
                                GraphRootModel model = new GraphRootModel();
                                model.achieved = graphRootModel.achieved;
                                model.countAvg = 1;
                                stringList.add(model);
                            } else {
                                GraphRootModel model = new GraphRootModel();
                                model.achieved = graphRootModel.achieved;
                                model.countAvg = 1;
                                stringList.add(model);
                            }
                            mapAvg.put(keyId, stringList);
                        } else if (tabSelectionPosition == 5) {
                            float target = ((float) graphRootModel.target);
                            if (target != 0.0) {
                                graphRootModelAvg.target = target;
                            }

                            if (graphRootModel.achieved != 0.0) {
                                if (graphRootModel.achieved > max) {
                                    max = graphRootModel.achieved;
                                }
                            }
                            // Equivalent to one increment. countAvg ends up as the number of
                            // records merged into this hour, which averaging readers divide by.
                            graphRootModelAvg.countAvg = ++graphRootModelAvg.countAvg;
                            // Both sides are truncated to int before adding. Two records of 400.6
                            // and 300.2 in one hour give 400, then 700, with countAvg 2.
                            graphRootModelAvg.achieved = (int) graphRootModelAvg.achieved + (int) graphRootModel.achieved;
                            graphRootModelAvg.created = graphRootModel.created;
                            graphRootModelAvg.lightSleep = graphRootModel.lightSleep;
                            graphRootModelAvg.deepSleep = graphRootModel.deepSleep;
                            graphRootModelAvg.awakeHours = graphRootModel.awakeHours;

                            Log.d("HHHHHH", "setGraphUIForDay: " +
                                    "achieve " + graphRootModelAvg.achieved + " " +
                                    "created: " + graphRootModelAvg.created);

                            // The bucket's own list receives each record's sleepFrom and sleepTo
                            // pair, in input order, so one hour can hold several spans.
                            List<SleepData> sleepDataList1 = graphRootModelAvg.sleepDataList;

                            SleepData sleepData = new SleepData();
                            sleepData.sleepFrom = graphRootModel.sleepFrom;
                            sleepData.sleepTo = graphRootModel.sleepTo;

                            sleepDataList1.add(sleepData);

                            graphRootModelAvg.sleepDataList = sleepDataList1;

                            // The bucket was changed in place through the reference taken above,
                            // so this stores the same object back at the same index.
                            graphModelLinkedList.set(keyId, graphRootModelAvg);
                        } else {
                            // All other tabs add values as tab 5 does, with int truncation and
                            // countAvg counting records. The only difference is that the created
                            // time and the light, deep and awake fields are not copied.
                            float target = ((float) graphRootModel.target);
                            if (target != 0.0) {
                                graphRootModelAvg.target = target;
                            }

                            if (graphRootModel.achieved != 0.0) {
                                if (graphRootModel.achieved > max) {
                                    max = graphRootModel.achieved;
                                }
                            }

                            graphRootModelAvg.countAvg = ++graphRootModelAvg.countAvg;
                            graphRootModelAvg.achieved = (int) graphRootModelAvg.achieved + (int) graphRootModel.achieved;
                            List<SleepData> sleepDataList1 = graphRootModelAvg.sleepDataList;

                            SleepData sleepData = new SleepData();
                            sleepData.sleepFrom = graphRootModel.sleepFrom;
                            sleepData.sleepTo = graphRootModel.sleepTo;

                            sleepDataList1.add(sleepData);

                            graphRootModelAvg.sleepDataList = sleepDataList1;

                            graphModelLinkedList.set(keyId, graphRootModelAvg);
                        }


                    }
                }
            }
        }

        // Each hourly bucket becomes line points through GraphFlot.setLineChartData, with a
        // position that starts at 1. The two lists are filled there and then drawn together by
        // setLineChartUI, with the largest raw achieved as the scale value.
        if (tabSelectionPosition == 4) {
            ArrayList line_entries = new ArrayList<>();
            ArrayList line_entries1 = new ArrayList<>();
            int count = 1;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setLineChartData(graphRootModel, count, tabSelectionPosition, line_entries1, line_entries);
                count++;
            }
            GraphFlot.setLineChartUI(lineChart, line_entries1, line_entries, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.17f, 0.07f, 0.52f, 24, 24f, 24f, isDay, false);
            // In the day view the left axis and legend are hidden; the other view of this method
            // shows them.
            lineChart.getAxisLeft().setEnabled(isDay ? false : true);
            lineChart.getLegend().setEnabled(isDay ? false : true);
            lineChart.fitScreen();
        } else if (tabSelectionPosition == 5) {
            // The candle chart gets a single empty label instead of the 24 hourly labels built
            // above.
            labels.clear();
            labels.add("");
            ArrayList candelEntry = new ArrayList<>();
            int count = 1;

            Map sleepList = getSleepMap();
            Log.i("KKKKK", "DATA " + sleepList.size());

            // max takes the return value of each call, so the value passed to setCandleChartUI is
            // the one returned for the last bucket. Every call receives position 1 and the fixed
            // argument 0 together with the sleep-slot map.
            float max = 0;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                max = GraphFlot.setCandleChartDayData(graphRootModel, count, candelEntry, 0, sleepList);
            }
            GraphFlot.setCandleChartUI(candleStickChart, candelEntry, labels, max, tabSelectionPosition, 0.17f, 0.07f, 0.52f, 1, 1f, 1f, false, false, true);
            lineChart.fitScreen();
        } else if (tabSelectionPosition == 8) {

            // Two parallel series with one point per hour at x positions 0 to 23. The high series
            // uses the hour's largest reading and the low series its smallest.
            List<Entry> entryListBig = new ArrayList();
            List<Entry> entryListLow = new ArrayList();

            int i = 0;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                List<GraphRootModel> stringList = mapAvg.get(i);
                if (stringList != null) {
                    double[] avgArray = getMinMaxHearRateAchieve(stringList);
                    entryListBig.add(new Entry(i, (float) avgArray[1]));
                    entryListLow.add(new Entry(i, (float) avgArray[0]));
                } else {
                    // Hours without readings get y = -1 in both series, so every x position 0 to
                    // 23 still has a point.
                    entryListBig.add(new Entry(i, -1));
                    entryListLow.add(new Entry(i, -1));
                }
                i++;
            }
            // The scatter scale value is fixed at 120 here, whereas the week, month and year views
            // pass the largest achieved value.
            GraphFlot.setScatterChartUI(scatterChart, entryListBig, entryListLow, labels, (float) 120, tabSelectionPosition, 0.17f, 0.07f, 0.50f, 24, 24f, 24f, isDay, false, true, false);
            combinedChart.fitScreen();
        } else if (tabSelectionPosition == 7) {
            ArrayList bar_entries = new ArrayList<>();
            ArrayList line_entries = new ArrayList<>();
            int count = 1;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setBarChartDataForDistance(graphRootModel, count, tabSelectionPosition, line_entries, bar_entries, 0);
                count++;
            }
            GraphFlot.setBarChartUI(combinedChart, line_entries, bar_entries, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.17f, 0.07f, 0.50f, 24, 24f, 24f, isDay, false, true, tabSelectionPosition == 3);
            combinedChart.getAxisLeft().setEnabled(isDay ? false : true);
            combinedChart.getLegend().setEnabled(isDay ? false : true);
            combinedChart.fitScreen();
        } else {
            // Default bar rendering for every tab not handled above. The last argument is true
            // only for tab 3, and combinedChart shows the left axis and legend only outside the
            // day view.
            ArrayList bar_entries = new ArrayList<>();
            ArrayList line_entries = new ArrayList<>();
            int count = 1;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setBarChartData(graphRootModel, count, tabSelectionPosition, line_entries, bar_entries, 0);
                count++;
            }
            GraphFlot.setBarChartUI(combinedChart, line_entries, bar_entries, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.17f, 0.07f, 0.50f, 24, 24f, 24f, isDay, false, true, tabSelectionPosition == 3);
            combinedChart.getAxisLeft().setEnabled(isDay ? false : true);
            combinedChart.getLegend().setEnabled(isDay ? false : true);
            combinedChart.fitScreen();
        }

        // This is the same list of 24 bucket objects that was filled above. Callers read the
        // merged sums, countAvg and sleep spans from it.
        return graphModelLinkedList;
    }


    /**
     * Groups records by weekday into seven buckets ordered Sunday to Saturday and draws the chart
     * chosen by tabSelectionPosition, with the same tab meanings as the day view. For tab 8 the
     * returned list also gets one summary model per weekday that had readings, appended after the
     * seven buckets, holding the highest reading in target and the lowest in achieved.
     */
    public static List<GraphRootModel> setGraphUIForWeek(CombinedChart combinedChart, LineChart lineChart, CandleStickChart candleStickChart, ScatterChart scatterChart, List<GraphRootModel> graphModelList, int tabSelectionPosition) {
        List<GraphRootModel> graphModelLinkedList;
        List labels = new ArrayList();
        Map<Integer, List<GraphRootModel>> mapAvg = new LinkedHashMap();


        // This order matches Calendar.DAY_OF_WEEK, where SUNDAY is 1 and SATURDAY is 7 in every
        // locale, so a DAY_OF_WEEK value minus one indexes this list.
        labels.add("Sun");
        labels.add("Mon");
        labels.add("Tue");
        labels.add("Wed");
        labels.add("Thu");
        labels.add("Fri");
        labels.add("Sat");

        // Each bucket's time text is its weekday label, so bucket 3 reads "Wed".
        graphModelLinkedList = new LinkedList<>();
        for (int i = 0; i < 7; i++) {
            GraphRootModel graphRootModel = new GraphRootModel();
            graphRootModel.achieved = 0;
            graphRootModel.target = 0;
            graphRootModel.sleepDataList = new ArrayList<SleepData>();
            graphRootModel.time = (String) labels.get(i);
            graphRootModel.countAvg = 0;

            graphModelLinkedList.add(graphRootModel);
        }


        if (graphModelList != null) {
            for (GraphRootModel graphRootModel : graphModelList) {
                if (graphRootModel.achieved != 0) {
                    // For example, a record created on a Wednesday gives DAY_OF_WEEK 4, which goes
                    // to bucket 3. A parse failure returns 0, and the hours > 0 test below skips
                    // that record instead of indexing -1.
                    int hours = getWeekFromExercise(graphRootModel.created);
                    if (hours > 0 && graphModelLinkedList.size() >= hours) {
                        GraphRootModel graphRootModelAvg = graphModelLinkedList.get(hours - 1);
                        graphRootModelAvg.id = graphRootModel.id;
                        graphRootModelAvg.deviceId = graphRootModel.deviceId;
                        if (tabSelectionPosition == 4) {
                            // The target is cast to int before float, so 120.9 is stored as 120.0,
                            // and achieved is truncated the same way. The last record for a
                            // weekday wins, and countAvg is pinned to 1.
                            float target = ((int) graphRootModel.target);
                            float achieved = ((int) graphRootModel.achieved);

                            if (target != 0.0) {
                                graphRootModelAvg.target = target;
                            }
                            graphRootModelAvg.countAvg = 1;

                            graphRootModelAvg.achieved = achieved;

                            graphModelLinkedList.set(hours - 1, graphRootModelAvg);
                        } else if (tabSelectionPosition == 8) {
                            List<GraphRootModel> stringList = mapAvg.get(hours - 1);
                            if (stringList == null) {
                                stringList = new ArrayList<>();
                                GraphRootModel model = new GraphRootModel();
                                // The week view stores absolute values, so a negative reading
                                // enters the min and max as positive.
                                model.achieved = Math.abs(graphRootModel.achieved);
                                model.countAvg = 1;
                                stringList.add(model);
                            } else {
                                GraphRootModel model = new GraphRootModel();
                                model.achieved = Math.abs(graphRootModel.achieved);
                                model.countAvg = 1;
                                stringList.add(model);
                            }
                            mapAvg.put(hours - 1, stringList);
                        } else if (tabSelectionPosition == 7) {
                            // Tab 7 adds achieved for the weekday and counts records in countAvg.
                            // target is set to the running sum, so each bucket with data ends with
                            // target equal to achieved.
                            graphRootModelAvg.countAvg = ++graphRootModelAvg.countAvg;
                            float achieved = (float)graphRootModelAvg.achieved + (float)graphRootModel.achieved;

                            if (achieved != 0.0) {
                                graphRootModelAvg.target = achieved;
                            }
                            graphRootModelAvg.achieved = achieved;
                            graphModelLinkedList.set(hours - 1, graphRootModelAvg);
                        } else {
                            // Other tabs add achieved without truncation, take the latest nonzero
                            // target and append each record's sleep span to the bucket's list.
                            graphRootModelAvg.countAvg = ++graphRootModelAvg.countAvg;

                            float achieved = (float)graphRootModelAvg.achieved + (float) graphRootModel.achieved;
                            float target = (float) graphRootModel.target;
                            if (target != 0.0) {
                                graphRootModelAvg.target = target;
                            }

                            graphRootModelAvg.achieved = achieved;

                            List<SleepData> sleepDataList1 = graphRootModelAvg.sleepDataList;

                            SleepData sleepData = new SleepData();
                            sleepData.sleepFrom = graphRootModel.sleepFrom;
                            sleepData.sleepTo = graphRootModel.sleepTo;

                            sleepDataList1.add(sleepData);

                            graphRootModelAvg.sleepDataList = sleepDataList1;

                            graphModelLinkedList.set(hours - 1, graphRootModelAvg);
                        }


                    }
                }
            }
        }


        if (tabSelectionPosition == 4) {
            ArrayList line_entries = new ArrayList<>();
            ArrayList line_entries1 = new ArrayList<>();
            // Line positions start at 0 here, whereas the bar and candle loops of this method
            // start at 1.
            int count = 0;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setLineChartData(graphRootModel, count, tabSelectionPosition, line_entries1, line_entries);
                count++;
            }
            GraphFlot.setLineChartUI(lineChart, line_entries1, line_entries, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.15f, 0.07f, 0.59f, 7, 7f, 7f, false, false);
            lineChart.fitScreen();
        } else  if (tabSelectionPosition == 5) {
            // Candle entries are built per weekday from each bucket's values, position and the
            // shared sleep-slot map. The scale value is the largest raw achieved among the
            // buckets.
            ArrayList candelEntry = new ArrayList<>();
            int count = 1;

            Map sleepList = getSleepMap();
            Log.i("KKKKK", "DATA " + sleepList.size());


            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setCandleChartData(graphRootModel, count, candelEntry, sleepList);
                count++;
            }
            GraphFlot.setCandleChartUI(candleStickChart, candelEntry, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.17f, 0.07f, 0.52f, 7, 7f, 7f, false, false, false);
            candleStickChart.fitScreen();
        } else   if (tabSelectionPosition == 8) {

            // Any exception while building or drawing the scatter data is printed and ignored, so
            // the summary models below are still appended.
            try {
                List<Entry> entryListBig = new ArrayList();
                List<Entry> entryListLow = new ArrayList();

                int i = 0;
                for (GraphRootModel graphRootModel : graphModelLinkedList) {
                    List<GraphRootModel> stringList = mapAvg.get(i);
                    if (stringList != null) {
                        double[] avgArray = getMinMaxHearRateAchieve(stringList);
                        entryListBig.add(new Entry(i, (float) avgArray[1]));
                        entryListLow.add(new Entry(i, (float) avgArray[0]));
                    } else {
                        entryListBig.add(new Entry(i, -1));
                        entryListLow.add(new Entry(i, -1));
                    }
                    i++;
                }
                GraphFlot.setScatterChartUI(scatterChart, entryListBig, entryListLow, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.17f, 0.07f, 0.50f, 7, 7f, 7f, false, false, false, false);

            }catch (Exception e){
                e.printStackTrace();
            }
            combinedChart.fitScreen();

            // Appends one model per weekday that had readings, in the order those weekdays first
            // appeared in the input, because mapAvg is a LinkedHashMap. These models come after
            // index 6, so callers that read only the first seven entries see the buckets alone.
            for (int key : mapAvg.keySet()) {
                List<GraphRootModel> stringList = mapAvg.get(key);
                if (stringList != null) {
                    GraphRootModel graphRootModel = new GraphRootModel();
                    double[] avgArray = getMinMaxHearRateAchieve(stringList);
                    graphRootModel.target = avgArray[1];
                    graphRootModel.achieved = avgArray[0];
                    // key is the bucket index 0 to 6, so the label matches the bucket's weekday.
                    graphRootModel.time = (String) labels.get(key);
                    graphModelLinkedList.add(graphRootModel);
                }
            }
        } else if (tabSelectionPosition == 7) {
            ArrayList bar_entries = new ArrayList<>();
            ArrayList line_entries = new ArrayList<>();
            int count = 1;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                // The final argument 1 selects the week layout in the GraphFlot data setters. The
                // day view passes 0, the month view 2 and the year view 3.
                GraphFlot.setBarChartDataForDistance(graphRootModel, count, tabSelectionPosition, line_entries, bar_entries,1);
                count++;
            }
            GraphFlot.setBarChartUI(combinedChart, line_entries, bar_entries, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.13f, 0.07f, 0.59f, 7, 7f, 7f, false, false,false,false);

            combinedChart.fitScreen();
        } else {
            ArrayList bar_entries = new ArrayList<>();
            ArrayList line_entries = new ArrayList<>();
            int count = 1;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setBarChartData(graphRootModel, count, tabSelectionPosition, line_entries, bar_entries, 1);
                count++;
            }
            GraphFlot.setBarChartUI(combinedChart, line_entries, bar_entries, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.13f, 0.07f, 0.59f, 7, 7f, 7f, false, false,false,false);

            combinedChart.fitScreen();
        }

        return graphModelLinkedList;
    }


    /**
     * Groups records by day of month into monthdays buckets, whose time text is "1" to monthdays,
     * and draws the chart chosen by tabSelectionPosition. The merge rules per tab follow the week
     * view, except that tab 8 values keep their sign. As in the week view, for tab 8 the list also
     * gets one appended summary per day that had readings, holding the maximum in target and the
     * minimum in achieved.
     */
    public static List<GraphRootModel> setGraphUIForMonth(CombinedChart combinedChart, LineChart lineChart, CandleStickChart candleStickChart,
                                                          ScatterChart scatterChart, List<GraphRootModel> graphModelList, int tabSelectionPosition,
                                                          int monthdays) {
        List<GraphRootModel> graphModelLinkedList;
        List labels = new ArrayList();
        Map<Integer, List<GraphRootModel>> mapAvg = new LinkedHashMap();
        graphModelLinkedList = new LinkedList<>();
        int count = 0;
        // count runs from 1 to monthdays, so it is both the day number in the bucket's time text
        // and the test for which axis positions get a label.
        for (int i = 0; i < monthdays; i++) {
            count++;

            GraphRootModel graphRootModel = new GraphRootModel();
            graphRootModel.target = 0;
            graphRootModel.achieved = 0;
            graphRootModel.countAvg = 0;
            graphRootModel.time = String.valueOf(count);
            graphRootModel.sleepDataList = new ArrayList<SleepData>();
            graphModelLinkedList.add(graphRootModel);

            // Only every fifth day gets a label from AppUtil.findDate1; all other positions get a
            // blank. With monthdays 30, labels appear at 5, 10, 15, 20, 25 and 30.
            if (count % 5 == 0) {
                labels.add(AppUtil.findDate1(count));
            } else {
                labels.add(" ");
            }
        }


        if (graphModelList != null) {
            for (GraphRootModel graphRootModel : graphModelList) {
                // Unlike the day, week and year views, this loop skips null records and records
                // with no created time.
                if (graphRootModel != null && graphRootModel.created != null) {
                    if (graphRootModel.achieved != 0) {

                        // Calendar.DATE is the day of month, from 1 to 31, so day 12 goes to
                        // bucket index 11.
                        int hours = getDateFromExercise(graphRootModel.created);

                        Log.i("EEEEEE", "EEEEE " + hours);

                        // A day later than monthdays, such as day 31 against 30 buckets, fails
                        // this test and is dropped.
                        if (graphModelLinkedList.size() >= hours) {
                            GraphRootModel graphRootModelAvg = graphModelLinkedList.get(hours - 1);
                            graphRootModelAvg.id = graphRootModel.id;
                            graphRootModelAvg.deviceId = graphRootModel.deviceId;

                            // Tab 4 keeps the last record per day with its fraction. The target is
                            // replaced only when the incoming one is nonzero, and countAvg is
                            // pinned to 1.
                            if (tabSelectionPosition == 4) {
                                float target = ((float) graphRootModel.target);
                                float achieved = ((float) graphRootModel.achieved);

                                if (target != 0.0) {
                                    graphRootModelAvg.target = target;
                                }
                                graphRootModelAvg.countAvg = 1;

                                graphRootModelAvg.achieved = achieved;

                                graphModelLinkedList.set(hours - 1, graphRootModelAvg);
                            } else if (tabSelectionPosition == 8) {
                                // Readings for a day are collected under its zero-based index for
                                // the min and max pass after drawing.
                                List<GraphRootModel> stringList = mapAvg.get(hours - 1);
                                if (stringList == null) {
                                    stringList = new ArrayList<>();
                                    GraphRootModel model = new GraphRootModel();
                                    model.achieved = graphRootModel.achieved;
                                    model.countAvg = 1;
                                    stringList.add(model);
                                } else {
                                    GraphRootModel model = new GraphRootModel();
                                    model.achieved = graphRootModel.achieved;
                                    model.countAvg = 1;
                                    stringList.add(model);
                                }
                                mapAvg.put(hours - 1, stringList);
                            } else if (tabSelectionPosition == 7) {

                                // Tab 7 adds achieved for the day. When the incoming record's
                                // target is nonzero, the bucket's target becomes that running sum
                                // instead of the record's own target.
                                float target = ((float) graphRootModel.target);
                                float achieved = (float)graphRootModelAvg.achieved + (float) graphRootModel.achieved;

                                if (target != 0.0) {
                                    graphRootModelAvg.target = achieved;
                                }
                                graphRootModelAvg.achieved = achieved;

                                graphRootModelAvg.countAvg = ++graphRootModelAvg.countAvg;

                                graphModelLinkedList.set(hours - 1, graphRootModelAvg);
                            } else {
                                // Other tabs add achieved, take the latest nonzero target, count
                                // records in countAvg and append each sleep span.
                                float target = ((float) graphRootModel.target);
                                float achieved = (float) graphRootModelAvg.achieved + (float) graphRootModel.achieved;

                                if (target != 0.0) {
                                    graphRootModelAvg.target = target;
                                }

                                graphRootModelAvg.achieved = achieved;

                                graphRootModelAvg.countAvg = ++graphRootModelAvg.countAvg;

                                List<SleepData> sleepDataList1 = graphRootModelAvg.sleepDataList;

                                SleepData sleepData = new SleepData();
                                sleepData.sleepFrom = graphRootModel.sleepFrom;
                                sleepData.sleepTo = graphRootModel.sleepTo;

                                sleepDataList1.add(sleepData);

                                graphRootModelAvg.sleepDataList = sleepDataList1;

                                graphModelLinkedList.set(hours - 1, graphRootModelAvg);
                            }


                        }
                    }
                }
            }
        }


        if (tabSelectionPosition == 4) {
            ArrayList line_entries = new ArrayList<>();
            ArrayList line_entries1 = new ArrayList<>();
            int count1 = 0;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setLineChartData(graphRootModel, count1, tabSelectionPosition, line_entries1, line_entries);
                count1++;
            }
            // The monthdays value is passed for the three count arguments that the week view fills
            // with 7.
            GraphFlot.setLineChartUI(lineChart, line_entries1, line_entries, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.17f, 0.07f, 0.52f, monthdays, (float) monthdays, (float) monthdays, false, false);
            lineChart.fitScreen();
        } else if (tabSelectionPosition == 5) {
            ArrayList candelEntry = new ArrayList<>();
            int count1 = 1;

            Map sleepList = getSleepMap();
            Log.i("KKKKK", "DATA " + sleepList.size());

            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setCandleChartData(graphRootModel, count1, candelEntry, sleepList);
                count1++;
            }
            // The candle chart takes its count arguments from the bucket list size, which at this
            // point equals monthdays because the summaries are appended only on tab 8.
            GraphFlot.setCandleChartUI(candleStickChart, candelEntry, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.17f, 0.07f, 0.52f, graphModelLinkedList.size(), (float) graphModelLinkedList.size(), (float) graphModelLinkedList.size(), false, false, false);
            candleStickChart.fitScreen();
        } else if (tabSelectionPosition == 8) {
            List<Entry> entryListBig = new ArrayList();
            List<Entry> entryListLow = new ArrayList();

            int i = 0;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                List<GraphRootModel> stringList = mapAvg.get(i);
                if (stringList != null) {
                    double[] avgArray = getMinMaxHearRateAchieve(stringList);
                    entryListBig.add(new Entry(i, (float) avgArray[1]));
                    entryListLow.add(new Entry(i, (float) avgArray[0]));
                } else {
                    entryListBig.add(new Entry(i, -1));
                    entryListLow.add(new Entry(i, -1));
                }
                i++;
            }

            // Unlike the day view, the scatter scale here is the largest raw achieved among the
            // buckets. For tab 8 that value comes from untouched buckets, since this tab stores
            // readings only in mapAvg.
            GraphFlot.setScatterChartUI(scatterChart, entryListBig, entryListLow, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.17f, 0.07f, 0.50f, monthdays, (float) monthdays, (float) monthdays, false, false, false, false);

            // Summaries are appended in the order days first appeared in the input. Every key was
            // added with a non-null list, so no null check is needed.
            for (int key : mapAvg.keySet()) {
                Log.i("EEEEEE", "EE " + key);
                List<GraphRootModel> stringList = mapAvg.get(key);
                GraphRootModel graphRootModel = new GraphRootModel();
                double[] avgArray = getMinMaxHearRateAchieve(stringList);
                graphRootModel.target = avgArray[1];
                graphRootModel.achieved = avgArray[0];
                // Keys are zero-based indexes, so the day number shown is key + 1.
                graphRootModel.time = String.valueOf(key + 1);
                graphModelLinkedList.add(graphRootModel);
            }

            combinedChart.fitScreen();

        } else if (tabSelectionPosition == 7) {
            ArrayList bar_entries = new ArrayList<>();
            ArrayList line_entries = new ArrayList<>();
            int count1 = 1;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setBarChartDataForDistance(graphRootModel, count1, tabSelectionPosition, line_entries, bar_entries,2);
                count1++;
            }
            // A minimum horizontal scale of 2.5 is set before the chart data, so a full month of
            // bars is not squeezed into one screen width.
            combinedChart.setScaleMinima(2.5f, 1f);
            GraphFlot.setBarChartUI(combinedChart, line_entries, bar_entries, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.20f, 0.07f, 0.46f, monthdays, (float) monthdays, (float) monthdays, false, false, false, false);


            combinedChart.fitScreen();
        } else {
            ArrayList bar_entries = new ArrayList<>();
            ArrayList line_entries = new ArrayList<>();
            int count1 = 1;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setBarChartData(graphRootModel, count1, tabSelectionPosition, line_entries, bar_entries, 2);
                count1++;
            }
            // The same minimum scale as the distance branch, for every other tab in the month
            // view.
            combinedChart.setScaleMinima(2.5f, 1f);
            GraphFlot.setBarChartUI(combinedChart, line_entries, bar_entries, labels, (float) getMaxAchieved(graphModelLinkedList), tabSelectionPosition, 0.20f, 0.07f, 0.46f, monthdays, (float) monthdays, (float) monthdays, false, false, false, false);


            combinedChart.fitScreen();
        }
        return graphModelLinkedList;
    }

    /**
     * Groups records by calendar month into 12 buckets and draws the chart chosen by
     * tabSelectionPosition. Unlike the other views, countAvg usually counts distinct calendar days
     * rather than records, and the scale values come from per-bucket averages (getMaxAchieved with
     * ifAvg true). For tab 8 the list also gets one summary per month that had readings, appended
     * after the 12 buckets.
     */
    public static List<GraphRootModel> setGraphUIForYear(CombinedChart combinedChart, LineChart lineChart, ScatterChart scatterChart, List<GraphRootModel> graphModelList, int tabSelectionPosition) {

        List labels = new ArrayList();
        Map<Integer, List<GraphRootModel>> mapAvg = new LinkedHashMap();
        List<GraphRootModel> graphModelLinkedList = new LinkedList<>();
        // Axis labels are this fixed list, while each bucket's time text comes from getMonth. The
        // two can differ, as at index 5.
        labels.add("Jan");
        labels.add("Feb");
        labels.add("Mar");
        labels.add("Apr");
        labels.add("May");
        labels.add("Jun");
        labels.add("Jul");
        labels.add("Aug");
        labels.add("Sep");
        labels.add("Oct");
        labels.add("Nov");
        labels.add("Dec");

        // Twelve buckets in January-to-December order, indexed by the zero-based Calendar.MONTH
        // value.
        for (int i = 0; i < 12; i++) {
            GraphRootModel graphRootModel = new GraphRootModel();
            graphRootModel.achieved = 0;
            graphRootModel.target = 0;
            graphRootModel.countAvg = 0;
            graphRootModel.sleepDataList = new ArrayList<SleepData>();
            graphRootModel.time = getMonth(i);

            graphModelLinkedList.add(graphRootModel);
        }

        // Holds the "yyyy-MM-dd" day strings already counted. It is shared by all months in one
        // call; that works because any single day falls within only one month. Every unparsable
        // date yields "", so all such records together count as one day.
        ArrayList<String> avgChk = new ArrayList<>();
        if (graphModelList != null) {
            for (GraphRootModel graphRootModel : graphModelList) {
                if (graphRootModel.achieved != 0) {
                    // Returns 0 to 11, and also 0 on a parse failure, so unparsable records land
                    // in January.
                    int hours = getMonthFromExercise(graphRootModel.created);

                    // A strict test is enough here because the index is zero-based and the list
                    // has 12 entries.
                    if (graphModelLinkedList.size() > hours) {
                        GraphRootModel graphRootModelAvg = graphModelLinkedList.get(hours);
                        graphRootModelAvg.id = graphRootModel.id;
                        graphRootModelAvg.deviceId = graphRootModel.deviceId;
                        // Tab 8 collects each month's readings, keeping their sign, for the min
                        // and max pass after drawing.
                        if (tabSelectionPosition == 8) {
                            List<GraphRootModel> stringList = mapAvg.get(hours);
                            if (stringList == null) {
                                stringList = new ArrayList<>();
                                GraphRootModel model = new GraphRootModel();
                                model.achieved = graphRootModel.achieved;
                                model.countAvg = 1;
                                stringList.add(model);
                            } else {
                                GraphRootModel model = new GraphRootModel();
                                model.achieved = graphRootModel.achieved;
                                model.countAvg = 1;
                                stringList.add(model);
                            }
                            mapAvg.put(hours, stringList);
                        } else if (tabSelectionPosition == 4) {
                            float target = ((float) graphRootModel.target);
                            float achieved = ((float) graphRootModel.achieved);

                            if (target != 0.0) {
                                graphRootModelAvg.target = target;
                            }
                            graphRootModelAvg.countAvg = 1;

                            graphRootModelAvg.achieved = achieved;

                            graphModelLinkedList.set(hours, graphRootModelAvg);
                        } else if (tabSelectionPosition == 7) {
                            // Tab 7 adds achieved for the month and increases countAvg once per
                            // distinct day. Three records on two days in March give March a
                            // countAvg of 2. When the incoming target is nonzero, the bucket's
                            // target becomes the running sum.
                            float target = ((float) graphRootModel.target);
                            float achieved = ((float)graphRootModelAvg.achieved + (float) graphRootModel.achieved);

                            if (!avgChk.contains(onConvertToDate(graphRootModel.created))) {
                                graphRootModelAvg.countAvg = ++graphRootModelAvg.countAvg;

                                avgChk.add(onConvertToDate(graphRootModel.created));
                            }

                            if (target != 0.0) {
                                graphRootModelAvg.target = achieved;
                            }

                            graphRootModelAvg.achieved = achieved;

                            graphModelLinkedList.set(hours, graphRootModelAvg);
                        } else {
                            float target = (float) graphRootModel.target;
                            float achieved = ((float)graphRootModelAvg.achieved + (float) graphRootModel.achieved);
                            // Tab 3 counts every record, while other tabs count distinct days
                            // through avgChk. For three records on two days, this gives 3 against
                            // 2, which changes the per-month average that getMaxAchieved and
                            // getMinMaxSumAchieved compute.
                            if (tabSelectionPosition == 3) {
                                graphRootModelAvg.countAvg = ++graphRootModelAvg.countAvg;
                            } else if (!avgChk.contains(onConvertToDate(graphRootModel.created))) {
                                graphRootModelAvg.countAvg = ++graphRootModelAvg.countAvg;

                                avgChk.add(onConvertToDate(graphRootModel.created));
                            }
                            if (target != 0.0) {
                                graphRootModelAvg.target = target;
                            }

                            graphRootModelAvg.achieved = achieved;

                            List<SleepData> sleepDataList1 = graphRootModelAvg.sleepDataList;

                            SleepData sleepData = new SleepData();
                            sleepData.sleepFrom = graphRootModel.sleepFrom;
                            sleepData.sleepTo = graphRootModel.sleepTo;

                            sleepDataList1.add(sleepData);

                            graphRootModelAvg.sleepDataList = sleepDataList1;

                            graphModelLinkedList.set(hours, graphRootModelAvg);
                        }
                    }
                }
            }
        }

        if (tabSelectionPosition == 4) {
            ArrayList line_entries1 = new ArrayList<>();
            ArrayList line_entries = new ArrayList<>();
            int count1 = 0;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                // In this method the two list variables are named the other way round from the
                // other views. They are passed in the same order to both setLineChartData and
                // setLineChartUI, so each list reaches the same slot in both calls.
                GraphFlot.setLineChartData(graphRootModel, count1, tabSelectionPosition, line_entries, line_entries1);
                count1++;
            }
            // With ifAvg true, each bucket's scale candidate is achieved divided by countAvg. A
            // bucket with 300 and countAvg 4 gives 75.
            GraphFlot.setLineChartUI(lineChart, line_entries, line_entries1, labels, (float) getMaxAchieved(graphModelLinkedList, true), tabSelectionPosition, 0.17f, 0.07f, 0.52f, 12, 12f, 12f, false, true);
            combinedChart.fitScreen();
        } else if (tabSelectionPosition == 8) {

            List<Entry> entryListBig = new ArrayList();
            List<Entry> entryListLow = new ArrayList();

            int i = 0;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                List<GraphRootModel> stringList = mapAvg.get(i);
                if (stringList != null) {
                    double[] avgArray = getMinMaxHearRateAchieve(stringList);
                    entryListBig.add(new Entry(i, (float) avgArray[1]));
                    entryListLow.add(new Entry(i, (float) avgArray[0]));
                } else {
                    entryListBig.add(new Entry(i, -1));
                    entryListLow.add(new Entry(i, -1));
                }
                i++;
            }
            // Sets a minimum horizontal scale of 1.5 on combinedChart, although the points are
            // drawn on scatterChart.
            combinedChart.setScaleMinima(1.5f, 1f);

            GraphFlot.setScatterChartUI(scatterChart, entryListBig, entryListLow, labels, (float) getMaxAchieved(graphModelLinkedList, true), tabSelectionPosition, 0.17f, 0.07f, 0.50f, 12, 12f, 12f, false, false, false, false);

            combinedChart.fitScreen();

            // Summaries are appended in the order months first appeared in the input. Each one
            // holds the month's largest reading in target and its smallest in achieved, with
            // getMonth text as time.
            for (int key : mapAvg.keySet()) {
                List<GraphRootModel> stringList = mapAvg.get(key);
                GraphRootModel graphRootModel = new GraphRootModel();
                double[] avgArray = getMinMaxHearRateAchieve(stringList);
                graphRootModel.target = avgArray[1];
                graphRootModel.achieved = avgArray[0];
                graphRootModel.time = getMonth(key);
                graphModelLinkedList.add(graphRootModel);
            }

        } else if (tabSelectionPosition == 7) {
            ArrayList line_entries = new ArrayList<>();
            ArrayList bar_entries = new ArrayList<>();
            int count1 = 1;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                // As in the line branch, the entry lists are named the other way round but passed
                // in the same order to the data setter and to setBarChartUI. The argument 3
                // selects the year layout.
                GraphFlot.setBarChartDataForDistance(graphRootModel, count1, tabSelectionPosition, bar_entries, line_entries,3);
                count1++;
            }
            combinedChart.setScaleMinima(1.5f, 1f);
            GraphFlot.setBarChartUI(combinedChart, bar_entries, line_entries, labels, (float) getMaxAchieved(graphModelLinkedList, true), tabSelectionPosition, 0.210f, 0.07f, 0.41f, 12, 12f, 12f, false, true, false, false);
            combinedChart.fitScreen();
        } else {
            ArrayList line_entries = new ArrayList<>();
            ArrayList bar_entries = new ArrayList<>();
            int count1 = 1;
            for (GraphRootModel graphRootModel : graphModelLinkedList) {
                GraphFlot.setBarChartData(graphRootModel, count1, tabSelectionPosition, bar_entries, line_entries, 3);
                count1++;
            }
            combinedChart.setScaleMinima(1.5f, 1f);
            GraphFlot.setBarChartUI(combinedChart, bar_entries, line_entries, labels, (float) getMaxAchieved(graphModelLinkedList, true), tabSelectionPosition, 0.210f, 0.07f, 0.41f, 12, 12f, 12f, false, true, false, false);
            combinedChart.fitScreen();
        }
        // Holds 12 buckets, plus one appended summary per month with readings when the tab is 8.
        return graphModelLinkedList;
    }


    /**
     * Parses the timestamp in the device's default time zone, because the trailing Z in the
     * pattern is only a literal character. For example, a time part of "T22:15:00.000Z" gives 22.
     * Any failure, including a null string, for which SimpleDateFormat.parse throws, returns 0.
     */
    public static int getTimeFromExercise(String date) {
        int hour = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            Date mDate = sdf.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(mDate);
            hour = cal.get(Calendar.HOUR_OF_DAY);

            sdf.format(cal.getTimeInMillis());
        } catch (Exception e) {
        }
        return hour;
    }

    /**
     * Returns Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday, read in the default time
     * zone. It returns 0 when parsing fails, and callers treat 0 as "no weekday".
     */
    public static int getWeekFromExercise(String date) {
        int hour = 0;
        try {
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = fromUser.parse(date);

            Calendar cal = Calendar.getInstance();
            cal.setTime(mDate);
            hour = cal.get(Calendar.DAY_OF_WEEK);

            System.out.println(hour);
        } catch (Exception e) {
        }
        return hour;
    }

    /**
     * Formats the parsed instant as 24-hour "HH:mm" in the default zone, so "T07:05:00.000Z" gives
     * "07:05". It returns "" on failure and prints the stack trace.
     */
    public static String getTimeFromExerciseData(String date) {
        String time = "";
        try {
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = fromUser.parse(date);

            Calendar cal = Calendar.getInstance();
            cal.setTime(mDate);

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            time = sdf.format(cal.getTimeInMillis());

            System.out.println(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Reduces a timestamp to its "yyyy-MM-dd" day in the default zone. The year view uses the
     * result as a key for distinct days. It returns "" on failure.
     */
    public static String onConvertToDate(String date) {
        String time = "";

        try {
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = fromUser.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(mDate);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            time = sdf.format(cal.getTimeInMillis());

            System.out.println(time);
        } catch (Exception e) {
        }

        return time;
    }

    /**
     * Reduces a timestamp to "yyyy-MM" in the default zone, and returns "" on failure.
     */
    public static String onConvertToYearMonth(String date) {
        String time = "";

        try {
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = fromUser.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(mDate);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.US);
            time = sdf.format(cal.getTimeInMillis());

            System.out.println(time);
        } catch (Exception e) {
        }

        return time;
    }

    /**
     * Returns the two-digit month "01" to "12", which getMinMaxForMonth compares with its
     * zero-padded month. It returns "" on failure, which never matches.
     */
    public static String onDateConvertToMonth(String date) {
        String time = "";

        try {
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = fromUser.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(mDate);
            SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.US);
            time = sdf.format(cal.getTimeInMillis());

            System.out.println(time);
        } catch (Exception e) {
        }

        return time;
    }

    /**
     * Returns the day of month, 1 to 31, in the default zone, or 0 when parsing fails.
     */
    public static int getDateFromExercise(String date) {
        int hour = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = sdf.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(mDate);
            hour = cal.get(Calendar.DATE);
        } catch (Exception e) {
        }
        return hour;
    }

    /**
     * Returns the zero-based month, 0 to 11, so a failure and a January date both give 0.
     */
    public static int getMonthFromExercise(String date) {
        int hour = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date mDate = sdf.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(mDate);
            hour = cal.get(Calendar.MONTH);
        } catch (Exception e) {
        }
        return hour;
    }

    /**
     * Splits each record into up to nine measurement lists and returns them under keys 0 to 8:
     * steps, active time, calorie, weight, blood pressure, sleep, water intake, distance and heart
     * rate. When the input is null or empty, the map is empty and get returns null for every key;
     * otherwise all nine keys are present, some possibly with empty lists. Steps, calorie and
     * water-intake models are the record's own objects, changed in place and shared with the
     * caller's Exercise.
     */
    public static LinkedHashMap<Integer, List<GraphRootModel>> filterExercise(List<Exercise> exerciseList) {
        LinkedHashMap<Integer, List<GraphRootModel>> graphModelList = new LinkedHashMap<>();

        List<GraphRootModel> graphModelStepsList = new LinkedList<>();
        List<GraphRootModel> graphModelActiveTimeList = new LinkedList<>();
        List<GraphRootModel> graphModelCalorieList = new LinkedList<>();
        List<GraphRootModel> graphModelWeightList = new LinkedList<>();
        List<GraphRootModel> graphModelBloodPressureList = new LinkedList<>();
        List<GraphRootModel> graphModelSleepList = new LinkedList<>();
        List<GraphRootModel> graphModelWaterIntakeList = new LinkedList<>();
        List<GraphRootModel> graphModelDistanceList = new LinkedList<>();
        List<GraphRootModel> graphModelHeartRateList = new LinkedList<>();


        // The stored targets supply the target for active time, weight and sleep. When none are
        // stored, those models get target 0.
        Target target = PreferenceKeeper.getInstance().getTarget();

        if (exerciseList != null && exerciseList.size() > 0) {
            GraphRootModel graphRootModel;

            for (Exercise exercise :
                    exerciseList) {
                if (exercise != null && exercise.created != null) {
                    /* Step Date data, achieve & target will be given */
                    if (exercise.steps != null) {
                        // The nonzero test comes before the absolute value, so negative step
                        // counts are kept as positive. The same steps object is stamped with the
                        // record's time, id and device, and later feeds the distance calculation.
                        if (exercise.steps != null && exercise.steps.achieved != 0) {
                            exercise.steps.created = exercise.created;
                            exercise.steps.achieved = Math.abs(exercise.steps.achieved);
                            exercise.steps.id = exercise._id;
                            exercise.steps.deviceId = exercise.deviceId;
                            graphModelStepsList.add(exercise.steps);
                        }
                    }

                    /* Active time Date data, achieve & target will be given */

                    if (exercise.activeTime != null && exercise.activeTime != 0) {
                        // Active time has no model of its own in the record, so a new one is
                        // built, pairing the record's value with the user's active-time target.
                        graphRootModel = new GraphRootModel();

                        if (target != null) {
                            graphRootModel.target = target.activeTime;
                        } else {
                            graphRootModel.target = 0;
                        }

                        graphRootModel.achieved = exercise.activeTime;
                        graphRootModel.created = exercise.created;
                        graphRootModel.id = exercise._id;
                        graphRootModel.deviceId = exercise.deviceId;
                        graphModelActiveTimeList.add(graphRootModel);
                    }

                    /* Calorie Date data, achieve & target will be given */
                    if (exercise.calorie != null && exercise.calorie.achieved != 0) {
                        // Only the time, id and device are stamped; the calorie model's own target
                        // and achieved values are kept as they are.
                        exercise.calorie.created = exercise.created;
                        exercise.calorie.id = exercise._id;
                        exercise.calorie.deviceId = exercise.deviceId;
                        graphModelCalorieList.add(exercise.calorie);
                    }

                    /* Weight Date data, achieve & target will be given */

                    if (exercise.weight != null && exercise.weight != 0) {
                        // Weight is stored as a plain number on the record, so it is wrapped in a
                        // new model that takes the weight target.
                        graphRootModel = new GraphRootModel();

                        if (target != null) {
                            graphRootModel.target = target.weight;
                        } else {
                            graphRootModel.target = 0;
                        }

                        graphRootModel.achieved = exercise.weight;
                        graphRootModel.created = exercise.created;
                        graphRootModel.id = exercise._id;
                        graphRootModel.deviceId = exercise.deviceId;
                        graphModelWeightList.add(graphRootModel);
                    }

                    /* Blood pressure Date data, achieve & target will be given */

                    BloodPressureModel bloodPressureModel = exercise.bloodPressure;
                    // Blood pressure is listed only when systolic is nonzero. It is stored as
                    // target = systolic and achieved = diastolic, and getMinMaxForYear and
                    // getMinMaxForWeekAndMonth read it in that layout.
                    graphRootModel = new GraphRootModel();
                    if (bloodPressureModel != null && bloodPressureModel.sysolic != 0) {
                        graphRootModel.target = bloodPressureModel.sysolic;
                        graphRootModel.achieved = bloodPressureModel.diatolic;
                        graphRootModel.created = exercise.created;
                        graphRootModel.id = exercise._id;
                        graphRootModel.deviceId = exercise.deviceId;
                        graphModelBloodPressureList.add(graphRootModel);
                    }

                    /* Sleep Date time data, achieve & target will be given */
                    if (exercise.sleepData != null && exercise.sleepData != 0) {
                        // The sleep model also carries the sleep span and the deep, light and
                        // awake values, which the day view copies into its buckets on tab 5.
                        graphRootModel = new GraphRootModel();
                        if (target != null) {
                            graphRootModel.target = target.sleepData;
                        } else {
                            graphRootModel.target = 0;
                        }

                        graphRootModel.achieved = exercise.sleepData;
                        graphRootModel.created = exercise.created;
                        graphRootModel.id = exercise._id;
                        graphRootModel.deviceId = exercise.deviceId;

                        graphRootModel.sleepFrom = exercise.sleepFrom;
                        graphRootModel.sleepTo = exercise.sleepTo;


                        graphRootModel.deepSleep = exercise.deepSleep;
                        graphRootModel.lightSleep = exercise.lightSleep;
                        graphRootModel.awakeHours = exercise.awakeHours;

                        graphModelSleepList.add(graphRootModel);
                    }

                    /* Water Intake Date time data, achieve & target will be given */
                    if (exercise.waterIntake != null && exercise.waterIntake.achieved != 0) {
                        exercise.waterIntake.created = exercise.created;
                        exercise.waterIntake.id = exercise._id;
                        exercise.waterIntake.deviceId = exercise.deviceId;
                        graphModelWaterIntakeList.add(exercise.waterIntake);
                    }

                    /* Distance Date time data, achieve & target will be given */
                    if (exercise.steps != null && exercise.steps.achieved != 0) {
                        graphRootModel = new GraphRootModel();
                        graphRootModel.created = exercise.created;
                        graphRootModel.achieved = (exercise.steps.achieved * 0.732) / 1000;
                        graphRootModel.target = exercise.steps.achieved + 2;
                        graphRootModel.id = exercise._id;
                        graphRootModel.deviceId = exercise.deviceId;
                        graphModelDistanceList.add(graphRootModel);
                    }

                    /* Heart Rate Date set data, achieve & target will be given */
                    if (exercise.heartRate != null && exercise.heartRate != 0) {
                        // Heart rate models always have target 0. silentHeartRate is copied only
                        // when present, which getSilentHr later reads.
                        graphRootModel = new GraphRootModel();
                        graphRootModel.target = 0;
                        graphRootModel.achieved = exercise.heartRate;
                        graphRootModel.created = exercise.created;
                        graphRootModel.id = exercise._id;
                        graphRootModel.deviceId = exercise.deviceId;
                        if (exercise.silentHeartRate != null) {
                            graphRootModel.silentHeartRate = exercise.silentHeartRate;
                        }

                        graphModelHeartRateList.add(graphRootModel);
                    }
                }
            }

            // Insertion order fixes the key order 0 to 8 for anyone iterating the map.
            graphModelList.put(0, graphModelStepsList);
            graphModelList.put(1, graphModelActiveTimeList);
            graphModelList.put(2, graphModelCalorieList);
            graphModelList.put(3, graphModelWeightList);
            graphModelList.put(4, graphModelBloodPressureList);
            graphModelList.put(5, graphModelSleepList);
            graphModelList.put(6, graphModelWaterIntakeList);
            graphModelList.put(7, graphModelDistanceList);
            graphModelList.put(8, graphModelHeartRateList);

        }
        return graphModelList;
    }

    /**
     * Builds the same nine keyed lists as the other overload, with the same rules, but only from
     * records whose deviceId matches selectedDateId ignoring case. Records from other devices are
     * skipped before any list is touched.
     */
    public static LinkedHashMap<Integer, List<GraphRootModel>> filterExercise(List<Exercise> exerciseList, String selectedDateId) {
        LinkedHashMap<Integer, List<GraphRootModel>> graphModelList = new LinkedHashMap<>();

        List<GraphRootModel> graphModelStepsList = new LinkedList<>();
        List<GraphRootModel> graphModelActiveTimeList = new LinkedList<>();
        List<GraphRootModel> graphModelCalorieList = new LinkedList<>();
        List<GraphRootModel> graphModelWeightList = new LinkedList<>();
        List<GraphRootModel> graphModelBloodPressureList = new LinkedList<>();
        List<GraphRootModel> graphModelSleepList = new LinkedList<>();
        List<GraphRootModel> graphModelWaterIntakeList = new LinkedList<>();
        List<GraphRootModel> graphModelDistanceList = new LinkedList<>();
        List<GraphRootModel> graphModelHeartRateList = new LinkedList<>();


        Target target = PreferenceKeeper.getInstance().getTarget();

        if (exerciseList != null && exerciseList.size() > 0) {
            GraphRootModel graphRootModel;

            for (Exercise exercise : exerciseList) {
                Log.d("GGGGG", " MMMMMMM: " + exercise.created + " :: " + selectedDateId);
                if (exercise.deviceId.equalsIgnoreCase(selectedDateId))
                    if (exercise != null && exercise.created != null) {
                        /* Step Date data, achieve & target will be given */
                        if (exercise.steps != null) {
                            if (exercise.steps != null && exercise.steps.achieved != 0) {
                                exercise.steps.created = exercise.created;
                                exercise.steps.achieved = Math.abs(exercise.steps.achieved);
                                exercise.steps.id = exercise._id;
                                exercise.steps.deviceId = exercise.deviceId;
                                graphModelStepsList.add(exercise.steps);
                            }
                        }

                        /* Active time Date data, achieve & target will be given */

                        if (exercise.activeTime != null && exercise.activeTime != 0) {
                            graphRootModel = new GraphRootModel();

                            if (target != null) {
                                graphRootModel.target = target.activeTime;
                            } else {
                                graphRootModel.target = 0;
                            }

                            graphRootModel.achieved = exercise.activeTime;
                            graphRootModel.created = exercise.created;
                            graphRootModel.id = exercise._id;
                            graphRootModel.deviceId = exercise.deviceId;
                            graphModelActiveTimeList.add(graphRootModel);
                        }

                        /* Calorie Date data, achieve & target will be given */
                        if (exercise.calorie != null && exercise.calorie.achieved != 0) {
                            exercise.calorie.created = exercise.created;
                            exercise.calorie.id = exercise._id;
                            exercise.calorie.deviceId = exercise.deviceId;
                            graphModelCalorieList.add(exercise.calorie);
                        }

                        /* Weight Date data, achieve & target will be given */

                        if (exercise.weight != null && exercise.weight != 0) {
                            graphRootModel = new GraphRootModel();

                            if (target != null) {
                                graphRootModel.target = target.weight;
                            } else {
                                graphRootModel.target = 0;
                            }

                            graphRootModel.achieved = exercise.weight;
                            graphRootModel.created = exercise.created;
                            graphRootModel.id = exercise._id;
                            graphRootModel.deviceId = exercise.deviceId;
                            graphModelWeightList.add(graphRootModel);
                        }

                        /* Blood pressure Date data, achieve & target will be given */

                        BloodPressureModel bloodPressureModel = exercise.bloodPressure;
                        graphRootModel = new GraphRootModel();
                        if (bloodPressureModel != null && bloodPressureModel.sysolic != 0) {
                            graphRootModel.target = bloodPressureModel.sysolic;
                            graphRootModel.achieved = bloodPressureModel.diatolic;
                            graphRootModel.created = exercise.created;
                            graphRootModel.id = exercise._id;
                            graphRootModel.deviceId = exercise.deviceId;
                            graphModelBloodPressureList.add(graphRootModel);
                        }

                        /* Sleep Date time data, achieve & target will be given */
                        if (exercise.sleepData != null && exercise.sleepData != 0) {
                            graphRootModel = new GraphRootModel();
                            if (target != null) {
                                graphRootModel.target = target.sleepData;
                            } else {
                                graphRootModel.target = 0;
                            }

                            graphRootModel.achieved = exercise.sleepData;
                            graphRootModel.created = exercise.created;
                            graphRootModel.id = exercise._id;
                            graphRootModel.deviceId = exercise.deviceId;

                            graphRootModel.sleepFrom = exercise.sleepFrom;
                            graphRootModel.sleepTo = exercise.sleepTo;


                            graphRootModel.deepSleep = exercise.deepSleep;
                            graphRootModel.lightSleep = exercise.lightSleep;
                            graphRootModel.awakeHours = exercise.awakeHours;

                            graphModelSleepList.add(graphRootModel);
                        }

                        /* Water Intake Date time data, achieve & target will be given */
                        if (exercise.waterIntake != null && exercise.waterIntake.achieved != 0) {
                            exercise.waterIntake.created = exercise.created;
                            exercise.waterIntake.id = exercise._id;
                            exercise.waterIntake.deviceId = exercise.deviceId;
                            graphModelWaterIntakeList.add(exercise.waterIntake);
                        }

                        /* Distance Date time data, achieve & target will be given */
                        if (exercise.steps != null && exercise.steps.achieved != 0) {
                            graphRootModel = new GraphRootModel();
                            graphRootModel.created = exercise.created;
                            graphRootModel.achieved = (exercise.steps.achieved * 0.732) / 1000;
                            graphRootModel.target = exercise.steps.achieved + 2;
                            graphRootModel.id = exercise._id;
                            graphRootModel.deviceId = exercise.deviceId;
                            graphModelDistanceList.add(graphRootModel);
                        }

                        /* Heart Rate Date set data, achieve & target will be given */
                        if (exercise.heartRate != null && exercise.heartRate != 0) {
                            graphRootModel = new GraphRootModel();
                            graphRootModel.target = 0;
                            graphRootModel.achieved = exercise.heartRate;
                            graphRootModel.created = exercise.created;
                            graphRootModel.id = exercise._id;
                            graphRootModel.deviceId = exercise.deviceId;
                            if (exercise.silentHeartRate != null) {
                                graphRootModel.silentHeartRate = exercise.silentHeartRate;
                            }
                            graphModelHeartRateList.add(graphRootModel);
                        }
                    }
            }

            graphModelList.put(0, graphModelStepsList);
            graphModelList.put(1, graphModelActiveTimeList);
            graphModelList.put(2, graphModelCalorieList);
            graphModelList.put(3, graphModelWeightList);
            graphModelList.put(4, graphModelBloodPressureList);
            graphModelList.put(5, graphModelSleepList);
            graphModelList.put(6, graphModelWaterIntakeList);
            graphModelList.put(7, graphModelDistanceList);
            graphModelList.put(8, graphModelHeartRateList);

        }
        return graphModelList;
    }


    /**
     * A shorter form of the overload below. It forwards the measurements, passes deepSleep
     * through, and leaves the sleep start and end times, light sleep, awake hours and sleep score
     * as null. The result and the request come from that overload.
     */
    public static boolean addExercise(APIType apiType, String createdDate, Double calorie, Double activeTime, Double distance,
                                      Double steps, Double weight, Double heartRate,
                                      Double sleepData, Double waterIntake, Double silentHeartRate, Double deepSleep, Double bloodPressureSystolic, Double bloodPressureDiastolic,
                                      String source,
                                      APICallHandler calHandler) {
        // the water intake target doubles as the heart rate target here
        return addExercise(apiType, createdDate, calorie, activeTime, distance, steps, weight, heartRate, sleepData, waterIntake, silentHeartRate, bloodPressureSystolic,
                bloodPressureDiastolic, Double.valueOf(PreferenceKeeper.getInstance().getTarget().waterIntake), source, null, null, deepSleep,
                null, null, null, calHandler);
    }

    /**
     * Returns false only when a connection exists and all ten measurement values (calorie to
     * bloodPressureDiastolic) are null. In every other case it returns true, including when
     * AppUtil.isConnection is false and nothing is sent. The outcome of the request reaches
     * apiCallHandler through APICallManager, not through this return value.
     */
    public static boolean addExercise(APIType apiType, String createdDate, Double calorie, Double activeTime, Double distance,
                                      Double steps, Double weight, Double heartRate, Double sleepData, Double waterIntake,
                                      Double silentHeartRate, Double bloodPressureSystolic, Double bloodPressureDiastolic, Double targetSilentHeartRate,
                                      String source,
                                      Long sleepStartTime, Long sleepEndTime, Double deepSleep, Double lightSleep, Double awakeHours, Double sleepScore,
                                      APICallHandler apiCallHandler) {


        if (AppUtil.isConnection()) {
            if (calorie == null && activeTime == null && distance == null
                    && steps == null && weight == null && heartRate == null
                    && sleepData == null && waterIntake == null && bloodPressureSystolic == null && bloodPressureDiastolic == null
            ) {
                return false;
            }

            // Calorie, distance, steps, heart rate and blood pressure are sent as JSON strings.
            // Active time, weight, sleep and water intake are passed as raw numbers.
            String calorieTarget = null, distanceTarget = null, stepsTarget = null, heartRateTarget = null, bloodPressureTarget = null;
            Target target = PreferenceKeeper.getInstance().getTarget();
            // Each of calorie, distance and steps is paired with the matching stored target, or
            // with 0 when no targets are stored, and serialized by GsonUtils.
            if (calorie != null) {
                TargetModel targetModel = new TargetModel();
                if (target != null) {
                    targetModel.target = target.burnedCalorie;
                } else {
                    targetModel.target = 0;
                }
                targetModel.achieved = calorie;
                calorieTarget = GsonUtils.getJson(targetModel);
            }

            if (distance != null) {
                TargetModel targetModel = new TargetModel();
                if (target != null) {
                    targetModel.target = target.distance;
                } else {
                    targetModel.target = 0;
                }
                targetModel.achieved = distance;
                distanceTarget = GsonUtils.getJson(targetModel);
            }

            if (steps != null) {
                TargetModel targetModel = new TargetModel();
                if (target != null) {
                    targetModel.target = target.steps;
                } else {
                    targetModel.target = 0;
                }
                targetModel.achieved = steps;
                stepsTarget = GsonUtils.getJson(targetModel);
            }

            if (heartRate != null) {
                TargetModel targetModel = new TargetModel();
                // Heart rate takes its target from the targetSilentHeartRate argument, not from
                // the stored target, so the caller decides what the target is.
                targetModel.target = targetSilentHeartRate;
                targetModel.achieved = heartRate;
                heartRateTarget = GsonUtils.getJson(targetModel);
            }

            // Blood pressure is sent only when both values are present; a single systolic or
            // diastolic value is left out of the request.
            if (bloodPressureSystolic != null && bloodPressureDiastolic != null) {
                BloodPressureModel bloodPressureModel = new BloodPressureModel();
                bloodPressureModel.sysolic = bloodPressureSystolic;
                bloodPressureModel.diatolic = bloodPressureDiastolic;
                bloodPressureTarget = GsonUtils.getJson(bloodPressureModel);
            }


            // A new APICallManager is created for each call and carries apiType and the handler
            // for the response.
            APICallManager apiCallManager = new APICallManager(apiType, apiCallHandler);
            apiCallManager.addExercise(createdDate, calorieTarget, activeTime, distanceTarget, stepsTarget,
                    weight, heartRateTarget, sleepData, waterIntake, silentHeartRate, bloodPressureTarget,
                    source,
                    sleepStartTime, sleepEndTime,
                    deepSleep, lightSleep, awakeHours, sleepScore
            );
        }

        return true;
    }


    /**
     * Returns false only when a connection exists and calorie, activeTime, steps and distance are
     * all null; otherwise it returns true, whether offline or online.
     */
    public static boolean syncFitnessTracker(APIType apiType, String date, Double calorie, Double activeTime, Double steps, Double distance,
                                             String source,
                                             long sleepStartTime, long sleepEndTime,
                                             boolean isSleepFitnessTrakarSync,
                                             APICallHandler calHandler) {

        if (AppUtil.isConnection()) {
            if (calorie == null && activeTime == null && steps == null && distance == null) {
                return false;
            }
            Target target = PreferenceKeeper.getInstance().getTarget();
            if (calorie != null) {
                TargetModel targetModel = new TargetModel();
                if (target != null) {
                    targetModel.target = target.burnedCalorie;
                } else {
                    targetModel.target = 0;
                }
                targetModel.achieved = calorie;
                GsonUtils.getJson(targetModel);
            }
            if (steps != null) {
                TargetModel targetModel = new TargetModel();
                if (target != null) {
                    targetModel.target = target.steps;
                } else {
                    targetModel.target = 0;
                }
                targetModel.achieved = steps;
                GsonUtils.getJson(targetModel);
            }
            new APICallManager(apiType, calHandler);
        }
        return true;
    }

    /**
     * Returns the first and last moments of the month that lies monthsAgo months back: day 1 at
     * 00:00:00.000 and the last day at 23:59:59.059, since the millisecond is set to 59. Both are
     * formatted in the default zone with a literal Z. Going back a month on the 31st moves to the
     * last day of a shorter month, but the month itself stays right, so the year and month read
     * afterwards are correct.
     */
    public static String[] findMonthStartEndDate(int monthsAgo) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsAgo);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);

        // Jumps to day 1 of the target month. The time fields set just above are not touched by
        // this call.
        calendar.set(currentYear, currentMonth, 1);

        String[] date = new String[2];
        date[0] = formatter.format(calendar.getTime());

        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsAgo);
        calendar.set(currentYear, currentMonth, 1);
        // The last day is reached by adding max - 1 days to day 1. For a 30-day month, max is 30,
        // so 29 days are added and the result is day 30.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.DATE, max - 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 59);
        date[1] = formatter.format(calendar.getTime());

        return date;
    }

    /**
     * Like findMonthStartEndDate, but the range starts at noon on day 1 and ends at 11:59:59.059
     * on the last day, so each day boundary in it is at midday.
     */
    public static String[] findMonthStartEndDateSleepData(int monthsAgo) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsAgo);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);

        calendar.set(currentYear, currentMonth, 1);

        String[] date = new String[2];
        date[0] = formatter.format(calendar.getTime());

        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsAgo);
        calendar.set(currentYear, currentMonth, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.DATE, max - 1);
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 59);
        date[1] = formatter.format(calendar.getTime());

        return date;
    }

    /**
     * Uses yearIndex as the full year and keeps the month reached by going back monthsAgo months.
     * The time of day is not reset, so both strings carry the current time. The end string is on
     * the last day of that month, at the same time of day as the start.
     */
    public static String[] findMonthStartEndDate(int monthsAgo, int yearIndex) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsAgo);
        calendar.set(yearIndex, calendar.get(Calendar.MONTH), 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        String[] date = new String[2];
        date[0] = formatter.format(calendar.getTime());

        calendar.add(Calendar.DATE, max - 1);
        date[1] = formatter.format(calendar.getTime());
        return date;
    }

    /**
     * Builds text of the form "<full month name>, <year>" for the current month, with the month
     * name in the default locale from getMonthForInt.
     */
    public static String findCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        String monthName = getMonthForInt(cal.get(Calendar.MONTH));
        return monthName + ", " + cal.get(Calendar.YEAR);
    }

    /**
     * Runs from Jan 1 00:00:00 to Dec 31 23:59:59. Milliseconds are not reset, so both strings
     * carry the current millisecond.
     */
    public static String[] findYear(int yearsAgo) {

        // Both ends are formatted in the default zone with a literal Z. Months are zero-based in
        // Calendar.set, so 0 is January and 11 is December.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -yearsAgo);
        calendar.set(calendar.get(Calendar.YEAR), 0, 1, 0, 0, 0);

        String[] date = new String[2];
        date[0] = formatter.format(calendar.getTime());

        calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -yearsAgo);
        calendar.set(calendar.get(Calendar.YEAR), 11, 31, 23, 59, 59);
        date[1] = formatter.format(calendar.getTime());
        return date;
    }

    /**
     * Returns the start and the current time in milliseconds. With the lenient default Calendar,
     * month 0 and day 0 resolve to the day before January 1, so the start is the last day of the
     * previous year at 00:00 local. It returns zeros only if an exception is thrown.
     */
    public static long[] findDateForExercise() {
        SimpleDateFormat formatter;
        Calendar calendar;
        long currentTime = 0, currentTime1 = 0;

        try {
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            calendar = Calendar.getInstance();
            currentTime1 = calendar.getTimeInMillis();
            formatter.format(calendar.getTimeInMillis());
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            currentTime = calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new long[]{currentTime, currentTime1};
    }

    /**
     * Returns the same moment one year ago and now, in milliseconds. Calendar.add moves the 29th
     * of February to the 28th when the earlier year has no such day.
     */
    public static long[] findDateForExerciseOfYear() {
        SimpleDateFormat formatter;
        Calendar calendar;
        long currentTime = 0, currentTime1 = 0;

        try {
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            calendar = Calendar.getInstance();
            currentTime1 = calendar.getTimeInMillis();
            formatter.format(calendar.getTimeInMillis());
            calendar.add(Calendar.YEAR, -1);
            currentTime = calendar.getTimeInMillis();
        } catch (Exception e) {

        }

        return new long[]{currentTime, currentTime1};
    }

    /**
     * A day of month of -30 is resolved leniently, counting back 30 days from day 0, which is the
     * last day of the previous month. The start is therefore about 31 days before the 1st of the
     * current month at 00:00, whatever today's date. The end is the current time.
     */
    public static long[] findDateForExerciseOfOneMonth() {
        SimpleDateFormat formatter;
        Calendar calendar;
        long currentTime = 0, currentTime1 = 0;

        try {
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            calendar = Calendar.getInstance();
            currentTime1 = calendar.getTimeInMillis();
            formatter.format(calendar.getTimeInMillis());
            calendar.set(Calendar.DAY_OF_MONTH, -30);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            currentTime = calendar.getTimeInMillis();
        } catch (Exception e) {

        }

        return new long[]{currentTime, currentTime1};
    }


    /**
     * Returns the full month name in the default locale for a zero-based index, or the text
     * "month" for anything outside 0 to 11.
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
     * Returns Sunday 00:00:00.000 to Saturday 23:59:59.059 for the week weeksAgo weeks back. When
     * Build.MANUFACTURER equals the literal in the condition, one extra week is subtracted.
     * Setting DAY_OF_WEEK to SUNDAY resolves within the current week as defined by the locale's
     * first day, so in locales where weeks start on Monday the Sunday chosen is the one ending
     * that week.
     */
    public static String[] setWeekPreAndNext(int weeksAgo) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        if (Build.MANUFACTURER.equals("samsung"))
            calendar.add(Calendar.WEEK_OF_YEAR, -(weeksAgo + 1));
        else
            calendar.add(Calendar.WEEK_OF_YEAR, -weeksAgo);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String[] date = new String[2];
        date[0] = formatter.format(calendar.getTime());

        // Adding one day six times has the same result as adding six days, and moves from the
        // Sunday start to the Saturday end.
        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DATE, 1);
        }

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 59);
        date[1] = formatter.format(calendar.getTime());
        return date;
    }

    /**
     * Returns a noon-to-noon week, from Sunday 12:00 to Saturday 11:59:59.059. The first day is
     * set to Sunday and then Monday is chosen; an hour of -12 resolves leniently to 12:00 on the
     * day before that Monday. After the start is formatted, six days are added, and only the clock
     * fields are changed on the final day.
     */
    public static String[] setWeekPreAndNextDateSleepData(int weeksAgo) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, -weeksAgo);
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, -12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String[] date = new String[2];
        date[0] = formatter.format(calendar.getTime());

        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DATE, 1);
        }

        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 59);
        date[1] = formatter.format(calendar.getTime());
        return date;
    }

    /**
     * With days 0, the range is from today 00:00 to the current moment. For any other value it is
     * the whole of that earlier day, ending at 23:59:59.059; for example, 1 gives all of
     * yesterday. It returns null if anything throws.
     */
    public static String[] setTodayPreAndNextDate(int days) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            String[] date = new String[2];
            if (days == 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -days);
                String endTime = formatter.format(calendar.getTimeInMillis());

                calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -days);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                String startTime = formatter.format(calendar.getTimeInMillis());
                date[0] = startTime;
                date[1] = endTime;
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -days);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 59);
                String endTime = formatter.format(calendar.getTimeInMillis());

                calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -days);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                String startTime = formatter.format(calendar.getTimeInMillis());
                date[0] = startTime;
                date[1] = endTime;
            }
            return date;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Formats the given milliseconds as they are, in the default zone with a literal Z, without
     * shifting by a day. It returns "" if formatting throws.
     */
    public static String getBeforeOneDayDate(long time) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            String endTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(calendar.getTimeInMillis());
            return endTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns a noon-to-noon night window, from 12:00 on the day days + 1 back to 11:59:59.059 on
     * the day days back. With 0 it runs from yesterday noon to today 11:59:59.059. It returns null
     * if anything throws.
     */
    public static String[] setTodayPreAndNextDateSleepData(int days) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            String[] date = new String[2];

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -days);
            calendar.set(Calendar.HOUR_OF_DAY, 11);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 59);
            String endTime = formatter.format(calendar.getTimeInMillis());

            calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -days - 1);
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            String startTime = formatter.format(calendar.getTimeInMillis());
            date[0] = startTime;
            date[1] = endTime;
            return date;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Shifts the current moment back topDays days and formats it in UTC, so here the trailing Z
     * matches the zone.
     */
    public static String setDateInRecord(int topDays) {
        String date = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -topDays);
            date = formatter.format(calendar.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Formats the current moment in UTC; the topDays value does not change the result.
     */
    public static String setDateInRecordSec(int topDays) {
        String date = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar calendar = Calendar.getInstance();
            date = formatter.format(calendar.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Today's local midnight in milliseconds.
     */
    public static long getDateFrom() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 00);
        long timeInMilliseconds = cal.getTimeInMillis();
        return timeInMilliseconds;
    }

    /**
     * Calendar.getInstance also uses the default time zone, so this returns the same local
     * midnight as getDateFrom().
     */
    public static long getDateFromUTC() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 00);
        long timeInMilliseconds = cal.getTimeInMillis();
        return timeInMilliseconds;
    }

    /**
     * Local midnight of the day containing dateInMS.
     */
    public static long getDateFrom(long dateInMS) {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.setTimeInMillis(dateInMS);
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 00);
        long timeInMilliseconds = cal.getTimeInMillis();
        return timeInMilliseconds;
    }

    /**
     * Today at 23:59:59.000 local. The millisecond is 0 here, while the string range helpers use
     * 59.
     */
    public static long getDateTo() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 0);
        long timeInMilliseconds = cal.getTimeInMillis();
        return timeInMilliseconds;
    }

    /**
     * 23:59:59.000 local on the day containing dateInMS.
     */
    public static long getDateTo(long dateInMS) {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.setTimeInMillis(dateInMS);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 0);
        long timeInMilliseconds = cal.getTimeInMillis();
        return timeInMilliseconds;
    }

    /**
     * After setTimeZone the fields are read in UTC, so the result is midnight UTC of the UTC day
     * containing the instant. For example, 02:00 local in UTC+5:30 is 20:30 UTC on the day before,
     * so the result is that earlier UTC midnight.
     */
    public static long convertLongDateToUTC(long dateInMS) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateInMS);
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 00);
        long timeInMilliseconds = cal.getTimeInMillis();
        return timeInMilliseconds;
    }

    /**
     * Returns year, month and day of month, with the month made 1-based (1 to 12) by the + 1.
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
     * Same layout as getCurrentYearMonthDay, for the given timestamp read in the default zone.
     */
    public static int[] getYearMonthDayFromTimestamp(long timestamp) {
        int[] yearMonthDay = new int[3];

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        yearMonthDay[0] = c.get(Calendar.YEAR);
        yearMonthDay[1] = c.get(Calendar.MONTH) + 1;
        yearMonthDay[2] = c.get(Calendar.DAY_OF_MONTH);

        return yearMonthDay;
    }

    /**
     * Parses the text as local wall time, since Z is a literal. In UTC+2, "T00:00:00.000Z" becomes
     * 22:00 UTC on the day before.
     */
    public static long convertStringDateToTimeStamp(String date) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Date dateToConvert = null;
        try {
            dateToConvert = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateToConvert);

        return calendar.getTimeInMillis();
    }

    /**
     * Parses the text in UTC, so the same "T00:00:00.000Z" gives 00:00 UTC, which in UTC+2 is two
     * hours later than convertStringDateToTimeStamp returns.
     */
    public static long convertStringDateToTimeStampLocal(String date) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dateToConvert = null;
        try {
            dateToConvert = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateToConvert);

        return calendar.getTimeInMillis();
    }

    /**
     * Returns [min, max, total, count, last] for the achieved values. Min and max include buckets
     * whose value is 0. count is the sum of countAvg, raised to 1 when it is 0 so the division
     * cannot fail. For tab 3 the third slot is the truncated average, otherwise the truncated sum.
     * Example: achieved 70, 0, 74 with countAvg 1, 0, 1 gives min 0, max 74, and 72 for tab 3 or
     * 144 otherwise. last is the final element's achieved, truncated.
     */
    public static double[] getMinMaxSumAchieved(List<GraphRootModel> graphModelList, int tabSelectionPosition) {
        double[] arr = new double[5];

        double min = 0.0, max = 0.0;
        double sum = 0.0, avgSum = 0, countAvg = 0, lastAchieved = 0.0;

        if (graphModelList != null && graphModelList.size() > 0) {
            min = graphModelList.get(0).achieved;
            max = graphModelList.get(0).achieved;

            for (GraphRootModel graphRootModel : graphModelList) {

                if (graphRootModel.achieved < min) {
                    min = graphRootModel.achieved;
                }

                if (graphRootModel.achieved > max) {
                    max = graphRootModel.achieved;
                }
                sum = sum + graphRootModel.achieved;
                countAvg += graphRootModel.countAvg;
            }
            avgSum = sum;
            lastAchieved = (int) graphModelList.get(graphModelList.size() - 1).achieved;
        }
        if (countAvg == 0.0) {
            countAvg = 1;
        }

        if (tabSelectionPosition == 3) {
            arr[0] = min;
            arr[1] = max;
            arr[2] = (int) (avgSum / countAvg);
            arr[3] = countAvg;
        } else {
            arr[0] = min;
            arr[1] = max;
            arr[2] = (int) sum;
            arr[3] = countAvg;
        }
        arr[4] = lastAchieved;
        return arr;
    }

    /**
     * Same as getMinMaxSumAchieved but without truncating the sum or average, so fractional
     * distances survive: 7.32 and 3.1 sum to 10.42. last is still truncated to a whole number.
     */
    public static double[] getMinMaxSumAchievedForDistance(List<GraphRootModel> graphModelList, int tabSelectionPosition) {
        double[] arr = new double[5];

        double min = 0.0, max = 0.0;
        double sum = 0.0, avgSum = 0, countAvg = 0, lastAchieved = 0.0;

        if (graphModelList != null && graphModelList.size() > 0) {
            min = graphModelList.get(0).achieved;
            max = graphModelList.get(0).achieved;

            for (GraphRootModel graphRootModel : graphModelList) {

                if (graphRootModel.achieved < min) {
                    min = graphRootModel.achieved;
                }

                if (graphRootModel.achieved > max) {
                    max = graphRootModel.achieved;
                }
                sum = sum + graphRootModel.achieved;
                countAvg += graphRootModel.countAvg;
            }
            avgSum = sum;
            lastAchieved = (int) graphModelList.get(graphModelList.size() - 1).achieved;
        }
        if (countAvg == 0) {
            countAvg = 1;
        }
        if (tabSelectionPosition == 3) {
            arr[0] = min;
            arr[1] = max;
            arr[2] = avgSum / countAvg;
            arr[3] = countAvg;
        } else {
            arr[0] = min;
            arr[1] = max;
            arr[2] = sum;
            arr[3] = countAvg;
        }
        arr[4] = lastAchieved;
        return arr;
    }


    /**
     * Returns [min, max] of the target values, or [0, 0] for a null or empty list.
     */
    public static double[] getMinMaxTarget(List<GraphRootModel> graphModelList) {
        double[] arr = new double[2];

        double min = 0.0, max = 0.0;

        if (graphModelList != null && graphModelList.size() > 0) {
            min = graphModelList.get(0).target;
            max = graphModelList.get(0).target;

            for (GraphRootModel graphRootModel : graphModelList) {

                if (graphRootModel.target < min) {
                    min = graphRootModel.target;
                }

                if (graphRootModel.target > max) {
                    max = graphRootModel.target;
                }

            }

            arr[0] = min;
            arr[1] = max;

        }
        return arr;
    }

    /**
     * Returns [lowest, highest] achieved value. The scatter charts use index 1 for the high series
     * and index 0 for the low series. A null or empty list gives [0, 0].
     */
    public static double[] getMinMaxHearRateAchieve(List<GraphRootModel> graphModelList) {
        double[] arr = new double[2];

        double min = 0.0, max = 0.0;

        if (graphModelList != null && graphModelList.size() > 0) {
            min = graphModelList.get(0).achieved;
            max = graphModelList.get(0).achieved;

            for (GraphRootModel graphRootModel : graphModelList) {

                if (graphRootModel.achieved < min) {
                    min = graphRootModel.achieved;
                }

                if (graphRootModel.achieved > max) {
                    max = graphRootModel.achieved;
                }

            }

            arr[0] = min;
            arr[1] = max;

        }
        return arr;
    }

    /**
     * Compares raw achieved values, with no averaging.
     */
    public static double getMaxAchieved(List<GraphRootModel> graphModelList) {
        return getMaxAchieved(graphModelList, false);
    }

    /**
     * The starting value is the first element's average when its countAvg is nonzero, even when
     * ifAvg is false. Each element with countAvg 0 is compared by its raw value, and so is every
     * element when ifAvg is false. With ifAvg true, a bucket with 300 and countAvg 4 competes as
     * 75. An empty or null list gives 0.
     */
    public static double getMaxAchieved(List<GraphRootModel> graphModelList, boolean ifAvg) {

        double max = 0.0;

        if (graphModelList != null && graphModelList.size() > 0) {
            if (graphModelList.get(0).countAvg == 0) {
                max = graphModelList.get(0).achieved;
            } else {
                max = graphModelList.get(0).achieved / graphModelList.get(0).countAvg;
            }

            for (GraphRootModel graphRootModel : graphModelList) {
                if (graphRootModel.countAvg != 0) {
                    if (ifAvg) {
                        double avg = graphRootModel.achieved / (double) graphRootModel.countAvg;
                        if (avg > max) {
                            max = avg;
                        }
                    } else {
                        double target = graphRootModel.achieved;
                        if (target > max) {
                            max = target;
                        }
                    }
                } else {
                    if (graphRootModel.achieved > max) {
                        max = graphRootModel.achieved;
                    }
                }


            }


        }
        return max;
    }

    /**
     * The value is divided as seconds, whatever the parameter name says. 5400 gives 1 hour and 30
     * minutes and returns "1.30". Minutes are not zero-padded, so 3900 returns "1.5".
     */
    public static String getSleepTime(double minutes) {
        int seconds = (int) minutes;
        int hours = seconds / (60 * 60);
        int tempMinute = seconds % (60 * 60);
        int minute = tempMinute / 60;
        return Math.abs(hours) + "." + Math.abs(minute);
    }

    /**
     * Also treats the value as seconds. 5400 gives "01h 30m" and 300 gives "00h 05m", but 1800
     * gives "0h 30m", because a zero hour is padded only when the minutes are below 10. 39900
     * gives "11h 05m".
     */
    public static String getSleepTimeFormatted(double minutes) {
        int seconds = (int) minutes;
        int hours = seconds / (60 * 60);
        int tempMinute = seconds % (60 * 60);
        int minute = tempMinute / 60;
        return (hours < 10 && minute < 10) ? "0" + hours + "h 0" + minute + "m" : hours < 10 ? hours == 0 ? hours + "h " + minute + "m" : "0" + hours + "h " + minute + "m" : minute < 10 ? hours + "h 0" + minute + "m" : hours + "h " + minute + "m";
    }

    /**
     * True when the time falls on today's local calendar day.
     */
    public static boolean compareGivenDateIsEqualToCurrentDate(long createdAt) {
        Calendar dateToMatch = Calendar.getInstance();
        dateToMatch.setTimeInMillis(createdAt);

        Calendar currentCalendar = Calendar.getInstance();
        return dateToMatch.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                && dateToMatch.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Reads the text as UTC and writes it in the default zone with the same pattern, so
     * "T10:00:00.000Z" in UTC+5:30 becomes "T15:30:00.000Z", still ending in a literal Z. On a
     * parse failure it returns the input unchanged.
     */
    public static String convertUTCToLocalTime(String utcDate) {
        SimpleDateFormat mUTCTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        mUTCTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat mLocalTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        mLocalTimeFormat.setTimeZone(TimeZone.getDefault());
        try {
            utcDate = mLocalTimeFormat.format(mUTCTimeFormat.parse(utcDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return utcDate;
    }

    /**
     * Parses localTime with the caller's pattern in the default zone, then writes the instant in
     * UTC using the fixed timestamp pattern.
     */
    public static String convertLocalToUTC(String localTime, String simpleDateFormat) {
        DateFormat df = new SimpleDateFormat(simpleDateFormat, Locale.getDefault());
        Date localDate = null;
        try {
            localDate = df.parse(localTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat cdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        cdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String utcTime = cdf.format(localDate);

        return utcTime;
    }


    public static List<GraphRootModel> removeDuplicates(List<GraphRootModel> list) {

        // Two models count as duplicates when achieved and target are both equal, whatever their
        // time or id. The first occurrence is kept and the input order is preserved in newList.
        // Double.compare treats NaN as equal to NaN and -0.0 as smaller than 0.0.
        Set<GraphRootModel> set = new TreeSet<>(new Comparator<GraphRootModel>() {

            @Override
            public int compare(GraphRootModel o1, GraphRootModel o2) {
                int result = Double.compare(o1.achieved, o2.achieved);
                if (result != 0)
                    return result;
                return Double.compare(o1.target, o2.target);
            }
        });

        final List<GraphRootModel> newList = new ArrayList<>();
        for (GraphRootModel graphRootModel : list) {
            if (set.add(graphRootModel)) {
                newList.add(graphRootModel);
            }
        }

        return newList;
    }

    /**
     * Copies every record with a nonzero achieved value and sets its time to the created time as
     * "HH:mm" in the default zone. The copy shares the original's sleepDataList instead of copying
     * it, and the light, deep and awake values are not copied.
     */
    public static List<GraphRootModel> getDayListData(List<GraphRootModel> graphModelList) {
        List<GraphRootModel> graphRootModelList;

        graphRootModelList = new LinkedList<>();

        if (graphModelList != null) {
            for (GraphRootModel graphRootModel : graphModelList) {
                if (graphRootModel.achieved != 0) {
                    String timeDate = getTimeFromExerciseData(graphRootModel.created);

                    GraphRootModel graphRootCopy = new GraphRootModel();
                    graphRootCopy.achieved = graphRootModel.achieved;
                    graphRootCopy.created = graphRootModel.created;
                    graphRootCopy.deviceId = graphRootModel.deviceId;
                    graphRootCopy.countAvg = graphRootModel.countAvg;
                    graphRootCopy.id = graphRootModel.id;
                    graphRootCopy.sleepDataList = graphRootModel.sleepDataList;
                    graphRootCopy.target = graphRootModel.target;
                    graphRootCopy.time = timeDate;
                    graphRootCopy.sleepFrom = graphRootModel.sleepFrom;
                    graphRootCopy.sleepTo = graphRootModel.sleepTo;
                    graphRootCopy.silentHeartRate = graphRootModel.silentHeartRate;
                    graphRootModelList.add(graphRootCopy);
                }
            }
        }

        return graphRootModelList;
    }


    /**
     * Returns [hours, minutes, seconds] as two-digit strings. 3725 seconds give 62 minutes, which
     * becomes hours 1 and minutes 2, so the result is ["01", "02", "05"]. Below one hour the first
     * slot is "00". The long is narrowed to int first.
     */
    public static String[] secToTime(long sec) {
        String[] hr = new String[3];

        int seconds = (int) sec;
        int remainder = seconds % 60;
        if (remainder < 10) {
            hr[2] = "0" + remainder;
        } else {
            hr[2] = String.valueOf(remainder);
        }
        int min = Math.abs((seconds / 60));
        if (min >= 60) {
            int hours = Math.abs((min / 60));
            int minute = min % 60;
            if (hours < 10) {
                hr[0] = "0" + Math.abs(hours);
            } else {
                hr[0] = String.valueOf(Math.abs(hours));
            }
            if (minute < 10) {
                hr[1] = "0" + Math.abs(minute);
            } else {
                hr[1] = String.valueOf(Math.abs(minute));
            }
        } else {
            hr[0] = "00";
            if (min < 10) {
                hr[1] = "0" + Math.abs(min);
            } else {
                hr[1] = String.valueOf(Math.abs(min));
            }

        }
        return hr;
    }

    /**
     * Reads the digits before the decimal point as hours and the first two fractional digits as
     * minutes, so 7.5 gives hours "7" and minutes 50. Exactly 0 returns "0.0". The result is hours
     * + hr + " ", minutes + min, or both together. Both are empty when hours and minutes are both
     * 0, and 0.25 gives only "25" plus the minute text.
     */
    public static String secondToTimeConverter(double seconds) {
        if (String.valueOf(seconds).equals("0.0")) {
            return String.valueOf(seconds);
        }
        String secondsAryCount = String.valueOf(seconds).replace(".", "_");
        String[] secondsArry = secondsAryCount.split("_");
        String hr = secondsArry[0];
        seconds = seconds - Double.parseDouble(hr);
        String min = String.valueOf((int) (seconds * 100));
        String strHR = "hr";
        String strMIN = "min";

        Resources res = App.getInstance().getResources();
        if (hr.equals("1")) {
            strHR = res.getString(R.string.hr) + " ";
        } else {
            strHR = res.getString(R.string.hr) + " ";
        }

        if (min.equals("1")) {
            strMIN = res.getString(R.string.min);
        } else {
            strMIN = res.getString(R.string.min);
        }

        return (Integer.parseInt(hr) < 1 && Integer.parseInt(min) > 0) ? min + strMIN : ((Integer.parseInt(hr) > 0 && Integer.parseInt(min) == 0) ? hr + strHR : ((Integer.parseInt(hr) > 0 && Integer.parseInt(min) > 0) ? hr + strHR + min + strMIN : ""));
    }

    /**
     * month is zero-based and is turned into the two-digit text "01" to "12"; 2 becomes "03". Only
     * records in that month, of any year, are counted. A minimum of 0 counts as unset, so the
     * first record's value replaces it. Both results are truncated to whole numbers, and [0, 0] is
     * returned when no record matches.
     */
    public static int[] getMinMaxForMonth(int month, List<GraphRootModel> graphRootModelList) {
        ArrayList<String> month1 = new ArrayList<>();
        int[] minMax = new int[2];
        String monthNumber = String.valueOf(month + 1);
        month1.add(monthNumber.length() == 1 ? "0" + monthNumber : monthNumber);
        if (graphRootModelList != null) {
            if (graphRootModelList.size() > 0) {
                double minTarget = 0.0;
                double maxTarget = 0.0;
                if (month1.contains(onDateConvertToMonth(graphRootModelList.get(0).created))) {
                    minTarget = graphRootModelList.get(0).achieved;
                    maxTarget = graphRootModelList.get(0).achieved;
                }

                for (GraphRootModel graphRootModel : graphRootModelList) {
                    if (month1.contains(onDateConvertToMonth(graphRootModel.created))) {
                        if (minTarget == 0.0) {
                            minTarget = graphRootModel.achieved;
                        } else if (graphRootModel.achieved < minTarget) {
                            minTarget = graphRootModel.achieved;
                        }

                        if (graphRootModel.achieved > maxTarget) {
                            maxTarget = graphRootModel.achieved;
                        }
                    }
                }

                minMax[0] = (int) minTarget;
                minMax[1] = (int) maxTarget;
            }

        }
        return minMax;
    }

    /**
     * The minimum starts at the first element's achieved value and is then lowered by any smaller
     * nonzero achieved value. The maximum is taken over target. For filterExercise's key-4 lists,
     * this gives the lowest diastolic and the highest systolic.
     */
    public static int[] getMinMaxForYear(List<GraphRootModel> graphRootModelList) {
        int[] minMax = new int[2];
        if (graphRootModelList != null) {
            if (graphRootModelList.size() > 0) {
                double minTarget = 0.0;
                double maxTarget = 0.0;
                minTarget = graphRootModelList.get(0).achieved;
                maxTarget = graphRootModelList.get(0).target;

                for (GraphRootModel graphRootModel : graphRootModelList) {
                    if (graphRootModel.achieved != 0.0) {
                        if (graphRootModel.achieved < minTarget) {
                            minTarget = graphRootModel.achieved;
                        }
                    }
                    if (graphRootModel.target > maxTarget) {
                        maxTarget = graphRootModel.target;
                    }
                }
                minMax[0] = (int) minTarget;
                minMax[1] = (int) maxTarget;
            }
        }
        return minMax;
    }

    /**
     * Mean of achieved over all entries, including zero values; an empty list gives 0.0.
     */
    public static double getAvgHr(List<GraphRootModel> graphRootModelList) {
        if (graphRootModelList.isEmpty()) {
            return 0.0;
        }
        double avgHeartRate = 0.0;
        for (GraphRootModel graphRootModel :
                graphRootModelList) {
            avgHeartRate += graphRootModel.achieved;
        }

        return avgHeartRate / graphRootModelList.size();
    }

    /**
     * Returns the first nonzero silentHeartRate in list order, or 0 when none is set.
     */
    public static int getSilentHr(List<GraphRootModel> graphRootModelList) {
        for (GraphRootModel graphRootModel :
                graphRootModelList) {
            if (graphRootModel.silentHeartRate != 0) {
                return graphRootModel.silentHeartRate;
            }
        }
        return 0;
    }

    /**
     * Same rule as getMinMaxForYear: the minimum comes from the nonzero achieved values, starting
     * from the first entry's, and the maximum from target.
     */
    public static int[] getMinMaxForWeekAndMonth(List<GraphRootModel> graphRootModelList) {
        int[] minMax = new int[2];
        if (graphRootModelList != null) {
            if (graphRootModelList.size() > 0) {
                double minTarget = 0.0;
                double maxTarget = 0.0;
                minTarget = graphRootModelList.get(0).achieved;
                maxTarget = graphRootModelList.get(0).target;

                for (GraphRootModel graphRootModel : graphRootModelList) {
                    if (graphRootModel.achieved != 0.0) {
                        if (graphRootModel.achieved < minTarget) {
                            minTarget = graphRootModel.achieved;
                        }
                    }
                    if (graphRootModel.target > maxTarget) {
                        maxTarget = graphRootModel.target;
                    }
                }
                minMax[0] = (int) minTarget;
                minMax[1] = (int) maxTarget;
            }
        }
        return minMax;
    }

    /**
     * Formats in UTC, so the literal Z in the output matches the zone.
     */
    public static String onLongToDateConverter(long pTime) {
        String date = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = formatter.format(pTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Formats in the default zone, so the trailing Z does not mean UTC here.
     */
    public static String convertLongToStringDateLocal(long pTime) {
        String date = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        try {
            date = formatter.format(pTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Formats with the caller's pattern in the default locale and zone.
     */
    public static String convertLongToStringDateLocalFormat(long pTime, String pattern) {
        String date = "";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            date = formatter.format(pTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Gives the same UTC string as onLongToDateConverter(long), going through a Calendar first.
     */
    public static String onLongToDateConverterWithCal(long pTime) {
        String date = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(pTime);
            date = formatter.format(mCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 24-hour "HH:mm" in the default zone. It returns "" and prints the message if anything
     * throws.
     */
    public static String getTimeFromExerciseData(long date) {
        String dateValue = "";
        Date mDate = new Date(date);
        try {
            Calendar mCalendar = Calendar.getInstance(Locale.getDefault());
            mCalendar.setTime(mDate);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            dateValue = sdf.format(mCalendar.getTimeInMillis());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return dateValue;
    }

    /**
     * The hour field HH runs from 0 to 23, and aa appends the locale's AM or PM marker after it.
     */
    public static String getTimeWitAmPm(long date) {
        String dateValue = "";
        Date mDate = new Date(date);
        try {
            Calendar mCalendar = Calendar.getInstance(Locale.getDefault());
            mCalendar.setTime(mDate);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm aa", Locale.getDefault());
            dateValue = sdf.format(mCalendar.getTimeInMillis());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return dateValue;
    }

    /**
     * Formats with the caller's pattern in the default locale and zone, and returns "" on failure.
     */
    public static String getTimeWitAmPm(long date, String desiredFormat) {
        String dateValue = "";
        Date mDate = new Date(date);
        try {
            Calendar mCalendar = Calendar.getInstance(Locale.getDefault());
            mCalendar.setTime(mDate);
            SimpleDateFormat sdf = new SimpleDateFormat(desiredFormat, Locale.getDefault());
            dateValue = sdf.format(mCalendar.getTimeInMillis());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return dateValue;
    }


    /**
     * This function return In h'h' m'm' format
     */
    public static String showSleepTimeDiff(Date startTime, Date endTime) {
        // When the end is before the start, both are taken as clock times on one day: the span is
        // start to 24:00 plus 00:00 to end. For 23:00 to 06:30 that is 1 h + 6.5 h, so the result
        // is "7h 30m". Whole days are dropped, so 26 hours show as "2h 0m".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        long difference = endTime.getTime() - startTime.getTime();
        if (difference < 0) {
            Date dateMax = null, dateMin = null;

            try {
                dateMax = format.parse("24:00");
                dateMin = format.parse("00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            difference = (dateMax.getTime() - startTime.getTime()) + (endTime.getTime() - dateMin.getTime());
        }

        int days = (int) (difference / (1000 * 60 * 60 * 24));
        int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
        int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

        return hours + "h " + min + "m";
    }

    /* Format date for showing in date and time format */
    public static String getSpecificFormatDate(String date, String segmentFormat) {
        // Reads the text as GMT and formats it in the default zone with segmentFormat. In UTC+1,
        // "T10:00:00.000Z" with "HH:mm" gives "11:00".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date dateModified = null;
        try {
            dateModified = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat dateFormat = new SimpleDateFormat(segmentFormat);
        return dateFormat.format(dateModified);
    }

    /**
     * Reads and writes in the default zone, so the wall-clock time is kept: the same input gives
     * "10:00".
     */
    public static String getSpecificFormatDate2(String date, String segmentFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Date dateModified = null;
        try {
            dateModified = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat dateFormat = new SimpleDateFormat(segmentFormat);
        return dateFormat.format(dateModified);
    }

    /**
     * Formats the milliseconds with the caller's pattern in the default zone.
     */
    public static String onLongToDateConverter(long pTime, String dateFormat) {
        String date = "";
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        try {
            date = formatter.format(pTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Full years between the birth date and today. One is subtracted when this year's birthday has
     * not come yet, so someone born on day 20 of a month, checked on day 10 of that month, is one
     * year younger than the year difference.
     */
    public static int getAge(long dob) {
        Calendar DATE_DOB = Calendar.getInstance();
        DATE_DOB.setTimeInMillis(dob);
        int yearDob = DATE_DOB.get(Calendar.YEAR);
        int monthDob = DATE_DOB.get(Calendar.MONTH);
        int dayDob = DATE_DOB.get(Calendar.DAY_OF_MONTH);

        Calendar DATE_CURR = Calendar.getInstance();
        int yearCurr = DATE_CURR.get(Calendar.YEAR);
        int monthCurr = DATE_CURR.get(Calendar.MONTH);
        int dayCurr = DATE_CURR.get(Calendar.DAY_OF_MONTH);

        int age = yearCurr - yearDob;
        if (monthDob > monthCurr || (monthDob == monthCurr && dayDob > dayCurr)) {
            age--;
        }
        return age;
    }

    /**
     * True only when both strings are non-empty and parse, in UTC, to exactly the same
     * millisecond. A parse failure or an empty string gives false.
     */
    public static boolean compareTwoDates(String startdate, String endDate) {
        boolean status = false;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            if (!TextUtils.isEmpty(startdate) && !TextUtils.isEmpty(endDate)) {
                Date startDate1 = formatter.parse(startdate);
                Date endDate1 = formatter.parse(endDate);
                boolean matchDate = startDate1.compareTo(endDate1) == 0;
                if (matchDate) {
                    status = true;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * Divides by 3600, which turns seconds into hours: 7200 gives 2.0, whatever the method name
     * says.
     */
    public static double convertMilliSecondToHour(double milliSecond) {
        return milliSecond / 3600;
    }
}

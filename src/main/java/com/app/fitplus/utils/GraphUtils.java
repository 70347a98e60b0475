package com.app.fitplus.utils;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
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
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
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

public class GraphUtils {
	
	/**
	 * Month labels indexed like Calendar.MONTH (0 is "Jan"), filled on the first getMonth call and
	 * reused after that; the list holds thirteen entries.
	 */
	private static List<String> xMonth;
	/**
	 * Hour labels indexed like Calendar.HOUR_OF_DAY, from "12AM" at 0 to "11PM" at 23, filled on
	 * the first getTime call.
	 */
	private static ArrayList<String> xTime;
	/**
	 * Maps a clock hour to an x position on a sleep axis that starts at 18:00, so evening and the
	 * following morning lie on one continuous scale; shared by every caller of getSleepMap.
	 */
	private static Map<Integer,Float> mapForSleep;

	/**
	 * Returns the label for a zero-based month index, for example 0 gives "Jan" and 11 gives
	 * "Dec"; an index outside the list makes ArrayList.get throw IndexOutOfBoundsException.
	 */
	public static String getMonth(int index)
	{
		if(xMonth == null)
		{
			xMonth = new ArrayList<String>();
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
		
		return xMonth.get(index);
	}
	
	/**
	 * Returns the shared hour-to-position map itself, so a change a caller makes to it is seen by
	 * every later caller. Hours 18 to 23 map to 0 to 5, midnight to 6 and so on up to 17 at 23,
	 * with 24 added at 24. For example, a 22:00 bedtime sits at 4.0 and a 06:00 wake-up at 12.0,
	 * which spans 8 units for 8 hours.
	 */
	public static Map getSleepMap()
	{
		if(mapForSleep == null)
		{
			// LinkedHashMap keeps the insertion order, so iterating the map walks the axis from
			// 18:00 onward rather than in numeric key order.
			mapForSleep = new LinkedHashMap<>();
			mapForSleep.put(18,0.0f);
			mapForSleep.put(19,1.0f);
			mapForSleep.put(20,2.0f);
			mapForSleep.put(21,3.0f);
			mapForSleep.put(22,4.0f);
			mapForSleep.put(23,5.0f);
			mapForSleep.put(0,6.0f);
			mapForSleep.put(1,7.0f);
			mapForSleep.put(2,8.0f);
			mapForSleep.put(3,9.0f);
			mapForSleep.put(4,10.0f);
			mapForSleep.put(5,11.0f);
			mapForSleep.put(6,12.0f);
			mapForSleep.put(7,13.0f);
			mapForSleep.put(8,14.0f);
			mapForSleep.put(9,15.0f);
			mapForSleep.put(10,16.0f);
			mapForSleep.put(11,17.0f);
			mapForSleep.put(12,18.0f);
			mapForSleep.put(13,19.0f);
			mapForSleep.put(14,20.0f);
			mapForSleep.put(15,21.0f);
			mapForSleep.put(16,22.0f);
			mapForSleep.put(17,23.0f);
			mapForSleep.put(24,24.0f);
		}
		return mapForSleep;
	}

	/**
	 * Returns the 12-hour label for an hour 0 to 23; other values throw from ArrayList.get.
	 */
	private static String getTime(int index)
	{
		// for day
		if(xTime == null)
		{
			xTime = new ArrayList<String>();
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
		
		return xTime.get(index);
	}

	/**
	 * Builds one day's chart: 24 hourly slots are filled from mList according to
	 * tabSelectionPosition, and the matching chart is drawn. The tab numbers line up with
	 * filterExercise's keys: 4 is a blood-pressure pair, 5 sleep, 7 the distance derived from
	 * steps, 8 heart rate, and any other value is drawn as plain bars. isSingle switches to a
	 * sparse axis, and for the line and bar charts it also hides the left axis and legend. Returns
	 * the 24 filled slots in hour order.
	 */
	public static List<GraphRootModel> setGraphUIForDay
            (boolean isSingle,
             CombinedChart barChart,
             LineChart lineChart,
             CandleStickChart candleChart,
             ScatterChart scatterChart,
             List<GraphRootModel> mList,
             int tabSelectionPosition)
	{
		List<String> label = new ArrayList<>();
		List<GraphRootModel> graphRootModelListForOneDay = new LinkedList<>();
		// Maps a two-digit hour string to its slot; the string comes from AppUtil.findDate for the
		// parsed hour, and any string not in "00" to "23" yields null, which drops that record.
		Map<String,Integer> indexMap = new LinkedHashMap<>();
		
		indexMap.put("00",0);
		indexMap.put("01",1);
		indexMap.put("02",2);
		indexMap.put("03",3);
		indexMap.put("04",4);
		indexMap.put("05",5);
		indexMap.put("06",6);
		indexMap.put("07",7);
		indexMap.put("08",8);
		indexMap.put("09",9);
		indexMap.put("10",10);
		indexMap.put("11",11);
		indexMap.put("12",12);
		indexMap.put("13",13);
		indexMap.put("14",14);
		indexMap.put("15",15);
		indexMap.put("16",16);
		indexMap.put("17",17);
		indexMap.put("18",18);
		indexMap.put("19",19);
		indexMap.put("20",20);
		indexMap.put("21",21);
		indexMap.put("22",22);
		indexMap.put("23",23);
		
        // In single mode only hours 0, 12 and 23 carry text; the blank labels keep the list at 24
        // entries, one per slot.
        if(isSingle){
            label.add("0");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add("12");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add(" ");
            label.add("23");
        }else{
            // Labels every third hour; the leading spaces on the one-digit values pad them to the
            // width of the two-digit labels.
            String[] timeForDay = {" 0"," "," "," 3"," "," "," 6"," "," "," 9"," "," ","12"," "," ","15"," "," ","18"," "," ","21"," "," "};
            label.addAll(Arrays.asList(timeForDay));
        }

		// Every hour gets a zeroed slot up front so the chart always has 24 positions, even for
		// hours with no records. The empty sleepDataList must exist because the sleep and default
		// branches append to it.
		for(int j=0;j<24;j++)
		{
			GraphRootModel graphRootModel = new GraphRootModel();
			graphRootModel.achieved= 0d;
			graphRootModel.time = String.valueOf(j);
			graphRootModel.sleepDataList=new ArrayList<>();
			graphRootModel.countAvg=0;
			graphRootModelListForOneDay.add(graphRootModel);
		}

		// Heart-rate readings are kept per hour rather than added up, so the minimum and maximum
		// of each hour can be plotted later.
		Map<Integer,List<GraphRootModel>> timeWiseDataForHeartRate = new LinkedHashMap<>();

		if(mList != null) {
            double maxAchieved = 0.0d;
            for (GraphRootModel graphRootModel : mList) {
                // Records with zero achieved are skipped, so they neither move a slot's target nor
                // raise its countAvg.
                if (graphRootModel.achieved != 0) {
                    // getTimeFromExercise returns 0 when the timestamp fails to parse, so such a
                    // record is treated as hour 0.
                    int key = getTimeFromExercise(graphRootModel.created);
                    Integer index = indexMap.get(AppUtil.findDate(key));

                    if (index != null && graphRootModelListForOneDay.size() > index) {

                        // The slot object is changed in place; the later set() calls store the
                        // same reference back.
                        GraphRootModel oldGraphRootModel = graphRootModelListForOneDay.get(index);
                        // When several records share an hour, the slot ends up with the id and
                        // deviceId of the last one processed.
                        oldGraphRootModel.id = graphRootModel.id;
                        oldGraphRootModel.deviceId = graphRootModel.deviceId;
                        Log.d("RRRRRR", "tabSelectionPosition: " + tabSelectionPosition);
                        // Blood pressure keeps only the last reading of the hour and fixes
                        // countAvg at 1. Achieved goes through an int cast, so 81.7 is stored as
                        // 81.0, and the target (systolic) is replaced only when it is nonzero.
                        if (tabSelectionPosition == 4) {

                            float _target = (float) graphRootModel.target;
                            float _achieved = (int) graphRootModel.achieved;
                            if (_target != 0.0f) {
                                oldGraphRootModel.target = _target;
                            }
                            oldGraphRootModel.countAvg = 1;
                            oldGraphRootModel.achieved = _achieved;
                            graphRootModelListForOneDay.set(index, oldGraphRootModel);
                        }else if(tabSelectionPosition == 7){
                            float _achieved = (float) graphRootModel.achieved;
                            oldGraphRootModel.countAvg = 1;
                            oldGraphRootModel.achieved = _achieved;
                            graphRootModelListForOneDay.set(index, oldGraphRootModel);
                        }else if(tabSelectionPosition == 8) {
                            List<GraphRootModel> graphRootModelList = timeWiseDataForHeartRate.get(index);
                            if(graphRootModelList == null){
                                graphRootModelList = new ArrayList<>();
                                GraphRootModel graphRootModel1 = new GraphRootModel();
                                graphRootModel1.achieved = graphRootModel.achieved;
                                graphRootModel1.countAvg = 1;
                                graphRootModelList.add(graphRootModel1);
                            } else {
                                GraphRootModel graphRootModel1 = new GraphRootModel();
                                graphRootModel1.achieved = graphRootModel.achieved;
                                graphRootModel1.countAvg = 1;
                                graphRootModelList.add(graphRootModel1);
                            }
                            timeWiseDataForHeartRate.put(index, graphRootModelList);
                        }else if(tabSelectionPosition == 5){
                            float _target = (float) graphRootModel.target;
                            if (_target != 0.0f) {
                                oldGraphRootModel.target = _target;
                            }
                            if (graphRootModel.achieved != 0) {
                                if (graphRootModel.achieved > maxAchieved) {
                                    maxAchieved = graphRootModel.achieved;
                                }
                            }
                            oldGraphRootModel.countAvg = oldGraphRootModel.countAvg + 1;
                            oldGraphRootModel.achieved = (int) oldGraphRootModel.achieved + (int) graphRootModel.achieved;
                            oldGraphRootModel.created=graphRootModel.created;
                            oldGraphRootModel.lightSleep=graphRootModel.lightSleep;
                            oldGraphRootModel.deepSleep=graphRootModel.deepSleep;
                            oldGraphRootModel.awakeHours=graphRootModel.awakeHours;
                            Log.d("HHHHHH", "setGraphUIForDay: achieve "+oldGraphRootModel.achieved+" created: "+oldGraphRootModel.created);
                            List<SleepData> sleepDataList = oldGraphRootModel.sleepDataList;
                            SleepData sleepData = new SleepData();
                            sleepData.sleepFrom = graphRootModel.sleepFrom;
                            sleepData.sleepTo = graphRootModel.sleepTo;
                            sleepDataList.add(sleepData);
                            oldGraphRootModel.sleepDataList = sleepDataList;

                            graphRootModelListForOneDay.set(index, oldGraphRootModel);
                        }else {
                            float _target = (float) graphRootModel.target;
                            if (_target != 0.0f) {
                                oldGraphRootModel.target = _target;
                            }
                            if (graphRootModel.achieved != 0) {
                                if (graphRootModel.achieved > maxAchieved) {
                                    maxAchieved = graphRootModel.achieved;
                                }
                            }
                            oldGraphRootModel.countAvg = oldGraphRootModel.countAvg + 1;
                            oldGraphRootModel.achieved = (int)oldGraphRootModel.achieved + (int)graphRootModel.achieved;
                            List<SleepData> sleepDataList = oldGraphRootModel.sleepDataList;
                            SleepData sleepData = new SleepData();
                            sleepData.sleepFrom = graphRootModel.sleepFrom;
                            sleepData.sleepTo = graphRootModel.sleepTo;
                            sleepDataList.add(sleepData);
                            oldGraphRootModel.sleepDataList = sleepDataList;

                            graphRootModelListForOneDay.set(index, oldGraphRootModel);
                        }


                    }
                }
            }
        }
		
		// Blood pressure is drawn as two line series filled by GraphFlot from each slot; x
		// positions start at 1 for the first hour.
		if(tabSelectionPosition == 4)
		{
			ArrayList<Entry> BloodPressureSeries1 = new ArrayList<>();
			ArrayList<Entry> BloodPressureSeries2 = new ArrayList<>();
			int i = 1;
			for(GraphRootModel model:graphRootModelListForOneDay)
			{
				GraphFlot.setLineChartData(model, i,tabSelectionPosition,BloodPressureSeries1,BloodPressureSeries2);
				i++;
			}
			
			// The y-axis maximum comes from getMaxAchieved without averaging, that is, the largest
			// achieved value among the slots.
			GraphFlot.setLineChartUI(lineChart,
					BloodPressureSeries1,
					BloodPressureSeries2,
					label,
					(float) getMaxAchieved(graphRootModelListForOneDay),
					tabSelectionPosition,0.17f,0.07f,0.52f,24,24f,24f, isSingle,false);

			// The single-day layout hides the left axis and legend; the full layout shows them.
			lineChart.getAxisLeft().setEnabled(!isSingle);
			lineChart.getLegend().setEnabled(!isSingle);
			lineChart.fitScreen();
		}
		else
		if(tabSelectionPosition == 5)
		{
			// Sleep is drawn as candles in one column, so only one empty axis label is supplied.
			ArrayList<CandleEntry> sleepDataSeries = new ArrayList<>();
			List<String> labelNew = new ArrayList<>();

			labelNew.add("");
			Map<Integer,Float> sleepMap = getSleepMap();
			float sleepUnavailableStartTime1 = 0.0f;

			for (GraphRootModel model : graphRootModelListForOneDay) {
				// Every slot is drawn at x = 1. Each call's return value overwrites the previous
				// one, so only the value from the last hour slot reaches setCandleChartUI.
				sleepUnavailableStartTime1 = GraphFlot.setCandleChartDayData(model, 1, sleepDataSeries, 0.0f, sleepMap);
			}

			GraphFlot.setCandleChartUI(candleChart, sleepDataSeries,labelNew,sleepUnavailableStartTime1,tabSelectionPosition,0.17f,0.07f,0.52f,1,1f,1f, false, false,true);
			lineChart.fitScreen();
		}
		else if(tabSelectionPosition == 8) {
            // x runs from 0 to 23 here, unlike the 1-based positions of the line and bar branches.
            // An hour without readings is given -1 in both series.
            List<Entry> maxHRValues = new ArrayList<>();
            List<Entry> minHRValues = new ArrayList<>();

            int value = 0;
			for(GraphRootModel model:graphRootModelListForOneDay)
			{
                // value serves as both the x position and the map key, because readings were
                // grouped under the same zero-based slot index.
                List<GraphRootModel> groupedHeartRateData = timeWiseDataForHeartRate.get(value);

                if(groupedHeartRateData != null) {
                    // Element 0 of the result is the hour's lowest reading and element 1 its
                    // highest.
                    double[] minMaxHeartRate = getMinMaxHearRateAchieve(groupedHeartRateData);
                    maxHRValues.add(new Entry(value, (float) minMaxHeartRate[1]));
                    minHRValues.add(new Entry(value, (float) minMaxHeartRate[0]));
                } else {
                    maxHRValues.add(new Entry(value, -1.0f));
                    minHRValues.add(new Entry(value, -1.0f));
                }

                value++;
			}

			GraphFlot.setScatterChartUI(scatterChart, maxHRValues, minHRValues,label,120.0f,
					tabSelectionPosition,0.17f,0.07f,0.5f,24,24f, 24f,isSingle,false,true,false);
			
			barChart.fitScreen();

		}
		else if(tabSelectionPosition == 7)
			{
				// Distance uses GraphFlot's distance bar builder, with x positions from 1 to 24.
				ArrayList<BarEntry> barEntryList = new ArrayList<>();
				ArrayList<BarEntry> finalBarEntryList = new ArrayList<>();
				int i = 1;
				for(GraphRootModel model:graphRootModelListForOneDay)
				{
					GraphFlot.setBarChartDataForDistance(model, i,tabSelectionPosition,barEntryList,finalBarEntryList,0);
					i++;
				}
				
				GraphFlot.setBarChartUI(barChart, barEntryList, finalBarEntryList, label,(float)getMaxAchieved(graphRootModelListForOneDay),tabSelectionPosition,0.17f,0.07f,0.5f,24, 24f, 24f, isSingle, false, true, false);
				barChart.getAxisLeft().setEnabled(!isSingle);
				barChart.getLegend().setEnabled(!isSingle);
				barChart.fitScreen();
			}
			else
				{
					// The generic bar chart; the final flag passed to setBarChartUI is true only
					// for tab 3.
					ArrayList<BarEntry> barEntryList = new ArrayList<>();
					ArrayList<BarEntry> finalBarEntryList = new ArrayList<>();
					int i = 1;
					for(GraphRootModel model:graphRootModelListForOneDay)
					{
						GraphFlot.setBarChartData(model, i,tabSelectionPosition,barEntryList,finalBarEntryList,0);
						i++;
					}

					GraphFlot.setBarChartUI(barChart, barEntryList, finalBarEntryList, label,(float)getMaxAchieved(graphRootModelListForOneDay),tabSelectionPosition,0.17f,0.07f,0.5f,24, 24f, 24f, isSingle, false, true, tabSelectionPosition == 3);
					barChart.getAxisLeft().setEnabled(!isSingle);
					barChart.getLegend().setEnabled(!isSingle);
					barChart.fitScreen();
				}

		// The returned slots carry the hour number in time and the values added up above.
		return graphRootModelListForOneDay;
		
	}
	/**
	 * Builds one week's chart from Sunday to Saturday. getWeekFromExercise returns
	 * Calendar.DAY_OF_WEEK, with Sunday as 1, so a record goes into slot dayOfWeek − 1, matching
	 * the labels' order. For heart rate the returned list has the 7 slots followed by one summary
	 * row per weekday with readings.
	 */
	public static List<GraphRootModel> setGraphUIForWeek(CombinedChart barChart, LineChart heartRateChart,CandleStickChart candleStickChart,ScatterChart scatterChart,List<GraphRootModel> mList,int tabSelectionPosition)
	{
		List<String> labels = new ArrayList<>();
		List<GraphRootModel> graphRootModelListForOneWeek = new LinkedList<>();
		Map<Integer,List<GraphRootModel>> timeWiseDataForHeartRate = new LinkedHashMap<>();
		labels.add("Sun");
		labels.add("Mon");
		labels.add("Tue");
		labels.add("Wed");
		labels.add("Thu");
		labels.add("Fri");
		labels.add("Sat");

		// Seven zeroed slots whose time holds the weekday label; the empty sleepDataList is
		// required by the default branch's append.
		for(int j=0;j<7;j++)
		{

			GraphRootModel graphRootModel = new GraphRootModel();
			graphRootModel.achieved = 0d;
			graphRootModel.target = 0d;
			graphRootModel.sleepDataList=new ArrayList<>();
			graphRootModel.time = labels.get(j);
			graphRootModel.countAvg=0;
			graphRootModelListForOneWeek.add(graphRootModel);
		}

		if(mList != null) {
			for (GraphRootModel graphRootModel : mList) {
				if (graphRootModel.achieved != 0) {

					int index = getWeekFromExercise(graphRootModel.created);
					// A parse failure returns 0, which this check rejects; valid days 1 to 7 pass,
					// with 7 reaching the last slot.
					if (index > 0 && graphRootModelListForOneWeek.size() >= index) {

						GraphRootModel oldGraphRootModel = graphRootModelListForOneWeek.get(index - 1);
						oldGraphRootModel.id = graphRootModel.id;
						oldGraphRootModel.deviceId = graphRootModel.deviceId;
						// Blood pressure keeps the last reading of the day, and both target and
						// achieved go through an int cast.
						if (tabSelectionPosition == 4) {
							float _target = (int) graphRootModel.target;
							float _achieved = (int) graphRootModel.achieved;
							if (_target != 0.0f) {
								oldGraphRootModel.target = _target;
							}
							oldGraphRootModel.countAvg = 1;
							oldGraphRootModel.achieved = _achieved;
							graphRootModelListForOneWeek.set(index - 1,oldGraphRootModel);
						}else if(tabSelectionPosition == 8) {
                            List<GraphRootModel> groupedHeartRateData = timeWiseDataForHeartRate.get(index - 1);
                            if(groupedHeartRateData == null){
                                groupedHeartRateData = new ArrayList<>();
                                GraphRootModel graphRootModel1 = new GraphRootModel();
                                graphRootModel1.achieved = Math.abs(graphRootModel.achieved);
                                graphRootModel1.countAvg = 1;
                                groupedHeartRateData.add(graphRootModel1);
                            } else {
                                GraphRootModel graphRootModel1 = new GraphRootModel();
                                graphRootModel1.achieved = Math.abs(graphRootModel.achieved);
                                graphRootModel1.countAvg = 1;
                                groupedHeartRateData.add(graphRootModel1);
                            }
                            timeWiseDataForHeartRate.put(index - 1, groupedHeartRateData);
                         }
                         else if(tabSelectionPosition == 7){
						    oldGraphRootModel.countAvg = oldGraphRootModel.countAvg + 1;
						    float _achieved = (float) oldGraphRootModel.achieved + (float) graphRootModel.achieved;
						    float _target = _achieved;
						    if (_target != 0.0f) {
								oldGraphRootModel.target = _target;
							}
							oldGraphRootModel.achieved = _achieved;
							graphRootModelListForOneWeek.set(index - 1,oldGraphRootModel);
                        }
                        else {
							oldGraphRootModel.countAvg = oldGraphRootModel.countAvg + 1;
							float _achieved = (float) oldGraphRootModel.achieved + (float) graphRootModel.achieved;
							float _target = (float) graphRootModel.target;

							if (_target != 0.0f) {
								oldGraphRootModel.target = _target;
							}
							oldGraphRootModel.achieved = _achieved;
							List<SleepData> sleepDataList = oldGraphRootModel.sleepDataList;
							SleepData sleepData = new SleepData();
							sleepData.sleepFrom = graphRootModel.sleepFrom;
							sleepData.sleepTo = graphRootModel.sleepTo;
							sleepDataList.add(sleepData);
							oldGraphRootModel.sleepDataList = sleepDataList;
							graphRootModelListForOneWeek.set(index - 1,oldGraphRootModel);
						}
					}
				}
			}
		}

		// Blood-pressure line points start at x = 0 in the weekly view.
		if(tabSelectionPosition == 4)
		{
			ArrayList<Entry> BloodPressureSeries1 = new ArrayList<>();
			ArrayList<Entry> BloodPressureSeries2 = new ArrayList<>();
			int i = 0;
			for(GraphRootModel model:graphRootModelListForOneWeek)
			{
				GraphFlot.setLineChartData(model, i,tabSelectionPosition,BloodPressureSeries1,BloodPressureSeries2);
				i++;
			}

			GraphFlot.setLineChartUI(heartRateChart,
					BloodPressureSeries1,
					BloodPressureSeries2,
					labels,
					(float) getMaxAchieved(graphRootModelListForOneWeek),
					tabSelectionPosition,0.15f,0.07f,0.59f,7,7f,7f, false,false);

			heartRateChart.fitScreen();
		}else if(tabSelectionPosition==5)
		{
			// Each weekday's sleep spans are drawn as candles at x from 1 to 7, positioned through
			// the shared hour map.
			ArrayList<CandleEntry> sleepDataSeries = new ArrayList<>();
			int i = 1;
			Map<Integer,Float> sleepMap = getSleepMap();
			Log.i("KKKKK", "DATA "+ sleepMap.size());
			for(GraphRootModel model:graphRootModelListForOneWeek)
			{
				GraphFlot.setCandleChartData(model, i, sleepDataSeries, sleepMap);
				i++;
			}
			GraphFlot.setCandleChartUI(candleStickChart, sleepDataSeries,labels,(float) getMaxAchieved(graphRootModelListForOneWeek),tabSelectionPosition,0.17f,0.07f,0.52f,7,7f,7f, false, false, false);
			candleStickChart.fitScreen();

		} 
		else if(tabSelectionPosition==8) {
		    // If building the scatter entries or drawing fails, the stack trace is printed and the
		    // chart is not updated; the summary rows below are still appended.
		    try {
                List<Entry> maxHRValues = new ArrayList<>();
                List<Entry> minHRValues = new ArrayList<>();
                int value = 0;
                for (GraphRootModel model : graphRootModelListForOneWeek) {
                    List<GraphRootModel> groupedHeartRateData = timeWiseDataForHeartRate.get(value);
                    if(groupedHeartRateData != null) {
                        double[] minMaxHeartRate = getMinMaxHearRateAchieve(groupedHeartRateData);
                        maxHRValues.add(new Entry(value, (float) minMaxHeartRate[1]));
                        minHRValues.add(new Entry(value, (float) minMaxHeartRate[0]));
                    } else {
                        maxHRValues.add(new Entry(value, -1.0f));
                        minHRValues.add(new Entry(value, -1.0f));
                    }
                    value++;
                }

                float maxAchieved = (float) getMaxAchieved(graphRootModelListForOneWeek);

                GraphFlot.setScatterChartUI(scatterChart, maxHRValues, minHRValues, labels, maxAchieved,
                        tabSelectionPosition, 0.17f, 0.07f, 0.5f, 7, 7f, 7f, false, false, false,false);
            } catch (Exception e){
		        e.printStackTrace();
            }
            barChart.fitScreen();

            // After drawing, one summary row per weekday with readings is added after the seven
            // slots, with target set to the highest reading, achieved to the lowest and time to
            // the weekday label. For example, Monday readings of 62, 75 and 70 add the row {time
            // "Mon", target 75, achieved 62}.
            for(Integer key:timeWiseDataForHeartRate.keySet()) {
                List<GraphRootModel> groupedHeartRateData = timeWiseDataForHeartRate.get(key);
                if(groupedHeartRateData != null) {
                    GraphRootModel graphRootModel = new GraphRootModel();
                    double[] minMaxHeartRate = getMinMaxHearRateAchieve(groupedHeartRateData);
                    graphRootModel.target = minMaxHeartRate[1];
                    graphRootModel.achieved = minMaxHeartRate[0];
                    graphRootModel.time = labels.get(key);
                    graphRootModelListForOneWeek.add(graphRootModel);
                }
            }
		}
		else if(tabSelectionPosition==7) {


			// Weekly distance bars, x from 1 to 7.
			ArrayList<BarEntry> waterIntakeSeries1 = new ArrayList<>();
			ArrayList<BarEntry> waterIntakeSeries2 = new ArrayList<>();

			int i = 1;
			for(GraphRootModel model:graphRootModelListForOneWeek)
			{
				GraphFlot.setBarChartDataForDistance(model, i,tabSelectionPosition,waterIntakeSeries1,waterIntakeSeries2,1);
				i++;
			}

			GraphFlot.setBarChartUI(barChart, waterIntakeSeries1, waterIntakeSeries2, labels,(float)getMaxAchieved(graphRootModelListForOneWeek),tabSelectionPosition,0.13f,0.07f,0.59f,7, 7f, 7f, false,false,false,false);
			barChart.fitScreen();
		} else {
            // Generic weekly bars, x from 1 to 7.
            ArrayList<BarEntry> waterIntakeSeries1 = new ArrayList<>();
            ArrayList<BarEntry> waterIntakeSeries2 = new ArrayList<>();

            int i = 1;
            for (GraphRootModel model : graphRootModelListForOneWeek) {
                GraphFlot.setBarChartData(model, i, tabSelectionPosition, waterIntakeSeries1, waterIntakeSeries2, 1);
                i++;
            }

            GraphFlot.setBarChartUI(barChart, waterIntakeSeries1, waterIntakeSeries2, labels,(float)getMaxAchieved(graphRootModelListForOneWeek),tabSelectionPosition,0.13f,0.07f,0.59f,7, 7f, 7f, false,false,false,false);
            barChart.fitScreen();
        }
		return graphRootModelListForOneWeek;
	}
	/**
	 * Builds a month chart with `days` slots, one per day. A record goes into slot dayOfMonth − 1,
	 * and days beyond the slot count are ignored. Heart rate appends summary rows after the day
	 * slots, as the weekly view does.
	 */
	public static List<GraphRootModel> setGraphUIForMonth(CombinedChart barChart, LineChart heartRateChart,CandleStickChart candleStickChart,ScatterChart scatterChart,List<GraphRootModel> mList,int tabSelectionPosition,int days) 
	{
		List<String> label = new ArrayList<>();
		List<GraphRootModel> graphRootModelListForOneMonth = new LinkedList<>();
		Map<Integer,List<GraphRootModel>> rootModelListMap = new LinkedHashMap<>();
		int count = 0;
		// count is the 1-based day number stored as the slot's time. Only multiples of 5 get a
		// label from AppUtil.findDate1, so a 30-day month shows labels at 5, 10, 15, 20, 25 and
		// 30.
		for(int i=0;i<days;i++){
			count++;
			GraphRootModel graphRootModel = new GraphRootModel();
			graphRootModel.target = 0d;
			graphRootModel.achieved = 0d;
			graphRootModel.countAvg=0;
			graphRootModel.time = String.valueOf(count);
			graphRootModel.sleepDataList=new ArrayList<>();
			graphRootModelListForOneMonth.add(graphRootModel);
			// label only every fifth day
			if(count % 5 == 0){
				String date = AppUtil.findDate1(count);
				label.add(date);

			} else {
				label.add(" ");
			}


		}

		if(mList != null) {
			for (GraphRootModel graphRootModel : mList) {
				// Besides zero values, the monthly view also skips null records and records
				// without a created timestamp before parsing.
				if (graphRootModel == null || graphRootModel.created == null || graphRootModel.achieved == 0) {
					continue;
				}

				// Day of month from 1 to 31 in the default time zone.
				int index = getDateFromExercise(graphRootModel.created);
				Log.i("EEEEEE", "EEEEE " + index);


				if (graphRootModelListForOneMonth.size() >= index) {
					GraphRootModel oldGraphRootModel = graphRootModelListForOneMonth.get(index - 1);
					oldGraphRootModel.id = graphRootModel.id;
					oldGraphRootModel.deviceId = graphRootModel.deviceId;
					// Blood pressure keeps the day's last reading; unlike the daily and weekly
					// views, no int cast is applied.
					if (tabSelectionPosition == 4) {
						float _target = (float) graphRootModel.target;
						float _achieved = (float) graphRootModel.achieved;
						if (_target != 0.0f) {
							oldGraphRootModel.target = _target;
						}
						oldGraphRootModel.countAvg = 1;
						oldGraphRootModel.achieved = _achieved;
						graphRootModelListForOneMonth.set(index - 1,oldGraphRootModel);
					} else if(tabSelectionPosition == 8) {
                        List<GraphRootModel> graphRootModelList = rootModelListMap.get(index - 1);
                        if(graphRootModelList == null){
                            graphRootModelList = new ArrayList<>();
                            GraphRootModel graphRootModel1 = new GraphRootModel();
                            graphRootModel1.achieved = graphRootModel.achieved;
                            graphRootModel1.countAvg = 1;
                            graphRootModelList.add(graphRootModel1);
                        } else {
                            GraphRootModel graphRootModel1 = new GraphRootModel();
                            graphRootModel1.achieved = graphRootModel.achieved;
                            graphRootModel1.countAvg = 1;
                            graphRootModelList.add(graphRootModel1);
                        }
                        rootModelListMap.put(index - 1, graphRootModelList);
                    } else if (tabSelectionPosition == 7) {
						float _target = (float) graphRootModel.target;
						float _achieved = (float) oldGraphRootModel.achieved + (float) graphRootModel.achieved;
						if (_target != 0.0f) {
							oldGraphRootModel.target = _achieved;
						}
						oldGraphRootModel.achieved = _achieved;
						oldGraphRootModel.countAvg = oldGraphRootModel.countAvg + 1;
						graphRootModelListForOneMonth.set(index - 1,oldGraphRootModel);

					}
					else {

						float _target = (float) graphRootModel.target;
						float _achieved = (float) oldGraphRootModel.achieved + (float) graphRootModel.achieved;
						if (_target != 0.0f) {
							oldGraphRootModel.target = _target;
						}
						oldGraphRootModel.achieved = _achieved;
						oldGraphRootModel.countAvg = oldGraphRootModel.countAvg+1;
						List<SleepData> sleepDataList=oldGraphRootModel.sleepDataList;
						SleepData sleepData=new SleepData();
						sleepData.sleepFrom=graphRootModel.sleepFrom;
						sleepData.sleepTo=graphRootModel.sleepTo;
						sleepDataList.add(sleepData);
						oldGraphRootModel.sleepDataList=sleepDataList;

						graphRootModelListForOneMonth.set(index - 1,oldGraphRootModel);

					}

				}
			}
		}

		if(tabSelectionPosition == 4)
		{
			ArrayList<Entry> BloodPressureSeries1 = new ArrayList<>();
			ArrayList<Entry> BloodPressureSeries2 = new ArrayList<>();

			// Blood-pressure points start at x = 0, and the chart is given `days` as its count of
			// x positions.
			int i = 0;
			for(GraphRootModel model:graphRootModelListForOneMonth)
			{
				GraphFlot.setLineChartData(model, i,tabSelectionPosition,BloodPressureSeries1,BloodPressureSeries2);
				i++;
			}
			float maxAchieved = (float) getMaxAchieved(graphRootModelListForOneMonth);

			GraphFlot.setLineChartUI(heartRateChart,
					BloodPressureSeries1,
					BloodPressureSeries2,
					label,
					maxAchieved,
					tabSelectionPosition,0.17f,0.07f,0.52f,days,(float)days,(float)days, false,false);
			heartRateChart.fitScreen();
		}else if(tabSelectionPosition==5)
		{

			ArrayList<CandleEntry> sleepDataSeries = new ArrayList<>();
			// Sleep candles run from x = 1 to the slot count, one column per day.
			int i = 1;
			Map<Integer,Float> sleepMap = getSleepMap();
			Log.i("KKKKK", "DATA "+ sleepMap.size());
			for(GraphRootModel model:graphRootModelListForOneMonth)
			{
				GraphFlot.setCandleChartData(model, i, sleepDataSeries, sleepMap);
				i++;
			}
			float value = (float) getMaxAchieved(graphRootModelListForOneMonth);

			GraphFlot.setCandleChartUI(candleStickChart, sleepDataSeries,label,value,tabSelectionPosition,0.17f,0.07f,0.52f,graphRootModelListForOneMonth.size(),(float)graphRootModelListForOneMonth.size(),(float)graphRootModelListForOneMonth.size(), false, false, false);
			candleStickChart.fitScreen();

		}
		else if(tabSelectionPosition == 8) {

            List<Entry> minHRValues = new ArrayList<>();
            List<Entry> maxHRValues = new ArrayList<>();

		    int i = 1;
            for(GraphRootModel model:graphRootModelListForOneMonth) {
                // map keys are zero-based days, x positions start at 1
                List<GraphRootModel> graphRootModelList = rootModelListMap.get(i - 1);
                if(graphRootModelList != null) {
                    double[] minMaxHeartRate = getMinMaxHearRateAchieve(graphRootModelList);
                    maxHRValues.add(new Entry(i, (float) minMaxHeartRate[1]));
                    minHRValues.add(new Entry(i, (float) minMaxHeartRate[0]));
                } else {
                    maxHRValues.add(new Entry(i, -1.0f));
                    minHRValues.add(new Entry(i, -1.0f));
                }
                i++;
            }

			// The maximum here is the largest raw achieved value across the day slots.
			float maxAchieved = (float) getMaxAchieved(graphRootModelListForOneMonth);

			GraphFlot.setScatterChartUI(scatterChart,maxHRValues,minHRValues,label,maxAchieved,tabSelectionPosition,0.17f,0.07f,0.5f,days, (float)days, (float)days, false, false,false,false);
			// Summary rows are appended for each day with readings: target is the highest reading,
			// achieved the lowest, and time the 1-based day number as text.
			for(Integer key:rootModelListMap.keySet()) {
                    Log.i("EEEEEE", "EE " + key);
                    List<GraphRootModel> graphRootModelList = rootModelListMap.get(key);
                    GraphRootModel graphRootModel = new GraphRootModel();
                    double[] minMaxHeartRate = getMinMaxHearRateAchieve(graphRootModelList);
                    graphRootModel.target = minMaxHeartRate[1];
                    graphRootModel.achieved = minMaxHeartRate[0];
                    graphRootModel.time = String.valueOf(key + 1);
                    graphRootModelListForOneMonth.add(graphRootModel);
            }
			barChart.fitScreen();

		}else if(tabSelectionPosition == 7) {
			int i = 1;
			ArrayList<BarEntry> waterIntakeSeries1 = new ArrayList<>();
			ArrayList<BarEntry> waterIntakeSeries2 = new ArrayList<>();
			for(GraphRootModel model:graphRootModelListForOneMonth)
			{
				GraphFlot.setBarChartDataForDistance(model, i,tabSelectionPosition,waterIntakeSeries1,waterIntakeSeries2,2);
				i++;
			}

			float value = (float) getMaxAchieved(graphRootModelListForOneMonth);
			// Sets a minimum horizontal zoom of 2.5 on the bar chart before it is drawn.
			barChart.setScaleMinima(2.5f, 1f);

			GraphFlot.setBarChartUI(barChart, waterIntakeSeries1, waterIntakeSeries2, label,(float)value,tabSelectionPosition,0.2f,0.07f,0.46f,days, (float)days, (float)days, false,false,false,false);
			barChart.fitScreen();
        }
		else {
			// Generic monthly bars, x from 1 to the day count.
			ArrayList<BarEntry> waterIntakeSeries1 = new ArrayList<>();
			ArrayList<BarEntry> waterIntakeSeries2 = new ArrayList<>();


			int i = 1;
			for(GraphRootModel model:graphRootModelListForOneMonth)
			{
				GraphFlot.setBarChartData(model, i,tabSelectionPosition,waterIntakeSeries1,waterIntakeSeries2,2);
				i++;
			}

			float value = (float) getMaxAchieved(graphRootModelListForOneMonth);
			barChart.setScaleMinima(2.5f, 1f);

			GraphFlot.setBarChartUI(barChart, waterIntakeSeries1, waterIntakeSeries2, label,(float)value,tabSelectionPosition,0.2f,0.07f,0.46f,days, (float)days, (float)days, false,false,false,false);
			barChart.fitScreen();
		
		}

		return graphRootModelListForOneMonth;
		
	}

	/**
	 * Builds a year chart of 12 month slots by zero-based Calendar.MONTH. getMonthFromExercise
	 * returns 0 on a parse failure, so such records fall into January. The line and bar branches
	 * scale the axis with getMaxAchieved in averaging mode, dividing each month's total by its
	 * countAvg.
	 */
	public static List<GraphRootModel> setGraphUIForYear(CombinedChart barChart,LineChart heartRateChart,ScatterChart scatterChart,List<GraphRootModel> mList,int tabSelectionPosition)
	 {
		List<String> labels = new ArrayList<>();
		Map<Integer,List<GraphRootModel>> rootModelListMap = new LinkedHashMap<>();
		List<GraphRootModel> graphRootModelListForOneYear = new LinkedList<>();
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


		// Slot time comes from getMonth, so slot i carries the same label as labels.get(i).
		for(int i=0;i<12;i++)
		{
			GraphRootModel graphRootModel = new GraphRootModel();
			graphRootModel.target = 0d;
			graphRootModel.achieved = 0d;
			graphRootModel.countAvg=0;
			graphRootModel.sleepDataList=new ArrayList<>();
			graphRootModel.time = getMonth(i);
			graphRootModelListForOneYear.add(graphRootModel);
		}
		// Holds the yyyy-MM-dd strings of days already counted, across all months. countAvg
		// therefore counts distinct days with data instead of records; for example, two records on
		// one day and one on another give a count of 2.
		ArrayList<String> monthsCountedDates = new ArrayList<>();

		if(mList != null) {
			for (GraphRootModel graphRootModel : mList) {
				if (graphRootModel.achieved != 0) {
					int index = getMonthFromExercise(graphRootModel.created);
					// Only indices below 12 are accepted; Calendar.MONTH stays in 0 to 11.
					if (graphRootModelListForOneYear.size() > index) {

						GraphRootModel oldGraphRootModel = graphRootModelListForOneYear.get(index);
						oldGraphRootModel.id = graphRootModel.id;
						oldGraphRootModel.deviceId = graphRootModel.deviceId;
						// Heart-rate readings for the month go into rootModelListMap under the
						// month index, as in the other views.
						if (tabSelectionPosition == 8) {
                            List<GraphRootModel> graphRootModelList = rootModelListMap.get(index);
                            if(graphRootModelList == null){
                                graphRootModelList = new ArrayList<>();
                                GraphRootModel graphRootModel1 = new GraphRootModel();
                                graphRootModel1.achieved = graphRootModel.achieved;
                                graphRootModel1.countAvg = 1;
                                graphRootModelList.add(graphRootModel1);
                            } else {
                                GraphRootModel graphRootModel1 = new GraphRootModel();
                                graphRootModel1.achieved = graphRootModel.achieved;
                                graphRootModel1.countAvg = 1;
                                graphRootModelList.add(graphRootModel1);
                            }
                            rootModelListMap.put(index, graphRootModelList);
                        }
						else
						if (tabSelectionPosition == 4) {

							float _target = (float) graphRootModel.target;
							float _achieved = (float) graphRootModel.achieved;
							if (_target != 0.0f) {
								oldGraphRootModel.target = _target;
							}

							oldGraphRootModel.countAvg = 1;

							oldGraphRootModel.achieved = _achieved;
							graphRootModelListForOneYear.set(index,oldGraphRootModel);
						}else if(tabSelectionPosition == 7){
							float _target = (float) graphRootModel.target;
							float _achieved = (float) oldGraphRootModel.achieved + (float) graphRootModel.achieved;
							if(!monthsCountedDates.contains(onConvertToDate(graphRootModel.created))){
								oldGraphRootModel.countAvg=oldGraphRootModel.countAvg+1;
								monthsCountedDates.add(onConvertToDate(graphRootModel.created));
							}
							if (_target != 0.0f) {
								oldGraphRootModel.target = _achieved;
							}
							oldGraphRootModel.achieved = _achieved;
							graphRootModelListForOneYear.set(index,oldGraphRootModel);
						} else {

							float _target = (float) graphRootModel.target;
							float _achieved = (float) oldGraphRootModel.achieved + (float) graphRootModel.achieved;
							// Tab 3 counts every record toward the average; other tabs count a day
							// only the first time it is seen. For example, a month total of 20000
							// over 2 distinct days averages to 10000 in getMaxAchieved.
							if (tabSelectionPosition == 3) {

								oldGraphRootModel.countAvg = oldGraphRootModel.countAvg+1;

							} else

							if(!monthsCountedDates.contains(onConvertToDate(graphRootModel.created))){

								monthsCountedDates.add(onConvertToDate(graphRootModel.created));

								oldGraphRootModel.countAvg=oldGraphRootModel.countAvg+1;
							}

							// Target takes the latest nonzero value, and each record appends its
							// sleep span.
							if (_target != 0.0f) {
								oldGraphRootModel.target = _target;
							}
							oldGraphRootModel.achieved = _achieved;
							List<SleepData> sleepDataList=oldGraphRootModel.sleepDataList;
							SleepData sleepData=new SleepData();
							sleepData.sleepFrom=graphRootModel.sleepFrom;
							sleepData.sleepTo=graphRootModel.sleepTo;
							sleepDataList.add(sleepData);
							oldGraphRootModel.sleepDataList=sleepDataList;
							graphRootModelListForOneYear.set(index,oldGraphRootModel);
						}
				}
			}
			}
		}
		
		if(tabSelectionPosition == 4)
		{

			ArrayList<Entry> BloodPressureSeries1 = new ArrayList<>();
			ArrayList<Entry> BloodPressureSeries2 = new ArrayList<>();

			int i = 0;
			for(GraphRootModel model:graphRootModelListForOneYear)
			{
				GraphFlot.setLineChartData(model, i,tabSelectionPosition,BloodPressureSeries1,BloodPressureSeries2);
				i++;
			}
			
			// Averaging mode is used here; with countAvg fixed at 1 for blood pressure it gives
			// the same result as the plain maximum.
			float d = (float) getMaxAchieved(graphRootModelListForOneYear, true);
			GraphFlot.setLineChartUI(heartRateChart,
					BloodPressureSeries1,
					BloodPressureSeries2,
					labels,
					d,
					tabSelectionPosition,0.17f,0.07f,0.52f,12,12f,12f, false, true);
			
			barChart.fitScreen();
		}
		else if(tabSelectionPosition==8) {

            List<Entry> minHRValues = new ArrayList<>();
            List<Entry> maxHRValues = new ArrayList<>();

		    // Heart-rate x positions run from 0 to 11, in the same order as labels.
		    int i = 0;
            for(GraphRootModel model:graphRootModelListForOneYear) {
                List<GraphRootModel> graphRootModelList = rootModelListMap.get(i);
                if(graphRootModelList != null) {
                    double[] minMaxHeartRate = getMinMaxHearRateAchieve(graphRootModelList);
                    maxHRValues.add(new Entry(i, (float) minMaxHeartRate[1]));
                    minHRValues.add(new Entry(i, (float) minMaxHeartRate[0]));
                } else {
                    maxHRValues.add(new Entry(i, -1.0f));
                    minHRValues.add(new Entry(i, -1.0f));
                }
                i++;
            }

            float maxAchieved = (float) getMaxAchieved(graphRootModelListForOneYear,true);

            barChart.setScaleMinima(1.5f, 1f);
            GraphFlot.setScatterChartUI(scatterChart,maxHRValues,minHRValues,labels,maxAchieved,tabSelectionPosition,0.17f,0.07f,0.5f,12,12f,12f, false, false, false,false);
			barChart.fitScreen();
			// Monthly summary rows are appended after the 12 slots: target is the highest reading,
			// achieved the lowest, and time the month label.
			for(Integer key:rootModelListMap.keySet()) {

                List<GraphRootModel> graphRootModelList = rootModelListMap.get(key);
                GraphRootModel graphRootModel = new GraphRootModel();
                double[] minMaxHeartRate = getMinMaxHearRateAchieve(graphRootModelList);
                graphRootModel.target = minMaxHeartRate[1];
                graphRootModel.achieved = minMaxHeartRate[0];
                graphRootModel.time = getMonth(key);
                graphRootModelListForOneYear.add(graphRootModel);
            }


		}else if(tabSelectionPosition == 7){

			// Yearly distance bars use the same x-positions and layout settings as the generic
			// yearly bars below.
			ArrayList<BarEntry> waterIntakeSeries1 = new ArrayList<>();
			ArrayList<BarEntry> waterIntakeSeries2 = new ArrayList<>();

			int i = 1;
			for(GraphRootModel model:graphRootModelListForOneYear)
			{
				GraphFlot.setBarChartDataForDistance(model, i,tabSelectionPosition,waterIntakeSeries1,waterIntakeSeries2,3);
				i++;
			}

			float value = (float) getMaxAchieved(graphRootModelListForOneYear,true);

			// Sets a minimum horizontal zoom of 1.5 on the bar chart before it is drawn.
			barChart.setScaleMinima(1.5f, 1f);

			GraphFlot.setBarChartUI(barChart, waterIntakeSeries1, waterIntakeSeries2, labels, value,tabSelectionPosition,0.21f,0.07f,0.41f,12,12f,12f, false,true,false,false);
			barChart.fitScreen();
		}
		
		else {

			// Generic yearly bars; the axis maximum is the highest per-day average of any month.
			ArrayList<BarEntry> waterIntakeSeries1 = new ArrayList<>();
			ArrayList<BarEntry> waterIntakeSeries2 = new ArrayList<>();

			int i = 1;
			for(GraphRootModel model:graphRootModelListForOneYear)
			{
				GraphFlot.setBarChartData(model, i,tabSelectionPosition,waterIntakeSeries1,waterIntakeSeries2,3);
				i++;
			}

			float value = (float) getMaxAchieved(graphRootModelListForOneYear,true);

			barChart.setScaleMinima(1.5f, 1f);

			GraphFlot.setBarChartUI(barChart, waterIntakeSeries1, waterIntakeSeries2, labels, value,tabSelectionPosition,0.21f,0.07f,0.41f,12,12f,12f, false,true,false,false);
			barChart.fitScreen();
		
		}


        return graphRootModelListForOneYear;
}
  	
  	/**
  	 * Returns the hour of day (0 to 23) of a timestamp, read in the device's default zone; the
  	 * trailing Z is matched as text, not as a zone. Any failure, including a null string, returns
  	 * 0.
  	 */
  	public static int getTimeFromExercise(String postedAt) {
		int index = 0;
		
		try
		{
			 SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); 
		     
		     Date date1 = sdf1.parse(postedAt);
		     
		     Calendar cal = Calendar.getInstance();
		     
		     cal.setTime(date1);
		     
		     index = cal.get(Calendar.HOUR_OF_DAY);
		     
		     sdf1.format(cal.getTimeInMillis());
		     
		}
		catch (Exception e) {
			
		}
	     
	    return index;
	}
  	
  	/**
  	 * Returns Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday, or 0 when the string
  	 * cannot be parsed.
  	 */
  	public static int getWeekFromExercise(String date) {
		int index = 0;
		
		try
		{
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
		     
		     Date date1 = format.parse(date);
		     
		     Calendar cal = Calendar.getInstance();
		     
		     cal.setTime(date1);
		     
		     index = cal.get(Calendar.DAY_OF_WEEK);
		     
		     System.out.println(index);
		}
		catch (Exception e) {
			
		}
			
	    return index;
	}
  	
  	/**
  	 * Returns the 24-hour "HH:mm" time of a timestamp, for example "07:05" for a value whose time
  	 * part is 07:05:00.000, or an empty string on failure.
  	 */
  	public static String getTimeFromExerciseData(String postedAt) {
		String time = "";
		
		try
		{
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault()); 
		     
		     Date date1 = sdf1.parse(postedAt);
		     
		     Calendar cal = Calendar.getInstance();
		     
		     cal.setTime(date1);
		     
		     time = new SimpleDateFormat("HH:mm",Locale.US).format(cal.getTimeInMillis());
		     
		     System.out.println(time);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	     
	    return time;
	}
  	
  	/**
  	 * Returns just the calendar day as "yyyy-MM-dd", or an empty string on failure; the yearly
  	 * view uses it to tell distinct days apart.
  	 */
  	public static String onConvertToDate(String date) {
 		String time = "";
 		
 		try
 		{
 			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault()); 
 		     
 		     Date date1 = sdf1.parse(date);
 		     
 		     Calendar cal = Calendar.getInstance();
 		     
 		     cal.setTime(date1);
 		     
 		     time = new SimpleDateFormat("yyyy-MM-dd",Locale.US).format(cal.getTimeInMillis());
 		     
 		     System.out.println(time);
 		}
 		catch (Exception e) {
 			
 		}
 	     
 	    return time;
 	}

	/**
	 * Returns "yyyy-MM" for a timestamp, or an empty string when it cannot be parsed.
	 */
	public static String onConvertToYearMonth(String date) {
		String time = "";

		try
		{
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

			Date date1 = sdf1.parse(date);

			Calendar cal = Calendar.getInstance();

			cal.setTime(date1);

			time = new SimpleDateFormat("yyyy-MM",Locale.US).format(cal.getTimeInMillis());

			System.out.println(time);
		}
		catch (Exception e) {

		}

		return time;
	}
	/**
	 * Returns the two-digit month, "01" to "12", or an empty string on failure; getMinMaxForMonth
	 * compares it against a zero-padded month.
	 */
	public static String onDateConvertToMonth(String date) {
		String time = "";

		try
		{
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

			Date date1 = sdf1.parse(date);

			Calendar cal = Calendar.getInstance();

			cal.setTime(date1);

			time = new SimpleDateFormat("MM",Locale.US).format(cal.getTimeInMillis());

			System.out.println(time);
		}
		catch (Exception e) {

		}

		return time;
	}
  	
  	/**
  	 * Returns the day of month, 1 to 31, or 0 when the string cannot be parsed.
  	 */
  	public static int getDateFromExercise(String date) {
		int index = 0;
		
		try
		{
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
		     
		     Date date1 = format.parse(date);
		     
		     Calendar cal = Calendar.getInstance();
		     
		     cal.setTime(date1);
		     
		     // The monthly view subtracts 1 from this value to find the slot.
		     index = cal.get(Calendar.DAY_OF_MONTH);
		     
		}
		catch (Exception e) {
			
		}
			
	    return index;
	}
  	
  	/**
  	 * Returns the zero-based month (0 for January), or 0 on failure, so failures and January give
  	 * the same result.
  	 */
  	public static int getMonthFromExercise(String date) {
		int index = 0;
		
		try
		{
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
		     
		     Date date1 = format.parse(date);
		     
		     Calendar cal = Calendar.getInstance();
		     
		     cal.setTime(date1);
		     
		     index = cal.get(Calendar.MONTH);
		     
		}
		catch (Exception e) {
			
		}
			
	    return index;
	}
  	
  	/**
  	 * Splits exercise records into nine per-metric lists under keys 0 to 8. For null or empty
  	 * input the map has no keys; otherwise all nine keys are present, even with empty lists. The
  	 * step, calorie and water models are the records' own objects and get created, id and deviceId
  	 * written into them. The other metrics get new models, with targets from the stored Target or
  	 * 0 when none is stored.
  	 */
  	public static LinkedHashMap<Integer, List<GraphRootModel>> filterExercise(List<Exercise> exerciseRootList)
  	{
  		LinkedHashMap<Integer, List<GraphRootModel>> exerciseMap = new LinkedHashMap<>();
  		List<GraphRootModel> step;
  		List<GraphRootModel> activeTime;
  		List<GraphRootModel> calorie;
  		List<GraphRootModel> weight;
  		List<GraphRootModel> bloodPressure;
  		List<GraphRootModel> sleepData;
  		List<GraphRootModel> waterIntake;
  		List<GraphRootModel> stepForCalorie;
        List<GraphRootModel> heartRate;
  		
  		step = new LinkedList<>();
  		
  		activeTime = new LinkedList<>();
  		calorie = new LinkedList<>();
  		weight = new LinkedList<>();
  		bloodPressure = new LinkedList<>();
  		sleepData = new LinkedList<>();
  		waterIntake = new LinkedList<>();
  		stepForCalorie = new LinkedList<>();
        heartRate = new LinkedList<>();
  		
  		// Read once for the whole pass; a null Target gives 0 as the target for active time,
  		// weight and sleep.
  		Target target = PreferenceKeeper.getInstance().getTarget();
  		if(exerciseRootList != null && exerciseRootList.size() > 0)
  		{
  			
  			
  			for(Exercise exerciseRoot : exerciseRootList)
  			{
  				if(exerciseRoot == null)
  					continue;

				// Records without a created timestamp are dropped from every list, since every
				// chart places values by that timestamp.
				String created = exerciseRoot.created;

				if(created == null)
					continue;

				//TODO: steps
				GraphRootModel graphRootModel = exerciseRoot.steps;

				if(graphRootModel != null && graphRootModel.achieved != 0) {
					graphRootModel.created = created;
					// The negative step count is made positive on the record's own object. The
					// distance model at 1383 reads the same object later, so it also sees the
					// positive value.
					graphRootModel.achieved = Math.abs(graphRootModel.achieved);
					graphRootModel.id = exerciseRoot._id;
					graphRootModel.deviceId = exerciseRoot.deviceId;
					step.add(graphRootModel);
				}
				
				
				//TODO: activeTime only for graph analysis
				if(exerciseRoot.activeTime != null && exerciseRoot.activeTime != 0)
				{
					 GraphRootModel model = new GraphRootModel();
					 if(target != null) model.target = target.activeTime;
					 else model.target = 0;
				      
					 model.achieved = exerciseRoot.activeTime;
					 model.created = created;
					 model.id = exerciseRoot._id;
					 model.deviceId = exerciseRoot.deviceId;
					
					 activeTime.add(model);
				}
				
				//TODO: calorie
				graphRootModel = exerciseRoot.calorie;

				if(graphRootModel != null && graphRootModel.achieved != 0) {
					
					graphRootModel.created = created;
					graphRootModel.id = exerciseRoot._id;
					graphRootModel.deviceId = exerciseRoot.deviceId;

					calorie.add(graphRootModel);
				}
					  
					  //TODO: weight
				if(exerciseRoot.weight != null && exerciseRoot.weight != 0)
				{
					GraphRootModel model = new GraphRootModel();
					if(target != null) model.target = target.weight;
					else model.target = 0;
					model.achieved = exerciseRoot.weight;
					model.created = created;
					model.id = exerciseRoot._id;
					model.deviceId = exerciseRoot.deviceId;
					weight.add(model);
				}
		
					  //TODO: blood pressure
				BloodPressureModel bloodPressureModel = exerciseRoot.bloodPressure;
					  
				// A model is created for every record, but it is only added when a nonzero
				// systolic value is present. Target holds the systolic value and achieved the
				// diastolic value, which the blood-pressure charts draw as two series.
				GraphRootModel model = new GraphRootModel();
					  
				if(bloodPressureModel != null && bloodPressureModel.sysolic != 0) {
					model.target = bloodPressureModel.sysolic;
					model.achieved = bloodPressureModel.diatolic;
					model.created = created;
					model.id = exerciseRoot._id;
					model.deviceId = exerciseRoot.deviceId;
					bloodPressure.add(model);
				}
		
					  //TODO: sleep data
				
				
				if(exerciseRoot.sleepData != null && exerciseRoot.sleepData != 0) {
					// Sleep models also carry sleepFrom/sleepTo and the deep, light and awake
					// values, which the sleep views copy into slots.
					GraphRootModel model1 = new GraphRootModel();
					if (target != null) model1.target = target.sleepData;
					else model1.target = 0;

					model1.achieved = exerciseRoot.sleepData;
					model1.created = created;
					model1.id = exerciseRoot._id;
					model1.deviceId = exerciseRoot.deviceId;
					model1.sleepFrom = exerciseRoot.sleepFrom;
					model1.sleepTo = exerciseRoot.sleepTo;
					model1.deepSleep = exerciseRoot.deepSleep;
					model1.lightSleep = exerciseRoot.lightSleep;
					model1.awakeHours = exerciseRoot.awakeHours;
					sleepData.add(model1);
				}
					  
				//TODO: water
				graphRootModel = exerciseRoot.waterIntake;
					  
				if(graphRootModel != null && graphRootModel.achieved != 0) {
					graphRootModel.created = created;
					graphRootModel.id = exerciseRoot._id;
					graphRootModel.deviceId = exerciseRoot.deviceId;
					waterIntake.add(graphRootModel);
				}
					
				// distance derived from steps
				graphRootModel = exerciseRoot.steps;

				if(graphRootModel != null && graphRootModel.achieved != 0){
					GraphRootModel model1 = new GraphRootModel();
					model1.created = created;
					// Distance comes from steps × 0.732 / 1000, so 10000 steps give 7.32. Target
					// is set to the step count plus 2, and the result is stored under key 7.
					model1.achieved = graphRootModel.achieved * 0.732 / 1000;
					model1.target = graphRootModel.achieved + 2;
					model1.id = exerciseRoot._id;
					model1.deviceId = exerciseRoot.deviceId;
					stepForCalorie.add(model1);
				}
					  
				//TODO: heart rate
				if(exerciseRoot.heartRate != null && exerciseRoot.heartRate != 0) {
					GraphRootModel model2 = new GraphRootModel();
					model2.target = 0;
					model2.achieved = exerciseRoot.heartRate;
					model2.created = created;
					model2.id = exerciseRoot._id;
					model2.deviceId = exerciseRoot.deviceId;
					// silentHeartRate is copied only when the record has one; otherwise the new
					// model keeps its default.
					if (exerciseRoot.silentHeartRate != null) {
						model2.silentHeartRate = exerciseRoot.silentHeartRate;
					}

					heartRate.add(model2);
				}
  				
  		  	
  			  
  			}

  			// The key numbers are the tab positions the setGraphUIFor* methods switch on, for
  			// example 4 for blood pressure and 8 for heart rate.
  			exerciseMap.put(0, step);
  		
  			exerciseMap.put(1,activeTime);
  	
  			exerciseMap.put(2, calorie);
  		
  			exerciseMap.put(3, weight);
  		
  			exerciseMap.put(4, bloodPressure);
  		
  			exerciseMap.put(5, sleepData);
  		
			exerciseMap.put(6, waterIntake);
		
			exerciseMap.put(7,stepForCalorie);

	        exerciseMap.put(8,heartRate);
  		}
  		
  		return exerciseMap;
  	}


	/**
	 * Works like the first filterExercise but keeps only records whose deviceId matches the
	 * argument, ignoring case. There is no skip for null records here, so each element and its
	 * deviceId must be non-null.
	 */
	public static LinkedHashMap<Integer, List<GraphRootModel>> filterExercise(List<Exercise> exerciseRootList,String deviceId)
	{
		LinkedHashMap<Integer, List<GraphRootModel>> exerciseMap = new LinkedHashMap<>();
		List<GraphRootModel> step;
		List<GraphRootModel> activeTime;
		List<GraphRootModel> calorie;
		List<GraphRootModel> weight;
		List<GraphRootModel> bloodPressure;
		List<GraphRootModel> sleepData;
		List<GraphRootModel> waterIntake;
		List<GraphRootModel> stepForCalorie;
        List<GraphRootModel> heartRate;

		step = new LinkedList<>();

		activeTime = new LinkedList<>();
		calorie = new LinkedList<>();
		weight = new LinkedList<>();
		bloodPressure = new LinkedList<>();
		sleepData = new LinkedList<>();
		waterIntake = new LinkedList<>();
		stepForCalorie = new LinkedList<>();
        heartRate = new LinkedList<>();

		Target target = PreferenceKeeper.getInstance().getTarget();
		if(exerciseRootList != null && exerciseRootList.size() > 0)
		{


			for(Exercise exerciseRoot : exerciseRootList)
			{
				Log.d("GGGGG", " MMMMMMM: "+exerciseRoot.created +" :: "+ deviceId);
				// A non-matching record is skipped before its created timestamp is checked or any
				// of its models are touched.
				if(exerciseRoot.deviceId.equalsIgnoreCase(deviceId)){

					String created = exerciseRoot.created;

					if(created == null)
						continue;

					//TODO: steps
					GraphRootModel graphRootModel = exerciseRoot.steps;

					if(graphRootModel != null && graphRootModel.achieved != 0) {
						graphRootModel.created = created;
						graphRootModel.achieved = Math.abs(graphRootModel.achieved);
						graphRootModel.id = exerciseRoot._id;
						graphRootModel.deviceId = exerciseRoot.deviceId;
						step.add(graphRootModel);
					}


					//TODO: activeTime only for graph analysis
					if(exerciseRoot.activeTime != null && exerciseRoot.activeTime != 0)
					{
						GraphRootModel model = new GraphRootModel();
						if(target != null) model.target = target.activeTime;
						else model.target = 0;

						model.achieved = exerciseRoot.activeTime;
						model.created = created;
						model.id = exerciseRoot._id;
						model.deviceId = exerciseRoot.deviceId;

						activeTime.add(model);
					}

					//TODO: calorie
					graphRootModel = exerciseRoot.calorie;

					if(graphRootModel != null && graphRootModel.achieved != 0) {

						graphRootModel.created = created;
						graphRootModel.id = exerciseRoot._id;
						graphRootModel.deviceId = exerciseRoot.deviceId;

						calorie.add(graphRootModel);
					}

					//TODO: weight
					if(exerciseRoot.weight != null && exerciseRoot.weight != 0)
					{
						GraphRootModel model = new GraphRootModel();
						if(target != null) model.target = target.weight;
						else model.target = 0;
						model.achieved = exerciseRoot.weight;
						model.created = created;
						model.id = exerciseRoot._id;
						model.deviceId = exerciseRoot.deviceId;
						weight.add(model);
					}

					//TODO: blood pressure
					BloodPressureModel bloodPressureModel = exerciseRoot.bloodPressure;

					GraphRootModel model = new GraphRootModel();

					if(bloodPressureModel != null && bloodPressureModel.sysolic != 0) {
						model.target = bloodPressureModel.sysolic;
						model.achieved = bloodPressureModel.diatolic;
						model.created = created;
						model.id = exerciseRoot._id;
						model.deviceId = exerciseRoot.deviceId;
						bloodPressure.add(model);
					}

					//TODO: sleep data


					if(exerciseRoot.sleepData != null && exerciseRoot.sleepData != 0) {
						GraphRootModel model1 = new GraphRootModel();
						if (target != null) model1.target = target.sleepData;
						else model1.target = 0;

						model1.achieved = exerciseRoot.sleepData;
						model1.created = created;
						model1.id = exerciseRoot._id;
						model1.deviceId = exerciseRoot.deviceId;
						model1.sleepFrom = exerciseRoot.sleepFrom;
						model1.sleepTo = exerciseRoot.sleepTo;
						model1.deepSleep = exerciseRoot.deepSleep;
						model1.lightSleep = exerciseRoot.lightSleep;
						model1.awakeHours = exerciseRoot.awakeHours;
						sleepData.add(model1);
					}

					//TODO: water
					graphRootModel = exerciseRoot.waterIntake;

					if(graphRootModel != null && graphRootModel.achieved != 0) {
						graphRootModel.created = created;
						graphRootModel.id = exerciseRoot._id;
						graphRootModel.deviceId = exerciseRoot.deviceId;
						waterIntake.add(graphRootModel);
					}

					// distance derived from steps
					graphRootModel = exerciseRoot.steps;

					if(graphRootModel != null && graphRootModel.achieved != 0){
						GraphRootModel model1 = new GraphRootModel();
						model1.created = created;
						model1.achieved = graphRootModel.achieved * 0.732 / 1000;
						model1.target = graphRootModel.achieved + 2;
						model1.id = exerciseRoot._id;
						model1.deviceId = exerciseRoot.deviceId;
						stepForCalorie.add(model1);
					}

					//TODO: heart rate
					if(exerciseRoot.heartRate != null && exerciseRoot.heartRate != 0) {
						GraphRootModel model2 = new GraphRootModel();
						model2.target = 0;
						model2.achieved = exerciseRoot.heartRate;
						model2.created = created;
						model2.id = exerciseRoot._id;
						model2.deviceId = exerciseRoot.deviceId;
						if (exerciseRoot.silentHeartRate != null) {
							model2.silentHeartRate = exerciseRoot.silentHeartRate;
						}

						heartRate.add(model2);
					}

				}

			}

			exerciseMap.put(0, step);

			exerciseMap.put(1,activeTime);

			exerciseMap.put(2, calorie);

			exerciseMap.put(3, weight);

			exerciseMap.put(4, bloodPressure);

			exerciseMap.put(5, sleepData);

			exerciseMap.put(6, waterIntake);

			exerciseMap.put(7,stepForCalorie);

	        exerciseMap.put(8,heartRate);
		}

		return exerciseMap;
	}

	/**
	 * Works like the first filterExercise but keeps only records whose deviceId is in the given
	 * list. List.contains compares with equals, so the match is exact and case-sensitive.
	 */
	public static LinkedHashMap<Integer, List<GraphRootModel>> filterExercise(List<Exercise> exerciseRootList, List<String>  deviceId)
	{
		LinkedHashMap<Integer, List<GraphRootModel>> exerciseMap = new LinkedHashMap<>();
		List<GraphRootModel> step;
		List<GraphRootModel> activeTime;
		List<GraphRootModel> calorie;
		List<GraphRootModel> weight;
		List<GraphRootModel> bloodPressure;
		List<GraphRootModel> sleepData;
		List<GraphRootModel> waterIntake;
		List<GraphRootModel> stepForCalorie;
        List<GraphRootModel> heartRate;

		step = new LinkedList<>();

		activeTime = new LinkedList<>();
		calorie = new LinkedList<>();
		weight = new LinkedList<>();
		bloodPressure = new LinkedList<>();
		sleepData = new LinkedList<>();
		waterIntake = new LinkedList<>();
		stepForCalorie = new LinkedList<>();
        heartRate = new LinkedList<>();

		Target target = PreferenceKeeper.getInstance().getTarget();
		if(exerciseRootList != null && exerciseRootList.size() > 0)
		{


			for(Exercise exerciseRoot : exerciseRootList)
			{
				if(deviceId.contains(exerciseRoot.deviceId)) {

					String created = exerciseRoot.created;

					if(created == null)
						continue;

					//TODO: steps
					GraphRootModel graphRootModel = exerciseRoot.steps;

					if(graphRootModel != null && graphRootModel.achieved != 0) {
						graphRootModel.created = created;
						graphRootModel.achieved = Math.abs(graphRootModel.achieved);
						graphRootModel.id = exerciseRoot._id;
						graphRootModel.deviceId = exerciseRoot.deviceId;
						step.add(graphRootModel);
					}


					//TODO: activeTime only for graph analysis
					if(exerciseRoot.activeTime != null && exerciseRoot.activeTime != 0)
					{
						GraphRootModel model = new GraphRootModel();
						if(target != null) model.target = target.activeTime;
						else model.target = 0;

						model.achieved = exerciseRoot.activeTime;
						model.created = created;
						model.id = exerciseRoot._id;
						model.deviceId = exerciseRoot.deviceId;

						activeTime.add(model);
					}

					//TODO: calorie
					graphRootModel = exerciseRoot.calorie;

					if(graphRootModel != null && graphRootModel.achieved != 0) {

						graphRootModel.created = created;
						graphRootModel.id = exerciseRoot._id;
						graphRootModel.deviceId = exerciseRoot.deviceId;

						calorie.add(graphRootModel);
					}

					//TODO: weight
					if(exerciseRoot.weight != null && exerciseRoot.weight != 0)
					{
						GraphRootModel model = new GraphRootModel();
						if(target != null) model.target = target.weight;
						else model.target = 0;
						model.achieved = exerciseRoot.weight;
						model.created = created;
						model.id = exerciseRoot._id;
						model.deviceId = exerciseRoot.deviceId;
						weight.add(model);
					}

					//TODO: blood pressure
					BloodPressureModel bloodPressureModel = exerciseRoot.bloodPressure;

					GraphRootModel model = new GraphRootModel();

					if(bloodPressureModel != null && bloodPressureModel.sysolic != 0) {
						model.target = bloodPressureModel.sysolic;
						model.achieved = bloodPressureModel.diatolic;
						model.created = created;
						model.id = exerciseRoot._id;
						model.deviceId = exerciseRoot.deviceId;
						bloodPressure.add(model);
					}

					//TODO: sleep data


					if(exerciseRoot.sleepData != null && exerciseRoot.sleepData != 0) {
						GraphRootModel model1 = new GraphRootModel();
						if (target != null) model1.target = target.sleepData;
						else model1.target = 0;

						model1.achieved = exerciseRoot.sleepData;
						model1.created = created;
						model1.id = exerciseRoot._id;
						model1.deviceId = exerciseRoot.deviceId;
						model1.sleepFrom = exerciseRoot.sleepFrom;
						model1.sleepTo = exerciseRoot.sleepTo;
						model1.deepSleep = exerciseRoot.deepSleep;
						model1.lightSleep = exerciseRoot.lightSleep;
						model1.awakeHours = exerciseRoot.awakeHours;
						sleepData.add(model1);
					}

					//TODO: water
					graphRootModel = exerciseRoot.waterIntake;

					if(graphRootModel != null && graphRootModel.achieved != 0) {
						graphRootModel.created = created;
						graphRootModel.id = exerciseRoot._id;
						graphRootModel.deviceId = exerciseRoot.deviceId;
						waterIntake.add(graphRootModel);
					}

					// distance derived from steps
					graphRootModel = exerciseRoot.steps;

					if(graphRootModel != null && graphRootModel.achieved != 0){
						GraphRootModel model1 = new GraphRootModel();
						model1.created = created;
						model1.achieved = graphRootModel.achieved * 0.732 / 1000;
						model1.target = graphRootModel.achieved + 2;
						model1.id = exerciseRoot._id;
						model1.deviceId = exerciseRoot.deviceId;
						stepForCalorie.add(model1);
					}

					//TODO: heart rate
					if(exerciseRoot.heartRate != null && exerciseRoot.heartRate != 0) {
						GraphRootModel model2 = new GraphRootModel();
						model2.target = 0;
						model2.achieved = exerciseRoot.heartRate;
						model2.created = created;
						model2.id = exerciseRoot._id;
						model2.deviceId = exerciseRoot.deviceId;
						if (exerciseRoot.silentHeartRate != null) {
							model2.silentHeartRate = exerciseRoot.silentHeartRate;
						}

						heartRate.add(model2);
					}

				}
			}

			exerciseMap.put(0, step);

			exerciseMap.put(1,activeTime);

			exerciseMap.put(2, calorie);

			exerciseMap.put(3, weight);

			exerciseMap.put(4, bloodPressure);

			exerciseMap.put(5, sleepData);

			exerciseMap.put(6, waterIntake);

			exerciseMap.put(7,stepForCalorie);

	        exerciseMap.put(8,heartRate);
		}

		return exerciseMap;
	}

	
	/**
	 * Convenience form that passes null for created, modified, bpm, respirationCount, seizure and
	 * priorityKeySensor.
	 */
	public static boolean addExercise(APIType apiType,String deviceId,Double calorieBurned,Double activeTime,Double distance,Double steps,Double currentWeight,Double waterIntake,Double heartRate,Double silentHeartRate, Double sleepData, Double sysolic, Double diatolic,Double waterTarget,String sourceId,  APICallHandler apiCallHandler)
	{
	
		// created, modified, bpm, respirationCount, seizure and priorityKeySensor are passed as null.
		return addExercise(apiType, deviceId,calorieBurned, activeTime, distance, steps, currentWeight, waterIntake, heartRate, silentHeartRate, sleepData, sysolic, diatolic, waterTarget, sourceId,null,null, null,null,null,null, apiCallHandler);
	}

	
	/**
	 * Packs the given readings into the request APICallManager.addExercise expects. Calories,
	 * distance and steps become TargetModel JSON with the stored targets, water becomes JSON with
	 * the waterTarget argument, and blood pressure becomes JSON only when both values are given.
	 * It returns true without sending anything when there is no connection. It returns false when
	 * every value in the null check is null, even if sleepData is set.
	 */
	public static boolean addExercise(APIType apiType,String deviceId,Double calorieBurned,Double activeTime,Double distance,Double steps,Double currentWeight,Double waterIntake,Double heartRate,Double silentHeartRate, Double sleepData, Double sysolic, Double diatolic,Double waterTarget,String sourceId,Long created,Long modified, Double bpm, Double respirationCount, Double seizure, Double priorityKeySensor,APICallHandler apiCallHandler)
	{
		if(!AppUtil.isConnection())
		{
			return true;
		}
		
		if(calorieBurned == null && activeTime == null && distance == null && steps == null && currentWeight == null && waterIntake == null && heartRate == null && silentHeartRate == null && sysolic==null && diatolic == null)
			return false;
		
		 Target target = PreferenceKeeper.getInstance().getTarget();
		    
		  String calorieBurnedJson = null;
		  String distanceJson = null;
		  String stepsJson = null;

		  if(calorieBurned != null)
		  { 
			  TargetModel targetModel = new TargetModel();
			  
			  if(target != null) targetModel.target = target.burnedCalorie;
			  else targetModel.target = 0;
			  
              targetModel.achieved = calorieBurned;
              
              // Each JSON string stays null when its value is null, and the null is passed on to
              // the request as is.
              calorieBurnedJson = GsonUtils.getJson(targetModel);
          }
		  
		  
		   if(distance != null)
		   {
	  			 TargetModel targetModel = new TargetModel();
				  
				  if(target != null) targetModel.target = target.distance;
				  else targetModel.target = 0;
				  
                targetModel.achieved = distance;
                
                distanceJson = GsonUtils.getJson(targetModel);
            }
		  
		   
		   if(steps != null)
		   {
	  			 TargetModel targetModel = new TargetModel();
				  
				  if(target != null) targetModel.target = target.steps;
				  else targetModel.target = 0;
				  
               targetModel.achieved = steps;
               
               stepsJson = GsonUtils.getJson(targetModel);
           }
		   
		   String waterIntakeJson = null;
		   
		   if(waterIntake != null)
		   {
			   TargetModel targetModel = new TargetModel();
			   // Unlike the other metrics, water takes its target from the caller rather than from
			   // the stored Target.
			   targetModel.target = waterTarget;
			   targetModel.achieved = waterIntake;
			   
			   waterIntakeJson = GsonUtils.getJson(targetModel);
		   }

		String bpJson = null;
		
		// A blood-pressure reading is sent only as a pair; a lone systolic or diastolic value is
		// left out.
		if(sysolic != null && diatolic != null)
		{
			BloodPressureModel bloodPressureModel = new BloodPressureModel();
			bloodPressureModel.sysolic = sysolic;
			bloodPressureModel.diatolic = diatolic;
			bpJson = GsonUtils.getJson(bloodPressureModel);
		}
		
		APICallManager apiCallManager = new APICallManager<>(apiType, apiCallHandler);
		apiCallManager.addExercise(deviceId,calorieBurnedJson, activeTime, distanceJson, stepsJson, currentWeight, waterIntakeJson, heartRate, silentHeartRate, sleepData, bpJson,sourceId,created,modified, bpm,  respirationCount, seizure, priorityKeySensor);
		
		// True means the request was handed to APICallManager; the outcome of the request does not
		// change the return value.
		return true;
	}
	/**
	 * The loaded-period list stored as json, without key. A period whose request failed is taken
	 * out this way, so it is fetched again when it is next shown.
	 */
	public static String withoutLoadedPeriod(String json, String key) {
		// Removes key from a JSON array of strings and returns the result as JSON. A null or empty
		// input gives an empty array. Only the first matching entry is removed, and a missing key
		// leaves the list unchanged, so ["a","b"] without "a" becomes ["b"].
		List<String> loaded = TextUtils.isEmpty(json) ? new ArrayList<>()
				: GsonUtils.parseJson(json, new TypeToken<List<String>>() {
				}.getType());
		loaded.remove(key);
		return GsonUtils.getJson(loaded);
	}

	/**
	 * Returns true when offline and false when calories, active time, steps and distance are all
	 * null; otherwise it builds the calorie and step JSON with the stored targets.
	 */
	public static boolean syncFitnessTracker(APIType apiType,String deviceId, Double calories, Double activeTime,
										 Double steps, Double distance, String sourceId, long fromTime,
										 long toTime, boolean isAddHealthTrackWay, APICallHandler apiCallHandler) {
		if (!AppUtil.isConnection()) {
			return true;
		}

		if (calories == null && activeTime == null && steps == null && distance == null)
			return false;

		Target target = PreferenceKeeper.getInstance().getTarget();

        String calorieBurnedJson = null, stepsJson = null;
		if (calories != null) {
			TargetModel targetModel = new TargetModel();

			if (target != null) targetModel.target = target.burnedCalorie;
			else targetModel.target = 0;

			targetModel.achieved = calories;

			calorieBurnedJson = GsonUtils.getJson(targetModel);
		}

		if (steps != null) {
			TargetModel targetModel = new TargetModel();

			if (target != null) targetModel.target = target.steps;
			else targetModel.target = 0;

			targetModel.achieved = steps;

			stepsJson = GsonUtils.getJson(targetModel);
		}

		APICallManager apiCallManager = new APICallManager<>(apiType, apiCallHandler);

		return true;
	}

  	/**
  	 * The argument is a count of months back from now: 0 gives the current month, 1 the previous
  	 * one. Returns {first day at 00:00:00.000, last day at 23:59:59.059}, formatted in the default
  	 * zone with a literal Z.
  	 */
  	public static String[] findMonthStartEndDate(int year) {

		SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

		Calendar calendar = Calendar.getInstance();

		calendar.add(Calendar.MONTH, - year);

		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		int currentMonth = calendar.get(Calendar.MONTH);
		int currentYear = calendar.get(Calendar.YEAR);
		// The six-argument form is not used here, so the zeroed time of day survives the move to
		// day 1.
		calendar.set(currentYear, currentMonth, 1); // set day to 1 always

		String fromDate = selectedDf.format(calendar.getTime());
		// Starts from a fresh Calendar, so the time of day is set again after the day is fixed.
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.add(Calendar.MONTH, - year);
		endCalendar.set(currentYear, currentMonth, 1); // set day to 1 always

		// Adding maxDays − 1 to day 1 lands on the last day; a 30-day month gives 1 + 29 = 30.
		endCalendar.add(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1); // get last date of that month

		endCalendar.set(Calendar.HOUR_OF_DAY,23);
		endCalendar.set(Calendar.MINUTE,59);
		endCalendar.set(Calendar.SECOND,59);
		// A millisecond value of 59 is written as ".059" by the SSS field.
		endCalendar.set(Calendar.MILLISECOND,59);

		String endDate = selectedDf.format(endCalendar.getTime());

		String[] dateArr = new String[2];

		dateArr[0] = fromDate;
		dateArr[1] = endDate;
		return dateArr;
	}
	/**
	 * The same months-back argument, but the range runs from 12:00:00.000 on the month's first day
	 * to 11:59:59.059 on its last day, so it is bounded at noon rather than at midnight.
	 */
	public static String[] findMonthStartEndDateSleepData(int year) {

		SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

		Calendar calendar = Calendar.getInstance();

		calendar.add(Calendar.MONTH, - year);


		calendar.set(Calendar.HOUR_OF_DAY, 12);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		int currentMonth = calendar.get(Calendar.MONTH);
		int currentYear = calendar.get(Calendar.YEAR);
		calendar.set(currentYear, currentMonth, 1); // set day to 1 always

		String fromDate = selectedDf.format(calendar.getTime());
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.add(Calendar.MONTH, - year);

		endCalendar.set(currentYear, currentMonth, 1); // set day to 1 always

		endCalendar.add(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1); // get last date of that month

		endCalendar.set(Calendar.HOUR_OF_DAY,11);
		endCalendar.set(Calendar.MINUTE,59);
		endCalendar.set(Calendar.SECOND,59);
		endCalendar.set(Calendar.MILLISECOND,59);

		String endDate = selectedDf.format(endCalendar.getTime());

		String[] dateArr = new String[2];

		dateArr[0] = fromDate;
		dateArr[1] = endDate;
		return dateArr;
	}

  	/**
  	 * Goes back `month` months, then sets the year to the `year` argument and the day to 1. The
  	 * current time of day is kept for both ends. Returns {day 1, last day}, where the end is day 1
  	 * plus the month's length minus one.
  	 */
  	public static String[] findMonthStartEndDate(int month, int year) {

		SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
		
		Calendar calendar = Calendar.getInstance();

		calendar.add(Calendar.MONTH, - month);

		calendar.set(year, calendar.get(Calendar.MONTH), 1);

		int dateIndex = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		
		String fromDate = selectedDf.format(calendar.getTime());
		
		calendar.add(Calendar.DAY_OF_MONTH, dateIndex -1);

		String endDate = selectedDf.format(calendar.getTime());
		
		String[] dateArr = new String[2];
		
		dateArr[0] = fromDate;
		dateArr[1] = endDate;
		return dateArr;
	}
  	
  	/**
  	 * Returns the full month name from getMonthForInt, which uses the default locale, then a comma
  	 * and the year.
  	 */
  	public static String findCurrentMonth()
  	{
  	  	Calendar calendar = Calendar.getInstance();
	  	
  		int dateIndex = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		
		int index = calendar.get(Calendar.MONTH);
		
		String nameOfMonth = getMonthForInt(index);
		
		int year = calendar.get(Calendar.YEAR);
		
		return nameOfMonth+", "+year;
  	}
  	
  	/**
  	 * `year` is a count of years back. The start is 1 January at 00:00:00 with the current
  	 * millisecond kept. The end is 31 December at 00:00:00.059, because the six-argument set
  	 * overwrites the hour, minute and second set just before it but leaves the millisecond.
  	 */
  	public static String[] findYear(int year) {

		SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

		Calendar calendar = Calendar.getInstance();

		calendar.add(Calendar.YEAR, - year);

		calendar.set(calendar.get(Calendar.YEAR),Calendar.JANUARY,1,0,0,0);

		String fromDate = selectedDf.format(calendar.getTime());

		Calendar endCalendar = Calendar.getInstance();
		
		endCalendar.add(Calendar.YEAR, - year);
		endCalendar.set(Calendar.HOUR_OF_DAY,23);
		endCalendar.set(Calendar.MINUTE,59);
		endCalendar.set(Calendar.SECOND,59);
		endCalendar.set(Calendar.MILLISECOND,59);
		endCalendar.set(endCalendar.get(Calendar.YEAR),Calendar.DECEMBER,31,0,0,0);

		String endDate = selectedDf.format(endCalendar.getTime());
		
		String[] dateArr = new String[2];
		
		dateArr[0] = fromDate;
		dateArr[1] = endDate;
		return dateArr;
	}

  	/**
  	 * Returns {start, now} in milliseconds. Setting month 0 and day 0 makes the lenient Calendar
  	 * roll back to the last day of the previous month, so the start is 00:00 on 31 December of the
  	 * previous year.
  	 */
  	public static long[] findDateForExercise()
  	{
  		long[] date = new long[2];
  		try
  		{
  			SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
  			  
  			Calendar calendar = Calendar.getInstance();

			date[1] = calendar.getTimeInMillis();

			selectedDf.format(date[1]);

  			calendar.set(Calendar.MONTH, 0);
  			calendar.set(Calendar.DAY_OF_MONTH, 0);
  			
  			calendar.set(Calendar.HOUR_OF_DAY, 0);
  			calendar.set(Calendar.MINUTE, 0);
  			calendar.set(Calendar.SECOND, 0);
  			calendar.set(Calendar.MILLISECOND, 0);

			date[0] = calendar.getTimeInMillis();
  			
  		}
  		catch (Exception e) {
  			e.printStackTrace();
  		}
  		
  		return date;
  	}
	
  	/**
  	 * Returns {the same instant one year ago, now} in milliseconds, with no rounding to midnight.
  	 */
  	public static long[] findDateForExerciseOfYear(){
  		long[] date = new long[2];
		try
		{
			SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

			Calendar calendar = Calendar.getInstance();

			date[1] = calendar.getTimeInMillis();

			selectedDf.format(date[1]);
			
  			calendar.add(Calendar.YEAR, - 1);
  			
  			date[0] = calendar.getTimeInMillis();
  		}
  		catch (Exception e) {
  			
  		}
  		
  		return date;
	}
	
	/**
	 * Returns {start, now}. Day −30 counts back from day 0, the last day of the previous month, so
	 * the start is midnight 31 days before the 1st of the current month. When the previous month
	 * has 31 days, that is its 1st.
	 */
	public static long[] findDateForExerciseOfOneMonth(){
		long[] date = new long[2];
		try
		{
			SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

			Calendar calendar = Calendar.getInstance();

			date[1] = calendar.getTimeInMillis();

			selectedDf.format(date[1]);

			calendar.set(Calendar.DAY_OF_MONTH, -30);
			calendar.set(Calendar.HOUR_OF_DAY, 00);
			calendar.set(Calendar.MINUTE, 00);
			calendar.set(Calendar.SECOND, 00);
			calendar.set(Calendar.MILLISECOND, 00);

			date[0] = calendar.getTimeInMillis();
		}
		catch (Exception e) {

		}

		return date;
	}
	
	/**
	 * Returns the full month name for 0 to 11 from the default locale's symbols, or "month" for
	 * any other value.
	 */
	public static String getMonthForInt(int num) {
	    String month = "month";
	    DateFormatSymbols dfs = new DateFormatSymbols();
	    String[] months = dfs.getMonths();
	    if (num >= 0 && num <= 11 ) {
	        month = months[num];
	    }
	    return month;
	}


	/**
	 * Goes back `week` weeks, one more when Build.MANUFACTURER equals the checked string. It then
	 * moves to Sunday within that calendar week, whose bounds follow the default locale's first
	 * day of week. Returns {Sunday 00:00:00.000, Saturday 23:59:59.059}.
	 */
	public static String[] setWeekPreAndNext(int week) {

		SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
		Calendar weekCal = Calendar.getInstance();
		if(Build.MANUFACTURER.equals("samsung")){
			weekCal.add(Calendar.DAY_OF_WEEK_IN_MONTH, -(week + 1));
		} else {
			weekCal.add(Calendar.DAY_OF_WEEK_IN_MONTH, -week);
		}
		weekCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

		weekCal.set(Calendar.HOUR_OF_DAY,0);
		weekCal.set(Calendar.MINUTE,0);
		weekCal.set(Calendar.SECOND,0);
		weekCal.set(Calendar.MILLISECOND,0);

		String fromDate = dayFormat.format(weekCal.getTime());

		// Adds six single days, the same as adding 6 at once, taking Sunday to Saturday.
		for (int i = 0; i < 6; i++)
		{
			weekCal.add(Calendar.DATE, 1);
		}

		weekCal.set(Calendar.HOUR_OF_DAY,23);
		weekCal.set(Calendar.MINUTE,59);
		weekCal.set(Calendar.SECOND,59);
		weekCal.set(Calendar.MILLISECOND,59);

		String toDate = dayFormat.format(weekCal.getTime());
		String[] dateArr = new String[2];

		dateArr[0] = fromDate;
		dateArr[1] = toDate;

		return dateArr;
	}
	/**
	 * Goes back `week` weeks using Sunday-first weeks. After the hour rollback the start is Sunday
	 * 12:00; six days later with the hour set to 11 the end is Saturday 11:59:59.059, so the range
	 * is bounded at noon.
	 */
	public static String[] setWeekPreAndNextDateSleepData(int week) {

    	SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
        Calendar weekCal = Calendar.getInstance();
        weekCal.add(Calendar.DAY_OF_WEEK_IN_MONTH, -week);
        weekCal.setFirstDayOfWeek(Calendar.SUNDAY);
        weekCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        // negative hour rolls back to noon of the previous day
        weekCal.set(Calendar.HOUR_OF_DAY,-12);
        weekCal.set(Calendar.MINUTE,0);
        weekCal.set(Calendar.SECOND,0);
        weekCal.set(Calendar.MILLISECOND,0);

        String fromDate = dayFormat.format(weekCal.getTime());

        for (int i = 0; i < 6; i++)
        {
            weekCal.add(Calendar.DATE, 1);
        }
        weekCal.set(Calendar.HOUR_OF_DAY,11);
        weekCal.set(Calendar.MINUTE,59);
        weekCal.set(Calendar.SECOND,59);
        weekCal.set(Calendar.MILLISECOND,59);

       String toDate = dayFormat.format(weekCal.getTime());
        String[] dateArr = new String[2];

        dateArr[0] = fromDate;
        dateArr[1] = toDate;

        return dateArr;
    }

	/**
	 * For day 0 returns {today 00:00:00.000, now}. For day n returns {n days ago at 00:00:00.000,
	 * the same day at 23:59:59.059}. Both are formatted in the default zone, and any exception
	 * returns null.
	 */
	public static String[] setTodayPreAndNextDate(int day) {

		try {
			SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
			Calendar calendar ;
			long toDate ;
			long fromDate ;
			String[] dateArr = new String[2];
			if(day == 0)
			{
				calendar = Calendar.getInstance();
				calendar.add(Calendar.DATE, -day);
				// toDate
				toDate = calendar.getTimeInMillis();

				// The formatted string is not kept; dateArr is filled from the millisecond values
				// below.
				selectedDf.format(toDate);
				// fromDate
				calendar = Calendar.getInstance();
				calendar.add(Calendar.DATE, -day);
				calendar.set(Calendar.HOUR_OF_DAY,0);
				calendar.set(Calendar.MINUTE,0);
				calendar.set(Calendar.SECOND,0);
				calendar.set(Calendar.MILLISECOND,0);

				fromDate = calendar.getTimeInMillis();

				dateArr[0] = selectedDf.format(fromDate);
				dateArr[1] = selectedDf.format(toDate);

				return dateArr;
			}
			else
			{
				calendar = Calendar.getInstance();
				calendar.add(Calendar.DATE, -day);

				calendar.set(Calendar.HOUR_OF_DAY,23);
				calendar.set(Calendar.MINUTE,59);
				calendar.set(Calendar.SECOND,59);
				calendar.set(Calendar.MILLISECOND,59);

				// toDate
				toDate = calendar.getTimeInMillis();

				selectedDf.format(toDate);


				// set time 00:00:00:0
				calendar = Calendar.getInstance();
				calendar.add(Calendar.DATE, -day);
				calendar.set(Calendar.HOUR_OF_DAY,0);
				calendar.set(Calendar.MINUTE,0);
				calendar.set(Calendar.SECOND,0);
				calendar.set(Calendar.MILLISECOND,0);

				// fromDate
				fromDate = calendar.getTimeInMillis();

				dateArr[0] = selectedDf.format(fromDate);
				dateArr[1] = selectedDf.format(toDate);

				return dateArr;
			}
		} catch (Exception e) {
			return null;
		}

	}
	/**
	 * Returns one timestamp per day from `from` to `to`, each moved to 23:59:59.059. The time is
	 * set before the date is advanced, so an end at Saturday 23:59:59.059 is still included: a
	 * Sunday-to-Saturday range yields 7 strings.
	 */
	public static List<String> getWeekDates(String from, String to) {
		List<String> dates = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
          Date fromm = null;
         Date too = null;
		try {
			fromm = sdf.parse(from);
			too = sdf.parse(to);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Calendar cal1= Calendar.getInstance();
         cal1.setTime(fromm);

		Calendar cal2= Calendar.getInstance();
		cal2.setTime(too);
		while (!cal1.after(cal2))
		{
			cal1.set(Calendar.HOUR_OF_DAY,23);
			cal1.set(Calendar.MINUTE,59);
			cal1.set(Calendar.SECOND,59);
			cal1.set(Calendar.MILLISECOND,59);
			dates.add(sdf.format(cal1.getTime()));
			cal1.add(Calendar.DATE, 1);
		}
		return dates;
	}
	
	/**
	 * Formats the given timestamp unchanged in the default zone, or returns an empty string on
	 * failure.
	 */
	public static String getBeforeOneDayDate(long currentDateTimeStamp){
		String beforeDate = "";
		try
		{

			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(currentDateTimeStamp);
			SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

			beforeDate = selectedDf.format(calendar.getTimeInMillis());

			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return beforeDate;
	}
	/**
	 * Returns a noon-to-noon day: from 12:00:00.000 on day+1 days ago to 11:59:59.059 on day days
	 * ago. For day 0 that is yesterday noon to this morning; any exception returns null.
	 */
	public static String[] setTodayPreAndNextDateSleepData(int day) {

		try {
			SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
			Calendar calendar ;
			long toDate ;
			long fromDate ;
			String[] dateArr = new String[2];
				calendar = Calendar.getInstance();
				calendar.add(Calendar.DATE, -day);

				calendar.set(Calendar.HOUR_OF_DAY,11);
			calendar.set(Calendar.MINUTE,59);
			calendar.set(Calendar.SECOND,59);
			calendar.set(Calendar.MILLISECOND,59);

				// toDate
				toDate = calendar.getTimeInMillis();

				selectedDf.format(toDate);
				// fromDate
				calendar = Calendar.getInstance();
				// The start is taken one day further back than the end, so the range crosses
				// midnight.
				calendar.add(Calendar.DATE, -(day+1));
				calendar.set(Calendar.HOUR_OF_DAY,12);
				calendar.set(Calendar.MINUTE,0);
				calendar.set(Calendar.SECOND,0);
				calendar.set(Calendar.MILLISECOND,0);

				fromDate = calendar.getTimeInMillis();

				dateArr[0] = selectedDf.format(fromDate);
				dateArr[1] = selectedDf.format(toDate);

				return dateArr;

		} catch (Exception e) {
			return null;
		}

	}
	/**
	 * Current time minus `day` days, formatted in UTC so the literal Z matches the actual zone.
	 */
	public static String setDateInRecord(int day){
        String date = "";
        try
        {
            SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

            selectedDf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -day);

            date = selectedDf.format(calendar.getTimeInMillis());

        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The current instant formatted in UTC; the day argument is not used.
     */
    public static String setDateInRecordSec(int day){
        String date = "";
        try
        {
            SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

            selectedDf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar calendar = Calendar.getInstance();
            date = selectedDf.format(calendar.getTimeInMillis());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

	/**
	 * Midnight at the start of today in the default zone, in milliseconds.
	 */
	public static long getDateFrom() {
		Calendar from = Calendar.getInstance(TimeZone.getDefault());
		from.set(Calendar.HOUR_OF_DAY,0);
		from.set(Calendar.MINUTE,0);
		from.set(Calendar.SECOND,0);
		from.set(Calendar.MILLISECOND,0);

		return from.getTimeInMillis();
	}
    /**
     * Also midnight at the start of today, computed with the default-zone Calendar.
     */
    public static long getDateFromUTC() {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY,0);
        from.set(Calendar.MINUTE,0);
        from.set(Calendar.SECOND,0);
        from.set(Calendar.MILLISECOND,0);

        return from.getTimeInMillis();
    }
    /**
     * Midnight at the start of the default-zone day that contains startTime.
     */
    public static long getDateFrom(long startTime) {
        Calendar from = Calendar.getInstance(TimeZone.getDefault());
        from.setTimeInMillis(startTime);
        from.set(Calendar.HOUR_OF_DAY,0);
        from.set(Calendar.MINUTE,0);
        from.set(Calendar.SECOND,0);
        from.set(Calendar.MILLISECOND,0);

        return from.getTimeInMillis();
    }
	/**
	 * Today at 23:59:59.000 in the default zone; the millisecond is 0, unlike the string builders
	 * that use 59.
	 */
	public static long getDateTo() {

		Calendar to = Calendar.getInstance(TimeZone.getDefault());
		to.set(Calendar.HOUR_OF_DAY,23);
		to.set(Calendar.MINUTE,59);
		to.set(Calendar.SECOND,59);
		to.set(Calendar.MILLISECOND,0);

		return to.getTimeInMillis();
	}
 /**
  * 23:59:59.000 on the default-zone day that contains startTime.
  */
 public static long getDateTo(long startTime) {

                Calendar to = Calendar.getInstance(TimeZone.getDefault());
                to.setTimeInMillis(startTime);
                to.set(Calendar.HOUR_OF_DAY,23);
                to.set(Calendar.MINUTE,59);
                to.set(Calendar.SECOND,59);
                to.set(Calendar.MILLISECOND,0);

                return to.getTimeInMillis();
            }

		/**
		 * Midnight UTC of the UTC day containing startTime. Changing the zone after setting the
		 * time makes the fields be recomputed in UTC before the hour is zeroed.
		 */
		public static long convertLongDateToUTC(long startTime) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(startTime);
			calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
			calendar.set(Calendar.HOUR_OF_DAY,0);
			calendar.set(Calendar.MINUTE,0);
			calendar.set(Calendar.SECOND,0);
			calendar.set(Calendar.MILLISECOND,0);

			return calendar.getTimeInMillis();
		}
    /**
     * Month is shifted to 1 to 12, while year and day are returned as Calendar gives them.
     */
    public static int[] getCurrentYearMonthDay() {
		// 0 => year, 1 => month, 2 => day of month
		int[] arr = new int[3];
		

		Calendar calendar = Calendar.getInstance();
		arr[0] = calendar.get(Calendar.YEAR);
		arr[1] = calendar.get(Calendar.MONTH) + 1;
		arr[2] = calendar.get(Calendar.DAY_OF_MONTH);
		
		return arr;
	}
    /**
     * Same layout as getCurrentYearMonthDay, for the given instant in the default zone.
     */
    public static int[] getYearMonthDayFromTimestamp(long time) {
		// 0 => year, 1 => month, 2 => day of month
		int[] arr = new int[3];
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		arr[0] = calendar.get(Calendar.YEAR);
		arr[1] = calendar.get(Calendar.MONTH) + 1;
		arr[2] = calendar.get(Calendar.DAY_OF_MONTH);
		return arr;
	}

	/**
	 * Reads the text as local time in the default zone, since the Z is matched as a literal
	 * letter.
	 */
	public static long convertStringDateToTimeStamp(String date) {
		SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
		
		Date generateDate = null;
		
		try {
			generateDate = selectedDf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(generateDate);
		
		return calendar.getTimeInMillis();
	}
	/**
	 * Reads the text as UTC, unlike convertStringDateToTimeStamp, so the same string gives an
	 * instant that differs by the device's UTC offset.
	 */
	public static long convertStringDateToTimeStampLocal(String date) {
		SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
		selectedDf.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date generateDate = null;

		try {
			generateDate = selectedDf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Calendar calendar = Calendar.getInstance();

		calendar.setTime(generateDate);

		return calendar.getTimeInMillis();
	}
	
	/**
	 * Returns {min, max, total, countAvg sum, last achieved} over the slots. For tab 3 the total
	 * becomes sum/avgCount; the total and last value are truncated to int, and a zero count
	 * becomes 1. For example, slots of 70, 72 and 0 with counts 1, 1 and 0 on tab 3 give min 0,
	 * max 72 and 142/2 = 71.
	 */
	public static double[] getMinMaxSumAchieved(List<GraphRootModel> graphRootModelList,int tabSelectionPosition) {
		double min = 0;
		double max = 0;
		double sum = 0;
		double avgCount = 0;
		double lastAchievedValue = 0;
		
		if(graphRootModelList != null && graphRootModelList.size() > 0)
		{
			max = graphRootModelList.get(0).achieved;
			min = graphRootModelList.get(0).achieved;
			
			for(GraphRootModel graphRootModel : graphRootModelList)
			{
				if(graphRootModel.achieved < min)
				{
					min = graphRootModel.achieved;
				}
				if(graphRootModel.achieved > max)
				{
					max = graphRootModel.achieved;
				}
				sum = sum + graphRootModel.achieved;
				avgCount = avgCount+graphRootModel.countAvg;
			}
			
			lastAchievedValue = graphRootModelList.get(graphRootModelList.size()-1).achieved;
		}
		// Prevents division by zero when every slot is empty.
		if(avgCount == 0){
			avgCount = 1;
		}
		
		return new double[]{min,max,(int) (tabSelectionPosition==3?sum/avgCount:sum),avgCount,(int) lastAchievedValue};
	}

	/**
	 * Same as getMinMaxSumAchieved, but the total keeps its fraction, so distances of 3.66 and
	 * 7.32 sum to 10.98 rather than 10.
	 */
	public static double[] getMinMaxSumAchievedForDistance(List<GraphRootModel> graphRootModelList,int tabSelectionPosition) {
		double min = 0;
		double max = 0;
		double sum = 0;
		double avgCount = 0;
		double lastAchievedValue = 0;

		if(graphRootModelList != null && graphRootModelList.size() > 0)
		{
			max = graphRootModelList.get(0).achieved;
			min = graphRootModelList.get(0).achieved;

			for(GraphRootModel graphRootModel : graphRootModelList)
			{
				if(graphRootModel.achieved < min)
				{
					min = graphRootModel.achieved;
				}
				if(graphRootModel.achieved > max)
				{
					max = graphRootModel.achieved;
				}
				sum = sum + graphRootModel.achieved;
				avgCount = avgCount+graphRootModel.countAvg;
			}

			lastAchievedValue = graphRootModelList.get(graphRootModelList.size()-1).achieved;
		}
		if(avgCount == 0){
			avgCount = 1;
		}

		return new double[]{min,max,(tabSelectionPosition==3?sum/avgCount:sum),avgCount,(int) lastAchievedValue};
	}

	/**
	 * Returns {lowest target, highest target}, or {0, 0} for a null or empty list.
	 */
	public static double[] getMinMaxTarget(List<GraphRootModel> graphRootModelList) {
		double max = 0;
		double min = 0;


		
		if(graphRootModelList != null && graphRootModelList.size() > 0)
		{
            max = graphRootModelList.get(0).target;
            min = graphRootModelList.get(0).target;

			for(GraphRootModel graphRootModel : graphRootModelList)
			{
                if(graphRootModel.target < min)
                {
                    min = graphRootModel.target;
                }
                if(graphRootModel.target > max)
                {
                    max = graphRootModel.target;
                }
			}
		}
		
		return new double[]{min,max};
	}

	/**
	 * Returns {lowest achieved, highest achieved}; a null or empty list gives {0, 0}. The chart
	 * builders read element 0 as the minimum and element 1 as the maximum.
	 */
	public static double[] getMinMaxHearRateAchieve(List<GraphRootModel> graphRootModelList) {
		double max = 0;
		double min = 0;



		if(graphRootModelList != null && graphRootModelList.size() > 0)
		{
			max = graphRootModelList.get(0).achieved;
			min = graphRootModelList.get(0).achieved;

			for(GraphRootModel graphRootModel : graphRootModelList)
			{
				if(graphRootModel.achieved < min)
				{
					min = graphRootModel.achieved;
				}
				if(graphRootModel.achieved > max)
				{
					max = graphRootModel.achieved;
				}
			}
		}

		return new double[]{min,max};
	}

	public static double getMaxAchieved(List<GraphRootModel> graphRootModelList)
	{
		return getMaxAchieved(graphRootModelList, false);
	}

	/**
	 * Returns the largest achieved value, used as a chart's axis maximum. Slots with countAvg 0
	 * always count by their raw value. With isSum, other slots count as achieved/countAvg, so a
	 * month of 20000 over 2 days counts as 10000; without it they count by their raw total.
	 */
	public static double getMaxAchieved(List<GraphRootModel> graphRootModelList, boolean isSum)
	{
		double max = 0;

		
		if(graphRootModelList != null && graphRootModelList.size() > 0)
		{
			// The first slot seeds max the same way, so a first slot whose value is negative can
			// still be the result.
			if(graphRootModelList.get(0).countAvg == 0) max = graphRootModelList.get(0).achieved;
			else max = graphRootModelList.get(0).achieved / graphRootModelList.get(0).countAvg;

			for(GraphRootModel graphRootModel : graphRootModelList)
			{
				if(graphRootModel.countAvg == 0){
					if(graphRootModel.achieved > max)
					{
						max = graphRootModel.achieved;
					}
				} else if(isSum) {
					double v = graphRootModel.achieved / graphRootModel.countAvg;
					if(v > max){
						max = v;
					}
				} else {
                    if(graphRootModel.achieved > max) {
                        max = graphRootModel.achieved;
                    }
                }
			}
		}
		
		return max;
	}

	/**
	 * Converts seconds to an "h.m" string without padding: 27000 s gives "7.30" and 3900 s gives
	 * "1.5", meaning 1 hour 5 minutes.
	 */
	public static String getSleepTime(double sleepTime){
		int sleep = (int) sleepTime;
		int hr = sleep/3600;
		int rem = sleep%3600;
		int mn = rem/60;
		return Math.abs(hr)+"."+Math.abs(mn);
	}

	/**
	 * Converts seconds to hours and minutes with two-digit padding, except that zero hours with
	 * ten or more minutes is left unpadded. For example, 27000 gives "07h 30m", 3900 gives "01h
	 * 05m" and 1800 gives "0h 30m".
	 */
	public static String getSleepTimeFormatted(double sleepTime) {
		int sleep = (int) sleepTime;
		int hr = sleep/3600;
		int rem = sleep%3600;
		int mn = rem/60;
		if(hr < 10 && mn < 10){
			return "0"+hr + "h " + "0"+mn+"m";
		}
		else if(hr < 10 ){
			if(hr==0){
				return hr + "h " + mn+"m";

			}else {
				return "0" + hr + "h " + mn + "m";
			}

		}
		else if(mn < 10){
			return hr+"h "+"0"+mn+"m";
		}
		return hr+"h "+mn+"m";
	}

	/**
	 * True when the timestamp falls on today's local calendar day.
	 */
	public static boolean compareGivenDateIsEqualToCurrentDate(long timeStamp)
	{
		Calendar calendar  = Calendar.getInstance();
		calendar.setTimeInMillis(timeStamp);

        //Get current date of system
        Calendar cal = Calendar.getInstance();

        if(calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Reads the string as UTC and writes it back in the default zone, keeping the literal Z. With
     * a +2 h zone, a 10:00:00.000Z time part becomes 12:00:00.000Z. On a parse failure the input
     * is returned unchanged.
     */
    public static String convertUTCToLocalTime(String date) {

        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        String outputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat inputFormat1 = new SimpleDateFormat(inputPattern);
        inputFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat outputFormat1 = new SimpleDateFormat(outputPattern);
        outputFormat1.setTimeZone(TimeZone.getDefault());
        try {
            date = outputFormat1.format(inputFormat1.parse(date));

        } catch (ParseException e) {

            e.printStackTrace();
        }
        return date;
    }
    /**
     * Reads date with the caller's pattern in the default zone and formats it as UTC with a
     * literal Z.
     */
    public static String convertLocalToUTC(String date, String inputPattern){
        String format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        DateFormat simpleFormat1 = new SimpleDateFormat(inputPattern, Locale.getDefault());
        Date newDate1 = null;
        try {
            newDate1 = simpleFormat1.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleFormat2 = new SimpleDateFormat(format, Locale.getDefault());
        simpleFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleFormat2.format(newDate1);
    }
    public static List<GraphRootModel> removeDuplicates(List<GraphRootModel> list)
    {
            // models with equal achieved and target are treated as duplicates
            Set uniqueValues = new TreeSet(new Comparator<GraphRootModel>()
            {
                @Override
                public int compare(GraphRootModel o1, GraphRootModel o2) {
                    // The comparator orders by achieved and then target. The output keeps the
                    // input order, and a model is dropped when an equal one came before it.
                    int c = Double.compare(o1.achieved, o2.achieved);
                    return c != 0 ? c : Double.compare(o1.target, o2.target);
                }

            });
            // Builds a new list, so the caller's list is left unchanged.
            List newList = new ArrayList();
            for (GraphRootModel model : list) {
                if (uniqueValues.add(model)) {
                    newList.add(model);
                }
            }

            list = newList;

    	return list;
    }

    /**
     * Copies each record with a nonzero achieved value, setting time to its "HH:mm" clock time.
     * The copy shares the original's sleepDataList object, so appending to it affects both.
     */
    public static List<GraphRootModel> getDayListData(List<GraphRootModel> listGraph){
		List<GraphRootModel> mList = new LinkedList<>();
		if(listGraph != null) {
			for (GraphRootModel mModel : listGraph) {
				if (mModel.achieved != 0) {
					String timeFromExercise = getTimeFromExerciseData(mModel.created);
					GraphRootModel model = new GraphRootModel();
					model.achieved = mModel.achieved;
					model.created = mModel.created;
					model.deviceId = mModel.deviceId;
					model.countAvg = mModel.countAvg;
					model.id = mModel.id;
					model.sleepDataList = mModel.sleepDataList;
					model.target = mModel.target;
					model.time = timeFromExercise;
					model.sleepFrom = mModel.sleepFrom;
					model.sleepTo = mModel.sleepTo;
					model.silentHeartRate = mModel.silentHeartRate;
					mList.add(model);
				}

			}
		}
    	return mList;
    }
	/**
	 * Splits seconds into zero-padded {hours, minutes, seconds}: 3725 gives {"01","02","05"}.
	 * Hours are not capped, so 360000 gives "100".
	 */
	public static String[] secToTime(long sec)
	{
		String[] timeArray = new String[3];

			int seconds = (int)sec%60;
			if(seconds<10){
				timeArray[2] = 0+""+seconds;
			}else{
				timeArray[2] = String.valueOf(seconds);
			}
			sec = sec / 60;
			int min = (int)(Math.abs(sec));
			if(min>=60){
				int hour = Math.abs(min/60);
				min = ((min % 60));
				if(hour<10){
					timeArray[0] = 0+""+ Math.abs(hour);
				}else{
					timeArray[0] = String.valueOf(Math.abs(hour));
				}
				if(min<10){
					timeArray[1] = 0+""+ Math.abs(min);
				}else{
					timeArray[1] = String.valueOf(Math.abs(min));
				}

			}else{
				timeArray[0] = "00";
				if(min<10){
					timeArray[1] = 0+""+ Math.abs(min);
				}else{
					timeArray[1] = String.valueOf(Math.abs(min));
				}
			}

		return timeArray;
	}

	/**
	 * Reads the integer part as hours and the first two decimal digits as minutes: 1.3 gives "1" +
	 * hr + "30" + min, where hr and min come from string resources. 2.0 gives hours only, 0.5
	 * gives minutes only, and exactly 0 returns "0.0".
	 */
	public static String secondToTimeConverter(double value) {

		if(String.valueOf(value).equals("0.0"))
		{
			return String.valueOf(value);
		}
		String s = String.valueOf(value).replace(".", "_").split("_")[0];
		// The fraction is multiplied by 100 and truncated, so only two decimal places count as
		// minutes.
		String s1 = String.valueOf((int) ((value - Double.parseDouble(s)) * 100));
		String hr = " ";
		String min = " ";
		Resources resources = App.getInstance().getResources();
		if (s.equals("1")) {
			hr = resources.getString(R.string.hr) + " ";
		} else {
			hr = resources.getString(R.string.hr) + " ";
		}
		if (s1.equals("1")) {
			min =resources.getString(R.string.min);
		} else {
			min = resources.getString(R.string.min);
		}
		if (Integer.parseInt(s) < 1 && Integer.parseInt(s1) > 0) {
			return s1 + min;
		} else if (Integer.parseInt(s) > 0 && Integer.parseInt(s1) == 0) {
			return s + hr;
		} else  if (Integer.parseInt(s) > 0 && Integer.parseInt(s1) > 0){
			return s + hr + s1 + min;
        }
		return "";
	}

	/**
	 * Returns {min, max} achieved, truncated to int, over records whose month matches the
	 * zero-based month argument, in any year. The month is padded to two digits to match
	 * onDateConvertToMonth, so 2 becomes "03". A minimum of 0 counts as unset and is replaced by
	 * the next matching value.
	 */
	static public int[] getMinMaxForMonth(int month, List<GraphRootModel> list){
		List<String> dateList = new ArrayList<>();
		int min = 0, max = 0;
		String s1 = String.valueOf(month + 1);
		if(s1.length()==1){
			s1=0+s1;
		}
		dateList.add(s1);
		if(list != null && list.size()>0) {

			double maxAchieved = 0.0d;
			double minAchieved = 0.0d;
			if(dateList.contains(onDateConvertToMonth(list.get(0).created))) {
				maxAchieved = list.get(0).achieved;
				minAchieved = list.get(0).achieved;
			}
			for (GraphRootModel graphRootModel : list) {
				if(dateList.contains(onDateConvertToMonth(graphRootModel.created))){
					if (minAchieved == 0) {
						minAchieved = graphRootModel.achieved;
					} else if (graphRootModel.achieved < minAchieved) {
						minAchieved = graphRootModel.achieved;
					}
					if (graphRootModel.achieved > maxAchieved) {
						maxAchieved = graphRootModel.achieved;
					}
				}
			}
			min = (int)minAchieved;
			max = (int)maxAchieved;

		}
		return new int[]{min,max};
	}

	/**
	 * Returns {min, max}. min starts at the first record's achieved and is lowered by any smaller
	 * nonzero target; max starts at the first record's target and is raised by any larger
	 * achieved.
	 */
	static public int[] getMinMaxForYear(List<GraphRootModel> list){
		int min = 0, max = 0;
		if(list != null && list.size()>0) {
			double maxAchieved,minAchieved;
			maxAchieved = list.get(0).target;
			minAchieved = list.get(0).achieved;
			for (GraphRootModel model : list) {
				if (model.target!= 0 && model.target < minAchieved) {
					minAchieved = model.target;
				}
				if (model.achieved > maxAchieved) {
					maxAchieved = model.achieved;
				}
			}
			min = (int)minAchieved;
			max = (int)maxAchieved;
		}
		return new int[]{min,max};
	}

    /**
     * Mean of achieved over all items, including zeros; an empty list returns 0.
     */
    static public double getAvgHr(List<GraphRootModel> list){
        double _achieved = 0;
        if(!list.isEmpty()) {
            for (GraphRootModel mModel : list) {
                _achieved = _achieved + mModel.achieved;
            }
            _achieved = _achieved / list.size();
        }
        return _achieved;
    }

    /**
     * Returns the first nonzero silentHeartRate in list order, or 0 when none is set.
     */
    static public int getSilentHr(List<GraphRootModel> list){
        int _achieved = 0;
        for(GraphRootModel mModel : list)
        {
            if(mModel.silentHeartRate != 0){
                return mModel.silentHeartRate;
            }
        }
        return _achieved;
    }

	/**
	 * Returns {min, max}: the lowest nonzero achieved value, starting from the first record's
	 * achieved, and the highest target. Summary rows store the lowest reading in achieved and the
	 * highest in target, so rows {75, 62} and {80, 58} give {58, 80}.
	 */
	static public int[] getMinMaxForWeekAndMonth(List<GraphRootModel> list){
		int min = 0, max = 0;
		if(list != null && list.size()>0) {
			double maxAchieved,minAchieved;
			maxAchieved = list.get(0).target;
			minAchieved = list.get(0).achieved;
			for (GraphRootModel model : list) {
			    if(model.achieved != 0) {
                    if (model.achieved < minAchieved) {
                        minAchieved = model.achieved;
                    }
                }
				if (model.target > maxAchieved) {
					maxAchieved = model.target;
				}
			}
			min = (int)minAchieved;
			max = (int)maxAchieved;
		}
		return new int[]{min,max};
	}

    /**
     * Formats an instant as UTC with a literal Z; the result differs from
     * convertLongToStringDateLocal by the device's UTC offset.
     */
    public static String onLongToDateConverter(long date) {
        SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
        selectedDf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = "";

        try
        {
            time = selectedDf.format(date);

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

	/**
	 * Formats an instant in the default zone with a literal Z, so the Z does not mark UTC here.
	 */
	public static String convertLongToStringDateLocal(long date) {
		SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
		String time = "";

		try
		{
			time = selectedDf.format(date);

		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return time;
	}

	/**
	 * Formats an instant with the caller's pattern in the default zone and locale.
	 */
	public static String convertLongToStringDateLocalFormat(long date, String format) {
		SimpleDateFormat selectedDf = new SimpleDateFormat(format,Locale.getDefault());
		String time = "";

		try
		{
			time = selectedDf.format(date);

		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return time;
	}

    /**
     * Same result as onLongToDateConverter(long): UTC with a literal Z, going through a Calendar.
     */
    public static String onLongToDateConverterWithCal(long date) {
        SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
        selectedDf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = "";

        try
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            time = selectedDf.format(calendar.getTime());

        }
        catch (Exception e) {
            e.printStackTrace();
        }

		return time;
	}
    /**
     * 24-hour "HH:mm" for an instant in the default zone; on failure the message is printed and an
     * empty string returned.
     */
    public static String getTimeFromExerciseData(long postedAt) {
		String time = "";
		Date date1 = new Date(postedAt);
		try {
			Calendar cal = Calendar.getInstance(Locale.getDefault());
			cal.setTime(date1);
			time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(cal.getTimeInMillis());
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

		return time;
	}

	/**
	 * Uses 24-hour HH together with the am/pm marker, so 14:05 prints as "14:05" followed by the
	 * marker for PM.
	 */
	public static String getTimeWitAmPm(long postedAt) {
		String time = "";
		Date date1 = new Date(postedAt);
		try {
			Calendar cal = Calendar.getInstance(Locale.getDefault());
			cal.setTime(date1);
			time = new SimpleDateFormat("HH:mm aa", Locale.getDefault()).format(cal.getTimeInMillis());
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

		return time;
	}
	/**
	 * Formats with the caller's pattern; an invalid pattern is caught and gives an empty string.
	 */
	public static String getTimeWitAmPm(long postedAt,String format) {
		String time = "";
		Date date1 = new Date(postedAt);
		try {
			Calendar cal = Calendar.getInstance(Locale.getDefault());
			cal.setTime(date1);
			time = new SimpleDateFormat(format, Locale.getDefault()).format(cal.getTimeInMillis());
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

		return time;
	}

	// duration between two times, wrapping past midnight when the end is earlier than the start
	public static String showSleepTimeDiff(Date sleepFrom, Date sleepTo){
		String someRandomTime = "HH:mm";
    	SimpleDateFormat d = new SimpleDateFormat(someRandomTime, Locale.getDefault());
		long duration  = sleepTo.getTime() - sleepFrom.getTime();
		if(duration < 0) {
			Date sleepFrom1 = null;
			Date sleepTo1 = null;
			try {
				// The default lenient parsing accepts "24:00" as midnight of the next day.
				sleepTo1 = d.parse("24:00");
				sleepFrom1 = d.parse("00:00");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			long duration1 = sleepTo1.getTime() - sleepFrom.getTime();
			long duration2 = sleepTo.getTime() - sleepFrom1.getTime();
			duration = (duration1+duration2);
		}

		long diffDays = duration  / (24 * 60 * 60 * 1000);
		long diffInt = diffDays  * ( 24 * 60 * 60 * 1000);
		long diffWithoutDays = duration - diffInt;
		int diffInHrs = (int) (diffWithoutDays / (60 * 60 * 1000));
		int diffInMt = (int) (diffWithoutDays - (diffInHrs * 60 * 60 * 1000));
		int diffInMin = diffInMt / (60 * 1000);

		return diffInHrs + "h " + diffInMin+"m";


	}

	/**
	 * Reads the text as GMT, then formats it with the caller's pattern in the default zone and
	 * locale.
	 */
	public static String getSpecificFormatDate(String _date, String format)
	{
		SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
		selectedDf.setTimeZone(TimeZone.getTimeZone("GMT"));

		Date date = null;

		try {
			date = selectedDf.parse(_date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		SimpleDateFormat inputFormat = new SimpleDateFormat(format);
		return inputFormat.format(date);
	}

	/**
	 * Like getSpecificFormatDate but reads the text in the default zone, so no zone shift takes
	 * place.
	 */
	public static String getSpecificFormatDate2(String _date, String format){

		SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());

		Date date = null;
		try {
			date = selectedDf.parse(_date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		SimpleDateFormat inputFormat = new SimpleDateFormat(format);
		return inputFormat.format(date);
	}

	/**
	 * Formats an instant with the caller's pattern in the default zone; an invalid pattern gives
	 * an empty string.
	 */
	public static String onLongToDateConverter(long date,String format) {
		SimpleDateFormat selectedDf = new SimpleDateFormat(format,Locale.getDefault());
		String time = "";

		try
		{
			time = selectedDf.format(date);

		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return time;
	}

	/**
	 * Whole years between birth and today, minus one when this year's birthday has not come yet.
	 * Born in month 10 on day 5 and checked on month 10 day 4, the age is one less than the year
	 * difference.
	 */
	public static int getAge(long dateOfBirth){
		Calendar dob = Calendar.getInstance();
		dob.setTimeInMillis(dateOfBirth);
		int year = dob.get(Calendar.YEAR);
		int month = dob.get(Calendar.MONTH)+1;
		int day = dob.get(Calendar.DAY_OF_MONTH);
		Calendar today = Calendar.getInstance();
		int tyear = today.get(Calendar.YEAR);
		int tmonth = today.get(Calendar.MONTH)+1;
		int tday = today.get(Calendar.DAY_OF_MONTH);
		int age = tyear - year;
		if(month>tmonth){
			age--;
		} else if(month==tmonth && day>tday){
			age--;
		}
		return age;
	}

	/**
	 * True only when both strings are non-empty, parse as UTC and give the same instant to the
	 * millisecond; otherwise false.
	 */
	public static boolean compareTwoDates(String date1,String date2)
	{
		SimpleDateFormat selectedDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
		selectedDf.setTimeZone(TimeZone.getTimeZone("UTC"));
		boolean booleanResult = false;
		try {
			if(!TextUtils.isEmpty(date1) && !TextUtils.isEmpty(date2)) {
				Date d1 = selectedDf.parse(date1);

				Date d2 = selectedDf.parse(date2);

				if (d1.compareTo(d2) == 0) {
					booleanResult = true;
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return booleanResult;
	}
	/**
	 * Shifts the time back one day and asks DateUtils whether that falls on today, so any time on
	 * tomorrow's local day returns true.
	 */
	public static boolean isTomorrow(long date) {
		return DateUtils.isToday(date - DateUtils.DAY_IN_MILLIS);
	}

	/**
	 * Divides by 3600, so a count of seconds becomes hours: 27000 gives 7.5.
	 */
	public static double convertMilliSecondToHour(double sleepTimeInMilli){
    	return sleepTimeInMilli/3600;
	}

}

/*
 * Shows the analysis screen for one recorded outdoor activity. onCreate sets up the toolbar and
 * reads the OutdoorActivityData passed under the extra key OUTDOOR_ACTIVITY_DATA. It then hands
 * that data's activityFile to a ParseJsonUtils, with this activity as the callback. When
 * ParseJsonUtils calls activityJsonResponse with the list of RunningData points, the screen draws
 * an elevation chart. Depending on activityType, it then draws either a speed chart with average
 * and top speed, or a pace chart with average and fastest pace. The activityType and distance
 * fields are copied from the intent data before parsing starts, and the callback reads them
 * afterwards.
 */
package com.app.fitplus.ui.home.outdoor.graph;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.databinding.ActivityOutdoorAnalysisBinding;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.outdoor.model.OutdoorActivityData;
import com.app.fitplus.ui.home.outdoor.model.RunningData;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorGraphUtils;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.ui.home.outdoor.utils.ParseJsonUtils;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class OutdoorAnalysisActivity extends BaseActivity implements ParseJsonUtils.IFileCallback {
    public static final String TAG = "OutdoorAnalysisActivity";

    private ActivityOutdoorAnalysisBinding ui;
    private OutdoorActivityData outdoorActivityData;
    /**
     * Defaults to 2, the speed layout, when no intent data arrives; otherwise it is overwritten
     * from outdoorActivityData.
     */
    int activityType = 2;
     /**
      * Distance as stored in the activity data; it is converted with OutdoorUtils.getKMFromMeter
      * each time before it reaches the graph helpers.
      */
     float distance = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = DataBindingUtil.setContentView(this, R.layout.activity_outdoor_analysis);
        ui.toolbar.toolbarTitle.setText(getText(R.string.analysis));
        ui.toolbar.toolbarBack.setOnClickListener(view -> {
            finish();
        });
        // Must run after setContentView, because the callback this starts writes into ui.
        getIntentData();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            outdoorActivityData = (OutdoorActivityData) bundle.getSerializable("OUTDOOR_ACTIVITY_DATA");
            if (outdoorActivityData != null) {
                activityType = outdoorActivityData.activityType;
                distance = outdoorActivityData.distance;
                // With no activity file nothing is parsed, so activityJsonResponse never runs for
                // this screen.
                if (!TextUtils.isEmpty(outdoorActivityData.activityFile)) {
                    // The activity itself is the IFileCallback that receives the parsed list.
                    ParseJsonUtils parseJsonUtils = new ParseJsonUtils(this);
                    parseJsonUtils.execute(outdoorActivityData.activityFile);
                }
            }
        }
    }

    @Override
    public void activityJsonResponse(List<RunningData> activityJson) {
        // A null or empty list skips all chart work but still reaches hideProgressBar at the end.
        if (activityJson != null && activityJson.size() > 0) {
            ui.cardSpeed.setVisibility(View.VISIBLE);
            // The pattern keeps at most two decimals and drops trailing zeros, so 5.0 shows as 5
            // and 3.456 as 3.46.
            DecimalFormat formatter = new DecimalFormat("##.##");
            if (outdoorActivityData != null) {
                OutdoorUtils.setDistance(outdoorActivityData.evaluation, ui.tvEleGain, ui.tvEleKey, formatter);
                String evt = this.getString(R.string.ana_show_activity_detail_analysis);
                OutdoorUtils.addEventFirebase(evt, TAG);
                OutdoorUtils.addEventFirebase(this.getString(R.string.ana_show_activity_detail_analysis_elevation), TAG);
                OutdoorUtils.addEventFirebase(this.getString(R.string.ana_show_activity_detail_analysis_speed), TAG);
                // Passing true asks getElevationSpeedData for elevation points; only element 0 of
                // the returned array, the chart entries, is used here.
                List<Entry> listElevation = (List<Entry>) OutdoorGraphUtils.getElevationSpeedData(activityJson, OutdoorUtils.getKMFromMeter(distance), true)[0];
                OutdoorGraphUtils.renderData(ui.lineChartAnalysisElevation, listElevation, null, false, 0);
                // Only an activityType of 2 selects the speed layout; any other value falls
                // through to the pace layout.
                if (activityType == 2) {
                    ui.tvPaceLabel.setText(getString(R.string.speed));
                    ui.tvAvgSpeedLabel.setText(getString(R.string.text_avg_speed));
                    ui.tvFastedSpeedLabel.setText(getString(R.string.fasted_speed));
                    // The same helper with false returns speed data: element 0 holds chart entries
                    // and element 1 holds the raw speed values used for the average and the
                    // maximum.
                    Object[] dataList = OutdoorGraphUtils.getElevationSpeedData(activityJson, OutdoorUtils.getKMFromMeter(distance), false);
                    List<Entry> listSpeed = (List<Entry>) dataList[0];
                    List<Float> listSpeedChart = (List<Float>) dataList[1];
                    float avgSpeed = 0;
                    if (listSpeedChart != null && listSpeedChart.size() > 0) {
                        float sum = 0;
                        for (Float speed : listSpeedChart) {
                            sum = sum + speed;
                        }
                        // Mean of the raw values, e.g. speeds 8, 10 and 12 give 30 / 3 = 10.
                        avgSpeed = sum / listSpeedChart.size();
                        OutdoorUtils.setSpeed(avgSpeed, ui.tvAvgSpeedValue, ui.tvAvgSpeedKey, formatter);
                    }
                    // Average speed

                    float actualAvgSpeed = OutdoorUtils.getSpeedOutdoor(outdoorActivityData.distance, outdoorActivityData.duration);
                    // This value comes from total distance and duration via
                    // OutdoorUtils.getSpeedOutdoor and is written after setSpeed, so it is the
                    // average that stays on screen.
                    ui.tvAvgSpeedValue.setText(String.format("%s", formatter.format(actualAvgSpeed)));
                    ui.tvAvgSpeedKey.setText(" km/h");

                    // The last renderData argument differs per chart: 0 for elevation, 1 for
                    // speed, 2 for pace.
                    OutdoorGraphUtils.renderData(ui.lineChartAnalysisPace, listSpeed, null, false, 1);

                    // The largest raw speed value is shown as the fastest speed.
                    float speedMax = Collections.max(listSpeedChart);
                    ui.tvFastedSpeedValue.setText(formatter.format(speedMax));
                    ui.tvFastedSpeedKey.setText(this.getString(R.string.speed_unit));

                } else {// e.g pace

                    ui.tvPaceLabel.setText(getString(R.string.text_pace));
                    ui.tvAvgSpeedLabel.setText(getString(R.string.avg_pace));
                    ui.tvFastedSpeedLabel.setText(getString(R.string.fasted_pace));

                    // Pace text is shown as stored; an empty or null value shows the default_pace
                    // string instead.
                    if (!TextUtils.isEmpty(outdoorActivityData.avgPace)) {
                        ui.tvAvgSpeedValue.setText(outdoorActivityData.avgPace);
                    } else {
                        ui.tvAvgSpeedValue.setText(getString(R.string.default_pace));
                    }

                    ui.tvAvgSpeedKey.setText(getString(R.string.pace_unit));
                    //Pace graph data
                    Object[] dataList = OutdoorGraphUtils.getPaceData(activityJson, OutdoorUtils.getKMFromMeter(distance));
                    // getPaceData returns chart entries in element 0 and numeric pace values in
                    // element 1.
                    List<Entry> listPace = (List<Entry>) dataList[0];
                    List<Float> listPaceForMax = (List<Float>) dataList[1];
                    float speedMin = Collections.min(listPaceForMax);  // the fastest pace is the lowest value

                    // The numeric minimum is turned into display text by
                    // OutdoorUtils.convertFloatMMSS.
                    String finalSpeedMin = OutdoorUtils.convertFloatMMSS(speedMin);
                    ui.tvFastedSpeedValue.setText(finalSpeedMin);
                    ui.tvFastedSpeedKey.setText(this.getString(R.string.pace_unit));
                    OutdoorGraphUtils.renderData(ui.lineChartAnalysisPace, listPace, null, false, 2);
                }
            }
        }
        // Runs for every callback, including an empty or null list, so the progress bar is cleared
        // even when no charts are drawn.
        hideProgressBar();
    }
}

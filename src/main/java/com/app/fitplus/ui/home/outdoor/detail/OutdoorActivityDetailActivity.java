/*
 * Shows the details of one recorded outdoor activity on a map screen and lets the user share or
 * delete it. onCreate only binds the layout and asks for the map. All data work waits for
 * onMapReady, which calls getIntentData, so the map exists before the track file, the parsed
 * activity path and the summary values are drawn. The activity arrives as a Serializable extra and
 * feeds setUI, the map overlays and the analysis screen. A delete goes through APICallManager with
 * this activity as handler, and onSuccess or onFailure hides the progress bar that the delete
 * click showed.
 */
package com.app.fitplus.ui.home.outdoor.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.databinding.ActivityOutdoorActivityDetailBinding;
import com.app.fitplus.databinding.BottomOutdoorActivityBinding;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.outdoor.graph.OutdoorAnalysisActivity;
import com.app.fitplus.ui.home.outdoor.model.OutdoorActivityData;
import com.app.fitplus.ui.home.outdoor.model.RunningData;
import com.app.fitplus.ui.home.outdoor.model.TrackInfo;
import com.app.fitplus.ui.home.outdoor.model.deleteOutdoor.DeleteOutdoorResponse;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.ui.home.outdoor.utils.ParseJsonUtils;
import com.app.fitplus.utils.AppUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DecimalFormat;
import java.util.List;

public class OutdoorActivityDetailActivity extends BaseActivity implements OnMapReadyCallback, ParseJsonUtils.IFileCallback, APICallHandler
{
    public static final String TAG = OutdoorActivityDetailActivity.class.getSimpleName();
    /**
     * Null until onMapReady runs; every drawing call reaches it only through code started from
     * there.
     */
    private GoogleMap googleMap;
    /**
     * Read from the stored user in getIntentData and passed into the profile header.
     */
    private UserProfile profile;
    /**
     * Built in getIntentData before setUI runs. The pattern "##.##" keeps at most two fraction
     * digits and drops trailing zeros, so 5.678 shows as 5.68 and 3.0 as 3.
     */
    private DecimalFormat decimalFormatForSpeed;
    private ActivityOutdoorActivityDetailBinding ui;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ui = DataBindingUtil.setContentView(this, R.layout.activity_outdoor_activity_detail);
        OutdoorUtils.addEventFirebase(OutdoorActivityDetailActivity.this.getString(R.string.ana_show_activity_detail), TAG);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapForActivity);
        // onMapReady is the callback; reading the intent data is deferred until it runs.
        mapFragment.getMapAsync(this);
        ui.toolbar.toolbarTitle.setText(getString(R.string.outdoor));
        ui.toolbar.toolbarBack.setOnClickListener(v -> finish());
        ui.includeOutdoorRecordTime.linearStart1.setVisibility(View.VISIBLE);
        ui.includeOutdoorRecordTime.linearStart1.setVisibility(View.VISIBLE);
        ui.includeOutdoorProfile.ivShareScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        this.googleMap = googleMap;
        this.googleMap.setTrafficEnabled(false);
        this.googleMap.setBuildingsEnabled(true);
        this.googleMap.setIndoorEnabled(true);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Called here rather than in onCreate because the track file and the parsed path are drawn
        // onto googleMap, which is only set at this point.
        getIntentData();
    }

    private void getIntentData()
    {
        profile = preferenceKeeper.getUser().userProfile;
        decimalFormatForSpeed = new DecimalFormat("##.##");
        // Both start rows are shown and the finish row is hidden, which gives the four-value
        // summary that setUI fills.
        ui.includeOutdoorRecordTime.linearStart1.setVisibility(View.VISIBLE);
        ui.includeOutdoorRecordTime.linearStart2.setVisibility(View.VISIBLE);
        ui.includeOutdoorRecordTime.linearFinish.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // The same Serializable object is later put back under the same key as the extra for
            // the analysis screen.
            OutdoorActivityData activityData = (OutdoorActivityData) bundle.getSerializable("OUTDOOR_ACTIVITY_DATA");
            setUI(activityData);
            TrackInfo trackData = activityData.outdoortracksData;
            // The track overlay is drawn only when the activity has track info with a non-empty
            // coordinates file name.
            if (trackData != null && !TextUtils.isEmpty(trackData.coordinatesFile))
            {
                OutdoorUtils.setGpxOnMap(googleMap, trackData.coordinatesFile);
            }
            if (!TextUtils.isEmpty(activityData.activityFile))
            {
                // Passes this activity, which implements ParseJsonUtils.IFileCallback; the parsed
                // points come back in activityJsonResponse.
                ParseJsonUtils parseJsonUtils = new ParseJsonUtils(this);
                parseJsonUtils.execute(activityData.activityFile);
            }
            ui.btnViewAnalysis.setOnClickListener(v -> {
                OutdoorUtils.addEventFirebase(OutdoorActivityDetailActivity.this.getString(R.string.ana_click_activity_detail_analysis), TAG);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("OUTDOOR_ACTIVITY_DATA", activityData);
                launchActivity(OutdoorAnalysisActivity.class, bundle1);
            });
            // The activity id is captured here, so the bottom sheet's delete sends this record's
            // id.
            ui.includeOutdoorProfile.ivShareScreen.setOnClickListener(v -> showRideRunBottomSheet(activityData._id));
        }
    }

    /**
     * Fills the header, the track block and the four summary slots from the activity. The slots
     * reuse views named after time, calories, distance and pace, but here they show distance,
     * elevation gain, moving time and pace or speed, with icons and labels set to match.
     */
    private void setUI(OutdoorActivityData activityData)
    {
        TrackInfo trackData = activityData.outdoortracksData;
        OutdoorUtils.setOutdoorProfileData(activityData, trackData, profile, ui.includeOutdoorProfile, false);
        // Without track info the whole track data block is hidden rather than left empty.
        if (trackData != null)
        {
            OutdoorUtils.setOutdoorTrackData(trackData, decimalFormatForSpeed, ui.includeOutdoorTrackData);
        } else
        {
            ui.includeOutdoorTrackData.linearTrackData.setVisibility(View.GONE);
        }

        ui.tvActivityTitle.setText(activityData.activityTitle);

        ui.includeOutdoorRecordTime.ivStartTimeKey.setImageResource(R.drawable.ic_running_activity_distance);
        ui.includeOutdoorRecordTime.ivStartCalKey.setImageResource(R.drawable.ic_outdoor_ele_activity);
        ui.includeOutdoorRecordTime.ivStartDisKey.setImageResource(R.drawable.ic_outdoor_moving_time);
        ui.includeOutdoorRecordTime.ivStartPaceSpeedKey.setImageResource(R.drawable.ic_running);

        ui.includeOutdoorRecordTime.tvStartTimeKey.setText(getString(R.string.distance));
        ui.includeOutdoorRecordTime.tvStartCalKey.setText(getString(R.string.text_elevation_gain));
        ui.includeOutdoorRecordTime.tvStartDisKey.setText(getString(R.string.text_level_moving_time));
        // Type 2 shows an average speed in km/h computed from distance and duration; every other
        // type shows the stored pace string.
        if (activityData.activityType == 2)
        {
            ui.includeOutdoorRecordTime.tvStartPaceSpeedKey.setText(getString(R.string.text_avg_speed));
            float avgSpeed = OutdoorUtils.getSpeedOutdoor(activityData.distance, activityData.duration);
            ui.includeOutdoorRecordTime.tvStartPaceSpeedValue.setText(String.format("%s km/h", decimalFormatForSpeed.format(avgSpeed)));
        } else
        {
            ui.includeOutdoorRecordTime.tvStartPaceSpeedKey.setText(getString(R.string.avg_pace));
            if (!TextUtils.isEmpty(activityData.avgPace))
            {
                ui.includeOutdoorRecordTime.tvStartPaceSpeedValue.setText(String.format("%s%s", activityData.avgPace, getString(R.string.mi_unit)));
            } else
            {
                // An empty or null pace falls back to "00:00" with the same unit suffix.
                ui.includeOutdoorRecordTime.tvStartPaceSpeedValue.setText(String.format("%s%s", "00:00", getString(R.string.mi_unit)));
            }
        }
        OutdoorUtils.setDistance(activityData.distance, ui.includeOutdoorRecordTime.tvStartTimeValue, decimalFormatForSpeed);
        // Elevation gain goes through the same distance formatter and decimal format as the
        // distance value.
        OutdoorUtils.setDistance(activityData.evaluation, ui.includeOutdoorRecordTime.tvStartCalValue, decimalFormatForSpeed);
        OutdoorUtils.setTimeUI(ui.includeOutdoorRecordTime.tvStartDisValue, activityData.duration);
    }

    @Override
    public void activityJsonResponse(List<RunningData> dataList)
    {
        // A null or empty list leaves the map with only the track overlay, if one was drawn.
        if (dataList != null && dataList.size() > 0)
        {
            OutdoorUtils.setPathForActivityFile(dataList, googleMap, Color.RED);
        }
    }

    /**
     * Builds a bottom sheet with delete, share and cancel; every choice dismisses the sheet.
     */
    private void showRideRunBottomSheet(String activityId)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        BottomOutdoorActivityBinding bottomUi = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_outdoor_activity, null, false);
        dialog.setContentView(bottomUi.getRoot());
        bottomUi.tvDelete.setOnClickListener(v -> {
            // Offline, no request is sent and only a snackbar is shown. Online, the progress bar
            // stays up until onSuccess or onFailure hides it.
            if (AppUtil.isConnection())
            {
                showProgressBar();
                APICallManager<Object> callManager = new APICallManager<>(APIType.API_OUT_DOOR_ACTIVITIES_DELETE, this);
                callManager.outdoorActivitiesDelete(activityId);
            } else
            {
                showSnackbar(R.string.msg_network_connection);
            }
            dialog.dismiss();
        });
        bottomUi.tvShare.setOnClickListener(v -> {
            OutdoorUtils.addEventFirebase(OutdoorActivityDetailActivity.this.getString(R.string.ana_click_activity_detail_share), TAG);
            // Gets both the binding and the map, so the share helper works from the current screen
            // and map state.
            OutdoorUtils.shareActivityDetailScreen(this, ui, googleMap);
            dialog.dismiss();
        });
        bottomUi.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onResume()
    {
        // Puts the views back in the live-map layout: map fragment visible, map image view hidden,
        // toolbar and analysis button visible.
        super.onResume();
        ui.mapForActivity.setVisibility(View.VISIBLE);
        ui.mapForActivityImage.setVisibility(View.GONE);
        ui.linearToolbar.setVisibility(View.VISIBLE);
        ui.btnViewAnalysis.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(APIType apiType, Object response)
    {
        hideProgressBar();
        // Only the delete response is handled. The local exercise row is removed only when the
        // response carries the deleted record's id, but the screen closes in either case.
        if (apiType == APIType.API_OUT_DOOR_ACTIVITIES_DELETE)
        {
            DeleteOutdoorResponse deleteOutdoorResponse = (DeleteOutdoorResponse) response;
            if (deleteOutdoorResponse != null && deleteOutdoorResponse.result != null && deleteOutdoorResponse.result.deletedExerciseData != null)
            {
                AppUtil.showToast(deleteOutdoorResponse.message);
                DBManager.deleteExercise(deleteOutdoorResponse.result.deletedExerciseData._id);
            }
            OutdoorUtils.addEventFirebase(OutdoorActivityDetailActivity.this.getString(R.string.ana_click_activity_detail_delete), TAG);
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        // super runs first, so the view resets below apply after the back action has been handed
        // on.
        super.onBackPressed();
        ui.mapForActivity.setVisibility(View.VISIBLE);
        ui.mapForActivityImage.setVisibility(View.GONE);
        ui.linearToolbar.setVisibility(View.VISIBLE);
        ui.btnViewAnalysis.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors error)
    {
        // Hides the progress bar that the delete click showed and shows the server's error
        // message.
        hideProgressBar();
        AppUtil.showToast(error.errorMessage);
    }
}

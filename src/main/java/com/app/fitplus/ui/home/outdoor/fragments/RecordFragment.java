/*
 * Records an outdoor ride or run on a map. Location fixes arrive as local broadcasts and pass
 * through onLocationChanged to setTrackLive, which appends each one to the live track, redraws it
 * as a polyline and updates distance, speed or pace, and elevation gain. A one-second handler
 * advances the clock and adds calories once per minute, while a two-second poll watches location
 * services and pauses the run when they drop. OutdoorUtils.Constant.startRunIndex is shared state
 * that moves from 0 (idle) to 1 (running) to 2 (paused, finish offered). Finishing packs the
 * totals into a Bundle for the save screen. A chosen reference track can be compared point by
 * point against the recording.
 */
package com.app.fitplus.ui.home.outdoor.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.callback.IGpxCallback;
import com.app.fitplus.databinding.BottomOutdoorRunningBinding;
import com.app.fitplus.databinding.FragmentOutdoorRecordBinding;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.outdoor.model.RunningData;
import com.app.fitplus.ui.home.outdoor.model.TrackInfo;
import com.app.fitplus.ui.home.outdoor.model.met.MetData;
import com.app.fitplus.ui.home.outdoor.model.met.MetResponse;
import com.app.fitplus.ui.home.outdoor.save.OutdoorSaveRunningActivity;
import com.app.fitplus.ui.home.outdoor.service.LocationUpdatesService;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.nlopez.smartlocation.SmartLocation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Acts as the map callback, the handler for the MET API reply and the receiver of reference track
 * points. The host screen registers an ITimeCallback through setCallForRecord; every call to it is
 * null-checked, so without one the hide, back and finish events do nothing.
 */
public class RecordFragment extends BaseFragment implements OnMapReadyCallback, APICallHandler, IGpxCallback {

    /**
     * Passed with each analytics event to identify this screen.
     */
    public static final String TAG = "RecordFragment";

    /**
     * Binding created by BaseFragment and cast in onViewCreated; it is null before that point, so
     * no UI method may run earlier.
     */
    private FragmentOutdoorRecordBinding ui;
    private ITimeCallback iTimeCallback;
    /**
     * Elapsed recording seconds, raised by one on each tick of runnableForTime. The clock runnable
     * is removed whenever startRunIndex is not 1, so paused time is not counted.
     */
    private float totalDurationFromRunnable = 0f;

    /**
     * Reference fix for the ten-second pace measurement. It is taken at the end of setTrackLive
     * only while isFirstTime is false, and stays null until the first fix of a run.
     */
    private Location currentLocation;
    private GoogleMap googleMap;
    /**
     * 2 selects ride mode, which shows speed; any other value (1 is used for run) shows pace
     * instead. The value also goes to the calorie calculation and into the save bundle.
     */
    private int activityType = 2;
    /**
     * Sum of the non-zero fix speeds divided by the count of all track points. For example, speeds
     * 3, 0 and 5 m/s give 8 / 3 ≈ 2.67 after the third fix, because the zero fix raises the
     * divisor but adds nothing to the sum.
     */
    private float avgSpeed;
    /**
     * Length of the whole live track, recomputed on every fix and truncated to whole metres. It
     * must reach AppConstant.MIN_RECORD_DIS before finishing is allowed.
     */
    private float totalDistanceInMeter;
    /**
     * Reference track picked by the user. The finish handler sets it to null when the recording
     * fails checkIsValidTrack, so its id is then left out of the save bundle.
     */
    private TrackInfo trackSelectedData;


    /**
     * Altitude of the previous fix. Zero means no fix yet, so the first fix of a run never adds
     * climb.
     */
    private double currentElevation;
    /**
     * Cumulative climb, in which only rises count. For example, altitudes 100, 105, 103, 110 give
     * 5 + 7 = 12, and the drop to 103 is ignored.
     */
    private double elevation;
    private long currentTimeInMillies;
    /**
     * True while the split panel replaces the start and finish rows. Both startRun and stopRunUI
     * reset it to false.
     */
    private boolean isSplitMode = false;
    /**
     * Running total of non-zero speeds, used as the numerator of avgSpeed.
     */
    private float speedAdd;
    /**
     * Sum of the per-minute calorie values. It is shown and saved as an int, so fractions are
     * dropped.
     */
    private float caloriesBurned;

    /**
     * Points of the route, used for both the polyline and the distance. Index i here is paired
     * with index i of gpxList during track validation.
     */
    private final ArrayList<LatLng> LIVE_LAT_LONG = new ArrayList<>();
    /**
     * One RunningData per recorded fix. Being public and static, it outlives this fragment and can
     * be read by other classes; only setStartFromOutdoor clears it.
     */
    public static ArrayList<RunningData> LIVE_LAT_LONG_MODEL = new ArrayList<>();
    /**
     * Camera zoom shared by every instance. It starts at 0, so the first onLocationChanged raises
     * it to 13.
     */
    private static float ZOOM;

    /**
     * Weight from the stored user profile, passed to the calorie calculation. It stays 0 when the
     * profile has no weight.
     */
    private double userWeight;

    /**
     * Speed format with up to two decimals; trailing zeros are dropped, so 3.50 shows as 3.5.
     */
    private final DecimalFormat df = new DecimalFormat("##.##");
    /**
     * Distance format with up to three decimals.
     */
    private final DecimalFormat dfDistance = new DecimalFormat("##.###");

    /**
     * Latest ten-second pace as mm:ss, also stored on the fix that triggered it.
     */
    private String currentPace = "00:00";
    /**
     * Average pace over the whole run as mm:ss; it is sent as outdoor_pace when the run is saved.
     */
    private String avgPace = "00:00";

    /**
     * MET data from the API reply. It stays null until onSuccess and is passed to getCalories as
     * is.
     */
    private MetData metData;

    /**
     * Points of the selected reference track, delivered by findGpxFromTrack.
     */
    private List<RunningData> gpxList;

    /**
     * Handles local broadcasts with the action registered in setUIData. It reads a Location stored
     * under "mapData" and forwards it only when both the extras and the location are present.
     */
    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                Location location = intent.getExtras().getParcelable("mapData");
                if (location != null) {
                    onLocationChanged(location);
                }
            }
        }
    };

    /**
     * Setup order: cast the binding, stop if the fragment has no activity or context, read the
     * weight, reset the layout, request the map, fetch MET data, wire the listeners, show the
     * initial values and register the receiver, then start the location poll.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ui = (FragmentOutdoorRecordBinding) binding;

        if (activity == null || getContext() == null) {
            return;
        }

        User user = PreferenceKeeper.getInstance().getUser();
        if (user != null && user.userProfile != null && user.userProfile.weight != null) {
            userWeight = user.userProfile.weight.value;
        }

        setUpUI();

        // Setting any click listener makes the root clickable, so taps on empty space are consumed
        // here.
        ui.rootForRecord.setOnClickListener(view1 -> {

        });

        // onMapReady fills googleMap later. Until then the location handler and the poll see null
        // and skip their map work.
        SupportMapFragment fm = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapForRunning);
        fm.getMapAsync(this);
        getMetValueAPI();

        setListener();
        setUIData();
        toCheckContinueLocation();
    }

    /**
     * Runs only when no recording is active. If startRunIndex is already non-zero, no receiver is
     * registered and the displayed values are left as they are.
     */
    private void setUIData() {
        if (OutdoorUtils.Constant.startRunIndex == 0) {

            if (locationReceiver != null) {
                LocalBroadcastManager.getInstance(activity).registerReceiver(
                        locationReceiver, new IntentFilter("com.app.fitflus.service_data_speed"));
            }

            activityType = 2;

            ui.tvStartRunning.setAlpha(1f);
            ui.tvStartRunning.setEnabled(true);

            ui.ivActivityType.setImageResource(R.drawable.ic_outdoor_ride);
            ui.ivActivityType.setColorFilter(AppUtil.getColor(R.color.color_fc1b38));
            ui.ivActivityType.setBackgroundTintList(ColorStateList.valueOf(AppUtil.getColor(R.color.color_fc1b38)));

            ui.includeOutdoorRecordTime1.tvStartTimeValue.setText(getString(R.string.time_default));
            ui.includeOutdoorRecordTime1.tvStartCalValue.setText(getString(R.string._0_cal));
            ui.includeOutdoorRecordTime1.tvStartDisValue.setText(getString(R.string._0_m));
            ui.includeOutdoorRecordTime1.tvStartPaceSpeedValue.setText(getString(R.string._0_kmh));

        }
    }


    /**
     * Starts with every stat row and the split panel hidden, leaving only the bottom controls and
     * the cycling title.
     */
    private void setUpUI() {
        ui.linearBottom.setVisibility(View.VISIBLE);
        ui.includeOutdoorRecordTime1.linearStart1.setVisibility(View.GONE);
        ui.includeOutdoorRecordTime1.linearStart2.setVisibility(View.GONE);
        ui.includeOutdoorRecordTime1.linearFinish.setVisibility(View.GONE);
        ui.linearSplit.setVisibility(View.GONE);
        ui.include9.toolbarTitle.setText(getString(R.string.text_cycling));
        ui.include9.tvSkip.setAllCaps(false);
    }

    /**
     * Wires every control. Several handlers branch on startRunIndex, so each click behaves
     * according to the current recording state.
     */
    private void setListener() {

        // Recentres on the pace reference fix; nothing happens while it is null.
        ui.ivCurrentPoint.setOnClickListener(view -> setCurrentLocation(currentLocation));

        ui.include9.linearHide.setOnClickListener(view -> {
            if (iTimeCallback != null) {
                iTimeCallback.onBackFromRecord();
            }
        });

        // When idle, the back button closes at once. During a run or pause it asks for
        // confirmation first, since leaving would discard the recording.
        ui.include9.toolbarBack.setOnClickListener(view -> {

            if (OutdoorUtils.Constant.startRunIndex == 0) {
                if (iTimeCallback != null) {
                    iTimeCallback.setFinish();
                }
            } else {
                stopRecordDialog();
            }

        });


        // Resuming needs both the location service and GPS. startRun keeps every accumulator, so
        // time, distance and calories continue from where the pause left them.
        ui.tvRunResume.setOnClickListener(view -> {
            if (OutdoorUtils.isLocationService()) {
                if (OutdoorUtils.isGpsEnable()) {
                    OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_record_resume), TAG);
                    startRun();
                } else {
                    AppUtil.showToast(getString(R.string.req_current_location));
                }
            } else {
                AppUtil.showToast(getString(R.string.req_current_location));
            }
        });

        ui.ivSearchTrack.setOnClickListener(view -> {
            if (iTimeCallback != null) {
                iTimeCallback.clickFromRecord();
            }
        });

        // One button that cycles through the states: index 0 starts, 1 pauses, 2 finishes.
        ui.tvStartRunning.setOnClickListener(view -> {

            AppUtil.preventTwoClick(view);

            if (OutdoorUtils.Constant.startRunIndex == 0) {
                OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_record_start), TAG);
                ui.include9.tvSkip.setText(getString(R.string.hide_reocord));
                ui.tvNoLocation.setVisibility(View.GONE);
                startRun();
            } else if (OutdoorUtils.Constant.startRunIndex == 1) {
                OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_record_pause), TAG);
                stopRunUI();
            } else {
                // A too-short route cannot be finished. A route that fails validation is still
                // saved, but without the track id.
                if (totalDistanceInMeter >= AppConstant.MIN_RECORD_DIS) {
                    boolean isValidTrack = checkIsValidTrack();
                    if (!isValidTrack) {
                        trackSelectedData = null;
                        AppUtil.showToast(getString(R.string.track_invalid_msg));
                    }
                    OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_record_finish), TAG);
                    finishMyTrack();
                } else {
                    AppUtil.showToast(getString(R.string._200_min_track_distance));
                }
            }
        });

        ui.ivActivityType.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            showRideRunBottomSheet();
        });

        // Showing the split panel makes the stat rows INVISIBLE, which keeps their layout space.
        // Hiding it restores the start rows while running and the finish row otherwise.
        ui.ivSplitSelection.setOnClickListener(v -> {
            if (isSplitMode) {
                ui.ivSplitSelection.setBackgroundTintList(ColorStateList.valueOf(AppUtil.getColor(R.color.color_808080)));
                ui.ivSplitSelection.setColorFilter(AppUtil.getColor(R.color.color_808080));

                ui.linearSplit.setVisibility(View.GONE);
                if (OutdoorUtils.Constant.startRunIndex == 1) {
                    ui.includeOutdoorRecordTime1.linearFinish.setVisibility(View.GONE);
                    ui.includeOutdoorRecordTime1.linearStart1.setVisibility(View.VISIBLE);
                    ui.includeOutdoorRecordTime1.linearStart2.setVisibility(View.VISIBLE);
                } else {
                    ui.includeOutdoorRecordTime1.linearStart1.setVisibility(View.GONE);
                    ui.includeOutdoorRecordTime1.linearStart2.setVisibility(View.GONE);
                    ui.includeOutdoorRecordTime1.linearFinish.setVisibility(View.VISIBLE);
                }
            } else {
                ui.includeOutdoorRecordTime1.linearStart1.setVisibility(View.INVISIBLE);
                ui.includeOutdoorRecordTime1.linearStart2.setVisibility(View.INVISIBLE);
                ui.includeOutdoorRecordTime1.linearFinish.setVisibility(View.INVISIBLE);

                ui.ivSplitSelection.setBackgroundTintList(ColorStateList.valueOf(AppUtil.getColor(R.color.color_fc1b38)));
                ui.ivSplitSelection.setColorFilter(AppUtil.getColor(R.color.color_fc1b38));
                ui.linearSplit.setVisibility(View.VISIBLE);
            }
            // Flipped after the branch, so the branch above reads the old state.
            isSplitMode = !isSplitMode;
        });
    }

    /**
     * Lets the user pick ride or run. Ride reapplies setFirstUITrack; run switches the labels and
     * defaults to pace.
     */
    private void showRideRunBottomSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        BottomOutdoorRunningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_outdoor_running, null, false);
        bottomSheetDialog.setContentView(binding.getRoot());
        binding.rlRide.setOnClickListener(view -> {
            setFirstUITrack();
            bottomSheetDialog.dismiss();
        });

        binding.rlRun.setOnClickListener(view -> {

            // Run mode. setTrackLive shows pace instead of speed for this value.
            activityType = 1;

            ui.tvStartRunning.setAlpha(1f);
            ui.tvStartRunning.setEnabled(true);

            ui.include9.toolbarTitle.setText(getString(R.string.text_running));
            ui.includeOutdoorRecordTime1.ivStartPaceSpeedKey.setImageResource(R.drawable.ic_pace_outdoor_1);
            ui.includeOutdoorRecordTime1.ivSpeedPaceFinishKey.setImageResource(R.drawable.ic_running);
            ui.ivActivityType.setImageResource(R.drawable.ic_running);
            ui.ivActivityType.setColorFilter(AppUtil.getColor(R.color.color_fc1b38));
            ui.ivActivityType.setBackgroundTintList(ColorStateList.valueOf(AppUtil.getColor(R.color.color_fc1b38)));

            ui.includeOutdoorRecordTime1.tvStartPaceSpeedKey.setText(getString(R.string.current_pace));
            ui.includeOutdoorRecordTime1.tvSpeedPaceFinishValue.setText(getString(R.string.default_pace));
            ui.includeOutdoorRecordTime1.tvDisFinishValue.setText(getString(R.string._0_m));
            ui.tvTimeSplit.setText(getString(R.string.time_default));
            ui.includeOutdoorRecordTime1.tvSpeedPaceFinishKey.setText(getString(R.string.avg_pace));
            ui.includeOutdoorRecordTime1.tvStartPaceSpeedValue.setText(getString(R.string.default_pace));
            ui.tvSpeedPaceSplitLabel.setText(getString(R.string.split_avg_pace));
            ui.tvSpeedPaceSplitValue.setText(getString(R.string.default_pace_));
            ui.tvSpeedPaceSplitKey.setText(getString(R.string.pace_unit));
            ui.tvDistanceSplit.setText("0");

            bottomSheetDialog.dismiss();
        });

        binding.tvCancel.setOnClickListener(view1 -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }

    /**
     * Stores the map and turns off the default controls. The my-location layer is enabled only
     * when fine or coarse permission is held; otherwise the method returns early.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        this.googleMap.setTrafficEnabled(false);
        this.googleMap.setBuildingsEnabled(true);
        this.googleMap.setIndoorEnabled(true);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Each time the camera settles, ZOOM ends up as the camera's current zoom, so the follow
        // animation in setCurrentLocation keeps the zoom level the user chose.
        this.googleMap.setOnCameraIdleListener(() -> {

            if (ZOOM < 16) {
                ZOOM = 16f;
            }

            if (ZOOM > 18.5) {
                ZOOM = 18.5f;
            }

            ZOOM = this.googleMap.getCameraPosition().zoom;
        });

        OutdoorUtils.addEventFirebase(getString(R.string.ana_show_outdoor_record_map), TAG);
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        googleMap.setMyLocationEnabled(true);
    }

    /**
     * Fixes are ignored until the map exists. ZOOM is clamped first: 11 or below becomes 13, and
     * 20.6 or above becomes 18.6.
     */
    public void onLocationChanged(Location location) {

        if (this.googleMap != null) {

            if (ZOOM <= 11) {
                ZOOM = 13f;
            }

            if (ZOOM >= 20.6f) {
                ZOOM = 18.6f;
            }

            // Only a running recording stores and follows fixes; fixes that arrive while paused
            // are dropped.
            if (OutdoorUtils.Constant.startRunIndex == 1) {
                setTrackLive(location);
                setCurrentLocation(location);
            }
        }
    }

    /**
     * Follows the fix with its bearing, so the map rotates with the direction of travel; the tilt
     * stays flat.
     */
    private void setCurrentLocation(Location location) {

        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(ZOOM)
                    .bearing(location.getBearing())
                    .tilt(0)
                    .build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Records one fix while running. The order matters: the new point is appended to LIVE_LAT_LONG
     * before the distance is measured over it, and currentElevation and currentLocation are
     * updated last so they still hold the previous fix during the calculations.
     */
    private void setTrackLive(Location location) {
        // Location speed is in metres per second.
        float myspeed = location.getSpeed();

        LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());

        // Climb is added only when there is a previous altitude and the new altitude is higher.
        if (currentElevation != 0 && location.getAltitude() > currentElevation) {
            elevation += location.getAltitude() - currentElevation;
        }

        Log.i("WWWWWWWWWW", "currentElevation " + currentElevation + " " + elevation);

        // getTimeInMillis is epoch milliseconds, so the UTC zone has no effect on the stored
        // value.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        RunningData runningData = new RunningData();
        runningData.lat = location.getLatitude();
        runningData.lng = location.getLongitude();
        runningData.speed = myspeed;
        runningData.altitude = location.getAltitude();
        runningData.timeStamp = calendar.getTimeInMillis();

        // Calories computed at the last minute boundary are attached to this fix only and then
        // cleared, so each minute's value appears once in LIVE_LAT_LONG_MODEL.
        if (currentCal != 0) {
            runningData.cal = currentCal;
            currentCal = 0;
        }

        // The point must be appended before the distance is measured so that the new segment is
        // counted.
        LIVE_LAT_LONG.add(loc);
        // Walks the whole list on every fix, so the cost grows with route length. The long cast
        // drops fractional metres.
        totalDistanceInMeter = (long) OutdoorUtils.getCurrentDistanceInMeter(LIVE_LAT_LONG);

        // The same distance goes to the start row, the split panel and the finish row, so all
        // three agree.
        OutdoorUtils.setDistance(totalDistanceInMeter, ui.includeOutdoorRecordTime1.tvStartDisValue, dfDistance);
        OutdoorUtils.setDistance(totalDistanceInMeter, ui.tvDistanceSplit, ui.tvDisUnit, dfDistance);
        OutdoorUtils.setDistance(totalDistanceInMeter, ui.includeOutdoorRecordTime1.tvDisFinishValue, dfDistance);

        // Ride mode shows the fix speed as current and avgSpeed as average; avgSpeed here still
        // holds its value from before this fix.
        if (activityType == 2) {
            OutdoorUtils.setSpeed(myspeed, ui.includeOutdoorRecordTime1.tvStartPaceSpeedValue, df);
            OutdoorUtils.setSpeed(avgSpeed, ui.includeOutdoorRecordTime1.tvSpeedPaceFinishValue, df);
            OutdoorUtils.setSpeedRecord(avgSpeed, ui.tvSpeedPaceSplitValue, ui.tvSpeedPaceSplitKey, df);
        } else {
            // pace is refreshed every 10 seconds from the distance covered since the reference location
            if (totalDurationFromRunnable % 10 == 0) {
                // The first fix of a run has no reference, so pace is first shown at a later
                // ten-second mark. If several fixes arrive during that second, each one recomputes
                // against the same reference.
                if (currentLocation != null) {
                    // The distance from the reference fix is treated as covered in a fixed 10
                    // seconds.
                    double sec = 10;
                    float distance = OutdoorUtils.distanceInMeter(location.getLatitude(), location.getLongitude(), currentLocation.getLatitude(), currentLocation.getLongitude());
                    float outputPace = OutdoorUtils.calculatePaceUsingSecondsAndMeter(sec, distance);
                    currentPace = OutdoorUtils.convertFloatMMSS(outputPace);
                    ui.includeOutdoorRecordTime1.tvStartPaceSpeedValue.setText(String.format("%s%s", currentPace
                            , getString(R.string.mi_unit)));
                    // Clearing the flag makes the end of this method take this fix as the new
                    // reference for the next ten-second window.
                    isFirstTime = false;
                    runningData.pace = currentPace;

                    // Average pace uses the whole elapsed time and the whole distance.
                    outputPace = OutdoorUtils.calculatePaceUsingSecondsAndMeter(totalDurationFromRunnable, totalDistanceInMeter);
                    avgPace = OutdoorUtils.convertFloatMMSS(outputPace);
                    ui.includeOutdoorRecordTime1.tvSpeedPaceFinishValue.setText(String.format("%s%s", avgPace
                            , getString(R.string.mi_unit)));

                    ui.tvSpeedPaceSplitKey.setText(getString(R.string.mi_unit));
                    ui.tvSpeedPaceSplitValue.setText(avgPace);

                }
            }
        }

        // Added after the pace step so that runningData.pace is already filled in.
        LIVE_LAT_LONG_MODEL.add(runningData);

        // Zero speeds are skipped in the sum but still count in the divisor through
        // LIVE_LAT_LONG.size().
        if (myspeed != 0) {
            speedAdd += myspeed;
            avgSpeed = speedAdd / LIVE_LAT_LONG.size();
        }

        // setPath dereferences googleMap, which onLocationChanged has already checked.
        setPath();


        if (!isFirstTime) {
            currentLocation = location;
            isFirstTime = true;
        }
        // Stored for the climb comparison on the next fix.
        currentElevation = location.getAltitude();
    }

    /**
     * True while a pace reference fix is held; setTrackLive sets it back to false at each pace
     * update.
     */
    private boolean isFirstTime = false;

    /**
     * Holds at most one polyline, which is removed before every redraw.
     */
    private final List<Polyline> storePolyline = new ArrayList<>();

    /**
     * Calories for the minute just ended, written by the clock runnable and consumed by the next
     * fix.
     */
    private float currentCal = 0f;

    /**
     * Redraws the full route on every fix instead of extending it, removing the old line first so
     * lines do not stack. It then re-enables the my-location layer when permission is held.
     */
    private void setPath() {

        for (Polyline p : storePolyline) {
            p.remove();
        }

        storePolyline.clear();

        PolylineOptions options = new PolylineOptions();
        options.width(11f);
        options.color(Color.RED);
        options.geodesic(true);
        options.jointType(JointType.ROUND);

        options.addAll(LIVE_LAT_LONG);
        Polyline polyline = googleMap.addPolyline(options);
        polyline.setZIndex(1f);
        storePolyline.add(polyline);

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
    }

    /**
     * Stops the background location service. Any exception, including one from a null activity, is
     * swallowed.
     */
    public void stopService() {
        try {
            Intent serviceIntent = new Intent(activity, LocationUpdatesService.class);
            activity.stopService(serviceIntent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Another screen may have stopped the location request still waiting here, so the poll may
     * ask for a fix again.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLocationRequested = false;
    }

    /**
     * Both handlers must be cancelled here; their runnables reschedule themselves and touch ui, so
     * they would keep running after destruction.
     */
    @Override
    public void onDestroy() {
        stopService();
        handlerForTime.removeCallbacks(runnableForTime);
        handlerToCheckLocation.removeCallbacks(runnableToCheckLocation);
        SmartLocation.with(App.getInstance()).location().stop();

        if (locationReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(locationReceiver);
        }
        super.onDestroy();
    }


    /**
     * Posting starts the clock at once, and the runnable then reschedules itself each second.
     * Removing the callbacks stops it, so the clock runs only while startRunIndex is 1.
     */
    private void setTimeUI() {
        if (OutdoorUtils.Constant.startRunIndex == 1) {
            handlerForTime.post(runnableForTime);
        } else {
            handlerForTime.removeCallbacks(runnableForTime);

        }
    }

    /**
     * The index must be 1 before setTimeUI is called, or the clock would be removed instead of
     * posted.
     */
    private void startRun() {
        OutdoorUtils.Constant.startRunIndex = 1;

        ui.tvRunResume.setVisibility(View.GONE);
        ui.ivActivityType.setVisibility(View.GONE);
        ui.getRoot().findViewById(R.id.tvActivityTypeLabel).setVisibility(View.GONE);
        ui.ivSplitSelection.setVisibility(View.VISIBLE);
        ui.getRoot().findViewById(R.id.tvSplitSelectionLabel).setVisibility(View.VISIBLE);
        ui.ivSearchTrack.setVisibility(View.INVISIBLE);
        ui.getRoot().findViewById(R.id.tvSearchTrackLabel).setVisibility(View.INVISIBLE);
        ui.tvStartRunning.setText(getString(R.string.pause));
        ui.tvStartRunning.setBackgroundResource(R.drawable.bg_circle_outdoor_stop);

        ui.includeOutdoorRecordTime1.linearFinish.setVisibility(View.GONE);

        ui.linearSplit.setVisibility(View.GONE);
        ui.includeOutdoorRecordTime1.linearStart1.setVisibility(View.VISIBLE);
        ui.includeOutdoorRecordTime1.linearStart2.setVisibility(View.VISIBLE);
        ui.ivSplitSelection.setBackgroundTintList(ColorStateList.valueOf(AppUtil.getColor(R.color.color_808080)));
        ui.ivSplitSelection.setColorFilter(AppUtil.getColor(R.color.color_808080));
        isSplitMode = false;

        setTimeUI();
    }

    /**
     * Created with no looper argument, so it uses the looper of the thread that creates the
     * fragment.
     */
    private final Handler handlerForTime = new Handler();

    private final Runnable runnableForTime = new Runnable() {
        @Override
        public void run() {
            // Post-increment: the shown time is the value before the tick. The first tick displays
            // zero seconds, and the counter then becomes 1.
            String timeFormat = OutdoorUtils.formatSecondsToTime(totalDurationFromRunnable++);
            ui.includeOutdoorRecordTime1.tvStartTimeValue.setText(timeFormat);
            ui.tvTimeSplit.setText(timeFormat);

            ui.includeOutdoorRecordTime1.tvTimeFinish.setText(timeFormat);

            // Despite its name, this is seconds modulo 60. Calories are therefore computed when
            // the counter reaches 60, 120 and so on.
            float min = totalDurationFromRunnable % 60;
            if (min == 0) {
                OutdoorUtils.Constant.IS_CAl = true;

                // Each minute's value is computed from the current averages and total climb and
                // then added to caloriesBurned.
                currentCal = OutdoorUtils.getCalories(totalDurationFromRunnable, activityType,
                        metData, avgSpeed, elevation, userWeight);

                caloriesBurned += currentCal;
                ui.includeOutdoorRecordTime1.tvStartCalValue.setText(String.valueOf(((int) caloriesBurned)));
            }
            if (iTimeCallback != null) {
                iTimeCallback.setTimeFromRecord(timeFormat);
            }

            // Rescheduled after the work is done, so the one-second interval can drift slowly
            // later over a long run.
            handlerForTime.postDelayed(this, 1000L);
        }
    };

    /**
     * Whether location was available at the last poll. The loss branch acts only on the change
     * from available to unavailable, so the banner and the pause happen once per loss.
     */
    private boolean isLocation = true;

    /**
     * True until a single fix has centred the map; it is set again when location is lost, so the
     * next recovery recentres.
     */
    private boolean isFindCurrentLocation = true;
    /**
     * Stops the two-second poll from starting a new single-fix request while one is still pending.
     */
    private boolean isLocationRequested = false;
    Handler handlerToCheckLocation = new Handler();
    /**
     * Polls every two seconds. While the map is null it does nothing except reschedule.
     */
    Runnable runnableToCheckLocation = new Runnable() {
        @Override
        public void run() {

            if (googleMap != null) {
                if (OutdoorUtils.isLocationService() && OutdoorUtils.isGpsEnable()) {

                    if (isFindCurrentLocation) {

                        if (!isLocationRequested && OutdoorUtils.isForegroundLocationPermission(activity)) {
                            isLocationRequested = true;
                            // The single-fix result saves the coordinates in preferences, centres
                            // the map at zoom 15, and clears the pending and recentre flags.
                            SmartLocation.with(App.getInstance()).location().oneFix().start(location -> {
                                isLocationRequested = false;
                                PreferenceKeeper.getInstance().setLat(location.getLatitude());
                                PreferenceKeeper.getInstance().setLong(location.getLongitude());
                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(new LatLng(location.getLatitude(), location.getLongitude()))
                                        .zoom(15f)
                                        .bearing(location.getBearing())
                                        .tilt(0)
                                        .build();
                                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                isFindCurrentLocation = false;

                                ui.tvNoLocation.setVisibility(View.GONE);

                            });
                        }

                        // Returning here also skips the reschedule at the end of run, so polling
                        // ends while neither location permission is held.
                        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }

                        googleMap.setMyLocationEnabled(true);

                    }

                    isLocation = true;

                } else {

                    // Losing location shows the banner and, during a run, pauses it; stopRunUI
                    // moves the index to 2.
                    if (isLocation) {
                        ui.tvNoLocation.setVisibility(View.VISIBLE);

                        if (OutdoorUtils.Constant.startRunIndex == 1) {
                            stopRunUI();
                        }

                    }

                    isFindCurrentLocation = true;
                    isLocation = false;
                }
            }

            handlerToCheckLocation.postDelayed(this, 2000);
        }
    };

    @Override
    protected int layoutRes() {
        return R.layout.fragment_outdoor_record;
    }

    /**
     * Pause state: the stats switch to the finish row, the main button becomes finish, the index
     * becomes 2, and setTimeUI then stops the clock.
     */
    private void stopRunUI() {
        ui.tvRunResume.setVisibility(View.VISIBLE);

        ui.ivSearchTrack.setVisibility(View.GONE);
        ui.getRoot().findViewById(R.id.tvSearchTrackLabel).setVisibility(View.GONE);

        ui.includeOutdoorRecordTime1.linearFinish.setVisibility(View.VISIBLE);

        ui.ivSplitSelection.setBackgroundTintList(ColorStateList.valueOf(AppUtil.getColor(R.color.color_808080)));
        ui.ivSplitSelection.setColorFilter(AppUtil.getColor(R.color.color_808080));

        ui.includeOutdoorRecordTime1.linearStart1.setVisibility(View.GONE);
        ui.includeOutdoorRecordTime1.linearStart2.setVisibility(View.GONE);
        ui.linearSplit.setVisibility(View.GONE);
        isSplitMode = false;

        ui.tvStartRunning.setText(getString(R.string.finish));
        ui.tvStartRunning.setBackgroundResource(R.drawable.bg_circle_out_door_start);

        OutdoorUtils.Constant.startRunIndex = 2;
        setTimeUI();
    }

    /**
     * The first poll runs immediately; the runnable schedules every later one itself.
     */
    private void toCheckContinueLocation() {
        handlerToCheckLocation.post(runnableToCheckLocation);
    }

    /**
     * Resets the index to 0 and hands the totals to the save screen. The accumulators are not
     * reset here, and the result arrives in onActivityResult under FINISH_RECORD.
     */
    public void finishMyTrack() {
        OutdoorUtils.Constant.startRunIndex = 0;
        Bundle bundle = new Bundle();
        bundle.putFloat("outdoor_duration", totalDurationFromRunnable);
        bundle.putInt("outdoor_cal", (int) caloriesBurned);
        bundle.putFloat("outdoor_dis", totalDistanceInMeter);
        bundle.putString("outdoor_pace", avgPace);
        bundle.putInt("OUTDOOR_ACTIVITY_TYPE", activityType);

        if (trackSelectedData != null) {
            // The id is absent when no track was chosen or the finish handler cleared it after
            // failed validation.
            bundle.putString("OUTDOOR_TRACK_ID", trackSelectedData._id);
        }

        bundle.putFloat("OUTDOOR_AVG_SPEED", avgSpeed);
        bundle.putDouble("OUTDOOR_ELEVATION", elevation);

        Intent intent = new Intent(activity, OutdoorSaveRunningActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, AppConstant.REQUEST_CODE.FINISH_RECORD);

        ui.linearBottom.setVisibility(View.VISIBLE);
        ui.includeOutdoorRecordTime1.linearFinish.setVisibility(View.GONE);
        ui.includeOutdoorRecordTime1.linearStart1.setVisibility(View.GONE);
        ui.includeOutdoorRecordTime1.linearStart2.setVisibility(View.GONE);
        ui.linearSplit.setVisibility(View.GONE);

        stopService();
    }

    /**
     * Yes discards the recording and closes; no only hides the screen through the host. Nothing
     * happens when no callback is registered.
     */
    private void stopRecordDialog() {
        DialogUtils.showAlert(activity, getString(R.string.app_name), getString(R.string.stop_record_warning)
                , getString(R.string.yes), getString(R.string.no), new IDialogCallback() {
                    @Override
                    public void onClick(boolean confirmed) {

                        if (iTimeCallback != null) {
                            if (confirmed) {
                                setStartFromOutdoor();
                                iTimeCallback.setFinish();
                            } else {
                                iTimeCallback.onBackFromRecord();
                            }
                        }
                    }
                });
    }

    /**
     * Resets the screen and every accumulator to the idle ride state. It ends with
     * googleMap.clear() when the map is ready; the clear also removes any drawn track.
     */
    private void setStartFromOutdoor() {

        ui.linearBottom.setVisibility(View.VISIBLE);
        ui.includeOutdoorRecordTime1.linearFinish.setVisibility(View.GONE);
        ui.includeOutdoorRecordTime1.linearStart1.setVisibility(View.GONE);
        ui.includeOutdoorRecordTime1.linearStart2.setVisibility(View.GONE);
        ui.linearSplit.setVisibility(View.GONE);

        ui.includeOutdoorRecordTime1.tvStartTimeValue.setText(getString(R.string.time_default));
        ui.includeOutdoorRecordTime1.tvStartCalValue.setText(getString(R.string._0_cal));
        ui.includeOutdoorRecordTime1.tvStartDisValue.setText(getString(R.string._0_m));
        ui.includeOutdoorRecordTime1.tvStartPaceSpeedValue.setText(getString(R.string._0_kmh));

        // The clock is stopped before the index is set to 0, so no tick can run against the values
        // being reset.
        handlerForTime.removeCallbacks(runnableForTime);
        OutdoorUtils.Constant.startRunIndex = 0;
        ui.include9.tvSkip.setText("");
        ui.tvRunResume.setVisibility(View.GONE);
        ui.ivSplitSelection.setVisibility(View.GONE);
        ui.getRoot().findViewById(R.id.tvSplitSelectionLabel).setVisibility(View.GONE);

        ui.ivActivityType.setVisibility(View.VISIBLE);
        ui.getRoot().findViewById(R.id.tvActivityTypeLabel).setVisibility(View.VISIBLE);

        ui.ivActivityType.setImageResource(R.drawable.ic_tab_outdoor_selected_1);
        ui.ivActivityType.setColorFilter(AppUtil.getColor(R.color.color_fc1b38));
        ui.ivActivityType.setBackgroundTintList(ColorStateList.valueOf(AppUtil.getColor(R.color.color_fc1b38)));

        ui.ivSearchTrack.setVisibility(View.VISIBLE);
        ui.getRoot().findViewById(R.id.tvSearchTrackLabel).setVisibility(View.VISIBLE);
        ui.ivSearchTrack.setColorFilter(AppUtil.getColor(R.color.color_808080));
        ui.ivSearchTrack.setBackgroundTintList(ColorStateList.valueOf(AppUtil.getColor(R.color.color_808080)));
        ui.include9.toolbarTitle.setText(getString(R.string.text_cycling));

        ui.tvStartRunning.setAlpha(1f);
        ui.tvStartRunning.setEnabled(true);
        ui.tvStartRunning.setText(getString(R.string.start));
        ui.tvStartRunning.setBackgroundResource(R.drawable.bg_circle_out_door_start);

        // Every accumulator returns to its starting value so that the next run begins from zero.
        totalDurationFromRunnable = 0f;
        speedAdd = 0;
        avgPace = "00:00";
        caloriesBurned = 0;
        totalDistanceInMeter = 0;
        LIVE_LAT_LONG.clear();
        LIVE_LAT_LONG_MODEL.clear();
        currentElevation = 0;
        currentLocation = null;
        isFirstTime = false;
        elevation = 0;
        currentTimeInMillies = 0;
        // This value is overwritten at once: setFirstUITrack sets activityType to 2, so the reset
        // ends in ride mode.
        activityType = 1;

        currentPace = "00:00";
        setFirstUITrack();

        OutdoorUtils.Constant.IS_CAl = false;
        if (googleMap != null) googleMap.clear();
    }

    /**
     * The host must call this to receive time updates and navigation events.
     */
    public void setCallForRecord(ITimeCallback iTimeCallback) {
        this.iTimeCallback = iTimeCallback;
    }

    /**
     * Contract with the host screen: time text every second, the search-track click, hide, finish,
     * and track hand-off.
     */
    public interface ITimeCallback {
        void setTimeFromRecord(String time);

        void clickFromRecord();

        void onBackFromRecord();

        void setFinish();

        void getTrackSelected(TrackInfo trackSelectedData);

        void setTrackData(TrackInfo trackSelectedData);
    }

    /**
     * Selecting a track first discards any current recording through setStartFromOutdoor. The
     * progress bar stays up until findGpxFromTrack delivers the track points; a track without a
     * coordinates file hides it at once.
     */
    public void setTrackData(TrackInfo trackSelectedData) {
        this.trackSelectedData = trackSelectedData;
        setStartFromOutdoor();

        // A null track skips loading and just clears the progress bar and the banner.
        if (activity != null && trackSelectedData != null) {
            ui.tvNoLocation.setVisibility(View.VISIBLE);

            activity.showProgressBar("", false);

            if (!TextUtils.isEmpty(trackSelectedData.coordinatesFile)) {

                OutdoorUtils.setGpxOnMap(this.googleMap, trackSelectedData.coordinatesFile, App.getInstance().getColor(R.color.colorDisSpeedTime)
                        , this::findGpxFromTrack);

            } else {
                activity.hideProgressBar();
            }

            // The search icon turns red only when the track has an id.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!TextUtils.isEmpty(trackSelectedData._id)) {
                        ui.ivSearchTrack.setColorFilter(AppUtil.getColor(R.color.color_fc1b38));
                        ui.ivSearchTrack.setBackgroundTintList(ColorStateList.valueOf(AppUtil.getColor(R.color.color_fc1b38)));
                    }
                }
            });
        } else {
            activity.hideProgressBar();
            ui.tvNoLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Handles only RESULT_OK. A finished save tells the host to finish; a track search result is
     * read from "OUTDOOR_TRACK_DATA" and applied through setTrackData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AppConstant.REQUEST_CODE.FINISH_RECORD:
                    if (iTimeCallback != null) {
                        iTimeCallback.setFinish();
                    }
                    break;

                case AppConstant.REQUEST_CODE.TRACK_SEARCH:
                    Bundle extras = data.getExtras();

                    if (extras != null) {
                        trackSelectedData = ((TrackInfo) extras.getSerializable("OUTDOOR_TRACK_DATA"));
                        setTrackData(trackSelectedData);
                    }
                    break;
            }
        }
    }

    /**
     * Ride mode: sets activityType to 2 and shows speed labels and zero speed values.
     */
    private void setFirstUITrack(){
        activityType = 2;

        ui.tvStartRunning.setAlpha(1f);
        ui.tvStartRunning.setEnabled(true);

        ui.include9.toolbarTitle.setText(getString(R.string.text_cycling));
        ui.includeOutdoorRecordTime1.ivStartPaceSpeedKey.setImageResource(R.drawable.ic_tab_outdoor_selected_1);
        ui.includeOutdoorRecordTime1.ivSpeedPaceFinishKey.setImageResource(R.drawable.ic_tab_outdoor_selected_1);
        ui.ivActivityType.setImageResource(R.drawable.ic_tab_outdoor_selected_1);
        ui.ivActivityType.setColorFilter(AppUtil.getColor(R.color.color_fc1b38));
        ui.ivActivityType.setBackgroundTintList(ColorStateList.valueOf(AppUtil.getColor(R.color.color_fc1b38)));

        ui.includeOutdoorRecordTime1.tvSpeedPaceFinishKey.setText(getString(R.string.text_avg_speed));
        ui.includeOutdoorRecordTime1.tvSpeedPaceFinishValue.setText(getString(R.string._0_kmh));
        ui.includeOutdoorRecordTime1.tvDisFinishValue.setText(getString(R.string._0_m));
        ui.includeOutdoorRecordTime1.tvStartPaceSpeedKey.setText(getString(R.string.current_speed));
        ui.includeOutdoorRecordTime1.tvStartPaceSpeedValue.setText(getString(R.string._0_kmh));
        ui.tvSpeedPaceSplitLabel.setText(getString(R.string.split_avg_speed));
        ui.tvSpeedPaceSplitValue.setText(getString(R.string.default_pace_));
        ui.tvSpeedPaceSplitKey.setText(getString(R.string.pace_unit));
        ui.tvDistanceSplit.setText("0");
    }

    /**
     * On a failed MET request, metData stays null.
     */
    @Override
    public void onFailure(APIType type, int error, Errors errors) {

    }

    /**
     * Only a MET reply of the expected type is stored; anything else is ignored.
     */
    @Override
    public void onSuccess(APIType type, Object object) {

        if (type == APIType.MET_VALUE_API) {

            if (object instanceof MetResponse) {
                metData = ((MetResponse) object).result;
            }
        }
    }

    /**
     * Requests MET data only when a connection exists; otherwise it shows a snackbar and metData
     * stays null.
     */
    private void getMetValueAPI() {

        if (AppUtil.isConnection()) {
            APICallManager<MetResponse> metAPICallManager = new APICallManager<>(APIType.MET_VALUE_API, this);
            metAPICallManager.getMetValueAPI();
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Called when the reference track points are ready. It stores them and clears the waiting
     * banner and the progress bar.
     */
    @Override
    public void findGpxFromTrack(List<RunningData> runningData) {
        this.gpxList = runningData;
        ui.tvNoLocation.setVisibility(View.GONE);
        activity.hideProgressBar();
    }

    // The recorded route is invalid when more than 20% of the track points are missing or farther than 200 m away
    private boolean checkIsValidTrack() {
        // Returns true when there is no track, no reference points or no recorded points, so
        // finishing is never blocked in those cases.
        boolean isValid = true;

        if (trackSelectedData != null && gpxList != null && gpxList.size() > 0 && LIVE_LAT_LONG.size() > 0) {


            int invalidPercentage = 20;

            int size = gpxList.size();
            // Integer division sets the tolerance. For example, 23 reference points allow 23 * 20
            // / 100 = 4 bad points, and the fifth returns false. With 4 points the tolerance is 0,
            // so the first bad point fails.
            int itInvalid = size * invalidPercentage / 100;

            int invalidCount = 0;

            float distanceInMeter = 0f;
            // Pairs reference point i with recorded point i. If the recording is shorter, get
            // throws and that index counts as invalid.
            for (int i = 0; i < size; i++) {

                try {
                    RunningData data = gpxList.get(i);
                    LatLng latLng = LIVE_LAT_LONG.get(i);
                    distanceInMeter = OutdoorUtils.distanceInMeter(data.lat, data.lng, latLng.latitude, latLng.longitude);
                } catch (Exception exception) {
                    invalidCount++;
                }

                if (distanceInMeter > 200) {
                    invalidCount++;
                }

                if (invalidCount > itInvalid) {
                    return false;
                }
            }
        }
        return isValid;
    }

}

/*
 * Hosts the outdoor screen: a three-tab pager plus a child RecordFragment, shown in an overlay
 * container while recording. Run state lives in the shared static
 * OutdoorUtils.Constant.startRunIndex, where 0 means no run. setTimer, onBackPressed and
 * recordFromMapTrackNormal branch on it, and setFinish resets it. Starting a run first checks
 * location permissions, the location service and GPS, then starts LocationUpdatesService;
 * finishing, or backing out with no run, stops it. RecordFragment reports back through the
 * overridden ITimeCallback methods, and the chosen track waits in trackSelectedData until it is
 * handed to RecordFragment.
 */
package com.app.fitplus.ui.home.outdoor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.databinding.FragmentOutdoorBinding;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.outdoor.adapter.OutdoorPagerAdapter;
import com.app.fitplus.ui.home.outdoor.fragments.OutdoorActivityFragment;
import com.app.fitplus.ui.home.outdoor.fragments.OutdoorTracksFragment;
import com.app.fitplus.ui.home.outdoor.fragments.RecordFragment;
import com.app.fitplus.ui.home.outdoor.fragments.summary.OutdoorSummaryFragment;
import com.app.fitplus.ui.home.outdoor.model.TrackInfo;
import com.app.fitplus.ui.home.outdoor.service.LocationUpdatesService;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class OutDoorFragment extends BaseFragment implements RecordFragment.ITimeCallback {

    public static final String TAG = "OutDoorFragment";

    private FragmentOutdoorBinding ui;
    /**
     * Created once, in setupViewPager, and never replaced; the record actions below call it
     * without a null check.
     */
    private RecordFragment recordFragment;
    /**
     * Track picked in the tracks tab or from track search; null means recording without a track.
     * setFinish clears it.
     */
    private TrackInfo trackSelectedData;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_outdoor;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ui = (FragmentOutdoorBinding) this.binding;
        // A new fragment starts in the no-run state. A view creation of this fragment keeps the
        // run index, so a run in progress survives it; the chosen track is cleared only when no
        // run is in progress.
        if (recordFragment == null)
            OutdoorUtils.Constant.startRunIndex = 0;
        if (OutdoorUtils.Constant.startRunIndex == 0)
            trackSelectedData = null;
        ui.headerOutdoor.toolbarTitle.setText(getString(R.string.outdoor));
        OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_tab), OutDoorFragment.class.getSimpleName());
        ui.linearRecordOutDoor.setVisibility(View.VISIBLE);
        // Chooses between the start button and the resume bar by run index, so a view rebuilt
        // during a run shows the resume bar.
        setTimer();
        setupViewPager(ui.viewPager);
        User mUser = PreferenceKeeper.getInstance().getUser();
        // The log entry is written only when a stored user with a profile exists.
        if (mUser != null && mUser.userProfile != null)
            LoggerReport.addLoggerFile("Outdoor Module Enter");
        setListeners();

    }

    private void setupViewPager(final ViewPager viewPager) {
        OutdoorPagerAdapter adapter = new OutdoorPagerAdapter(getChildFragmentManager());
        OutdoorActivityFragment outdoorActivityFragment = new OutdoorActivityFragment();
        final OutdoorSummaryFragment outdoorSummaryFragment = new OutdoorSummaryFragment();
        OutdoorTracksFragment outdoorTracksFragment = new OutdoorTracksFragment();
        outdoorTracksFragment.setTrackCallback(this);
        // The order of these calls fixes the tab positions the listener below relies on: 0
        // activity, 1 summary, 2 tracks. clickFromRecord jumps to position 2.
        adapter.addFragment(outdoorActivityFragment, App.getInstance().getString(R.string.text_activity));
        adapter.addFragment(outdoorSummaryFragment, App.getInstance().getString(R.string.text_summary));
        adapter.addFragment(outdoorTracksFragment, App.getInstance().getString(R.string.text_track));
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page's fragment view built instead of being
        // destroyed on tab switches.
        viewPager.setOffscreenPageLimit(3);
        ui.tabs.setupWithViewPager(viewPager);
        final OutdoorTracksFragment finalOutdoorTracksFragment = outdoorTracksFragment;
        ui.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 1 and 2 trigger onTabClick and an analytics event. Selecting
                // position 0 does nothing, and reselecting a tab is ignored.
                if (tab.getPosition() == 1) {
                    outdoorSummaryFragment.onTabClick(activity, 1);
                    OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_summary), TAG);
                } else if (tab.getPosition() == 2) {
                    finalOutdoorTracksFragment.onTabClick(activity, 2);
                    OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_tracks), TAG);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The null check adds only one RecordFragment. It goes through this fragment's child
        // fragment manager, so it lives with this fragment and its container.
        if (recordFragment == null && getContext() != null) {
            recordFragment = new RecordFragment();
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(R.id.containerForRecord, recordFragment);
            transaction.commit();
            // Registers this fragment so RecordFragment reports to it through the ITimeCallback
            // methods overridden below.
            recordFragment.setCallForRecord(this);
        }
    }

    private void setListeners() {
        if (activity != null && getContext() != null) {
            // Start button: goes through the full permission and GPS checks before recording
            // starts or the overlay reopens.
            ui.linearRecordOutDoor.setOnClickListener(view1 -> {
                AppUtil.preventTwoClick(view1);
                OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_record_button), TAG);
                recordFromMapTrackNormal();
            });
            // Resume bar: reopens the overlay for the run already in progress and hides the home
            // tab bar. It skips the permission checks and does not start the service again.
            ui.linearRecord.setOnClickListener(view1 -> {
                if (activity != null) {
                    AppUtil.preventTwoClick(view1);
                    OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_record_resume_button), TAG);
                    ui.containerForRecord.setVisibility(View.VISIBLE);
                    ((HomeActivity) activity).tabLayoutHome.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Shared entry point for recording, called from the start button, from getTrackSelected and on
     * return from the settings page.
     */
    private void recordFromMapTrackNormal() {
        if (activity != null && getContext() != null) {
            boolean isForeground = OutdoorUtils.isForegroundLocationPermission(activity);
            boolean isBackground = OutdoorUtils.isBackgroundLocationPermission(activity);
            // Both foreground and background location access are needed; if either is missing, the
            // permission dialog is shown instead.
            if (isForeground && isBackground) {
                //Location service and GPS must both be on
                if (OutdoorUtils.isLocationService() && OutdoorUtils.isGpsEnable()) {
                    if (activity != null) {
                        // Only a new run passes the track on and starts the service; a running one
                        // just reopens the overlay. A track chosen mid-run is therefore stored but
                        // not given to RecordFragment.
                        if (OutdoorUtils.Constant.startRunIndex == 0) {
                            recordFragment.setTrackData(trackSelectedData);
                            OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_location_permission), TAG);
                            startLocationService();
                        }
                        ui.containerForRecord.setVisibility(View.VISIBLE);
                        ((HomeActivity) activity).tabLayoutHome.setVisibility(View.GONE);
                    }
                } else {
                    // Permissions are held but location or GPS is off: only a toast is shown, and
                    // the overlay stays closed.
                    AppUtil.showToast(getString(R.string.req_current_location));
                }
            } else {
                // The callback ignores positive, so any reported answer leads on to
                // locationPermission.
                DialogUtils.showSDk10PermissionDialog(activity, new IDialogCallback() {
                    @Override
                    public void onClick(boolean positive) {
                        locationPermission();
                    }
                });
            }
        }
    }

    private void showLocationCustomDialog() {
        if (activity != null && getContext() != null) {
            DialogUtils.showAlert(activity, getString(R.string.app_name), getString(R.string.location_background_permission), getString(R.string.yes), getString(R.string.no), new IDialogCallback() {
                @Override
                public void onClick(boolean positive) {
                    if (positive) {
                        // Opens this app's system details page, where location access can be
                        // granted by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        // On return (2206) onActivityResult retries recording if access was given.
                        startActivityForResult(intent, AppConstant.REQUEST_CODE.LOCATION_PERMISSION_REQ);
                    }
                }
            });
        }
    }

    //    Return Value = true -> back press handled here (record view closed or run in progress)
    @Override
    public boolean onBackPressed() {
        if (ui != null && ui.containerForRecord != null && activity != null) {
            // Read before hiding the container: it tells whether back closed the overlay or came
            // from the main outdoor screen.
            boolean isVisible = ui.containerForRecord.isShown();
            ui.containerForRecord.setVisibility(View.GONE);
            ((HomeActivity) activity).tabLayoutHome.setVisibility(View.VISIBLE);
            // Restores the start button or resume bar to match the current run state.
            setTimer();
            if (OutdoorUtils.Constant.startRunIndex != 0) {
                ui.linearRecordOutDoor.setVisibility(View.GONE);
                // During a run, back from the main screen asks whether to stop, while back from
                // the overlay only closes it. Either way the press is consumed.
                if (!isVisible) {
                    OutdoorUtils.addEventFirebase(getString(R.string.ana_click_outdoor_record_stop_button), getClass().getSimpleName());
                    stopRecordDialog();
                }
                return true;
            } else {
                //no run in progress: stop the location service
                Intent locationUpdatesService = new Intent(activity, LocationUpdatesService.class);
                activity.stopService(locationUpdatesService);
                ui.linearRecordOutDoor.setVisibility(View.VISIBLE);
                // Example with no run and the overlay open: the first back closes it and returns
                // true. A second back finds it hidden and returns false, leaving the press to the
                // caller.
                if (isVisible) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Run index 0 shows the start button and hides the resume bar; any other value does the
     * reverse.
     */
    private void setTimer() {
        if (activity != null && getContext() != null) {
            if (OutdoorUtils.Constant.startRunIndex == 0) {
                ui.linearRecordOutDoor.setVisibility(View.VISIBLE);
                ui.linearRecord.setVisibility(View.GONE);
            } else {
                ui.linearRecordOutDoor.setVisibility(View.GONE);
                ui.linearRecord.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activity != null && getContext() != null) {
            // Track search result: the track comes from the OUTDOOR_TRACK_DATA extra, and if the
            // extras bundle is null the previous track is kept. The overlay then opens directly,
            // without the permission checks or a service start.
            if (resultCode == Activity.RESULT_OK && requestCode == AppConstant.REQUEST_CODE.TRACK_SEARCH) {
                Bundle bundle = data.getExtras();
                if (bundle != null)
                    trackSelectedData = (TrackInfo) bundle.getSerializable("OUTDOOR_TRACK_DATA");
                recordFragment.setTrackData(trackSelectedData);
                ui.containerForRecord.setVisibility(View.VISIBLE);
                ((HomeActivity) activity).tabLayoutHome.setVisibility(View.GONE);
            }
            // Return from the settings page: resultCode is not checked. Only if both location
            // permissions are now held is the recording flow retried.
            if (requestCode == AppConstant.REQUEST_CODE.LOCATION_PERMISSION_REQ && OutdoorUtils.isForegroundLocationPermission(activity) && OutdoorUtils.isBackgroundLocationPermission(activity)) {
                recordFromMapTrackNormal();
            }
        }

    }


    @Override
    public void setTimeFromRecord(String time) {
        // Shows the time string sent by RecordFragment, but only while this fragment has an
        // activity and context.
        if (activity != null && getContext() != null)
            ui.tvTimeFromRecord.setText(time);
    }


    @Override
    public void setFinish() {
        if (activity != null && getContext() != null) {
            ui.containerForRecord.setVisibility(View.GONE);
            ((HomeActivity) activity).tabLayoutHome.setVisibility(View.VISIBLE);
            // Setting the shared index to 0 makes setTimer, onBackPressed and
            // recordFromMapTrackNormal treat the next start as a new run.
            OutdoorUtils.Constant.startRunIndex = 0;
            ui.linearRecord.setVisibility(View.GONE);
            ui.linearRecordOutDoor.setVisibility(View.VISIBLE);
            ui.tvTimeFromRecord.setText(getString(R.string.time_default));
            trackSelectedData = null;
            stopService();
        }
    }

    @Override
    public void onBackFromRecord() {
        // The returned value is dropped. With the overlay showing, this only closes it; the stop
        // dialog appears only if the overlay was already hidden.
        onBackPressed();
    }


    @Override
    public void getTrackSelected(TrackInfo trackInfo) {
        // Stores the track, then runs the recording flow. During a run the track is kept here but
        // not passed on.
        this.trackSelectedData = trackInfo;
        recordFromMapTrackNormal();
    }


    @Override
    public void setTrackData(TrackInfo trackData) {
        // Only stores the track; unlike getTrackSelected, it does not start recording.
        this.trackSelectedData = trackData;
    }

    @Override
    public void clickFromRecord() {
        if (activity != null && getContext() != null) {
            // Ends the run first, then switches to the tracks tab at position 2.
            setFinish();
            ui.viewPager.setCurrentItem(2);
        }
    }

    private void stopRecordDialog() {
        if (activity != null && getContext() != null) {
            DialogUtils.showAlert(activity, getString(R.string.app_name), getString(R.string.stop_record_outdoor),
                    getString(R.string.yes), getString(R.string.no), new IDialogCallback() {
                        @Override
                        public void onClick(boolean positive) {
                            // A negative answer leaves the run going, with the overlay closed and
                            // the resume bar shown.
                            if (positive) {
                                // Confirming discards the run and returns to the no-run state.
                                recordFragment.setTrackData(null);
                                setFinish();
                            }
                        }
                    });
        }
    }

    private void locationPermission() {
        // From API 29 (Q) on, this goes straight to the settings dialog, since
        // recordFromMapTrackNormal also requires background access. Older versions request fine
        // and coarse location at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showLocationCustomDialog();
        } else {
            checkFor9SDK();
        }
    }

    private void checkFor9SDK() {
        Dexter.withActivity(activity).withPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Only a refusal leads to the settings dialog. When everything is granted
                        // nothing further runs here, and recording does not start.
                        if (!report.areAllPermissionsGranted()) {
                            showLocationCustomDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes on to the system prompt without showing a rationale of its own.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> {

                }).onSameThread().check();
    }

    private void startLocationService() {
        try {
            // An instance still running from before is stopped first.
            stopService();
            final Intent i = new Intent(App.getInstance(), LocationUpdatesService.class);
            // Uses the application context, so starting does not depend on this fragment's
            // activity. ContextCompat calls startForegroundService on API 26 and later and
            // startService below that. Any exception is caught and dropped, so the caller still
            // opens the overlay.
            ContextCompat.startForegroundService(App.getInstance(), i);
        } catch (Exception e) {
        }
    }

    //  Stop the location service
    public void stopService() {
        try {
            // Uses the application context, so no attached activity is needed. Stopping a service
            // that is not running has no effect, and any exception is dropped.
            Intent intent = new Intent(App.getInstance(), LocationUpdatesService.class);
            App.getInstance().stopService(intent);
        } catch (Exception e) {
        }
    }
}

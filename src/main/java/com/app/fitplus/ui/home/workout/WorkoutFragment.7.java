package com.app.fitplus.ui.home.workout;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.adddevice.GetDeviceActivity;
import com.app.fitplus.ui.device.SearchDeviceActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.membership.activity.AboutUsActivity;
import com.app.fitplus.ui.home.workout.ads.AdapterHomeAds;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ido.ble.BLEManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import java.util.Calendar;
import java.util.Timer;

public class WorkoutFragment extends BaseFragment implements APICallHandler
{

    public static final String TAG = WorkoutFragment.class.getSimpleName();

    /**
     * Bound to the main looper, so posted runnables run on the UI thread alongside the click
     * handlers.
     */
    private final Handler handlerForSyncBandLiveData = new Handler(Looper.getMainLooper());

    private FirebaseAnalytics firebaseAnalytics;

    private CurrentDeviceSyncTimer currentDeviceSyncTimer;

    private boolean onBlockAutoSync;

    private SyncHealthTimer syncHealthTimer;

    private boolean isCuurentAdsTypeVideo;
    private Timer autoFlipViewPager2Timer;

    private AdapterHomeAds.HomeVideoAdsHolder homeVideoAdsHolder;

    @BindView(R.id.imageViewSyncData) AppCompatImageView imageViewSyncData;

    /**
     * Only 0 adds a category title; any other value sends the bare flag.
     */
    private void actionOnRunnerTwClick(int is_from_device, String title){
        Bundle bundle = new Bundle();
        bundle.putInt("is_from_device", is_from_device);
        if (is_from_device == 0)
        {
            bundle.putString("fitness_exercise_cat_title", title);
        }

        activity.launchActivity(SearchDeviceActivity.class, bundle);
    }

    private void actionOnBikeEll(int is_from_device, String title){
        Intent intent = new Intent(activity, SearchDeviceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("is_from_device", is_from_device);
        // 3 maps to "Spin Bike" and 4 to "Ellipticals"; any other value sends no title.
        if(is_from_device == 3)
        {
            bundle.putString("fitness_exercise_cat_title", "Spin Bike");
        }
        else if(is_from_device == 4)
        {
            bundle.putString("fitness_exercise_cat_title", "Ellipticals");
        }

        intent.putExtras(bundle);

        startActivity(intent);
    }
    @OnClick(R.id.imageViewEllipticals)
    void onClickEllipticals(View view){
        // Prevent multiple clicks
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null)
        {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_ellipticals), bundle);
        }
        // Cleared before leaving this screen.
        onBlockAutoSync = false;

        Dexter.withActivity(activity)
                .withPermission(ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response)
                    {
                        // check for granted permission
                        if (response.getPermissionName().equals(ACCESS_FINE_LOCATION))
                        {
                            // Permission alone is not enough; with GPS off only the alert is shown
                            // and the user must tap again.
                            if (!activity.isGpsEnable())
                            {
                                activity.gpsAlert();
                            }
                            else
                            {
                                actionOnBikeEll(4, "");

                            }
                        }

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.getPermissionName().equals(ACCESS_FINE_LOCATION)) {

                            // offer to open the app's permission settings

                            DialogUtils.showAlert(activity,
                                    getString(R.string.permission_rationale_title),
                                    getString(R.string.permission_rationale_message),
                                    getString(android.R.string.ok),
                                    getString(android.R.string.cancel),
                                    (isConfirmed) -> {
                                        // Settings open only on confirm; cancel leaves the screen
                                        // unchanged.
                                        if (isConfirmed) {
                                            AppUtil.openAppPermissionScreen(activity);
                                        }
                                    });



                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        if (permission.getName().equals(ACCESS_FINE_LOCATION)) {
                            // Skips any rationale and goes straight on to the system permission
                            // dialog.
                            token.continuePermissionRequest();
                        }
                    }
                }).withErrorListener(
                error -> Log.d(TAG, "onError: " + error.name())
        ).check();
    }

    @OnClick(R.id.add_imageView)
    void onClickAddMore(View view){
        // Prevent multiple clicks
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null)
        {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_more), bundle);
        }
        onBlockAutoSync = false;
        activity.launchActivity(GetDeviceActivity.class);
    }
    @OnClick(R.id.cv_guaranteed_sub)
    void onClickGuaranteedSubscription(View view){
        // Prevent multiple clicks
        AppUtil.preventTwoClick(view);
        String accessToken = PreferenceKeeper.getInstance().getAccessToken();

        Bundle bundle = new Bundle();
        // The token goes in the query string and the part after # chooses the section. A null
        // token is joined as the text "null".
        bundle.putString("webview_url", "https://app.example/?token="+accessToken+"#GuaranteedSubscription");
        bundle.putString("webview_title", " ");
        activity.launchActivity(AboutUsActivity.class, bundle);
    }

    @OnClick(R.id.cv_equipment_sub)
    void onClickEquipmentSubscription(View view){
        // Prevent multiple clicks
        AppUtil.preventTwoClick(view);
        String accessToken = PreferenceKeeper.getInstance().getAccessToken();

        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "https://app.example/?token="+accessToken+"#GuaranteedPlan");
        bundle.putString("webview_title", " ");
        activity.launchActivity(AboutUsActivity.class, bundle);
    }

    @OnClick(R.id.imageViewSyncData)
    void onRefresh(View view){
        // Prevent multiple clicks
        AppUtil.preventTwoClick(view);
        RotateAnimation rotateAnimation = HomeUtil.getAnimationInstance();
        imageViewSyncData.startAnimation(rotateAnimation);


        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null)
        {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_sync_refresh_btn), bundle);
        }

        if (homeVideoAdsHolder != null)
        {
            if (homeVideoAdsHolder.player != null)
            {
                // Assumes the host is HomeActivity; any other host throws ClassCastException here.
                int currentPage = ((HomeActivity) (activity)).viewPagerHome.getCurrentItem();

                // The ad video is resumed only when the current ad is a video, is not already
                // playing, and the home pager is on its first page.
                if(isCuurentAdsTypeVideo && !homeVideoAdsHolder.player.isPlaying() && currentPage == 0)
                {
                    homeVideoAdsHolder.player.prepare();
                    homeVideoAdsHolder.player.setPlayWhenReady(true);
                    homeVideoAdsHolder.setVolumeControl(AdapterHomeAds.volumeState);
                }
            }


        }

        // A cancelled java.util.Timer cannot be scheduled again, so the field is nulled and a new
        // one must be created later.
        if(autoFlipViewPager2Timer != null)
        {

            autoFlipViewPager2Timer.cancel();
            autoFlipViewPager2Timer = null;
        }

        getHomeLiveSessionsList();   //live sessions

        getFreeSessionsByUser();

        getServiceBanners();

        // Cancel before replacing so the old countdown cannot keep firing next to the new one.
        if(currentDeviceSyncTimer != null)
        {
            currentDeviceSyncTimer.cancel();
            currentDeviceSyncTimer = null;
        }

        LoggerReport.addLoggerFile("WorkoutFragment  onRefresh:  isbind:   isConnected: "+ BLEManager.isBind()+BLEManager.isConnected());
        // The block flag is raised only when a band is connected. The navigation handlers clear it
        // again before leaving this screen.
        if(BLEManager.isConnected())
        {
            onBlockAutoSync = true;
        }
        autoSyncCurrentDevice();
        // Record this manual sync as the last auto-sync and clear the pending flag, so the same
        // work is not started again right away.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        PreferenceKeeper.getInstance().setLastAutoSyncTime(timeInMillis);
        PreferenceKeeper.getInstance().setShouldAutoSync(false);


        // A fresh timer replaces the one cancelled above. The health timer below uses the same
        // 300000/1000 pair.
        currentDeviceSyncTimer = new CurrentDeviceSyncTimer(300000, 1000);
        currentDeviceSyncTimer.start();

        // restart the health data sync timer shortly after the device sync has begun
        handlerForSyncBandLiveData.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cancel and null the old timer before making a new one so two health timers never
                // run at once.
                if(syncHealthTimer != null)
                {
                    syncHealthTimer.cancel();
                    syncHealthTimer = null;
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    PreferenceKeeper.getInstance().setLastAutoSyncHealthTime(timeInMillis);
                    PreferenceKeeper.getInstance().setShouldAutoSync(false);
                    syncHealthTimer = new SyncHealthTimer(300000, 1000);
                    syncHealthTimer.start();
                    runnableSycHealthData();
                }

            }
        }, 1000);
    }

}

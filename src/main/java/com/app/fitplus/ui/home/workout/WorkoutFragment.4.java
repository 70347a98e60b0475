package com.app.fitplus.ui.home.workout;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APIType;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.service.activities.ConnectToDeviceActivity;
import com.app.fitplus.ui.home.service.activities.FreeSessionYoutubeActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionDetailsActivity;
import com.app.fitplus.ui.home.service.activities.MyBookingActivity;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeLiveSession;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeNonConnected;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeServiceBanner;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeSession;
import com.app.fitplus.ui.home.workout.ads.AdapterHomeAds;
import com.app.fitplus.ui.home.workout.ads.HomeUpcomigsPagerAdapter;
import com.app.fitplus.ui.home.workout.ads.model.HomeAdsModel;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.ItemOffsetDecoration;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.perf.metrics.Trace;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class WorkoutFragment extends BaseFragment implements
        APICallHandler {

    public static final String TAG;
    private Bundle bundle3;

    // Adapter
    private AdapterHomeServiceBanner banner;
    private AdapterHomeSession adapterHomeSession;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerViewSession)
    RecyclerView recyclerViewSession;

    @BindView(R.id.recyclerBroadCatSession)
    RecyclerView recyclerBroadCatSession;

    @BindView(R.id.recyclerNonConnected)
    RecyclerView recyclerNonConnected;

    @BindView(R.id.vpUpcomingLive)
    DiscreteScrollView discreteScrollViewUpcoming;

    @BindView(R.id.recyclerViewAds)
    DiscreteScrollView discreteScrollViewAds;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    private AdapterHomeLiveSession adapterHomeLiveSession;
    private AdapterHomeNonConnected adapterHomeNonConnected;
    private HomeUpcomigsPagerAdapter homeUpcomigsPagerAdapter;
    private AdapterHomeAds adapterHomeAds;
    /**
     * This is set while a last-exercise request is in flight and cleared when it fails.
     */
    private boolean lastExerciseCalling;
    private Trace traceLastExercise;

    // Slider
    private Timer autoFlipViewPager2Timer;
    private TimerTask timerTaskAutoFlip;
    private int currentPage = 0;

    // Video List Ads.
    private AdapterHomeAds.HomeVideoAdsHolder homeVideoAdsHolder;
    /**
     * This is true while the settled ad is a video.
     */
    private boolean isCuurentAdsTypeVideo;
    private HomeVideoSession bookedLiveSession;


    @Override
    public void onFailure(APIType nAPIType, int errorCode, Errors errors) {
        // Results can arrive after the screen is closing, so all UI work is skipped once the
        // activity is destroyed or finishing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (getContext() != null && activity != null) {
                activity.hideProgressBar();
            }
            // API types not listed here are ignored on failure.
            switch (nAPIType) {
                case ADD_EXERCISE_FITBIT:
                    activity.showSnackbar(errors.errorMessage);
                    setDeviceVisibilityAndTodayUI();
                    break;
                case GET_LAST_EXERCISES:
                    HomeUtil.stopAnimation();
                    activity.showSnackbar(errors.errorMessage);
                    // The trace is stopped only if one was started. Clearing lastExerciseCalling
                    // lets the next last-exercise request go out.
                    if (traceLastExercise != null){
                        traceLastExercise.stop();
                    }
                    lastExerciseCalling = false;
                    break;
                case API_SYNC_HEART_RATES_FITNESS_TRACKER:
                case API_SYNC_BAND_STEPS_DATA:
                    activity.showSnackbar(errors.errorMessage);
                    break;
                case ADD_BAND_ACTIVITY:
                    Log.d(TAG, "onFailure ADD_BAND_ACTIVITY : " + errors.errorMessage);
                    break;
                case API_TO_ADD_SLEEP_FROM_BAND:
                    Log.d(TAG, "onFailure: +API_TO_ADD_SLEEP_FROM_BAND" + errors.errorMessage);
                    break;
                case GET_DEVICE:
                    Log.d(TAG, "onFailure: ");
                    break;

                case API_GET_FREE_SESSION_BY_USER:
                    Log.d(TAG, "onFailure: "+APIType.API_GET_FREE_SESSION_BY_USER+errors.errorMessage);
                    break;

                case GET_HOME_ADS_LIST:
                case API_GET_LIVE_SESSION:
                case API_BOOK_LIVE_SESSION:
                    Log.d(TAG, "onFailure: ");
                    // All three types send the same event. Its details come from bundle3, which
                    // holds the last session set up by a book button in either list.
                    FAManager.addEvent(bundle3, "OFPLive_On_Click_Session_home_Book_Fail");

                    break;
            }
        }
    }


    /**
     * To automatically scroll the next page of the upcoming sessions slider
     */
    private void autoScrollViewPager() {
        // Each call puts a new Timer in this field. stopAutoFlipTimer cancels only the Timer held
        // here.
        autoFlipViewPager2Timer = new Timer();
        timerTaskAutoFlip = new TimerTask() {

            public void run() {
                // The TimerTask runs on the Timer's own background thread, so the scroll is posted
                // to the view to run on the UI thread, where RecyclerView scrolling has to happen.
                discreteScrollViewUpcoming.post(new Runnable() {
                    @Override
                    public void run() {

                        // Nothing advances until setViewPagerHomeAdsData has created the adapter,
                        // or while it holds one item or none.
                        if (homeUpcomigsPagerAdapter != null && homeUpcomigsPagerAdapter.getItemCount() > 1)
                            try {
                                // currentPage is updated by the item-changed listener set in
                                // setViewPagerHomeAdsData. Each tick therefore moves one step past
                                // the last settled item. These are positions in the
                                // InfiniteScrollAdapter wrapper, not indexes into
                                // homeUpcomigsPagerAdapter.
                                discreteScrollViewUpcoming.smoothScrollToPosition(currentPage + 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                    }
                });
            }
        };
        // The first flip comes after 100 ms and then one every 5000 ms, so at about 0.1 s, 5.1 s,
        // 10.1 s and so on.
        int delay = 100;
        int period = 5000;
        autoFlipViewPager2Timer.schedule(timerTaskAutoFlip, delay, period);
    }


    /**
     * to stop the auto-slider's timer.
     */
    public void stopAutoFlipTimer() {
        // The reset makes a restarted slider begin by scrolling to position 1 until the listener
        // reports a real position.
        currentPage = 0;
        if (autoFlipViewPager2Timer != null) {
            // A cancelled Timer cannot schedule again, so the field is cleared and
            // autoScrollViewPager builds a fresh one.
            autoFlipViewPager2Timer.cancel();
            autoFlipViewPager2Timer = null;
        }

    }


    /**
     * Starts a timer that posts the live session check every minute.
     */
    private void checkLiveSessionTimer() {
        // Dropping a check that is already posted but not yet run keeps a restart from running it
        // an extra time.
        handlerLiveSession.removeCallbacks(runnableLiveSession);
        checkLiveSessionTimeTimer = new Timer();
        checkLiveSessionTimeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer thread only posts, so runnableLiveSession runs on the handler's
                // thread.
                handlerLiveSession.post(runnableLiveSession);
            }
        }, 60 * 1000, 60 * 1000);

    }


    /**
     * to stop timer to check live session.
     */
    public void stopCheckLiveSessionTimer() {
        if (checkLiveSessionTimeTimer != null) {
            checkLiveSessionTimeTimer.cancel();
            checkLiveSessionTimeTimer = null;
        }
    }

    final Handler handlerLiveSession;
    private Timer checkLiveSessionTimeTimer;

    final Runnable runnableLiveSession;


    /**
     * Method to set banner data to view
     */
    private void setBannerDataToView() {

        banner = new AdapterHomeServiceBanner(activity, new ArrayList<>());
        LinearLayoutManager layout1 = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        layout1.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layout1);
        recyclerView.setAdapter(banner);
    }


    /**
     * Sets up the session, live session and non-connected session lists.
     */
    private void setHomeServicesDataToList() {
        adapterHomeSession = new AdapterHomeSession(activity, new ArrayList<>());

        LinearLayoutManager layout1 = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        layout1.setSmoothScrollbarEnabled(true);
        recyclerViewSession.setLayoutManager(layout1);
        recyclerViewSession.setAdapter(adapterHomeSession);
        adapterHomeSession.setHomeVideoSessionCallback(sessionType -> {
            // Tapping a type 3 session does not open bookings.
            if (sessionType != 3) {
                activity.launchActivity(MyBookingActivity.class);
            }
        });
        // broadcast category
        adapterHomeLiveSession = new AdapterHomeLiveSession(activity, new ArrayList<>());
        LinearLayoutManager broadCastCatLM = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        broadCastCatLM.setSmoothScrollbarEnabled(true);
        recyclerBroadCatSession.setLayoutManager(broadCastCatLM);
        recyclerBroadCatSession.addItemDecoration(new ItemOffsetDecoration(activity, R.dimen.dp_3));
        recyclerBroadCatSession.setAdapter(adapterHomeLiveSession);

        // callback
        adapterHomeLiveSession.setHomeVideoSessionCallback(new AdapterHomeLiveSession.HomeVideoSessionCallback() {

            @Override
            public void clickOnRowRoot(HomeVideoSession data) {
                // Only videoSessionType 3 opens the details screen. A null item or any other type
                // is only written to the log file.
                if (data != null && data.videoSessionType == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", data._id);
                    activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
                } else {
                    LoggerReport.addLoggerFile(TAG + " adapterHBS setHomeVideoSessionCallback");

                }
            }

            @Override
            public void clickBookButton(HomeVideoSession data) {
                if (data != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("broadcast_url", data.url);

                    PreferenceKeeper.getInstance().setBroadCastUrl(data.url);

                    int status = data.status;
                    Bundle bundle = new Bundle();

                    // The pattern gives the full weekday, the day without padding, the short month
                    // name and a four-digit year.
                    String sessionOn = GraphUtils.onLongToDateConverter(data.startDate, "EEEE, d MMM yyyy");
                    bundle3 = new Bundle();
                    bundle3.putString("Class_Name", LiveSessionDetailsActivity.class.getSimpleName());
                    bundle3.putString("SessionId", data._id);
                    bundle3.putString("SessionType", String.valueOf(data.videoSessionType));
                    bundle3.putString("date", sessionOn);

                    // Status 3 books, 1 joins and 2 opens details. For any other status, only the
                    // broadcast URL and bundle3 are updated.
                    switch (status) {
                        case 3:
                            // The session is stored even when its id is empty and no booking
                            // request is made.
                            bookedLiveSession = data;
                            String id = data._id;
                            if (!TextUtils.isEmpty(id)) {
                                bookLiveSession(id);
                            }
                            FAManager.addEvent(bundle3, "OFPLive_On_Click_Session_home_Book");
                            break;

                        case 1:
                            PreferenceKeeper.getInstance().setBroadCastUrl(data.url);
                            // Categories 1 and 2 go through device connection first. Every other
                            // category plays directly with the broadcast URL.
                            if (data.categoryId == 1 || data.categoryId == 2) {
                                bundle.putSerializable("model", data);
                                activity.launchActivity(ConnectToDeviceActivity.class, bundle);

                            } else {
                                bundle.putSerializable("model", data);
                                bundle.putString("broadcast_url", data.url);
                                activity.launchActivity(FreeSessionYoutubeActivity.class, bundle);

                            }
                            FAManager.addEvent(bundle3, "OFPLive_On_Click_Session_home_Join");
                            break;

                        case 2:
                            bundle.putSerializable("id", data._id);
                            activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
                            break;
                    }

                }
            }

        });

        adapterHomeNonConnected = new AdapterHomeNonConnected(activity, new ArrayList<>());
        LinearLayoutManager boxingCatLLayout = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        boxingCatLLayout.setSmoothScrollbarEnabled(true);
        recyclerNonConnected.setLayoutManager(boxingCatLLayout);
        recyclerNonConnected.addItemDecoration(new ItemOffsetDecoration(activity, R.dimen.dp_3));
        recyclerNonConnected.setAdapter(adapterHomeNonConnected);

        // callback
        adapterHomeNonConnected.setHomeVideoSessionCallback(new AdapterHomeNonConnected.NonConnectedCallback() {

            @Override
            public void clickRootNonConnected(HomeVideoSession data) {
                if (data != null && data.videoSessionType == 3) {

                    Bundle bundle = new Bundle();
                    // Launches from the non-connected list carry NON_CONNECTED_USER so the details
                    // screen can tell them apart.
                    bundle.putBoolean("NON_CONNECTED_USER", true);
                    bundle.putSerializable("id", data._id);
                    activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
                } else {
                    LoggerReport.addLoggerFile(TAG + " adapterHBS setHomeVideoSessionCallback");

                }

            }

            @Override
            public void clickBookNonConnected(HomeVideoSession data) {
                if (data != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("broadcast_url", data.url);

                    PreferenceKeeper.getInstance().setBroadCastUrl(data.url);

                    int status = data.status;
                    Bundle bundle = new Bundle();

                    String sessionOn = GraphUtils.onLongToDateConverter(data.startDate, "EEEE, d MMM yyyy");
                    bundle3 = new Bundle();
                    bundle3.putString("Class_Name", LiveSessionDetailsActivity.class.getSimpleName());
                    bundle3.putString("SessionId", data._id);
                    bundle3.putString("SessionType", String.valueOf(data.videoSessionType));
                    bundle3.putString("date", sessionOn);
                    switch (status) {
                        case 3:
                            bookedLiveSession = data;
                            String id = data._id;
                            if (!TextUtils.isEmpty(id)) {
                                bookLiveSession(id);
                            }

                            FAManager.addEvent(bundle3, "OFPLive_On_Click_Session_home_Book");
                            break;

                        case 1:
                            PreferenceKeeper.getInstance().setBroadCastUrl(data.url);
                            if (data.categoryId == 1 || data.categoryId == 2) {
                                bundle.putSerializable("model", data);
                                // This device-connection path gets no NON_CONNECTED_USER flag,
                                // unlike the other launches from this list.
                                activity.launchActivity(ConnectToDeviceActivity.class, bundle);

                            } else {
                                bundle.putBoolean("NON_CONNECTED_USER", true);
                                bundle.putSerializable("model", data);
                                bundle.putString("broadcast_url", data.url);
                                activity.launchActivity(FreeSessionYoutubeActivity.class, bundle);

                            }
                            FAManager.addEvent(bundle3, "OFPLive_On_Click_Session_home_Join");
                            break;

                        case 2:
                            bundle.putSerializable("id", data._id);
                            activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
                            break;
                    }

                }
            }


        });
    }

    /**
     * This method is used to setData to UpcomingViewPager Slider.
     */
    private void setViewPagerHomeAdsData() {
        homeUpcomigsPagerAdapter = new HomeUpcomigsPagerAdapter(activity, new ArrayList<>());

        discreteScrollViewUpcoming.setOrientation(DSVOrientation.VERTICAL);
        // With the wrapper the slider loops, so positions reported by listeners are wrapper
        // positions.
        InfiniteScrollAdapter infiniteAdapter = InfiniteScrollAdapter.wrap(homeUpcomigsPagerAdapter);
        discreteScrollViewUpcoming.setAdapter(infiniteAdapter);
        homeUpcomigsPagerAdapter.setHomeVideoSessionCallback(data -> {
            if (data != null && data.videoSessionType == 3) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("id", data._id);
                activity.launchActivity(LiveSessionDetailsActivity.class, bundle);

            } else {

                LoggerReport.addLoggerFile(TAG + " adapterHBS setHomeVideoSessionCallback");

            }

        });
        discreteScrollViewUpcoming.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            // This position is the one the auto-scroll timer adds one to.
            currentPage = adapterPosition;

        });


        adapterHomeAds = new AdapterHomeAds(activity);
        discreteScrollViewAds.setAdapter(adapterHomeAds);
        // The screen stays awake while the ads slider is shown.
        discreteScrollViewAds.setKeepScreenOn(true);


        pageIndicatorView.setAnimationType(AnimationType.SLIDE);
        pageIndicatorView.setSelectedColor(AppUtil.getColor(R.color.color_FECB08));
        pageIndicatorView.setUnselectedColor(AppUtil.getColor(R.color.colorGray));


        // At most one ad video plays. The player of the previous video holder is stopped before
        // the new one starts.
        discreteScrollViewAds.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            //Video Control
            if (viewHolder instanceof AdapterHomeAds.HomeVideoAdsHolder) {
                isCuurentAdsTypeVideo = true;
                // The first video holder seen is only started. Later ones first stop the one held
                // before.
                if (homeVideoAdsHolder == null) {
                    homeVideoAdsHolder = (AdapterHomeAds.HomeVideoAdsHolder) viewHolder;
                    if (homeVideoAdsHolder.player != null) {
                        homeVideoAdsHolder.player.setPlayWhenReady(true);
                        // Window 0 at 0 ms, so each ad video restarts from the beginning whenever
                        // it comes into view.
                        homeVideoAdsHolder.player.seekTo(0, 0);
                        homeVideoAdsHolder.player.prepare();
                        // The volume comes from the static AdapterHomeAds.volumeState, so the same
                        // setting carries over from one ad to the next.
                        homeVideoAdsHolder.setVolumeControl(AdapterHomeAds.volumeState);


                    }
                } else {
                    if (homeVideoAdsHolder.player != null && homeVideoAdsHolder.player.isPlaying()) {
                        homeVideoAdsHolder.player.pause();
                    }
                    homeVideoAdsHolder.player.stop();

                    homeVideoAdsHolder = (AdapterHomeAds.HomeVideoAdsHolder) viewHolder;
                    homeVideoAdsHolder.binding.imageViewAds.setVisibility(View.VISIBLE);
                    homeVideoAdsHolder.player.setPlayWhenReady(true);
                    homeVideoAdsHolder.player.seekTo(0, 0);
                    homeVideoAdsHolder.player.prepare();
                    homeVideoAdsHolder.setVolumeControl(AdapterHomeAds.volumeState);

                }
            } else {
                // The last video holder is kept after it is stopped, so the next video ad stops it
                // again before taking its place.
                isCuurentAdsTypeVideo = false;
                if (homeVideoAdsHolder != null && homeVideoAdsHolder.player != null) {
                    homeVideoAdsHolder.player.pause();
                    homeVideoAdsHolder.player.stop();

                }
            }

            // The indicator follows the adapter position of the settled ad.
            pageIndicatorView.setSelected(adapterPosition);
            FAManager.addEvent(new Bundle(), "OFPLIVE_ADS_NEXT_SCROLL");
        });

        adapterHomeAds.setImageAdsClickListener(new AdapterHomeAds.AdsRedirectionListener() {
            @Override
            public void onClickImageAds(HomeAdsModel data) {
                String key = data.redirection;
                String valueT = data.externalURL;
                // An in-app redirection key takes priority over the external URL. If both are
                // empty, nothing opens but the click event is still sent.
                if (!TextUtils.isEmpty(key)) {
                    HomeUtil.adsRedirection(activity, key);
                } else if (!TextUtils.isEmpty(valueT)) {
                    HomeUtil.adsExternalLinkRedirection(activity, valueT);
                }

                String adsType;
                Bundle bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                // The ad counts as a video whenever data.video is non-null, whatever kind of
                // holder showed it.
                if (data.video != null) {
                    adsType = "Video";
                    bundle.putString("Add Type", adsType);
                } else {
                    adsType = "Image";
                    bundle.putString("Add Type", adsType);
                }
                bundle.putString("Add Id", data._id);

                FAManager.addEvent(bundle, "OFPLive_On_Click_Add");
            }

            @Override
            public void playerStateEnded(int durationMs) {
            }

            @Override
            public void videoIsBuffering(boolean isBufferingState) {
            }
        });

    }

}

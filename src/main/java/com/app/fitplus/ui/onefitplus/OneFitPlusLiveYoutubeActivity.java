/*
 * Builds its own layout in code, a video area under a stack of panels, and plays the class video
 * with the YouTube player. It joins a SmartFox leaderboard room when the stored metadata allows
 * it. runnableUpdateData on the main handler reads the lb* fields the subclass writes, so the
 * subclass only needs to keep those fields current. Coin rates come from the weightage API,
 * workouts are saved via addExercise and a saved workout leads to the feedback screen. onDestroy
 * clears every handler and disconnects, so posted work stops with the activity.
 */
package com.app.fitplus.ui.onefitplus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.databinding.InflateDeviceControlsBinding;
import com.app.fitplus.databinding.InflateExerciseButtonBinding;
import com.app.fitplus.databinding.InflateExerciseDataBinding;
import com.app.fitplus.databinding.InflateLeaderbardWindowBinding;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.di.module.ViewModelFactory;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.viewmodel.DeviceCommandViewModel;
import com.app.fitplus.ui.home.service.activities.LiveSessionFeedbackActivity;
import com.app.fitplus.ui.home.healthcoins.models.CoinsWeightageRes;
import com.app.fitplus.ui.home.healthcoins.models.CoinsWeightageResult;
import com.app.fitplus.ui.home.service.leaderboard.LbUtils;
import com.app.fitplus.ui.home.service.leaderboard.adapters.AdapterLbUsers;
import com.app.fitplus.ui.home.service.leaderboard.callback.LbCallback;
import com.app.fitplus.ui.home.service.leaderboard.callback.LbType;
import com.app.fitplus.ui.home.service.leaderboard.models.LbUserModel;
import com.app.fitplus.ui.home.service.leaderboard.models.LbMetaData;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Base of the live-class-with-a-machine screens (OneFitPlus*): the class video, the live metrics panel, the machine
 * control panel, the SmartFox leaderboard (OFPSFSViewModel) and the coins earned by the health-coin policy. The
 * subclass drives its machine and fills the lb* figures; this class publishes them to the leaderboard every
 * leaderBoardInterval, saves the workout through addExercise and opens the feedback screen when the class ends.
 */
public abstract class OneFitPlusLiveYoutubeActivity extends BaseActivity implements YouTubePlayer.OnInitializedListener,
        YouTubePlayer.PlayerStateChangeListener, LbCallback, APICallHandler<CoinsWeightageRes> {

    /**
     * Prefix for log lines and for the analytics events sent by the panel listeners.
     */
    public static final String TAG = OneFitPlusLiveYoutubeActivity.class.getSimpleName();
    /** Kilometres per coin when the policy gives no other value. */
    static final double KM_PER_COIN = 1.0;

    /**
     * Used in onCreate and on the first addExercise call, so injection must have happened before
     * either.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Stays null if creation fails inside onCreate's try block, which is why the runnable and
     * onDestroy check it first.
     */
    public OFPSFSViewModel ofpsfsViewModel;
    /**
     * Created on the first addExercise call, together with its single response observer.
     */
    private DeviceCommandViewModel exerciseViewModel;

    public HomeVideoSession session;
    /**
     * Handed to the leaderboard view model once, in onCreate, so it must be set before this
     * class's onCreate reaches that point.
     */
    public DeviceInfo deviceInfo;
    public User user;
    public LbMetaData lbMetaDataResponse;

    public InflateDeviceControlsBinding deviceControlsBinding;
    public InflateExerciseDataBinding exerciseDataBinding;
    public InflateExerciseButtonBinding exerciseButtonBinding;
    public InflateLeaderbardWindowBinding leaderbardWindowBinding;

    public boolean isDeviceStopped;
    /**
     * Set by callFeedBackIntent; onBackPressed passes back presses on only once it is true.
     */
    public boolean isFeedBackCalled;
    /**
     * Changed only by the player callbacks: set when the video ends, cleared when a video starts.
     */
    public boolean isVideoEnded;
    public boolean mAutoIncrement;
    public boolean mAutoDecrement;

    /** Coins earned in this class and the distance (km) at the last award. */
    public double totalCoinsLocal;
    public double distanceLocal;
    /**
     * Km per coin for treadmill and bike classes; both stay 1.0 until onSuccess replaces them from
     * the policy.
     */
    public double activityValueTread = KM_PER_COIN;
    public double activityValueSpin = KM_PER_COIN;
    /**
     * Running total of the distances the leaderboard room reports, e.g. reports of 0.4 and 0.3
     * leave 0.7.
     */
    public float coveredDistance;
    public float coveredDistanceFromSession;

    /** Latest figures for the leaderboard: seconds, km, km/h, kcal. */
    public int lbRuntime;
    public float lbDistance;
    public float lbSpeed;
    public int lbCalories;

    /**
     * All three post to the main thread and are emptied in onDestroy, so nothing they hold runs
     * after the screen is gone.
     */
    public final Handler handlerConnect = new Handler(Looper.getMainLooper());
    public final Handler powerOnDelayHandler = new Handler(Looper.getMainLooper());
    public final Handler handlerProgress = new Handler(Looper.getMainLooper());

    /** Sends the latest figures to the leaderboard, then runs again after leaderBoardInterval. */
    public final Runnable runnableUpdateData = new Runnable() {
        @Override
        public void run() {
            // Figures are sent only while connected, but the loop keeps running while
            // disconnected, so updates resume once the room is back.
            if (ofpsfsViewModel != null && ofpsfsViewModel.sfsIsConnected()) {
                ofpsfsViewModel.upDateUserData(lbDistance, lbCalories, lbSpeed, lbRuntime, false, false, 0, LEADERBOARD_PAGE);
            }
            // A missing or non-positive interval ends the loop after this run.
            if (lbMetaDataResponse != null && lbMetaDataResponse.leaderBoardInterval > 0) {
                handlerConnect.postDelayed(this, lbMetaDataResponse.leaderBoardInterval);
            }
        }
    };

    /**
     * Page size for both the periodic update and the first leaderboard request.
     */
    static final int LEADERBOARD_PAGE = 50;

    private YouTubePlayer youTubePlayer;
    private AdapterLbUsers adapterLbUsers;
    /**
     * True at start because the metrics panel is laid out visible.
     */
    private boolean panelsOpen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are created in code; generated ids let the fragment transaction target the video
        // container.
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        FrameLayout video = new FrameLayout(this);
        video.setId(View.generateViewId());
        root.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout panels = new LinearLayout(this);
        panels.setOrientation(LinearLayout.VERTICAL);
        // Added after the video container, so the panels draw over the video.
        root.addView(panels, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Stacked in this order from top to bottom; the leaderboard window is appended below them
        // once the room is joined.
        exerciseButtonBinding = InflateExerciseButtonBinding.inflate(getLayoutInflater(), panels, true);
        exerciseDataBinding = InflateExerciseDataBinding.inflate(getLayoutInflater(), panels, true);
        deviceControlsBinding = InflateDeviceControlsBinding.inflate(getLayoutInflater(), panels, true);
        setContentView(root);

        exerciseButtonBinding.ivArrow.setOnClickListener(v -> toggleMetricPanel());

        user = PreferenceKeeper.getInstance().getUser();
        // Without extras, session stays null; the leaderboard and video set-up below both check
        // for that.
        if (getIntent().getExtras() != null) {
            session = (HomeVideoSession) getIntent().getSerializableExtra("model");
        }
        exerciseDataBinding.tvCoinsCount.setText(String.format("%.2f", (float) totalCoinsLocal));
        // Without an assigned policy the weightage is not fetched and the 1.0 defaults stay.
        if (LbUtils.isHealthCoinPolicyAssigned(user)) {
            new APICallManager<CoinsWeightageRes>(APIType.API_COINS_WEIGHTAGE, this).getCoinsWeightage();
        }

        // Any failure in the leaderboard set-up is logged and the class continues without a
        // leaderboard.
        try {
            ofpsfsViewModel = viewModelFactory.create(OFPSFSViewModel.class);
            ofpsfsViewModel.setDeiceIfo(deviceInfo);
            lbMetaDataResponse = (LbMetaData) GsonUtils.parseJson(PreferenceKeeper.getInstance().getLeaderBoardMetaData(),
                    new com.google.gson.reflect.TypeToken<LbMetaData>() {
                    }.getType());
            // Joining needs visible leaderboards and a room name, plus the health-coin policy
            // whenever the metadata's policyCheck is on.
            if (lbMetaDataResponse != null && lbMetaDataResponse.leaderBoardVisibility && session != null && session.roomDetails != null
                    && !TextUtils.isEmpty(session.roomDetails.roomName)
                    && (!lbMetaDataResponse.policyCheck || LbUtils.isHealthCoinPolicyAssigned(user))) {
                ofpsfsViewModel.initSmartFox();
                // Observers are registered before connect, so they are already in place when the
                // room's updates arrive.
                observeLeaderboard(panels);
                ofpsfsViewModel.connect(session.roomDetails.roomName);
                // The first run comes after at least one second. An interval of 500 ms starts at
                // 1000 ms and then repeats every 500 ms, while an interval of 0 gives one run and
                // stops.
                handlerConnect.postDelayed(runnableUpdateData, Math.max(1000, lbMetaDataResponse.leaderBoardInterval));
            }
        } catch (Exception e) {
            LoggerReport.addLoggerFile(TAG + " leaderboard: " + e.getMessage());
        }

        // No URL means no player, and the video area stays empty.
        String url = session != null ? session.url : null;
        if (!TextUtils.isEmpty(url)) {
            YouTubePlayerSupportFragment fragment = new YouTubePlayerSupportFragment();
            // commitNow attaches the fragment at once, before initialize is called on it.
            getSupportFragmentManager().beginTransaction().replace(video.getId(), fragment).commitNow();
            fragment.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    /**
     * Shows the class leaderboard once the room is joined: the first page of riders, refreshed whenever the room
     * sends a new page. The distance others report for this user is added to coveredDistance; the end of the
     * session closes the room.
     */
    private void observeLeaderboard(ViewGroup parent) {
        // The null check on the binding keeps a repeated join from inflating a second window.
        ofpsfsViewModel.getIsUserJoinedRoom().observe(this, joined -> {
            if (Boolean.TRUE.equals(joined) && leaderbardWindowBinding == null) {
                leaderbardWindowBinding = InflateLeaderbardWindowBinding.inflate(getLayoutInflater(), parent, true);
                adapterLbUsers = new AdapterLbUsers(this);
                leaderbardWindowBinding.rvLbUserList.setLayoutManager(new LinearLayoutManager(this));
                leaderbardWindowBinding.rvLbUserList.setAdapter(adapterLbUsers);
                // Asks for the first page once the list exists to show it.
                ofpsfsViewModel.requestPaginatedData(false, 0, LEADERBOARD_PAGE, false, false);
            }
        });
        ofpsfsViewModel.getLbUserModelLiveData().observe(this, page -> {
            // Pages that arrive before the join has built the list are dropped.
            if (page == null || adapterLbUsers == null) return;
            // Rows arrive as JSON text under leaderboard; an unparsed result leaves the current
            // rows unchanged.
            List<LbUserModel> riders = (List<LbUserModel>) GsonUtils.parseJson(page.getText("leaderboard"),
                    new com.google.gson.reflect.TypeToken<List<LbUserModel>>() {
                    }.getType());
            if (riders != null) {
                adapterLbUsers.updateData(riders);
                adapterLbUsers.notifyDataSetChanged();
            }
            if (page.getLong("totalRecords") != null) {
                leaderbardWindowBinding.tvLbCount.setText(String.valueOf(page.getLong("totalRecords")));
            }
        });
        ofpsfsViewModel.getDistanceCovered().observe(this, distance -> {
            // Each report adds to the total rather than replacing it.
            if (distance != null) coveredDistance += distance;
        });
        // Stops publishing figures and leaves the room; onDestroy disconnects again when the
        // screen closes.
        ofpsfsViewModel.getIsSessionEnd().observe(this, ended -> {
            if (Boolean.TRUE.equals(ended)) {
                handlerConnect.removeCallbacks(runnableUpdateData);
                ofpsfsViewModel.disconnect();
            }
        });
    }

    private void toggleMetricPanel() {
        // Flipped before the branch, so it holds the state being switched to.
        panelsOpen = !panelsOpen;
        if (panelsOpen) {
            exerciseDataBinding.llExercise.setVisibility(View.VISIBLE);
            exerciseButtonBinding.ivArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_left);
        } else {
            // Closing fades the panel out over 300 ms and the listener hides it only at the end,
            // while opening shows it at once.
            Animation fade = new AlphaAnimation(1f, 0f);
            fade.setDuration(300);
            fade.setAnimationListener(new MetricPanelHideListener(this));
            exerciseDataBinding.llExercise.startAnimation(fade);
        }
    }

    /** Opens or closes the machine control panel. */
    public void toggleControlPanel(boolean open) {
        // Both directions animate alpha over 300 ms; the listener sets the final visibility and
        // arrow when the animation ends.
        Animator.AnimatorListener listener = open ? new ControlPanelOpenListener(this) : new ControlPanelCloseListener(this);
        deviceControlsBinding.clControls.animate().alpha(open ? 1f : 0f).setDuration(300).setListener(listener);
    }

    /**
     * Saves the workout (see DeviceCommandViewModel.addExercise); false when every figure is null and nothing is sent.
     * A saved workout opens the feedback screen.
     */
    public boolean addExercise(String deviceId, Double calories, Double heartRate, Double distance, Double steps,
                               Double cadence, Double floors, Double exerciseMinutes, Double speed) {
        // Lazy creation registers the response observer once, so repeated saves do not stack
        // observers.
        if (exerciseViewModel == null) {
            exerciseViewModel = viewModelFactory.create(DeviceCommandViewModel.class);
            exerciseViewModel.getAddExerciseResponseLiveData().observe(this, response -> {
                hideProgressBar();
                // Any response hides the progress bar; one without data is treated as a network
                // failure and the screen stays.
                if (response != null && response.responseData != null) {
                    // The workout is stored locally and flagged for auto sync before the screen
                    // leaves for feedback.
                    DBManager.insert(response.responseData);
                    PreferenceKeeper.getInstance().setShouldAutoSync(true);
                    callFeedBackIntent();
                } else {
                    showSnackbar(R.string.msg_network_connection);
                }
            });
        }
        // Speed is passed inside the note text, e.g. 12.5 gives speed:12.5; a null speed gives no
        // note.
        String note = speed != null ? "speed:" + speed : null;
        // Arguments are positional, so the nulls fill the view model's other fields and their
        // order must match its addExercise signature.
        boolean sent = exerciseViewModel.addExercise(deviceId, calories, heartRate, distance, steps, cadence, floors,
                exerciseMinutes, null, null, null, null, null, note, null, null, null, null, null, null);
        // The progress bar is shown only when a request went out, so an unsent save leaves no
        // spinner waiting for a response.
        if (sent) {
            showProgressBar();
        }
        return sent;
    }

    /** Opens the class feedback screen once, then closes this one. */
    public void callFeedBackIntent() {
        // Because of the flag, a second call skips the launch but still finishes this screen.
        if (!isFeedBackCalled) {
            isFeedBackCalled = true;
            Intent intent = new Intent(this, LiveSessionFeedbackActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", session);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    /** The machine screens ask before they call this; it leaves once their prompt has opened the feedback. */
    @Override
    public void onBackPressed() {
        // A back press that reaches this method before the flag is set is swallowed.
        if (isFeedBackCalled) {
            super.onBackPressed();
        }
    }

    /** Leaderboard rows are shown only; a tap on one does nothing on a machine class. */
    @Override
    public void rowViewClick(LbType type, Object data, View v, boolean isLongPress, int pos) {
    }

    /** Km per coin from the policy's weightage (coins per activityValue km): running (2) for the treadmills, cycling (3) for the bikes. */
    @Override
    public void onSuccess(APIType apiType, CoinsWeightageRes response) {
        // A missing result leaves the 1.0 defaults in place.
        if (response == null || response.result == null) return;
        for (CoinsWeightageResult weightage : response.result) {
            // activityValue is divided by coins, so activityValue 2 and coins 1 give 2 km per
            // coin; a later entry of the same type overwrites an earlier one.
            if (weightage.activityType == 2) activityValueTread = weightage.activityValue / weightage.coins;
            if (weightage.activityType == 3) activityValueSpin = weightage.activityValue / weightage.coins;
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        // Only logged; the current km-per-coin values remain.
        LoggerReport.addLoggerFile(TAG + " weightage: " + errorCode);
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks ends the leaderboard loop, which would otherwise repost itself.
        handlerConnect.removeCallbacksAndMessages(null);
        powerOnDelayHandler.removeCallbacksAndMessages(null);
        handlerProgress.removeCallbacksAndMessages(null);
        if (ofpsfsViewModel != null) {
            ofpsfsViewModel.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        youTubePlayer = player;
        player.setPlayerStateChangeListener(this);
        // Reads session.url, which onCreate had already found non-empty before creating the
        // player.
        String id = AppUtil.getLiveYoutubeVideoId(session.url);
        // A restored player keeps its own video and position, so it is cued only on a fresh start.
        if (!wasRestored && !TextUtils.isEmpty(id)) {
            player.cueVideo(id);
            player.play();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Every initialization failure is reported with the network message, whatever its cause.
        showSnackbar(getString(R.string.msg_network_connection));
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoaded(String s) {
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onVideoStarted() {
        // A replay clears the end flag set by onVideoEnded.
        isVideoEnded = false;
    }

    @Override
    public void onVideoEnded() {
        isVideoEnded = true;
        // No prompt appears while the activity is already finishing, e.g. after the feedback
        // screen was opened.
        if (!isFinishing()) {
            // OK stays, so the user can stop the machine and save; declining goes back through the machine screen's prompt.
            DialogUtils.showAlert(this, getString(R.string.device_class_ended_stay), new ClassEndedDialogCallback(this));
        }
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        LoggerReport.addLoggerFile(TAG + " player error " + errorReason);
    }

    /**
     * Dialog result handler: declining leaves the screen.
     */
    static class ClassEndedDialogCallback
            implements IDialogCallback {
        /**
         * The static nested listeners hold the activity only through this explicit field.
         */
        final OneFitPlusLiveYoutubeActivity activity;

        ClassEndedDialogCallback(OneFitPlusLiveYoutubeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(boolean accepted) {
            // Accepting does nothing here and keeps the user on this screen.
            if (!accepted) {
                // Goes through the activity's onBackPressed, so the runtime class's override runs;
                // in this class that does nothing until the feedback screen has been opened.
                this.activity.onBackPressed();
            }
        }
    }

    /**
     * Collapses the exercise metric panel once its hide animation finishes, then switches the toggle
     * arrow to its closed look.
     */
    static class MetricPanelHideListener implements Animation.AnimationListener {
        final OneFitPlusLiveYoutubeActivity activity;

        MetricPanelHideListener(OneFitPlusLiveYoutubeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Hidden only at the end so the panel stays on screen for the whole animation.
            this.activity.exerciseDataBinding.llExercise.setVisibility(View.GONE);
            this.activity.exerciseButtonBinding.ivArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_right);
            this.activity.exerciseButtonBinding.ivArrow.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_left_round_corner_white_trans));
            // Forces the arrow to redraw with its new image and background.
            this.activity.exerciseButtonBinding.ivArrow.invalidate();
            FAManager.addEvent(OneFitPlusLiveYoutubeActivity.TAG, "OFPLive_On_Click_Close_Metric_Panel");
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }

    /**
     * Collapses the device control panel after its close animation ends and restores the closed arrow
     * and background.
     */
    static class ControlPanelCloseListener
            extends AnimatorListenerAdapter {
        final OneFitPlusLiveYoutubeActivity activity;

        ControlPanelCloseListener(OneFitPlusLiveYoutubeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            // Set to GONE only here, so the panel stays visible while animating out.
            this.activity.deviceControlsBinding.clControls.setVisibility(View.GONE);
            // The left arrow is the closed look; ControlPanelOpenListener sets the right one.
            this.activity.deviceControlsBinding.ivArrowTop.setImageResource(R.drawable.ic_baseline_keyboard_arrow_left);
            this.activity.deviceControlsBinding.ivArrowTop.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_left_round_corner_white_trans));
            // The close event is logged only when the animation reaches its end.
            FAManager.addEvent(OneFitPlusLiveYoutubeActivity.TAG,"OFPLive_On_Click_Close_Device_Control_Panel");
        }
    }

    /**
     * Counterpart of the close listener: finishes opening the device control panel and marks the
     * toggle as open.
     */
    static class ControlPanelOpenListener
            extends AnimatorListenerAdapter {
        final OneFitPlusLiveYoutubeActivity activity;

        ControlPanelOpenListener(OneFitPlusLiveYoutubeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            // Made visible after the animation, so the controls are not touchable until it ends.
            this.activity.deviceControlsBinding.clControls.setVisibility(View.VISIBLE);
            this.activity.deviceControlsBinding.ivArrowTop.setImageResource(R.drawable.ic_baseline_keyboard_arrow_right);
            // The orange background marks the panel as open; the white one marks it closed.
            this.activity.deviceControlsBinding.ivArrowTop.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_left_round_corner_orange));
            FAManager.addEvent(OneFitPlusLiveYoutubeActivity.TAG,"OFPLive_On_Click_Open_Device_Control_Panel");
        }
    }
}

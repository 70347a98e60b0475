/*
 * Runs the signed-in home screen: a five-page ViewPager tied to a TabLayout with custom tab views,
 * a navigation drawer whose rows open other screens, and the glue to a paired BLE band, a chat
 * socket, local push broadcasts and Amazon and Google account links. Requests go through
 * APICallManager with this activity as the APICallHandler, so their results come back through
 * onSuccess and onFailure, which switch on the APIType. onCreate must fill the tab icon and label
 * arrays before setTabs, and set the adapter before setCurrentTabScreen moves the pager. onStart
 * registers the broadcast receiver and band callbacks that onStop removes, and onDestroy
 * disconnects the socket.
 */
package com.app.fitplus.ui.home.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.ProfileScope;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Dietitian;
import com.app.fitplus.db.entity.Emojis;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.db.entity.Message;
import com.app.fitplus.db.entity.TreadmillExercise;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.AppVersion;
import com.app.fitplus.model.apimodel.output.AppVersionConfigInfoModel;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.UpdateTokenResponse;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.Exercises;
import com.app.fitplus.model.base.CommonApiResponse;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.ui.auth.manager.AuthManager;
import com.app.fitplus.ui.device.band.activities.BandSyncService;
import com.app.fitplus.ui.home.base.model.CouponAppliedByAdminRes;
import com.app.fitplus.ui.home.diet.fragments.DietFitnessFragment;
import com.app.fitplus.ui.home.healthcoins.fragments.HealthCoinsActivity;
import com.app.fitplus.ui.home.healthcoins.fragments.HealthCoinsFragment;
import com.app.fitplus.ui.home.membership.activity.AboutUsActivity;
import com.app.fitplus.ui.home.membership.activity.DashboardActivity;
import com.app.fitplus.ui.home.membership.activity.MembershipActivity;
import com.app.fitplus.ui.home.membership.activity.MyOrdersActivity;
import com.app.fitplus.ui.home.outdoor.OutDoorFragment;
import com.app.fitplus.ui.home.profile.ProfileActivity;
import com.app.fitplus.ui.home.service.activities.ClaimFreeSessionActivity;
import com.app.fitplus.ui.home.service.activities.FreeBroadcastActivity;
import com.app.fitplus.ui.home.service.activities.MyBookingActivity;
import com.app.fitplus.ui.home.service.activities.OnlineServicesListActivity;
import com.app.fitplus.ui.home.service.fragments.LiveSessionListFragment;
import com.app.fitplus.ui.home.service.fragments.ServicesListFragment;
import com.app.fitplus.ui.home.service.leaderboard.models.LbConfigResponse;
import com.app.fitplus.ui.home.service.leaderboard.models.LbEmojiResponse;
import com.app.fitplus.ui.home.service_request.activities.MyServiceRequestActivity;
import com.app.fitplus.ui.home.workout.HomeUtil;
import com.app.fitplus.ui.home.workout.WorkoutFragment;
import com.app.fitplus.ui.messaging.SocketConnectionCallBack;
import com.app.fitplus.ui.messaging.SocketManager;
import com.app.fitplus.ui.messaging.models.RecievedMessage;
import com.app.fitplus.ui.notification.NotificationsActivity;
import com.app.fitplus.ui.settings.SettingsActivity;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUpdateAsyncTask;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.callback.BindCallBack;
import com.ido.ble.callback.ConnectCallBack;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.nlopez.smartlocation.SmartLocation;
import io.socket.client.Socket;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONObject;

/**
 * Implements three callback interfaces: API results (onSuccess/onFailure), socket events
 * (onSocket*) and the update check (onAppUpdated). Tab positions are fixed by setTabs: 0 workout,
 * 1 live sessions, 2 diet and fitness, 3 outdoor, 4 health coins or services list. Several
 * handlers move the pager by these indexes.
 */
public class HomeActivity extends BaseActivity implements APICallHandler, SocketConnectionCallBack, AppUpdateAsyncTask.AppUpdateCallback {


    /**
     * Request code used when the drawer's notifications row starts NotificationsActivity for a
     * result.
     */
    public static final int NOTIFICATION_ACTIVITY_CODE = 11223;
    public static final String TAG = HomeActivity.class.getSimpleName();
    @BindView(R.id.tabs_home)
    public TabLayout tabLayoutHome;
    @BindView(R.id.viewpager_home)
    public ViewPager viewPagerHome;
    @BindView(R.id.textViewCoins)
    public AppCompatTextView textViewCoins;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.textViewAlexaConnect)
    AppCompatTextView textViewAlexaConnect;
    @BindView(R.id.imageViewConnectAlexa)
    AppCompatImageView imageViewConnectAlexa;
    @BindView(R.id.textViewGoogleHomeConnect)
    AppCompatTextView textViewGoogleHomeConnect;
    @BindView(R.id.imageViewGHomeConnect)
    AppCompatImageView imageViewGHomeConnect;
    @BindView(R.id.imageViewUserImage)
    AppCompatImageView imageViewUserImage;
    @BindView(R.id.textViewUserName)
    AppCompatTextView textViewUserName;
    @BindView(R.id.imageViewLogout)
    AppCompatImageView imageViewLogout;
    @BindView(R.id.clAboutUs)
    ConstraintLayout clAboutUs;
    @BindView(R.id.clProducts)
    ConstraintLayout clProducts;
    @BindView(R.id.clSettings)
    ConstraintLayout clSettings;
    @BindView(R.id.clMembership)
    ConstraintLayout clMembership;
    @BindView(R.id.clPremium)
    ConstraintLayout clPremium;
    @BindView(R.id.clTrackOrder)
    ConstraintLayout clTrackOrder;
    @BindView(R.id.clServiceRequest)
    ConstraintLayout clServiceRequest;
    @BindView(R.id.clService)
    ConstraintLayout clService;
    @BindView(R.id.clLiveBroadcast)
    public ConstraintLayout clLiveBroadcast;
    @BindView(R.id.clFitplusActive)
    ConstraintLayout clChime;
    @BindView(R.id.clBooking)
    ConstraintLayout clBooking;
    @BindView(R.id.llAlexaConnect)
    LinearLayout llAlexaConnect;
    @BindView(R.id.llGHomeConnect)
    LinearLayout llGHomeConnect;
    @BindView(R.id.clNotifications)
    ConstraintLayout clNotifications;
    @BindView(R.id.textViewMyFreeSession)
    AppCompatTextView textViewMyFreeSession;
    @BindView(R.id.clHealthCoin)
    ConstraintLayout clHealthCoin;
    /**
     * Band connection listener, registered in onStart and removed in onStop. Apart from logging,
     * its only action is in onConnectSuccess, which starts binding so that bindCallBack takes
     * over.
     */
    ConnectCallBack.ICallBack bandConnectionCallBack = new ConnectCallBack.ICallBack() {
        @Override
        public void onConnectStart() {

        }

        @Override
        public void onConnecting() {

            LoggerReport.addLoggerFile( " HomeActivity bandConnectionCallBack onConnecting :");

        }

        @Override
        public void onConnectSuccess() {

            Log.d("NNNNNNN", "onConnectSuccess: ");


            LoggerReport.addLoggerFile( " HomeActivity bandConnectionCallBack onConnectSuccess :");

            // Binding is requested on every successful connection, and the sync work waits for
            // bindCallBack.onSuccess. Without this call a reconnected band would never start
            // syncing from this screen.
            BLEManager.bind();
        }


        @Override
        public void onConnectFailed() {

            LoggerReport.addLoggerFile( " HomeActivity bandConnectionCallBack onConnectFailed :");

        }

        @Override
        public void onConnectBreak() {
            LoggerReport.addLoggerFile( " HomeActivity bandConnectionCallBack onConnectBreak :");

        }

        @Override
        public void onInDfuMode(BLEDevice bleDevice) {

        }

        @Override
        public void onInitCompleted() {
            LoggerReport.addLoggerFile( " HomeActivity onInitCompleted :");
            Log.d("NNNNNNN", "INIT: ");

        }

        @Override
        public void onRetry(int currentRetryTimes) {
        }
    };
    /**
     * Holds the "from" extra of the launch intent; onCreate compares it with the two live-stream
     * topic names to decide whether to open FreeBroadcastActivity.
     */
    String from;
    /**
     * Bind listener that finishes the band chain started by connectLastConnectedBand and
     * bandConnectionCallBack. On success it starts a health-data sync in the workout page and the
     * sync service. The other outcomes only log or do nothing.
     */
    BindCallBack.ICallBack bindCallBack = new BindCallBack.ICallBack() {


        @Override
        public void onSuccess() {


            // Both checks must pass: workoutFragment exists once setTabs has run, and
            // viewPagerHome once ButterKnife has bound the views. A bind that finishes earlier is
            // ignored.
            if (workoutFragment != null && viewPagerHome != null) {

                LoggerReport.addLoggerFile( " HomeActivity : isConnected()" + BLEManager.isConnected());

                if (BLEManager.isConnected()) {

                    showSnackbar(getString(R.string.text_band_connected));

                    workoutFragment.runnableSycHealthData();
                    LoggerReport.addLoggerFile("isServiceRunning HomeActivity:" + isServiceRunning);

                    // isServiceRunning is set by startStickyService, so later binds in the same
                    // activity do not start the foreground service a second time.
                    if (!isServiceRunning) {
                        startStickyService();
                    }
                }
            }
        }

        @Override
        public void onFailed(BindCallBack.BindFailedError bindFailedError) {
            LoggerReport.addLoggerFile( " HomeActivity : onFailed()" + bindFailedError.name());
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onNeedAuth() {
        }

        @Override
        public void onReject() {
        }
    };
    private WorkoutFragment workoutFragment;
    private DietFitnessFragment dietFitnessFragment;
    public LiveSessionListFragment liveSessionListFragment;
    private HealthCoinsFragment healthCoinsFragment;
    private HomeAdapter adapter;
    /**
     * icon_selected, icon_unselected and tabLabel are parallel arrays of five entries, indexed by
     * tab position. showHideHealthPolicyTab fills them, and setTabs plus the tab listeners read
     * them. They must match the five pages added in setTabs, or a tab index will fall outside an
     * array.
     */
    private int[] icon_selected;
    private int[] icon_unselected;
    private int[] tabLabel;
    /**
     * Amazon access token from the last successful authorization. fetchUserProfile sends it with
     * the user id to the backend.
     */
    private String alexaAccessToken;
    private AuthManager authManager;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Limits socket reconnection to one attempt: reConnectSocket sets it, and nothing in this
     * class clears it.
     */
    private boolean isSocketError;
    /**
     * Snapshot of the stored user, taken in onCreate before addSocket and setDrawerActions. The
     * socket message handler and the drawer's gaming-row visibility read it.
     */
    private User user;
    private AppUpdateAsyncTask appUpdateAsyncTask;
    private RequestContext requestContext;
    BroadcastReceiver mReceiver = new BroadcastReceiver() {


        // One receiver serves all twelve local-broadcast actions. A broadcast with an empty action is
        // ignored.
        @Override
        public void onReceive(Context context, Intent intent) {

            // The push type comes from the string extra "type" and is parsed as an int. Each
            // branch below is chosen by that number, and most also need the matching action name.
            // For example, type 3 with action "msg_unread_count" only updates the unread count.
            String type = intent.getStringExtra("type");
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Log.d(TAG, "onReceive: action " + action + "pushType :" + type);
            int pushType = Integer.parseInt(type);
            if (pushType == 3 && !TextUtils.isEmpty(action) && "msg_unread_count".equals(action)) {
                // call message unread call api

                if (dietFitnessFragment != null) {
                    dietFitnessFragment.upDateUnReadMsgCount(true);
                }
            } else if (pushType == 2 && !TextUtils.isEmpty(action) && "diet_plan_assigned".equals(action)) {
                // move to diet screen
                // call assigned plan
                if (viewPagerHome != null) {
                    // Index 2 is DietFitnessFragment, the third page added in setTabs.
                    viewPagerHome.setCurrentItem(2);
                }
                if (dietFitnessFragment != null) {
                    dietFitnessFragment.updateScreenData();
                }
            } else if (pushType == 4 && !TextUtils.isEmpty(action) && "diet_plan_expire".equals(action)) {


                if (viewPagerHome != null) {
                    viewPagerHome.setCurrentItem(2);
                }
            } else if (pushType == 6 && !TextUtils.isEmpty(action) && "coupen".equals(action)) {
                if (viewPagerHome != null) {
                    viewPagerHome.setCurrentItem(2);
                }
            } else if (pushType == 7 && !TextUtils.isEmpty(action) && "fitness_plan_assigned".equals(action)) {
                if (viewPagerHome != null) {
                    viewPagerHome.setCurrentItem(2);
                }
                if (dietFitnessFragment != null) {
                    dietFitnessFragment.refreshScreenData();
                }
            } else if (pushType == 8 && !TextUtils.isEmpty(action) && "sync_last_exercise".equals(action)) {
                if (workoutFragment != null) {
                    workoutFragment.synLastExerciseDataFromPush();
                }
                getExercises(GraphUtils.getDateFrom(), GraphUtils.getDateTo());

            } else if (pushType == 10 && !TextUtils.isEmpty(action) && "sync_last_exercise".equals(action)) {
                if (workoutFragment != null) {
                    workoutFragment.synLastExerciseDataFromPush();
                }
                // exercise apis call
                getExercises(GraphUtils.getDateFrom(), GraphUtils.getDateTo());


            } else if (pushType == 17 && !TextUtils.isEmpty(action) && "add_targets".equals(action)) {

                // Results arrive in onSuccess under GET_TARGETS, where the Target is saved to
                // preferences.
                getTargets();

            } else if (pushType == 19 ||
                    pushType == 23 ||
                    pushType == 22 ||
                    pushType == 21 ||
                    pushType == 20 ||
                    pushType == 24 ||
                    pushType == 25 ||
                    pushType == 26) {

                // Types 19 through 26 are matched by number alone, whatever the action. For
                // example, a "video_session_confirm" broadcast of type 22 refreshes the free
                // sessions and banners.
                if (workoutFragment != null) {
                    workoutFragment.getFreeSessionsByUser();
                    workoutFragment.getServiceBanners();
                }
            } else if (pushType == 28) {
                // This moves the pager to index 4, the same as the push_type 28 handling in
                // onNewIntent.
                if (viewPagerHome != null) {
                    // Index 4 holds HealthCoinsFragment only when the user has health-coin access.
                    // Otherwise it holds ServicesListFragment, and refreshData still goes to the
                    // health-coins fragment object, which is not shown.
                    viewPagerHome.setCurrentItem(4);
                }
                if (healthCoinsFragment != null) {
                    healthCoinsFragment.refreshData();
                }
            } else if(pushType == 36){
                // Type 36 is also matched by number alone and reloads the profile through the
                // workout page.
                if(workoutFragment!=null)
                    workoutFragment.getProfile();
            }
             else
                        Log.d(TAG, "onReceive: CASE NOT HANDLED");
        }

    };
    /**
     * socket is the shared instance from the SocketManager singleton. addSocket sets it, and
     * onDestroy disconnects it and clears both fields.
     */
    private Socket socket;
    private SocketManager socketManager;
    /**
     * Latest FCM token seen by this activity. onSuccess writes it to preferences only after
     * UPDATE_DEVICE_TOKEN succeeds.
     */
    private String fcmToken = "";
    /**
     * versionName of the installed package, read in getAppCurrentVersion. If the lookup fails it
     * stays empty, and it is compared with backend and task versions.
     */
    private String currentVersion = "";
    /**
     * Request code for the runtime location request in requestPermissions.
     * onRequestPermissionsResult matches it.
     */
    private int PERMISSION_ID = 123;
    /**
     * Next page index for the paged GET_EXERCISES load. It starts at 0 and onSuccess increments
     * it. It is not reset, so one activity instance pages through one load.
     */
    private int page = 0;
    /**
     * Date range of the most recent paged getExercises call. onSuccess reuses it for follow-up
     * pages so every page covers the same range.
     */
    private long syncDateFrom;
    private long syncDateTo;
    /**
     * True when onCreate took the incremental path, resuming from the last inserted exercise date.
     * This stops the end of paging from setting the one-year-loaded flag again.
     */
    private boolean isLastSyncCalled = false;
    /**
     * The handler and runnable delay the launch of FreeBroadcastActivity when the screen was
     * opened from a live-stream topic. onStop removes the pending post and nulls both fields, so a
     * later delayed launch cannot be scheduled in this instance.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        public void run() {
            launchActivity(FreeBroadcastActivity.class);
        }
    };

    /**
     * Starts BandSyncService through ContextCompat.startForegroundService, which uses
     * startForegroundService on API 26 and later and startService below. It then sets
     * isServiceRunning so that bindCallBack does not start the service again.
     */
    private void startStickyService() {


        LoggerReport.addLoggerFile("startStickyService HomeActivity:");
        ContextCompat.startForegroundService(HomeActivity.this, new Intent(HomeActivity.this, BandSyncService.class));
        isServiceRunning = true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView because it creates requestContext, which onResume uses right
        // after onCreate. It touches no views itself, and its listener changes views only later,
        // from callbacks.
        initAlexaLogin();
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Must run before setTabs, which indexes tabLabel and icon_unselected while building the
        // tab views.
        showHideHealthPolicyTab();
        checkCouponAppliedByAdmin();
        subscribeToTopic();
        getAppCurrentVersion();

        // Passes the fixed string "OFP_APP" through the parameter named email. The result is
        // handled under API_GET_LEADER_BOARD_CONFIG.
        getLBConfig("OFP_APP");

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setFcmToken();
        setTabs();
        // Uploads treadmill sessions stored while offline. The call does nothing without a
        // connection, and the rows stay stored until a later onCreate.
        addExerciseOfOfflineTreadmillData();//exercises save

        // Needs the adapter set by setTabs, because it moves the pager by index for some push
        // types.
        setCurrentTabScreen();

        user = PreferenceKeeper.getInstance().getUser();

        addSocket();

        // First run: loads a year of exercises from page 0 over the range returned by
        // GraphUtils.findDateForExerciseOfYear (start at index 0, end at index 1), and onSuccess
        // pages through the rest. Later runs start from the last inserted exercise date instead.
        // If that date is empty, nothing is fetched.
        if (!PreferenceKeeper.getInstance().isOneYearDataLoaded()) {
            long[] longs = GraphUtils.findDateForExerciseOfYear();
            getExercises(0, longs[0], longs[1]);
        } else {
            long[] longs = GraphUtils.findDateForExerciseOfYear();
            String date = PreferenceKeeper.getInstance().getLastInsertedExerciseDate();
            if (!TextUtils.isEmpty(date)) {
                getExercises(0, GraphUtils.convertStringDateToTimeStamp(date), longs[1]);
                isLastSyncCalled = true;
            }

        }
        // Runs after user is assigned, because the gaming row's visibility is read from user.
        setDrawerActions();


        if (getIntent() != null) {
             from = getIntent().getStringExtra("from");


// Both live-stream topic names qualify. Any pending post is removed first, so at most one delayed
// launch of FreeBroadcastActivity is queued, 1500 ms from now.
if(!TextUtils.isEmpty(from) && (from.equals("/topics/LIVE_STREAM") || from.equals("/topics/LIVE_STREAM_PROD"))){
    if (handler != null && runnable != null) {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1500);
    }
}

        }


    }

    /**
     * Picks the fifth tab's icons and label: the services entries when isHealthCoinsNoAccess is
     * true, the health-coin entries otherwise. The first four entries are the same in both cases.
     */
    private void showHideHealthPolicyTab() {
        if (isHealthCoinsNoAccess()) {
            icon_selected = new int[]{R.drawable.ic_tab_work_out_selected, R.drawable.live_streaming_selected, R.drawable.ic_tab_fitness_selected, R.drawable.ic_selected_outdoor_tab, R.drawable.ic_tab_h_services_selected};
            icon_unselected = new int[]{R.drawable.ic_tab_work_out_unselected, R.drawable.live_streaming_unselected, R.drawable.ic_tab_fitness_unselected, R.drawable.ic_un_selected_outdoor_tab, R.drawable.ic_tab_h_services_unselected};
            tabLabel = new int[]{R.string.text_tab_home, R.string.text_tab_live, R.string.text_tab_diet_fitness, R.string.outdoor_ut, R.string.text_tab_online_services};
        } else {
            icon_selected = new int[]{R.drawable.ic_tab_work_out_selected, R.drawable.live_streaming_selected, R.drawable.ic_tab_fitness_selected, R.drawable.ic_selected_outdoor_tab, R.drawable.ic_tab_health_coint_selected};
            icon_unselected = new int[]{R.drawable.ic_tab_work_out_unselected, R.drawable.live_streaming_unselected, R.drawable.ic_tab_fitness_unselected, R.drawable.ic_un_selected_outdoor_tab, R.drawable.ic_tab_health_coint_unselected};
            tabLabel = new int[]{R.string.text_tab_home, R.string.text_tab_live, R.string.text_tab_diet_fitness, R.string.outdoor_ut, R.string.health_coins_hc};
        }
    }

    /**
     * Reports no access when the policy is missing, the health-coin policy is missing, or access
     * is false. setTabs uses the same test to choose the fifth fragment, so the label and page
     * agree.
     */
    private boolean isHealthCoinsNoAccess() {
        return preferenceKeeper.getUser().policy == null || preferenceKeeper.getUser().policy.healthCoins == null || !preferenceKeeper.getUser().policy.healthCoins.access;
    }

    /**
     * Only push_type 28 is handled here; it selects page 4 and refreshes health coins, as the
     * broadcast receiver does. setIntent is not called, so getIntent() keeps returning the launch
     * intent, and the tab listener's push_type check still sees the original value.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.hasExtra("push_type") && intent.getIntExtra("push_type", 0) == 28) {
            if (viewPagerHome != null) {
                viewPagerHome.setCurrentItem(4);
            }
            if (healthCoinsFragment != null) {
                healthCoinsFragment.refreshData();
            }
        }
    }

    /**
     * Toggles the drawer from the start edge. It closes if open and opens otherwise.
     */
    public void openDrawer() {
        if (drawer != null) {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else {
                drawer.openDrawer(Gravity.START);
            }
        }
    }

    /**
     * Fetches the instance-ID token asynchronously. It calls updateDeviceToken only when the token
     * differs from the stored one, and the stored copy changes only after the backend confirms. A
     * failed update is therefore retried on the next launch.
     */
    private void setFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(
                new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new Instance ID token
                        String mToken = task.getResult().getToken();
                        fcmToken = mToken;

                        if (!fcmToken.equals(PreferenceKeeper.getInstance().getFCMToken())) {
                            updateDeviceToken(fcmToken);
                            LoggerReport.addLoggerFile("deviceID" + fcmToken);
                        }
                    }
                });
    }

    /**
     * Builds the five pages in the fixed order the whole class relies on, then replaces each tab's
     * view with a custom icon-and-label view. The fifth page is ServicesListFragment or
     * HealthCoinsFragment, chosen by the same access test as the labels.
     */
    private void setTabs() {

        dietFitnessFragment = new DietFitnessFragment();
        workoutFragment = new WorkoutFragment();
        liveSessionListFragment = new LiveSessionListFragment();
        ServicesListFragment servicesListFragment = new ServicesListFragment();
        healthCoinsFragment = new HealthCoinsFragment();

        adapter = new HomeAdapter(getSupportFragmentManager());
        adapter.addFragment(workoutFragment);
        adapter.addFragment(liveSessionListFragment);
        adapter.addFragment(dietFitnessFragment);
        adapter.addFragment(new OutDoorFragment());
        if (isHealthCoinsNoAccess()) {
            adapter.addFragment(servicesListFragment);
        } else {
            adapter.addFragment(healthCoinsFragment);
        }
        viewPagerHome.setAdapter(adapter);
        viewPagerHome.setCurrentItem(0);
        // A limit of 5 with five pages keeps every page alive, so the fragment fields stay usable
        // from broadcasts and API results while their page is off screen.
        viewPagerHome.setOffscreenPageLimit(5);
        viewPagerHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (workoutFragment != null) {
                    // Reports the new position to the workout page, wherever the change came from:
                    // a swipe, a tab tap or a setCurrentItem call from a push.
                    workoutFragment.homeTabPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        tabLayoutHome.setupWithViewPager(viewPagerHome);

        // Tab 0 is styled as selected because the pager starts at item 0. Other tabs get their
        // unselected icon and default text color. If building one tab's view throws, the error is
        // printed and that tab keeps its default view.
        for (int i = 0; i < tabLayoutHome.getTabCount(); i++) {
            try {
                LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab, null);
                TextView tabLabel = (TextView) view.findViewById(R.id.tv_tab_name);
                ImageView iv_tab_icon = (ImageView) view.findViewById(R.id.iv_tab_icon);
                tabLabel.setText(this.tabLabel[i]);
                tabLabel.setTextSize(9.8f);
                if (i == 0) {
                    tabLabel.setTextColor(AppUtil.getColor(R.color.color_tab_select));
                    iv_tab_icon.setImageResource(icon_selected[0]);
                } else {
                    iv_tab_icon.setImageResource(icon_unselected[i]);
                }
                Objects.requireNonNull(tabLayoutHome.getTabAt(i)).setCustomView(view);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        tabLayoutHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                ImageView iv_tab_icon = (ImageView) Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.iv_tab_icon);
                iv_tab_icon.setImageResource(icon_selected[tab.getPosition()]);
                TextView tv_tab_name = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
                tv_tab_name.setTextColor(AppUtil.getColor(R.color.color_tab_select));
                BaseFragment fragment = adapter.getCurrentFragment(position);
                // onTabClick is skipped whenever the launch intent carried a non-zero push_type.
                // Since getIntent() is not replaced by onNewIntent, a screen opened from a push
                // skips onTabClick on every tab selection.
                if (getIntent() != null) {
                    int pushType = getIntent().getIntExtra("push_type", 0);
                    if (pushType != 0) {
                        Log.d(TAG, "pushType: " + pushType);
                    } else {
                        fragment.onTabClick(HomeActivity.this, position);
                    }
                }
                hideSoftKeyBoard();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView iv_tab_icon = (ImageView) Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.iv_tab_icon);
                iv_tab_icon.setImageResource(icon_unselected[tab.getPosition()]);
                TextView tv_tab_name = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
                tv_tab_name.setTextColor(AppUtil.getColor(R.color.color_tab_unselect));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only the diet and fitness tab at index 2 reacts to a reselect, by repeating its
                // tab-click action.
                if (tab.getPosition() == 2) {
                    if (dietFitnessFragment != null) {
                        dietFitnessFragment.onTabClick(HomeActivity.this, 2);
                    }
                }
            }
        });
    }

    /**
     * Fills the drawer header from the stored user. The picture loads only when profilePic is
     * non-empty. String.format turns a null name part into the text null, so a first name of
     * "Asha" with no last name shows "Asha null".
     */
    private void setDrawerHeaderUserName() {
        if (preferenceKeeper != null) {
            User user = preferenceKeeper.getUser();
            if (user != null) {
                UserProfile userProfile = user.userProfile;
                if (userProfile != null) {
                    if (!TextUtils.isEmpty(userProfile.profilePic)) {
                        AppUtil.loadImageCircle(imageViewUserImage, userProfile.profilePic);
                    }
                    textViewUserName.setText(String.format("%s %s", userProfile.firstName, userProfile.lastName));

                }
            }
        }
    }

    /**
     * Attaches the drawer row listeners. Rows that use preventTwoClick guard against double taps,
     * and most rows close the drawer before opening their screen. The about-us and products rows
     * pass the access token as a query parameter to the page AboutUsActivity loads.
     */
    public void setDrawerActions() {
        clAboutUs.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            String token = PreferenceKeeper.getInstance().getAccessToken();
            Bundle b = new Bundle();
            b.putString("webview_url", "https://wellness.example/about-us?token=" + token);
            b.putString("webview_title", getString(R.string.text_about_us));
            launchActivity(AboutUsActivity.class, b);

        });
        clMembership.setOnClickListener(v -> launchActivity(MembershipActivity.class));

        clProducts.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            String token = PreferenceKeeper.getInstance().getAccessToken();
            Bundle b = new Bundle();
            b.putString("webview_url", "https://wellness.example/our-product?token=" + token);
            b.putString("webview_title", getString(R.string.text_our_products));
            launchActivity(AboutUsActivity.class, b);
        });
        clPremium.setOnClickListener(v -> launchActivity(DashboardActivity.class));

        clTrackOrder.setOnClickListener(v -> launchActivity(MyOrdersActivity.class));
        clServiceRequest.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            drawer.closeDrawer(Gravity.START);
            launchActivity(MyServiceRequestActivity.class);
        });

        // The gaming row is shown only when the policy has gaming access and is not expired. A
        // missing policy hides it. When user is null the layout's default visibility stays.
        if (user != null) {
            if (user.policy != null && user.policy.gaming != null) {
                boolean access = user.policy.gaming.access;
                boolean isExpired = user.policy.gaming.isExpired;
                if (access && !isExpired) {
                    clChime.setVisibility(View.VISIBLE);
                } else {
                    clChime.setVisibility(View.GONE);
                }
            } else {
                clChime.setVisibility(View.GONE);
            }
        }
        clChime.setOnClickListener(view -> launchFitWarz());

        clNotifications.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            if (drawer != null) {
                drawer.closeDrawer(Gravity.START);
            }
            FAManager.addEvent(HomeActivity.class.getSimpleName(), "Click_on_Notifications_list_icon");
            launchActivityForResult(NotificationsActivity.class, NOTIFICATION_ACTIVITY_CODE);
        });
        clLiveBroadcast.setOnClickListener(v -> {
                    AppUtil.preventTwoClick(v);
                    if (drawer != null) {
                        drawer.closeDrawer(Gravity.START);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString(getString(R.string.analytics_class_name), HomeActivity.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(getString(R.string.analytics_click_on_free_bro_list), bundle);
                    }

                    if (workoutFragment != null) {
                        workoutFragment.setLiveSessionTab();
                    }
                }

        );
        clService.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            drawer.closeDrawer(Gravity.START);
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.analytics_class_name), HomeActivity.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(getString(R.string.analytics_click_on_noti_list), bundle);
            }

            launchActivity(OnlineServicesListActivity.class);
        });
        // Started for a result so that onActivityResult can reload free sessions when
        // MyBookingActivity returns RESULT_OK.
        clBooking.setOnClickListener(v -> {
            drawer.closeDrawer(Gravity.START);
            launchActivityForResult(MyBookingActivity.class, AppConstant.REQUEST_CODE.MY_BOOKINGS_CANCEL_UPCOMING);
        });
        llAlexaConnect.setOnClickListener(v -> {
            enableDisableAlexaLogin();
        });
        llGHomeConnect.setOnClickListener(v -> googleHomeLogin());

        // After confirmation, and only when online, a LOGOUT request is sent with the progress bar
        // shown. The local cleanup and the move to LoginActivity happen in onSuccess.
        imageViewLogout.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);

            DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.are_you_want_to_logout), getString(R.string.yes), getString(R.string.no), new IDialogCallback() {
                @Override
                public void onClick(boolean confirmed) {
                    if (confirmed) {
                        if (AppUtil.isConnection()) {
                            showProgressBar();
                            new APICallManager<>(APIType.LOGOUT, HomeActivity.this).logout();
                        } else {
                            showSnackbar(R.string.msg_network_connection);
                        }
                    }
                }
            });
        });

        imageViewUserImage.setOnClickListener(v -> {
            drawer.closeDrawer(Gravity.START);
            launchActivity(ProfileActivity.class);
        });
        textViewUserName.setOnClickListener(v -> {
            drawer.closeDrawer(Gravity.START);
            launchActivity(ProfileActivity.class);
        });

        clSettings.setOnClickListener(v -> {
            drawer.closeDrawer(Gravity.START);
            launchActivity(SettingsActivity.class);

        });

        clHealthCoin.setOnClickListener(v -> {
            drawer.closeDrawer(Gravity.START);
            launchActivity(HealthCoinsActivity.class);

        });
        textViewMyFreeSession.setOnClickListener(v -> {
            drawer.closeDrawer(Gravity.START);
            launchActivity(ClaimFreeSessionActivity.class);

        });
    }

    /**
     * Opens another installed app with the user's access token in the extra "access_token". When
     * that app is not installed, it opens a download link chosen from the flavour strings. Any
     * exception, including a missing handler for the view intent, is caught and printed.
     */
    public void launchFitWarz() {

        try {
            String defaultPackage = getString(R.string.text_fitwarz_prod);
            // The flavour name is fixed to "prod". The package chosen therefore depends only on
            // whether the text_flavour_stage resource text is contained in "prod".
            String packageName = "prod";
            String chimePackage;
            if (TextUtils.isEmpty(packageName) || !packageName.contains(getString(R.string.text_flavour_stage)))
                chimePackage = defaultPackage;
            else chimePackage = getString(R.string.text_fitwarz_stage);
            String accessToken = preferenceKeeper.getAccessToken();
            // A null launch intent means no installed package has that name, which moves the flow
            // to the link branch below.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(chimePackage);

            if (launchIntent != null) {
                Bundle bundle = new Bundle();
                bundle.putString("access_token", accessToken);
                launchIntent.putExtras(bundle);
                startActivity(launchIntent);

            } else {
                String packageUrl = "";
                if (!TextUtils.isEmpty(packageName) && packageName.contains(getString(R.string.text_flavour_prod))) {
                    packageUrl = "https://play.google.com/store/apps/details?id=com.fitplus.game";
                } else if ((!TextUtils.isEmpty(packageName) && packageName.contains(getString(R.string.text_flavour_stage))) || (!TextUtils.isEmpty(packageName) && packageName.contains(getString(R.string.text_flavour_dev)))) {
                    packageUrl = "https://appdistribution.firebase.dev/i/INVITE_ID";
                } else {
                    Log.d(TAG, "setDrawerActions:  CASE NOT HANDLED");
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(packageUrl));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setCurrentTabScreen() {
        if (getIntent() != null) {
            int pushType = getIntent().getIntExtra("push_type", 0);

            // Push types 1, 2, 4, 6 and 7 open pager index 2 (Diet & Fitness). Any other type
            // leaves the pager on tab 0, which setTabs selected.
            switch (pushType) {
                case 1:
                case 4:
                case 2:
                case 6:
                    viewPagerHome.setCurrentItem(2);
                    break;
                case 7:
                    viewPagerHome.setCurrentItem(2);
                    break;
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Receivers and band callbacks are registered here and removed in onStop, so broadcasts
        // and band events reach this activity only while it is started.
        registerBroadcastReceivers();
        registerBandListeners();
    }


    /**
     * All twelve actions go to the same mReceiver. Five of them (video_call_start,
     * call_mark_done_by_trainer, video_session_confirm, health_coin_refresh and
     * offer_redeem_success) have no action check in onReceive and are handled by their push type
     * number alone.
     */
    private void registerBroadcastReceivers() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("msg_unread_count"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("diet_plan_assigned"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("diet_plan_expire"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("coupen"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("fitness_plan_assigned"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("sync_last_exercise"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("add_targets"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("video_call_start"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("call_mark_done_by_trainer"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("video_session_confirm"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("health_coin_refresh"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("offer_redeem_success"));

    }

    /**
     * Runs its own work before super.onResume. requestContext.onResume lets the Amazon SDK deliver
     * authorization results to the listener registered in initAlexaLogin. authManager is fetched
     * and initialised on every resume, and googleHomeLogin and onActivityResult depend on that.
     */
    @Override
    protected void onResume() {

        connectLastConnectedBand();
        hideShowTabs();
        setDrawerHeaderUserName();

        requestContext.onResume();
        authManager = AuthManager.getInstance();
        authManager.initAuth(this);
        setGoogleHomeAlexaConnectivityIcon();
        // Limited to one backend check per day through the last-seen update-dialog time.
        getCurrentAppVersionFromBackend();
        super.onResume();

    }


    /**
     * Starts AppUpdateAsyncTask when more than 24 * 60 * 60 * 1000 = 86,400,000 ms have passed
     * since the update dialog was last seen, or when it was never seen (stored value 0). The task
     * is started at most once while the field is set, and its answer comes back through
     * onAppUpdated. For example, a gap of 90,000,000 ms starts it, and a gap of 3,600,000 does
     * not.
     */
    private void handleAppUpdateDialog() {

        long time = Calendar.getInstance().getTimeInMillis();
        long lastSeenUpdateDialog = PreferenceKeeper.getInstance().getLastSeenAppUpdateDialog();
        if (((time - lastSeenUpdateDialog) > 24 * 60 * 60 * 1000) || (lastSeenUpdateDialog == 0)) {
            if (appUpdateAsyncTask == null) {
                appUpdateAsyncTask = new AppUpdateAsyncTask(App.getInstance());
                appUpdateAsyncTask.setAppUpdateCallBack(this);
                appUpdateAsyncTask.execute();
            }
        }
    }

    /**
     * Shows the connected icon or the connect text for each account link, from the flags stored in
     * preferences. onSuccess and the Amazon listeners change these same views directly.
     */
    private void setGoogleHomeAlexaConnectivityIcon() {
        if (preferenceKeeper.isGoogleHomeLoggedIn()) {
            textViewGoogleHomeConnect.setVisibility(View.GONE);
            imageViewGHomeConnect.setVisibility(View.VISIBLE);
        } else {
            textViewGoogleHomeConnect.setVisibility(View.VISIBLE);
            imageViewGHomeConnect.setVisibility(View.GONE);
        }
        if (preferenceKeeper.isAlexaLoggedIn()) {
            textViewAlexaConnect.setVisibility(View.GONE);
            imageViewConnectAlexa.setVisibility(View.VISIBLE);
        } else {
            textViewAlexaConnect.setVisibility(View.VISIBLE);
            imageViewConnectAlexa.setVisibility(View.GONE);
        }
    }

    /**
     * Reconnects only when the stored last-sync device index is 6, the band is already bound and
     * not connected, and the last connected device is known. A successful connect then goes
     * through bandConnectionCallBack to BLEManager.bind and bindCallBack.
     */
    private void connectLastConnectedBand() {

        LoggerReport.addLoggerFile("HomeActivity connectLastConnectedBand ");


        if (preferenceKeeper.getLastSyncDeviceIndex() == 6) {

            if (BLEManager.isBind()) {
                LoggerReport.addLoggerFile("BAND IS BINDED AND CONNECTING AGAIN");
                try {
                    BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
                    if ((bleDevice != null)) {
                        LoggerReport.addLoggerFile("LAST CONNECTED BAND : " + bleDevice.mDeviceAddress);
                        LoggerReport.addLoggerFile("LAST CONNECTED BAND : " + bleDevice.mDeviceName);
                        if (!BLEManager.isConnected()) {
                            BLEManager.connect(bleDevice);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LoggerReport.addLoggerFile("BAND IS NOT BIND");

            }
        }

    }

    /**
     * Hides the bottom tabs while the soft keyboard is open and shows them again when it closes.
     * The listener is set again on every resume.
     */
    private void hideShowTabs() {
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (isOpen) {
                tabLayoutHome.setVisibility(View.GONE);
            } else {
                tabLayoutHome.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the delayed FreeBroadcastActivity launch if the screen stops within 1500 ms of
        // onCreate. Nulling the fields means it cannot be scheduled again in this instance.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
        // The callback is cleared before cancel(true), so a task that still finishes cannot call
        // onAppUpdated on a stopped activity.
        if (appUpdateAsyncTask != null) {
            appUpdateAsyncTask.setAppUpdateCallBack(null);
            appUpdateAsyncTask.cancel(true);
            appUpdateAsyncTask = null;
        }
        if (mReceiver != null) {
            // A single unregister call removes the receiver from all twelve action filters registered
            // in onStart.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
        unregisterBandListeners();
    }

    private void registerBandListeners() {

        LoggerReport.addLoggerFile("registerBandListeners");
        BLEManager.registerConnectCallBack(bandConnectionCallBack);
        BLEManager.registerBindCallBack(bindCallBack);
    }

    private void unregisterBandListeners() {
        LoggerReport.addLoggerFile("unregisterBandListeners");
        BLEManager.unregisterConnectCallBack(bandConnectionCallBack);
        BLEManager.unregisterBindCallBack(bindCallBack);


    }

    /**
     * Disconnects the shared socket and detaches this listener. It skips everything when addSocket
     * never ran or the fields are already cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (socket != null) {
            socketManager.disconnectSocket(socket);
            socketManager.setListenerToSocket(null);
            socketManager = null;
            socket = null;
        }

    }

    /**
     * finish runs whichever button is chosen, because the callback does not look at confirmed.
     */
    private void stopRecordDialog() {
        DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.stop_record_warning), getString(R.string.yes), getString(R.string.no), new IDialogCallback() {
            @Override
            public void onClick(boolean confirmed) {
                finish();
            }
        });
    }

    /**
     * Gives the current page's fragment the first chance to handle back. The activity's default
     * back runs only when there is no fragment or it returns false.
     */
    @Override
    public void onBackPressed() {
        int currentFragmentNo = viewPagerHome.getCurrentItem();
        BaseFragment fragment = adapter.getCurrentFragment(currentFragmentNo);
        if (fragment == null || !fragment.onBackPressed())
            super.onBackPressed();
    }

    /**
     * Returns the pager index of the visible page, not a fragment object.
     */
    public int getCurrentFragment() {
        int currentFragmentNo = viewPagerHome.getCurrentItem();
        return currentFragmentNo;
    }

    /**
     * Sends one ADD_EXERCISE request for each stored treadmill row. A row is removed only when its
     * own request succeeds; then the response goes on to onSuccess, which stores the returned
     * Exercise. Failed rows stay for the next upload, and errors while reading the table are
     * caught and printed.
     */
    public void addExerciseOfOfflineTreadmillData() {
        if (AppUtil.isConnection()) {
            try {
                List<TreadmillExercise> treadmillExercises = DBManager.getTreadmillDao().getExercises();
                if (treadmillExercises != null && treadmillExercises.size() > 0) {
                    for (TreadmillExercise item : treadmillExercises) {
                        GraphUtils.addExercise(APIType.ADD_EXERCISE, item.deviceId, item.calorie, item.heartRate, item.distance, item.steps, null, null, item.activeTime, null, null, null, null, null, null, new APICallHandler() {
                            @Override
                            public void onSuccess(APIType apiType, Object response) {
                                // The uploaded row is deleted from the offline treadmill table by its own key.
                                DBManager.getTreadmillDao().delete(String.valueOf(item._id));
                                // Forwarding to the activity's handler also hides the progress bar
                                // and stores the returned Exercise through the ADD_EXERCISE case.
                                HomeActivity.this.onSuccess(apiType, response);
                            }

                            @Override
                            public void onFailure(APIType apiType, int errorCode, Errors errors) {
                                HomeActivity.this.onFailure(apiType, errorCode, errors);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object responseData) {
        // The progress bar is hidden first for every result, including results of requests that
        // never showed it.
        hideProgressBar();
        switch (apiType) {
            case ADD_EXERCISE:
                if (responseData instanceof Exercise) {
                    Exercise exercise = (Exercise) responseData;

                    // The returned exercise is stored in the main exercise table.
                    DBManager.insert(exercise);
                }
                break;
            case GET_EXERCISES:
                Exercises exercise = (Exercises) responseData;
                if (exercise.exercise != null && exercise.exercise.size() > 0) {
                    DBManager.inserts(exercise.exercise);
                }
                // Worked paging example: with totalPages 3, the first response raises page to 1
                // and requests page 1, the next raises it to 2 and requests page 2, and the last
                // raises it to 3. That stops paging and marks the year loaded, unless
                // isLastSyncCalled.
                page++;
                if (page < exercise.totalPages) {
                    String date = PreferenceKeeper.getInstance().getLastInsertedExerciseDate();
                    // Follow-up pages reuse the date range of the first request. If the last
                    // inserted exercise date is empty, paging stops here without marking the
                    // year as loaded, so the full load is retried on the next launch.
                    if (!TextUtils.isEmpty(date)) {
                        getExercises(page, syncDateFrom, syncDateTo);
                    }
                } else {
                    if (!isLastSyncCalled) {
                        PreferenceKeeper.getInstance().setOneYearDataLoaded(true);
                    }
                }
                break;

            // Unlike GET_EXERCISES, this type fetches a single page and just stores whatever
            // exercises it returns.
            case GET_EXERCISES_DATA_ADDED_BY_VOICE_CONTROL:
                Exercises exerciseVoice = (Exercises) responseData;
                if (exerciseVoice.exercise != null && exerciseVoice.exercise.size() > 0) {
                    DBManager.inserts(exerciseVoice.exercise);
                }
                break;

            case GET_TARGETS:
                if (responseData instanceof Target) {
                    Target target = (Target) responseData;
                    PreferenceKeeper.getInstance().saveTarget(target);
                }
                break;
            case API_CHECK_COUPON_APPLIED_BY_ADMIN:
                if (responseData instanceof CouponAppliedByAdminRes) {
                    CouponAppliedByAdminRes couponAppliedByAdminRes = (CouponAppliedByAdminRes) responseData;
                    Log.d("COUPON ", "onSuccess: " + GsonUtils.getJsonString(couponAppliedByAdminRes));
                    preferenceKeeper.saveCouponAppliedByAdmin(couponAppliedByAdminRes);
                }
                break;

            // Logout clears the local exercise, device, message and dietitian tables and
            // force-unbinds a connected band. It then clears preferences and socket data and opens
            // LoginActivity through launchActivityMain. The cleanup runs only when the response is
            // a CommonApiResponse.
            case LOGOUT:
                if (responseData instanceof CommonApiResponse) {
                    if (DBManager.getExerciseDao() != null) {
                        DBManager.getExerciseDao().delete();
                    }
                    if (DBManager.getDeviceDao() != null) {
                        DBManager.getDeviceDao().delete();
                    }
                    if (DBManager.getMessageDao() != null) {
                        DBManager.getMessageDao().deleteAllMessages();
                    }
                    if (DBManager.getDietitianDao() != null) {
                        DBManager.getDietitianDao().deleteAllDietitians();
                    }

                    showSnackbar(((CommonApiResponse) responseData).message);

                    if (BLEManager.isConnected()) {
                        BLEManager.forceUnbind();
                    }
                    clearPreferenceAndSocketData();
                    launchActivityMain(LoginActivity.class);
                }
                break;
            // Both link results set their stored flag and switch the drawer from the connect text
            // to the connected icon.
            case UPDATE_AMAZON_ID:
                PreferenceKeeper.getInstance().setAlexaLoggedIn(true);
                textViewAlexaConnect.setVisibility(View.GONE);
                imageViewConnectAlexa.setVisibility(View.VISIBLE);

                break;
            case UPDATE_GOOGLE_HOME_ID:
                preferenceKeeper.setGoogleHomeLoggedIn(true);
                textViewGoogleHomeConnect.setVisibility(View.GONE);
                imageViewGHomeConnect.setVisibility(View.VISIBLE);


                break;
            // Only the last AppVersion in the list is used. The dialog is shown when
            // compareVersions returns true for its androidVersion against currentVersion. Empty or
            // missing data is only logged.
            case API_GET_APP_VERSION_CONFIG:
                if (responseData instanceof AppVersionConfigInfoModel) {
                    List<AppVersion> appVersions = ((AppVersionConfigInfoModel) responseData).appVersion;
                    AppVersion version = null;
                    if (appVersions != null && appVersions.size() != 0) {
                        version = appVersions.get(appVersions.size() - 1);

                        if (version != null) {
                            String androidVersion = version.androidVersion;
                            if (!TextUtils.isEmpty(androidVersion)) {
                                if (androidVersion != null && !androidVersion.isEmpty()) {
                                    if (AppUpdateAsyncTask.compareVersions(androidVersion, currentVersion)) {
                                        try {
                                            AppUpdateAsyncTask.showAppUpdateDialog(this, false);

                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }

                            } else {
                                LoggerReport.addLoggerFile("androidVersion empty ");
                            }
                        } else {
                            LoggerReport.addLoggerFile("versions null ");
                        }
                    } else LoggerReport.addLoggerFile("versions null ");
                }
                break;
            // The token is saved only here, so setFcmToken resends it on the next launch if this
            // call fails.
            case UPDATE_DEVICE_TOKEN:
                if (responseData instanceof UpdateTokenResponse) {
                    PreferenceKeeper.getInstance().setFCMToken(fcmToken);
                    Log.e("UpdateTokenStatuscode", "success");
                    LoggerReport.addLoggerFile("update device token success");
                }
                break;
            // Emojis are reloaded when the server's emojiUpdatedTime differs from the saved one or
            // the local emoji table is empty. For example, saved 100 and server 120 requests
            // emojis and saves 120. The new time is saved as soon as the request is sent, before
            // the emojis arrive.
            case API_GET_LEADER_BOARD_CONFIG:
                if (responseData instanceof LbConfigResponse) {
                    LbConfigResponse configResponse = (LbConfigResponse) responseData;

                    if (configResponse != null && configResponse.result != null) {
                        long getEmojiCallTime = configResponse.result.emojiUpdatedTime;
                        long getSavedEmojiCallTime = preferenceKeeper.getGetEmojiCallTime();

                        if (getSavedEmojiCallTime != getEmojiCallTime || DBManager.getAlEmojis().isEmpty()) {
                            getEmojis(1);
                            preferenceKeeper.saveGetEmojiCallTime(getEmojiCallTime);
                        }

                        // Handle metaData object
                        preferenceKeeper.saveLeaderBoardMetaData(configResponse.result.metaData);

                    }

                    // After the config is saved, the live-session and workout pages re-read it to
                    // refresh their views.
                    if (liveSessionListFragment != null) {
                        liveSessionListFragment.setConfigData();
                    }


                    if (workoutFragment != null) {
                        workoutFragment.updateAdapterUS();
                    }

                    if (workoutFragment != null) {
                        workoutFragment.updateAdapterNonConnected();
                    }
                }


            // The emoji table is replaced as a whole: all rows are deleted and the response list
            // is inserted.
            case API_GET_EMOJIS:
                if (responseData instanceof LbEmojiResponse) {
                    LbEmojiResponse configResponse = (LbEmojiResponse) responseData;

                    List<Emojis> emojisList = configResponse.result;

                    DBManager.deleteAllEmojis();
                    DBManager.insertAllEmojis(emojisList);
                }
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        // Each failure hides the progress bar. The cases below decide whether the user sees the
        // server's error message or it is only logged.
        hideProgressBar();
        switch (apiType) {
            // A failed treadmill upload is reported to analytics with the error message. Its
            // offline row is left in the table for a later retry.
            case ADD_EXERCISE:
                Bundle bundle = new Bundle();
                bundle.putString("Error_Message", errors.errorMessage);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(getString(R.string.error_on_save_treadmill_data), bundle);
                }
                break;

            //For last one year exercise data failed
            case GET_EXERCISES:
                PreferenceKeeper.getInstance().setOneYearDataLoaded(false);
                break;

            case LOGOUT:
            case UPDATE_AMAZON_ID:
            case UPDATE_GOOGLE_HOME_ID:
            case GET_TARGETS:
            case API_CHECK_COUPON_APPLIED_BY_ADMIN:
                showSnackbar(errors.errorMessage);
                break;

            case API_GET_APP_VERSION_CONFIG:
            case API_GET_EMOJIS:
                Log.d(TAG, "onFailure: API_GET_APP_VERSION_CONFIG " + errors.errorMessage);

            case API_GET_LEADER_BOARD_CONFIG:
                Log.d(TAG, "onFailure: API_GET_APP_VERSION_CONFIG123 " + errors.errorMessage);
                break;

            case UPDATE_DEVICE_TOKEN:
                Log.e("updateDeviceTokenError", "updating device token API failed");
                LoggerReport.addLoggerFile("updatedevicetokenerror");
                showSnackbar(errors.errorMessage);
                break;

            default:
                break;
        }
    }

    /**
     * Reads versionName of this package. If the package lookup fails, currentVersion keeps its
     * empty default.
     */
    void getAppCurrentVersion() {
        try {
            Context context = getApplicationContext();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            currentVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by AppUpdateAsyncTask with the version it found. It shows the update dialog under the
     * same compareVersions test as the backend config path, and exceptions while showing it are
     * printed.
     */
    @Override
    public void onAppUpdated(String appVersion) {
        if (appVersion != null && !appVersion.isEmpty()) {
            if (AppUpdateAsyncTask.compareVersions(appVersion, currentVersion)) {
                try {
                    AppUpdateAsyncTask.showAppUpdateDialog(this, false);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the SocketManager singleton's socket. It connects and sets this activity as listener
     * only when the socket is not yet connected; an already connected socket keeps its current
     * listener.
     */
    private void addSocket() {
        LoggerReport.addLoggerFile("SOCKET : ADD AT HOME");
        socketManager = SocketManager.getInstance();
        socket = socketManager.getSocket();
        if (!socket.connected()) {
            socketManager.connectSocket(socket);
            socketManager.setListenerToSocket(this);
        }
    }

    @Override
    public void onSocketConnect(final Object... args) {
        runOnUiThread(() -> {
            LoggerReport.addLoggerFile("HOME SOCKET : onSocketConnect");
            if (socketManager != null) {
                socketManager.setListenerToSocket(null);
                socketManager.setListenerToSocket(this);
            }
        });
    }

    @Override
    public void onSocketDisconnect(final Object... args) {
        runOnUiThread(() -> {
            LoggerReport.addLoggerFile("HOME SOCKET : onSocketDisconnect");
        });
    }

    @Override
    public void onSocketConnectError(Object... args) {
        runOnUiThread(() -> {
            LoggerReport.addLoggerFile("HOME SOCKET : onSocketConnectError");
            // Only the first connect error triggers reConnectSocket, which sets isSocketError;
            // later errors are only logged.
            if (!isSocketError) {
                reConnectSocket();
            }
        });
    }

    /**
     * Reconnects with the listener detached, then attaches this activity again and sets
     * isSocketError to block further attempts.
     */
    private void reConnectSocket() {
        if (socketManager != null && socket != null) {
            socketManager.setListenerToSocket(null);
            socketManager.connectSocket(socket);
            LoggerReport.addLoggerFile("HOME SOCKET : onSocketConnectError");
            socketManager.setListenerToSocket(this);
            isSocketError = true;
        }
    }

    /**
     * Turns the first socket argument into an unread Message. Type 1 and the user's own picture
     * mark messages sent by the user; type 0 and the assigned dietitian's picture, when known,
     * mark the rest. The unread total is then recounted over all stored messages. For example,
     * three stored messages with one read give a count of 2.
     */
    @Override
    public void onSocketReceivedMessages(Object... args) {
        runOnUiThread(() -> {

            RecievedMessage response = GsonUtils.parseJson(GsonUtils.getJson(Objects.requireNonNull(args)[0]), RecievedMessage.class);

            Message dbRecentRecievedMsg = new Message();
            dbRecentRecievedMsg._id = response.nameValuePairs._id;
            dbRecentRecievedMsg.senderId = response.nameValuePairs.senderId;
            dbRecentRecievedMsg.receiverId = response.nameValuePairs.receiverId;
            dbRecentRecievedMsg.message = response.nameValuePairs.message;
            dbRecentRecievedMsg.created = response.nameValuePairs.created;
            dbRecentRecievedMsg.isRead = false;
            // user comes from onCreate, and its userProfile is read here to tell the user's own
            // messages from incoming ones.
            if (response.nameValuePairs.senderId.equals(user.userProfile._id)) {
                dbRecentRecievedMsg.senderImage = user.userProfile.profilePic;
                dbRecentRecievedMsg.type = 1;
            } else {
                if (!TextUtils.isEmpty(user.userProfile.assignedDietician)) {
                    Dietitian dietitian = DBManager.getDietitianDao().getDietitianById(user.userProfile.assignedDietician);
                    if (dietitian != null && dietitian.profilePic != null) {
                        dbRecentRecievedMsg.senderImage = dietitian.profilePic;
                    }
                }
                dbRecentRecievedMsg.type = 0;
            }
            DBManager.insert(dbRecentRecievedMsg);
            int count = 0;
            List<Message> allMessages = DBManager.getMessageDao().getAllMessages();
            for (Message message : allMessages) {
                if (!message.isRead) {
                    count++;
                }
            }
            PreferenceKeeper.getInstance().setMessagesUnReadCount(count);
        });
    }

    @Override
    public void onSocketMessagesSuccess(Object... args) {

    }

    /**
     * Shows a notification when the first argument's text is non-empty, treating it as JSON. Parse
     * or display errors are caught and printed. The free sessions and banners are refreshed even
     * when that step fails.
     */
    @Override
    public void onSocketVideoSessionRefresh(Object... args) {
        runOnUiThread(() -> {
            try {
                LoggerReport.addLoggerFile("HOME SOCKET : onSocketVideoSessionRefresh");
                if (!TextUtils.isEmpty(args[0].toString())) {
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    HomeUtil.showNotification(this, jsonObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (workoutFragment != null) {
                workoutFragment.getFreeSessionsByUser();
                workoutFragment.getServiceBanners();

            }
        });
    }

    /**
     * Paged exercise load that records its date range in syncDateFrom and syncDateTo before
     * sending, so onSuccess can request later pages over the same range. Offline it only shows the
     * network snackbar, and nothing changes page.
     */
    public void getExercises(int page, long dateFrom, long dateTo) {
        syncDateFrom = dateFrom;
        syncDateTo = dateTo;
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.GET_EXERCISES, this).getExercises(null, dateFrom, dateTo, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    public void checkCouponAppliedByAdmin() {
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.API_CHECK_COUPON_APPLIED_BY_ADMIN, this).checkCouponAppliedByAdmin();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * One-page, unpaged fetch under GET_EXERCISES_DATA_ADDED_BY_VOICE_CONTROL. It does not change
     * the paging fields.
     */
    public void getExercises(long dateFrom, long dateTo) {
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.GET_EXERCISES_DATA_ADDED_BY_VOICE_CONTROL, this).getExercises(null, dateFrom, dateTo, 0);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Fetches exercises from the stored user's lastSyncedDeviceTime up to GraphUtils.getDateTo in
     * one page, under the same type as the two-argument getExercises. Nothing happens when no user
     * is stored.
     */
    public void getExercisesToGetFromLastSyncTime() {
        if (AppUtil.isConnection()) {
            User user = PreferenceKeeper.getInstance().getUser();
            if(user!=null) {
                long dateFrom = GraphUtils.convertStringDateToTimeStamp(user.userProfile.lastSyncedDeviceTime);
                long dateTo = GraphUtils.getDateTo();
                new APICallManager<>(APIType.GET_EXERCISES_DATA_ADDED_BY_VOICE_CONTROL, this).getExercises(null, dateFrom, dateTo, 0);
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    public void getTargets() {
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.GET_TARGETS, this).getTarget();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Request code 1000 is treated as a Google sign-in result: a signed-in account with an email
     * is sent to the backend. RESULT_OK from bookings reloads free sessions, and RESULT_OK for
     * code 1009 re-runs the live-session tab's click action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {
            if (data != null) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                GoogleSignInAccount account = authManager.handleSignInResult(task);
                if (account != null && !TextUtils.isEmpty(account.getEmail())) {
                    updateGoogleHomeId(account.getEmail());
                }
            }
        } else if (requestCode == AppConstant.REQUEST_CODE.MY_BOOKINGS_CANCEL_UPCOMING) {
            if (resultCode == Activity.RESULT_OK) {
                if (workoutFragment != null) {
                    workoutFragment.getFreeSessionsByUser();
                }
            }
        } else if (requestCode == 1009) {
            if (resultCode == Activity.RESULT_OK) {
                if (liveSessionListFragment != null) {
                    liveSessionListFragment.onTabClick(this, 1);
                }
            }
        }
    }

    /**
     * Needs a connection. Without a stored Amazon link it starts authorization; with one it asks
     * for confirmation before signing out.
     */
    private void enableDisableAlexaLogin() {
        if (!AppUtil.isConnection()) {
            showSnackbar(getString(R.string.msg_network_connection));
            return;
        }
        if (!PreferenceKeeper.getInstance().isAlexaLoggedIn()) {
            loginAlexaAccount();
        } else {
            DialogUtils.showAlert(this, getString(R.string.text_msg_alexa_logout_title), getString(R.string.text_msg_alexa_logout), getString(R.string.yes), getString(R.string.no), new IDialogCallback() {
                @Override
                public void onClick(boolean confirmed) {
                    if (confirmed) {
                        logOutAlexaAccount();
                    }
                }
            });
        }
    }

    /**
     * Needs a connection and an authManager, which onResume sets. Its result comes back through
     * onActivityResult.
     */
    private void googleHomeLogin() {
        if (!AppUtil.isConnection()) {
            showSnackbar(getString(R.string.msg_network_connection));
            return;
        }
        authManager.signInGoogle();
    }

    //alexa sdk init and getting result
    private void initAlexaLogin() {
        // The listener is registered once per activity, on the context created here, and it
        // receives the result of AuthorizationManager.authorize in loginAlexaAccount. Its
        // callbacks do their view work through runOnUiThread.
        requestContext = RequestContext.create(this);
        requestContext.registerListener(new AuthorizeListener() {
            @Override
            public void onSuccess(AuthorizeResult result) {
                runOnUiThread(() -> {
                    if (result.getAccessToken() != null) {
                        alexaAccessToken = result.getAccessToken();
                        PreferenceKeeper.getInstance().setAlexaLoggedIn(true);
                        textViewAlexaConnect.setVisibility(View.GONE);
                        imageViewConnectAlexa.setVisibility(View.VISIBLE);
                        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("alexa");
                        if (deviceInfo != null) {
                            deviceInfo.isConnected = true;
                            DBManager.insert(deviceInfo);
                        }
                    }
                });

                // Runs even when the access token is null. fetchUserProfile handles its own result
                // on the UI thread, where alexaAccessToken must already be set, or updateAmazonId
                // is skipped.
                fetchUserProfile();
            }

            @Override
            public void onError(AuthError ae) {
                // A failed authorization clears the stored link, shows the connect text and marks
                // the local device row with own id "alexa" as disconnected.
                runOnUiThread(() -> {
                    showSnackbar("Error during authorization.  Please try again.");
                    PreferenceKeeper.getInstance().setAlexaLoggedIn(false);
                    textViewAlexaConnect.setVisibility(View.VISIBLE);
                    imageViewConnectAlexa.setVisibility(View.GONE);
                    DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("alexa");
                    if (deviceInfo != null) {
                        deviceInfo.isConnected = false;
                        DBManager.insert(deviceInfo);
                    }
                });

            }

            @Override
            public void onCancel(AuthCancellation cancellation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSnackbar("Authorization cancelled");
                    }
                });
            }
        });
    }

    private void loginAlexaAccount() {

        try {
            // Asks for profile and postal-code scopes. The outcome arrives in the listener
            // registered in initAlexaLogin, and a failure to start the request is logged to
            // analytics.
            AuthorizationManager.authorize(
                    new AuthorizeRequest.Builder(requestContext)
                            .addScopes(ProfileScope.profile(), ProfileScope.postalCode())
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
            Bundle bundle = new Bundle();
            bundle.putString("alexa_login_event", e.getMessage());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("exception", bundle);
            }
        }
    }

    private void logOutAlexaAccount() {
        try {
            // On success the stored link and drawer views are reset and the local device row is
            // marked disconnected. The confirmation snackbar appears only when that row exists. A
            // sign-out error is only logged.
            AuthorizationManager.signOut(getApplicationContext(), new Listener<Void, AuthError>() {
                /**
                 * signOut succeeded
                 */
                @Override
                public void onSuccess(Void response) {
                    runOnUiThread(() -> {
                        PreferenceKeeper.getInstance().setAlexaLoggedIn(false);
                        textViewAlexaConnect.setVisibility(View.VISIBLE);
                        imageViewConnectAlexa.setVisibility(View.GONE);
                        try {
                            DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("alexa");
                            if (deviceInfo != null) {
                                deviceInfo.isConnected = false;
                                DBManager.insert(deviceInfo);
                                showSnackbar(getString(R.string.text_msg_alexa_logout_success));

                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    });
                }

                /**
                 * signOut failed
                 */
                @Override
                public void onError(AuthError ae) {
                    // log the error
                    Log.e(TAG, "Error clearing authorization state.", ae);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.analytics_log_out_alexa_exception_msg), e.getMessage());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(getString(R.string.analytics_log_out_alexa_exception), bundle);
            }
        }
    }

    private void fetchUserProfile() {
        // Fetches the Amazon profile after authorization. Its user id and alexaAccessToken are
        // sent to the backend, and both must be non-empty. A fetch error resets the link state and
        // asks the user to log in again.
        com.amazon.identity.auth.device.api.authorization.User.fetch(this, new Listener<com.amazon.identity.auth.device.api.authorization.User, AuthError>() {
            /**
             * Displays relevant user information
             */
            @Override
            public void onSuccess(com.amazon.identity.auth.device.api.authorization.User amazonId) {

                final String userId = amazonId.getUserId();
                runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(alexaAccessToken)) {
                        updateAmazonId(userId, alexaAccessToken);
                    }
                });
            }

            /**
             * Error retrieving profile information
             */
            @Override
            public void onError(AuthError ae) {
                runOnUiThread(() -> {
                    PreferenceKeeper.getInstance().setAlexaLoggedIn(false);
                    textViewAlexaConnect.setVisibility(View.VISIBLE);
                    imageViewConnectAlexa.setVisibility(View.GONE);
                    showSnackbar("Error retrieving profile information.\nPlease log in again");
                });

            }
        });
    }

    /**
     * Sends the link to the backend with the progress bar shown. On success onSuccess sets the
     * stored flag and the connected icon. Offline only the network snackbar appears.
     */
    private void updateAmazonId(String userId, String accessToken) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.UPDATE_AMAZON_ID, this).updateAmazonId(userId, accessToken);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * The local "googleHome" device row is marked connected before the network check, so it stays
     * marked even if the backend call fails or is skipped offline.
     */
    private void updateGoogleHomeId(String userId) {


        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("googleHome");
        if (deviceInfo != null) {
            deviceInfo.isConnected = true;
            DBManager.insert(deviceInfo);
        }

        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.UPDATE_GOOGLE_HOME_ID, this).updateGoogleHomeId(userId);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Applies the same one-day gate as handleAppUpdateDialog: it asks only when more than
     * 86,400,000 ms have passed since the last-seen time or that time is 0. For example, a
     * last-seen time two hours ago skips the call and only logs.
     */
    private void getCurrentAppVersionFromBackend() {

        long time = Calendar.getInstance().getTimeInMillis();
        long lastSeenUpdateDialog = PreferenceKeeper.getInstance().getLastSeenAppUpdateDialog();
        if (((time - lastSeenUpdateDialog) > 24 * 60 * 60 * 1000) || (lastSeenUpdateDialog == 0)) {
            if (AppUtil.isConnection()) {
                new APICallManager<>(APIType.API_GET_APP_VERSION_CONFIG, this).getConfigInfo();
            } else {
                showSnackbar(R.string.msg_network_connection);
            }
        } else {
            Log.d(TAG, "getCurrentAppVersionFromBackend: ");
        }
    }

    /**
     * fcmToken is set only when the request is sent. Offline the token is neither sent nor saved,
     * so the next launch still sees a mismatch and tries again.
     */
    public void updateDeviceToken(String token) {
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.UPDATE_DEVICE_TOKEN, this).updateDeviceToken(token);
            fcmToken = token;
        } else {
            showSnackbar(R.string.msg_network_connection);
        }


    }


    /**
     * Subscribes to the "LIVE_STREAM_PROD" topic, whose name onCreate also checks in the "from"
     * extra. Only the outcome is logged.
     */
    private void subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("LIVE_STREAM_PROD")
                .addOnCompleteListener(task -> {
                    String msg = "Topic subscribed Successfully";
                    if (!task.isSuccessful()) {
                        msg = "Topic subscribing is failed";
                    }
                    LoggerReport.addLoggerFile("subscribeToTopic : " + msg);
                });
    }

    /**
     * Both getEmojis and getLBConfig show the progress bar before the request, and onSuccess or
     * onFailure hides it.
     */
    public void getEmojis(int type) {

        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_GET_EMOJIS, this).getEmojis(type);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    public void getLBConfig(String email) {

        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_GET_LEADER_BOARD_CONFIG, this).getLBConfig(email);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Three steps: without coarse and fine permission it requests them, and
     * onRequestPermissionsResult re-enters here when the first result is granted. With no provider
     * enabled it opens location settings. Otherwise it starts a SmartLocation update and stores
     * the result in preferences.
     */
    private void shouldRequestLocation() {

        if (checkPermissions()) {
            if (isLocationEnabled()) {
                SmartLocation
                        .with(App.getInstance())
                        .location()
                        .start(location -> {
                            PreferenceKeeper.getInstance().saveUserLongitude(String.valueOf(location.getLatitude()));
                            PreferenceKeeper.getInstance().saveUserLongitude(String.valueOf(location.getLongitude()));
                        });
            } else {
                Toast.makeText(this, "Please turn on your location...", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            requestPermissions();
        }
    }

    /**
     * On API 29 and later it goes straight to the settings dialog. Below that, Dexter requests
     * fine and coarse location, and the dialog appears only when a permission is refused.
     */
    private void locationPermission() {


        if (Build.VERSION.SDK_INT >= 29) {// 10
            showLocationCustomDialog();
        } else {
            checkFor9SDK();
        }

    }

    private void checkFor9SDK() {

        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                if (!report.areAllPermissionsGranted()) {
                    showLocationCustomDialog();

                }

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing the token lets Dexter go on with the request after the rationale
                // step, so the user still sees the system prompt.
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
            }
        }).onSameThread().check();


    }

    /**
     * After confirmation it opens this app's system details page for a result under
     * LOCATION_PERMISSION_REQ, where the user can change the permission.
     */
    private void showLocationCustomDialog() {


        DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.location_background_permission), getString(R.string.yes), getString(R.string.no), new IDialogCallback() {
            @Override
            public void onClick(boolean confirmed) {
                if (confirmed) {
                    //Open Settings
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, AppConstant.REQUEST_CODE.LOCATION_PERMISSION_REQ);

                }
            }
        });
    }

    /**
     * True only when location services are enabled and at least one provider is available, as
     * reported by SmartLocation's state.
     */
    public static boolean isLocationService() {

        boolean isLocationService = SmartLocation.with(App.getInstance()).location().state().locationServicesEnabled() && SmartLocation.with(App.getInstance()).location().state().isAnyProviderAvailable();
        return isLocationService;
    }


    public static boolean isLBGpsEnable() {
        return SmartLocation.with(App.getInstance()).location().state().isGpsAvailable();

    }

    /**
     * Both coarse and fine location must be granted; either one alone returns false.
     */
    @SuppressLint("MissingPermission")
    private boolean checkPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Continues only for PERMISSION_ID and only when the first entry, coarse location in
     * requestPermissions' order, was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shouldRequestLocation();
            }
        }
    }


}

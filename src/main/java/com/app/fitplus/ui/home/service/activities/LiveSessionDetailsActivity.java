/*
 * Shows one live session fetched by id and lets the user join, watch, book or cancel it, depending
 * on the status code the server returns. initView reads the id and launch flags from the intent
 * extras and starts the fetch. onSuccess stores the result in homeVideoSession, fills the views
 * and sets the action button's label. The click handlers read that same field and strCallDate, so
 * they do nothing until the fetch has succeeded. Booking and cancelling use their own API calls,
 * and their success closes the screen through onBackPressed, which can hand RESULT_OK back to the
 * caller.
 */
package com.app.fitplus.ui.home.service.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import at.blogc.android.views.ExpandableTextView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.databinding.ActivityLiveSessionDetailsBinding;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.LiveSessionByIdRes;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.fragments.LiveConfigData;
import com.app.fitplus.ui.home.workout.target.model.AppImages;
import com.app.fitplus.ui.home.workout.target.model.BookLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.BookLiveSessionResult;
import com.app.fitplus.ui.home.workout.target.model.CancelLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.List;

/**
 * Implements APICallHandler so that every request started here reports back through onSuccess or
 * onFailure, where the APIType picks the branch.
 */
public class LiveSessionDetailsActivity extends BaseActivity implements APICallHandler {

    private ActivityLiveSessionDetailsBinding ui;
    /**
     * Session from the id lookup. It is null until API_GET_LIVE_SESSION_BY_ID succeeds, which is
     * why the click handlers check it first.
     */
    private HomeVideoSession homeVideoSession;
    /**
     * Start date formatted as "EEEE, d MMM yyyy" in onSuccess. It is sent as "date" in the
     * analytics bundles and stays null before the fetch.
     */
    private String strCallDate;
    /**
     * Read from the "NON_CONNECTED_USER" extra and passed on to FreeSessionYoutubeActivity for
     * sessions outside categories 1 and 2.
     */
    private boolean isFromNonConnected;
    /**
     * Launch origin from the "from" extra, 0 when the extra is absent. A value of 2 means
     * watch-only mode: the button reads watch and always calls handleJoinNow. It is compared with
     * AppConstant.LIVE_SESSION_DETAIL_FROM in onBackPressed.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and setListeners run, because both read ui.
        ui = DataBindingUtil.setContentView(this, R.layout.activity_live_session_details);
        initView();
        setListeners();
    }

    private void initView() {
        String strTitle = App.getInstance().getString(R.string.text_live_sessions_details);
        setToolbar(strTitle);
        // Without extras no request is made and homeVideoSession stays null, so every button tap
        // is ignored.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String id = bundle.getString("id");
                isFromNonConnected = bundle.getBoolean("NON_CONNECTED_USER");
                from = bundle.getInt("from");
                getSessionById(id);
            }
        }
    }

    private void setListeners() {

        // Tapping the toolbar title opens the how-to-watch screen with "from" set to 1, but only
        // once the session has loaded.
        ui.include12.toolbarTitle.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            if (homeVideoSession != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", homeVideoSession);
                bundle.putInt("from", 1);
                launchActivity(HowToUseFreeBroadcastActivity.class, bundle);
                FAManager.addEvent(LiveSessionDetailsActivity.class.getSimpleName(),
                        "OFPLive_On_Click_Session_Detail_How_To_Watch");
            }
        });

        ui.buttonJoin.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            if (homeVideoSession != null) {
                // In watch-only mode (from == 2) the status is ignored and the tap always goes to
                // handleJoinNow. This matches the watch label that onSuccess sets.
                if (from != 2) {
                    int status = homeVideoSession.status;
                    // One analytics bundle is shared by all three cases. Status values other than
                    // 1 to 3 build it but do nothing else.
                    Bundle bundle = new Bundle();
                    bundle.putString("Class_Name",
                            LiveSessionDetailsActivity.class.getSimpleName());
                    bundle.putString("SessionId", homeVideoSession._id);
                    bundle.putString("SessionType",
                            String.valueOf(homeVideoSession.videoSessionType));
                    bundle.putString("date", strCallDate);

                    // status: 1 = join/watch, 2 = booked (can cancel), 3 = can book
                    switch (status) {
                        case 1:
                            handleJoinNow();
                            FAManager.addEvent(bundle, "OFPLive_On_Click_Session_Detail_Join");
                            break;
                        case 2:
                            // Cancelling waits for the user to confirm in the dialog. The event
                            // below is logged as soon as the dialog opens, whether or not the user
                            // confirms. The callback checks homeVideoSession again before it reads
                            // the id.
                            DialogUtils.showAlert(this, "Cancel Booking", "Are you sure you want to cancel your live session booking?",
                                    App.getInstance().getString(R.string.yes),
                                    App.getInstance().getString(R.string.no),
                                    false, aBoolean -> {
                                        if (aBoolean) {
                                            if (homeVideoSession != null) {
                                                String sessionId = homeVideoSession._id;
                                                if (!TextUtils.isEmpty(sessionId)) {
                                                    cancelLiveSessionBooking(sessionId);
                                                }
                                            }
                                        }
                                    });
                            FAManager.addEvent(bundle, "OFPLive_On_Click_Session_Detail_Cancel_Book");
                            break;
                        case 3:
                            // Booking starts right away, with no confirmation. An empty id skips
                            // the request, but the event is still logged.
                            String sessionId = homeVideoSession._id;
                            if (!TextUtils.isEmpty(sessionId)) {
                                bookLiveSession(sessionId);
                            }
                            FAManager.addEvent(bundle, "OFPLive_On_Click_Session_Detail_Book");
                            break;

                    }
                } else {
                    handleJoinNow();
                }
            }


        });

        ui.include12.toolbarBack.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            onBackPressed();
        });

        // Keeps the more/less label in step with the description's state whenever it expands or
        // collapses.
        ui.tvDesc.addOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView expandableTextView) {
                ui.tvMoreLess.setText(App.getInstance().
                        getString(R.string.text_expand_less));
            }

            @Override
            public void onCollapse(ExpandableTextView expandableTextView) {
                ui.tvMoreLess.setText(App.getInstance().
                        getString(R.string.text_expand_more));
            }
        });

        // Makes sure the description starts collapsed, so the first tap on the label expands it.
        if (ui.tvDesc.isExpanded()) {
            ui.tvDesc.collapse();
        }
        ui.tvMoreLess.setOnClickListener(view -> {
            if (ui.tvDesc.isExpanded()) {
                ui.tvDesc.collapse();
            } else {
                ui.tvDesc.expand();
            }
        });
    }

    /**
     * Stores the stream URL in preferences, then routes by category. Categories 1 and 2 go to
     * ConnectToDeviceActivity with only the session. Any other category, for example 3, goes to
     * FreeSessionYoutubeActivity with the session, the URL and the non-connected flag. Callers
     * check that homeVideoSession is non-null first.
     */
    private void handleJoinNow() {
        Bundle bundle = new Bundle();
        PreferenceKeeper.getInstance().setBroadCastUrl(homeVideoSession.url);
        int categoryId = homeVideoSession.categoryId;
        if ((categoryId == 1 || categoryId == 2)) {
            bundle.putSerializable("model", homeVideoSession);
            launchActivity(ConnectToDeviceActivity.class, bundle);
        } else {
            bundle.putBoolean("NON_CONNECTED_USER", isFromNonConnected);
            bundle.putSerializable("model", homeVideoSession);
            bundle.putString("broadcast_url", homeVideoSession.url);
            launchActivity(FreeSessionYoutubeActivity.class, bundle);
        }
    }

    @Override
    public void onSuccess(APIType type, Object response) {
        // Every request method shows the progress bar before it sends, so each response hides it
        // first.
        hideProgressBar();
        switch (type) {
            case API_GET_LIVE_SESSION_BY_ID: {
                LiveSessionByIdRes res = (LiveSessionByIdRes) response;
                if (res != null) {
                    // If the response holds no result, homeVideoSession becomes null and none of
                    // the views below are filled or made visible.
                    homeVideoSession = res.result;
                    if (homeVideoSession != null) {
                        ui.nestedScrollView.setVisibility(View.VISIBLE);
                        ui.tvRemainTime.setVisibility(View.VISIBLE);
                        ui.buttonJoin.setVisibility(View.VISIBLE);

                        int categoryId = homeVideoSession.categoryId;
                        // The stream config list is indexed directly by categoryId, so category 2
                        // reads element 2. Any exception, such as an index out of range or a null
                        // entry, is swallowed and only the device icon is left unset.
                        try {
                            List<LiveConfigData> streamData = AppUtil.getStreamData();
                            LiveConfigData videoConfigData = streamData.get(categoryId);
                            AppUtil.loadImage(ui.ivSessionDevice, videoConfigData.iconUrl);
                        } catch (Exception e) {
                        }
                        // The label matches the click handling. Status 1 shows join now if the
                        // session is live and watch if not; 2 shows cancel; 3 shows book now. Any
                        // other status keeps the label the layout gives it.
                        if (from != 2) {
                            int status = homeVideoSession.status;
                            switch (status) {
                                case 1:
                                    if (homeVideoSession.isLive) {
                                        ui.buttonJoin.setText(App.getInstance().getString(R.string.text_join_now));
                                    } else {
                                        ui.buttonJoin.setText(App.getInstance().getString(R.string.text_watch));
                                    }
                                    break;
                                case 2:
                                    ui.buttonJoin.setText(App.getInstance().getString(R.string.cancel));
                                    break;
                                case 3:
                                    ui.buttonJoin.setText(App.getInstance().getString(R.string.text_session_book_now));
                                    break;
                            }
                        } else {
                            ui.buttonJoin.setText(App.getInstance().getString(R.string.text_watch));
                        }
                        String title = homeVideoSession.title;
                        ExpertId expert = homeVideoSession.expertId;
                        if (expert != null) {
                            String imageUrl = homeVideoSession.expertId.profilePic;
                            String name = expert.firstName;
                            String about = expert.about;
                            if (!TextUtils.isEmpty(imageUrl))
                                AppUtil.loadImage(ui.ivTrainer, imageUrl);
                            if (!TextUtils.isEmpty(name))
                                ui.tvTrainerName.setText(name);
                            if (!TextUtils.isEmpty(about)) {
                                ui.tvDesc.invalidate();
                                ui.tvDesc.setText(about);
                                // Descriptions under 300 characters hide the more/less toggle.
                                // INVISIBLE keeps its space in the layout. Longer text shows the
                                // toggle.
                                if (about.length() < 300) {
                                    ui.tvMoreLess.setVisibility(View.INVISIBLE);
                                } else {
                                    ui.tvMoreLess.setVisibility(View.VISIBLE);
                                }
                            }
                            AppImages appImages = expert.appImages;
                            if (appImages != null) {
                                // When appImages is present, this second load into ivTrainer
                                // replaces the profile picture with the detail image, with a
                                // placeholder shown while it loads.
                                AppUtil.loadImageWithPlaceHolder(ui.ivTrainer, appImages.liveSessionDetailImage, R.drawable.ic_place_holder_live_session);
                            }
                        }
                        strCallDate = GraphUtils.onLongToDateConverter(homeVideoSession.startDate, "EEEE, d MMM yyyy");

                        // Only the end time carries the am/pm marker, so the range reads like
                        // "09:00 - 10:00 AM". Only startTime is checked before the range is shown.
                        String startTime = GraphUtils.onLongToDateConverter(homeVideoSession.startTime, "hh:mm");
                        String endTime = GraphUtils.onLongToDateConverter(homeVideoSession.endTime, "hh:mm aa");
                        if (!TextUtils.isEmpty(title))
                            ui.tvTitle.setText(title);
                        if (!TextUtils.isEmpty(strCallDate)) {
                            ui.tvDate.setVisibility(View.VISIBLE);
                            ui.tvDate.setText(strCallDate);
                        } else {
                            ui.tvDate.setVisibility(View.INVISIBLE);
                        }
                        if (!TextUtils.isEmpty(startTime)) {
                            ui.tvTime.setVisibility(View.VISIBLE);
                            ui.tvTime.setText(startTime + " - " + endTime);
                        } else {
                            ui.tvTime.setVisibility(View.INVISIBLE);
                        }
                        // The countdown uses startTime even though the local is named startDate.
                        // For example, 90 000 ms ahead gives second = 90, and integer division
                        // drops the partial second. A session that has started or passed, or an
                        // empty formatted result, hides the label.
                        long current = System.currentTimeMillis();
                        long startDate = homeVideoSession.startTime;
                        long second = (startDate - current) / 1000;
                        if (startDate > current) {
                            String time = ServicesUtil.getDuration(GraphUtils.secToTime(second));
                            if (!TextUtils.isEmpty(time)) {
                                ui.tvRemainTime.setVisibility(View.VISIBLE);
                                ui.tvRemainTime.setText(time + "till start");
                            } else {
                                ui.tvRemainTime.setVisibility(View.GONE);
                            }
                        } else {
                            ui.tvRemainTime.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Only a null response hides the scroll content. A response with a null result
                    // leaves visibility as it was.
                    ui.nestedScrollView.setVisibility(View.INVISIBLE);
                }
            }
            break;
            case API_BOOK_LIVE_SESSION:
                BookLiveSessionRes bookLiveSessionRes = (BookLiveSessionRes) response;
                if (bookLiveSessionRes != null) {
                    BookLiveSessionResult result = bookLiveSessionRes.result;
                    // Booking counts as done only when a non-empty streamingId comes back.
                    // Otherwise the screen stays open with the progress bar hidden and no message.
                    if (result != null && !TextUtils.isEmpty(result.streamingId)) {
                        onBackPressed();
                    }
                }
                break;
            case API_CANCEL_LIVE_SESSION:
                CancelLiveSessionRes cancelLiveSessionRes = (CancelLiveSessionRes) response;
                if (cancelLiveSessionRes != null) {
                    if (homeVideoSession != null) {
                        // Before leaving, passes the session's startDate, cast to int, to
                        // ServicesUtil.cancelAlarm.
                        ServicesUtil.cancelAlarm((int) homeVideoSession.startDate);
                    }
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onFailure(APIType type, int statusCode, Errors errors) {
        hideProgressBar();
        switch (type) {
            case API_GET_LIVE_SESSION_BY_ID:
            case API_CANCEL_LIVE_SESSION:
                // Fetch and cancel failures show the server's message. A booking failure only logs
                // the analytics event below.
                showSnackbar(errors.errorMessage);
                break;
            case API_BOOK_LIVE_SESSION:
                Bundle bundle = new Bundle();
                bundle.putString("Class_Name", LiveSessionDetailsActivity.class.getSimpleName());
                // Booking is only started from the button handler after its null check, so
                // homeVideoSession is set here.
                bundle.putString("SessionId", homeVideoSession._id);
                bundle.putString("SessionType", String.valueOf(homeVideoSession.videoSessionType));
                bundle.putString("date", strCallDate);
                FAManager.addEvent(bundle, "OFPLive_On_Click_Session_Detail_Book_Fail");
                break;
        }
    }

    /**
     * All three request methods follow the same pattern: check the connection, show progress, send
     * with this activity as the handler. Offline, only a snackbar appears and no callback follows.
     */
    public void bookLiveSession(String sessionId) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_BOOK_LIVE_SESSION, this).bookLiveSession(sessionId);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    public void getSessionById(String sessionId) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_GET_LIVE_SESSION_BY_ID, this).getSessionById(sessionId);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    public void cancelLiveSessionBooking(String sessionId) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_CANCEL_LIVE_SESSION, this).cancelLiveSessionBooking(sessionId);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onBackPressed() {
        // When from matches LIVE_SESSION_DETAIL_FROM, the caller gets RESULT_OK on every exit that
        // goes through here. That includes booking or cancel success and the toolbar back button.
        // Otherwise the default result stands.
        if (from == AppConstant.LIVE_SESSION_DETAIL_FROM)
            setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }
}

/*
 * Shows the live-session schedule for one selected day, split into upcoming and past lists, with a
 * scrolling strip of category filters above them. The day, the category stored in PreferenceKeeper
 * and the day-navigation labels all feed getServices, which requests the list. The answer arrives
 * in onSuccess or onFailure. Row callbacks from the two adapters open details, join, watch, review
 * or book a session. A booking stores the session in bookedLiveSession until the booking response
 * arrives, then sets a reminder alarm and opens the details screen. Tab clicks are debounced
 * through a main-looper Handler that re-runs the same fetch.
 */
package com.app.fitplus.ui.home.service.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.databinding.FragmentLiveSessionTabBinding;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.activities.ConnectToDeviceActivity;
import com.app.fitplus.ui.home.service.activities.FreeSessionYoutubeActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionDetailsActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionReviewActivity;
import com.app.fitplus.ui.home.service.adapters.AdapterFreeBroadcast;
import com.app.fitplus.ui.home.service.adapters.AdapterPastLiveSession;
import com.app.fitplus.ui.home.service.fragments.dialog.LiveSessionDatePickerDialogFragment;
import com.app.fitplus.ui.home.service.models.FreeBroadcastRes;
import com.app.fitplus.ui.home.service.models.FreeBroadcastResult;
import com.app.fitplus.ui.home.workout.HomeUtil;
import com.app.fitplus.ui.home.workout.target.model.BookLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LiveSessionListFragment extends BaseFragment implements APICallHandler, AdapterLiveConfig.LiveConfigCallback {

    /**
     * Used both as the analytics class name and as a prefix in logger-file messages.
     */
    private static final String TAG = "LiveSessionListFragment";
    private FragmentLiveSessionTabBinding ui;
    private PreferenceKeeper preferenceKeeper;
    private AdapterFreeBroadcast adapterLiveSession;
    private AdapterPastLiveSession adapterPastLiveSession;
    /**
     * Request code for every detail screen started for a result from this fragment.
     */
    public static final int REQUEST_CODE_DETAIL = 1009;
    /**
     * Captured once when the fragment object is built, so "today" stays fixed for the fragment's
     * life.
     */
    private final Calendar currentDate = Calendar.getInstance();
    /**
     * How many days before today the user may step back to; initView turns it into
     * ableMovePastDate.
     */
    private int ableMovePastDays = 1;
    /**
     * preDate and postDate are the days shown either side of selectedDate. handleSelectedDays
     * recomputes them each time the day changes.
     */
    private long ableMovePastDate, preDate, postDate;
    /**
     * Zero means no day chosen yet; the tab runnable and onClickConfig fall back to currentDate in
     * that case.
     */
    private long selectedDate;
    /**
     * Tab clicks are debounced through this handler and runnable; onDestroy sets both to null,
     * after which onTabClick does nothing.
     */
    private Handler handlerTabClick = new Handler(Looper.getMainLooper());
    private Runnable runnableTabClick = new Runnable() {
        @Override
        public void run() {
            // Only refetches while the fragment is resumed, so a delayed post that lands after the
            // user has left is dropped.
            if (isResumed()) {
                preferenceKeeper = PreferenceKeeper.getInstance();
                int catId = preferenceKeeper.getLiveSessionFilter();
                if (selectedDate == 0) {
                    selectedDate = currentDate.getTimeInMillis();
                }
                handleSelectedDays(selectedDate);
                long from = GraphUtils.getDateFrom(selectedDate);
                long to = GraphUtils.getDateTo(selectedDate);
                getServices(from, to, catId);
            }
        }
    };
    /**
     * Holds the session being booked between bookLiveSession and the API_BOOK_LIVE_SESSION
     * response, which reads it to set the alarm and open details.
     */
    private HomeVideoSession bookedLiveSession;
    /**
     * Analytics bundle built on each upcoming-list book click and logged by whichever status
     * branch runs.
     */
    private Bundle bundle1;
    private AdapterLiveConfig adapterLiveConfig;


    /**
     * Attaches an empty argument bundle so getArguments() returns a bundle, not null.
     */
    public static LiveSessionListFragment newInstance() {
        LiveSessionListFragment fragment = new LiveSessionListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ui = DataBindingUtil.inflate(inflater, R.layout.fragment_live_session_tab, container, false);
        return ui.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setConfigAdapter must run before initView, because initView calls getServices, which
        // scrolls rvForLiveConfig and so needs its adapter set.
        super.onViewCreated(view, savedInstanceState);
        ui.toolbar.toolbarBack.setVisibility(View.INVISIBLE);
        ui.toolbar.toolbarTitle.setText(getString(R.string.view_schedules));
        this.preferenceKeeper = PreferenceKeeper.getInstance();
        setConfigAdapter();
        initView();
        clickListener();
    }

    /**
     * Fills the category filter strip and dims the left and right arrow icons to show whether more
     * items lie in each direction.
     */
    private void setConfigAdapter() {
        adapterLiveConfig = new AdapterLiveConfig(activity);
        ui.rvForLiveConfig.setHasFixedSize(true);
        ui.rvForLiveConfig.setAdapter(adapterLiveConfig);
        adapterLiveConfig.setCallback(this);
        ui.rvForLiveConfig.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ui.rvForLiveConfig.getLayoutManager();
                int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                Log.i("EEEEEEEEE", "EEE " + firstVisibleItem + " " + lastVisibleItem);
                // When the first fully visible item is at position 0 or 1, the left arrow is
                // dimmed to 0.4. Otherwise the right arrow is dimmed only when the last fully
                // visible item is the last adapter item. For example, with 8 items and positions 3
                // to 7 fully visible, the left arrow is 1.0 and the right arrow is 0.4.
                if (firstVisibleItem <= 1) {
                    ui.ivLeftLive.setAlpha(0.4f);
                    ui.ivRightLive.setAlpha(1.0f);
                } else {
                    ui.ivLeftLive.setAlpha(1f);
                    if (lastVisibleItem == adapterLiveConfig.getItemCount() - 1) {
                        ui.ivRightLive.setAlpha(0.4f);
                    } else {
                        ui.ivRightLive.setAlpha(1f);
                    }
                }

            }
        });
    }

    /**
     * Sets the starting day to today, computes the earliest day the user may step back to, and
     * fires the first fetch. It then builds both adapters and wires their row callbacks.
     */
    private void initView() {
        int catId = preferenceKeeper.getLiveSessionFilter();
        selectedDate = currentDate.getTimeInMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectedDate);
        // With ableMovePastDays = 1 this is one day before now, with the hour, minute and second
        // fields zeroed. It becomes the lower bound for both the previous-day label and the date
        // picker.
        cal.add(Calendar.DAY_OF_YEAR, -ableMovePastDays);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.SECOND, 0);
        ableMovePastDate = cal.getTimeInMillis();
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(selectedDate);
        // Moving back one day and then forward two leaves cal1 one day after now, so preDate is
        // yesterday and postDate is tomorrow at the current time of day.
        cal1.add(Calendar.DAY_OF_YEAR, -1);
        preDate = cal1.getTimeInMillis();
        cal1.add(Calendar.DAY_OF_YEAR, 2);
        postDate = cal1.getTimeInMillis();
        ui.tvCurrentDate.setText(AppUtil.getLiveSessionDateFormat(selectedDate));
        ui.tvPreDate.setText(AppUtil.getLiveSessionDateFormat(preDate));
        ui.tvProDate.setText(AppUtil.getLiveSessionDateFormat(postDate));
        long from = GraphUtils.getDateFrom(selectedDate);
        long to = GraphUtils.getDateTo(selectedDate);
        // The request starts before the adapters below are created. onSuccess later fills them
        // through updateData.
        getServices(from, to, catId);
        adapterLiveSession = new AdapterFreeBroadcast(activity, new ArrayList<>());
        adapterPastLiveSession = new AdapterPastLiveSession(new ArrayList<>());
        ui.rvUpcomingSession.setAdapter(adapterLiveSession);
        ui.rvPastSession.setAdapter(adapterPastLiveSession);
        adapterLiveSession.setHomeVideoSessionCallback(new AdapterFreeBroadcast.HomeVideoSessionCallback() {
            @Override
            public void clickOnRowRoot(HomeVideoSession homeVideoSession) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("id", homeVideoSession._id);
                bundle.putInt("from", AppConstant.LIVE_SESSION_DETAIL_FROM);
                activity.launchActivityForResult(LiveSessionDetailsActivity.class, bundle, REQUEST_CODE_DETAIL);
            }

            @Override
            public void clickBookButton(HomeVideoSession homeVideoSession) {
                // Only sessions whose videoSessionType is 3 are handled. A click on any other type
                // does nothing, apart from a log entry when the session is null.
                if (homeVideoSession != null) {
                    if (homeVideoSession.videoSessionType == 3) {
                        // Logs the YouTube join event with the user's email, and only when both
                        // the stored user and its profile are present.
                        User user = PreferenceKeeper.getInstance().getUser();
                        if (user != null) {
                            UserProfile userProfile = user.userProfile;
                            if (userProfile != null) {
                                String email = userProfile.email;
                                Bundle bundle = new Bundle();
                                bundle.putString("Class_Name", TAG);
                                bundle.putString("Video_Session_User_Email", email);
                                FAManager.addEvent(bundle, "On_Click_YouTube_Session_Join");
                            }
                        }
                        bundle1 = new Bundle();
                        String date = GraphUtils.onLongToDateConverter(homeVideoSession.startDate, "EEEE, d MMM yyyy");
                        bundle1.putString("Class_Name", LiveSessionListFragment.class.getSimpleName());
                        bundle1.putString("SessionId", homeVideoSession._id);
                        bundle1.putString("SessionType", String.valueOf(homeVideoSession.videoSessionType));
                        bundle1.putString("date", date);
                        Bundle bundle = new Bundle();
                        // status: 1 = live (join), 3 = upcoming (book), 2 = booked (open details)
                        switch (homeVideoSession.status) {
                            case 1:
                                // Stores the broadcast URL in preferences before launching.
                                // Categories 1 and 2 go through the device-connection screen;
                                // every other category opens the YouTube player with the URL
                                // passed directly.
                                PreferenceKeeper.getInstance().setBroadCastUrl(homeVideoSession.url);
                                int catId = homeVideoSession.categoryId;
                                if (catId == 1 || catId == 2) {
                                    bundle.putSerializable("model", homeVideoSession);
                                    activity.launchActivity(ConnectToDeviceActivity.class, bundle);
                                } else {
                                    bundle.putSerializable("model", homeVideoSession);
                                    bundle.putString("broadcast_url", homeVideoSession.url);
                                    activity.launchActivity(FreeSessionYoutubeActivity.class, bundle);
                                }
                                FAManager.addEvent(bundle1, "OFPLive_On_Click_Session_List_Join_Session");
                                break;
                            case 3:
                                // Remembered here because the booking response handler needs the
                                // start time, duration, category and expert of this session. An
                                // empty id skips the request, but the book analytics event is
                                // still logged.
                                bookedLiveSession = homeVideoSession;
                                String id = homeVideoSession._id;
                                if (!TextUtils.isEmpty(id)) {
                                    bookLiveSession(id);
                                }
                                FAManager.addEvent(bundle1, "OFPLive_On_Click_Session_List_Book_Session");
                                break;
                            case 2:
                                bundle.putSerializable("id", homeVideoSession._id);
                                bundle.putInt("from", AppConstant.LIVE_SESSION_DETAIL_FROM);
                                activity.launchActivityForResult(LiveSessionDetailsActivity.class, bundle, REQUEST_CODE_DETAIL);
                                FAManager.addEvent(bundle1, "OFPLive_On_Click_Session_Detail_Cancel_Book");
                                break;
                            default:
                                break;
                        }
                    }

                } else {
                    LoggerReport.addLoggerFile(TAG + " :CLICK ON JOIN BUTTON : homeVideoSession is empty");
                }
            }
        });
        adapterPastLiveSession.setHomeVideoSessionCallback(new AdapterPastLiveSession.HomeVideoSessionCallback() {
            @Override
            public void clickOnRowRoot(HomeVideoSession homeVideoSession) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("id", homeVideoSession._id);
                // Past rows open details with a literal from value of 2, and without a request
                // code, unlike upcoming rows, which use LIVE_SESSION_DETAIL_FROM and
                // REQUEST_CODE_DETAIL.
                bundle.putInt("from", 2);
                activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
            }

            @Override
            public void clickBookButton(HomeVideoSession homeVideoSession) {
                // Watching a past session uses the same category routing as joining a live one:
                // categories 1 and 2 go to device connection, and all others go to the YouTube
                // player.
                PreferenceKeeper.getInstance().setBroadCastUrl(homeVideoSession.url);
                int catId = homeVideoSession.categoryId;
                Bundle bundle = new Bundle();
                Bundle bundle1 = new Bundle();
                String date = GraphUtils.onLongToDateConverter(homeVideoSession.startDate, "EEEE, d MMM yyyy");
                bundle1.putString("Class_Name", LiveSessionListFragment.class.getSimpleName());
                bundle1.putString("SessionId", homeVideoSession._id);
                bundle1.putString("SessionType", String.valueOf(homeVideoSession.videoSessionType));
                bundle1.putString("date", date);
                FAManager.addEvent(bundle1, "OFPLive_On_Click_Session_List_Watch_Session");
                if (catId == 1 || catId == 2) {
                    bundle.putSerializable("model", homeVideoSession);
                    activity.launchActivity(ConnectToDeviceActivity.class, bundle);
                } else {
                    bundle.putSerializable("model", homeVideoSession);
                    bundle.putString("broadcast_url", homeVideoSession.url);
                    activity.launchActivity(FreeSessionYoutubeActivity.class, bundle);
                }
            }

            @Override
            public void clickReviewsButton(HomeVideoSession homeVideoSession) {
                // The review screen opens only when the session is flagged as needing a review;
                // otherwise the click is ignored and no event is logged.
                if (homeVideoSession.isReviewRequired) {
                    Bundle bundle = new Bundle();
                    String date = GraphUtils.onLongToDateConverter(homeVideoSession.startDate, "EEEE, d MMM yyyy");
                    bundle.putString("Class_Name", LiveSessionListFragment.class.getSimpleName());
                    bundle.putString("SessionId", homeVideoSession._id);
                    bundle.putString("SessionType", String.valueOf(homeVideoSession.videoSessionType));
                    bundle.putString("date", date);
                    FAManager.addEvent(bundle, "OFPLive_On_Click_Session_List_Review_Session");
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("model", homeVideoSession);
                    activity.launchActivity(LiveSessionReviewActivity.class, bundle1);
                }
            }
        });

    }

    private void clickListener() {
        ui.toolbar.toolbarBack.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            activity.finish();
        });
        // Refresh reloads the current selectedDate with whatever category filter is stored now,
        // not the one used for the last fetch.
        ui.toolbar.imageViewRefresh.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            FAManager.addEvent(LiveSessionListFragment.class.getSimpleName(), "On_Click_YouTube_Session_List_Refresh");
            int catId = preferenceKeeper.getLiveSessionFilter();
            getServices(GraphUtils.getDateFrom(selectedDate), GraphUtils.getDateTo(selectedDate), catId);
        });
        // The picker starts at selectedDate and cannot go earlier than ableMovePastDate. Its
        // callback makes the picked day current, relabels the three days and fetches that day.
        ui.ivChooseDate.setOnClickListener(v -> {
            LiveSessionDatePickerDialogFragment dialog = new LiveSessionDatePickerDialogFragment();
            dialog.setData(selectedDate);
            dialog.setMinDate(ableMovePastDate);
            FAManager.addEvent(LiveSessionListFragment.class.getSimpleName(), "OFPLive_On_Click_Session_List_Open_Calender");
            dialog.setCallback(selectedDate -> {
                this.selectedDate = selectedDate;
                handleSelectedDays(selectedDate);
                int catId = preferenceKeeper.getLiveSessionFilter();
                getServices(GraphUtils.getDateFrom(this.selectedDate), GraphUtils.getDateTo(this.selectedDate), catId);
                FAManager.addEvent(LiveSessionListFragment.class.getSimpleName(), "OFPLive_On_Click_Session_List_Close_Calender");
            });
            dialog.show(activity.getSupportFragmentManager(), "date picker");
        });
        // Tapping the centre label refetches the day already selected, and does not change it.
        ui.tvCurrentDate.setOnClickListener(v -> {
            int catId = preferenceKeeper.getLiveSessionFilter();
            long from = GraphUtils.getDateFrom(selectedDate);
            long to = GraphUtils.getDateTo(selectedDate);
            getServices(from, to, catId);
            handleSelectedDays(selectedDate);
        });
        ui.tvPreDate.setOnClickListener(v -> {
            // Stepping back is allowed only while preDate is later than the from bound GraphUtils
            // gives for ableMovePastDate. Otherwise the label is only greyed. With one allowed
            // past day, the first tap from today moves to yesterday; a second tap then greys the
            // label and does not fetch.
            if (GraphUtils.getDateFrom(ableMovePastDate) < preDate) {
                selectedDate = preDate;
                ui.tvPreDate.setTextColor(AppUtil.getColor(R.color.color_363636));
                int catId = preferenceKeeper.getLiveSessionFilter();
                getServices(GraphUtils.getDateFrom(preDate), GraphUtils.getDateTo(preDate), catId);
                handleSelectedDays(preDate);
            } else {
                ui.tvPreDate.setTextColor(AppUtil.getColor(R.color.color_C6C8CF));
            }
        });
        // Stepping forward has no upper bound; each tap moves one day later.
        ui.tvProDate.setOnClickListener(v -> {
            selectedDate = postDate;
            int catId = preferenceKeeper.getLiveSessionFilter();
            getServices(GraphUtils.getDateFrom(postDate), GraphUtils.getDateTo(postDate), catId);
            handleSelectedDays(postDate);
        });
        Bundle bundle = new Bundle();
        bundle.putString("Class_Name", LiveSessionListFragment.class.getSimpleName());
    }

    /**
     * Makes date the selected day and rewrites the three labels around it. For example, selecting
     * day D gives preDate D minus one day and postDate D plus one day, at the same time of day.
     */
    private void handleSelectedDays(long date) {
        // Assigned first so that the grey-out check below tests the new day and not the previous
        // one.
        this.selectedDate = date;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        cal.add(Calendar.DAY_OF_YEAR, -1);
        // The previous-day label is greyed once the selected day's from bound is at or before
        // ableMovePastDate, which signals that no earlier day is allowed.
        if ((GraphUtils.getDateFrom(selectedDate) <= ableMovePastDate)) {
            ui.tvPreDate.setTextColor(AppUtil.getColor(R.color.color_C6C8CF));
        } else {
            ui.tvPreDate.setTextColor(AppUtil.getColor(R.color.color_363636));
        }
        preDate = cal.getTimeInMillis();
        cal.add(Calendar.DAY_OF_YEAR, 2);
        postDate = cal.getTimeInMillis();
        ui.tvCurrentDate.setText(AppUtil.getLiveSessionDateFormat(date));
        ui.tvPreDate.setText(AppUtil.getLiveSessionDateFormat(preDate));
        ui.tvProDate.setText(AppUtil.getLiveSessionDateFormat(postDate));
    }

    /**
     * Spins the refresh icon and logs a view event on every call, even offline. It requests
     * sessions between from and to for the category, then scrolls the filter strip.
     */
    private void getServices(long from, long to, int catId) {
        ui.toolbar.imageViewRefresh.startAnimation(HomeUtil.getAnimationInstance());
        Bundle bundle = new Bundle();
        String date = GraphUtils.onLongToDateConverter(from, "EEEE, d MMM yyyy");
        String dateNext = GraphUtils.onLongToDateConverter(to, "EEEE, d MMM yyyy");
        bundle.putString("Class_Name", LiveSessionListFragment.class.getSimpleName());
        bundle.putString("SessionType", String.valueOf(catId));
        bundle.putString("date", date);
        bundle.putString("end date", dateNext);
        FAManager.addEvent(bundle, "OFPLive_On_Click_Session_List_Calender_ViewSessions");
        // With no connection, no request is made and no progress bar is shown, so onSuccess and
        // onFailure are not called and the lists keep their previous contents.
        if (AppUtil.isConnection()) {
            activity.showProgressBar();
            new APICallManager<>(APIType.API_GET_FREE_BROADCAST, this).getFreeBroadcastList(from, to, "", catId);
        } else {
            activity.showSnackbar(getString(R.string.msg_network_connection));
        }
        try {
            // The category id is used directly as the strip position. Any exception from scrolling
            // is caught and ignored, so the fetch above is unaffected.
            ui.rvForLiveConfig.smoothScrollToPosition(catId);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the progress bar and posts the booking. The result comes back through onSuccess or
     * onFailure with API_BOOK_LIVE_SESSION, and the callers first set bookedLiveSession.
     */
    public void bookLiveSession(String id) {
        if (AppUtil.isConnection()) {
            activity.showProgressBar();
            new APICallManager<>(APIType.API_BOOK_LIVE_SESSION, this).bookLiveSession(id);
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSuccess(APIType type, Object response) {
        // Hidden first for every response type, so the spinner clears even when the response is
        // not recognised.
        activity.hideProgressBar();
        switch (type) {
            case API_GET_FREE_BROADCAST:
                if (response instanceof FreeBroadcastRes) {
                    FreeBroadcastRes r = (FreeBroadcastRes) response;
                    FreeBroadcastResult res = r.result;
                    if (res != null) {
                        List<HomeVideoSession> liveSessions = res.liveSessions;
                        List<HomeVideoSession> pastSessions = res.pastSessions;
                        // Both lists empty, or both null, show the no-data view. Any other mix
                        // reaches the else branch, where each list is shown only if it has items.
                        // For example, a null live list with an empty past list hides both lists
                        // and the no-data view.
                        if (liveSessions != null && pastSessions != null && liveSessions.size() == 0 && pastSessions.size() == 0) {
                            noDataHandle();
                        } else if (liveSessions == null && pastSessions == null) {
                            noDataHandle();
                        } else {
                            ui.rlNoData.setVisibility(View.GONE);
                            if (liveSessions != null && !liveSessions.isEmpty()) {
                                ui.rvUpcomingSession.setVisibility(View.VISIBLE);
                                adapterLiveSession.updateData(liveSessions);
                            } else {
                                ui.rvUpcomingSession.setVisibility(View.GONE);
                            }
                            if (pastSessions != null && !pastSessions.isEmpty()) {
                                ui.llPast.setVisibility(View.VISIBLE);
                                ui.rvPastSession.setVisibility(View.VISIBLE);
                                adapterPastLiveSession.updateData(pastSessions);
                            } else {
                                ui.llPast.setVisibility(View.GONE);
                                ui.rvPastSession.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A response without a result object is treated as no schedules, but
                        // llPast and textViewNoData keep their earlier visibility.
                        ui.rvUpcomingSession.setVisibility(View.GONE);
                        ui.rvPastSession.setVisibility(View.GONE);
                        ui.textViewNoData.setText(R.string.text_no_schedules);
                        ui.rlNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case API_BOOK_LIVE_SESSION:
                BookLiveSessionRes res = (BookLiveSessionRes) response;
                if (res != null) {
                    if (bookedLiveSession != null) {
                        // reminder five minutes before the session starts
                        long triggerAt = bookedLiveSession.startTime - (5 * 60 * 1000L);
                        // The alarm id is the start date narrowed to int. Cancelling that id first
                        // keeps a repeat booking of the same session from leaving a duplicate
                        // alarm.
                        ServicesUtil.cancelAlarm((int) bookedLiveSession.startDate);
                        ExpertId expertId = bookedLiveSession.expertId;
                        String name = expertId != null ? expertId.firstName : "";
                        // streamDuration is divided by 1000 before conversion; for example,
                        // 1,800,000 becomes 1,800 seconds. The expert's first name is passed, or
                        // an empty string when there is no expert.
                        ServicesUtil.startAlarm(triggerAt, 1, ServicesUtil.getDuration(GraphUtils.secToTime(bookedLiveSession.streamDuration / 1000L)), (int) bookedLiveSession.startDate, bookedLiveSession.categoryId, name, bookedLiveSession._id);
                    }
                    Bundle bundle = new Bundle();
                    // After a successful booking, the session's detail screen opens for a result
                    // with the same request code the list rows use.
                    bundle.putSerializable("id", bookedLiveSession._id);
                    bundle.putInt("from", AppConstant.LIVE_SESSION_DETAIL_FROM);
                    activity.launchActivityForResult(LiveSessionDetailsActivity.class, bundle, REQUEST_CODE_DETAIL);
                }
                break;
            default:
                break;
        }
    }

    private void noDataHandle() {
        ui.textViewNoData.setText(R.string.text_no_schedules);
        ui.rlNoData.setVisibility(View.VISIBLE);
        ui.textViewNoData.setVisibility(View.VISIBLE);
        ui.rvUpcomingSession.setVisibility(View.GONE);
        ui.rvPastSession.setVisibility(View.GONE);
        ui.llPast.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(APIType type, int requestId, Errors error) {
        activity.hideProgressBar();
        switch (type) {
            case API_GET_FREE_BROADCAST:
                activity.showSnackbar(error.errorMessage);
                break;
            case API_BOOK_LIVE_SESSION:
                activity.showSnackbar(error.errorMessage);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handlerTabClick != null) {
            handlerTabClick.removeCallbacks(runnableTabClick);
            handlerTabClick = null;
            runnableTabClick = null;
        }
    }

    @Override
    public void onTabClick(BaseActivity baseActivity, int from) {
        if (handlerTabClick != null && runnableTabClick != null) {
            handlerTabClick.removeCallbacks(runnableTabClick);
            handlerTabClick.postDelayed(runnableTabClick, 400);
        }
    }

    @Override
    public void onClickConfig(LiveConfigData liveConfigData, int position) {
        if (ui != null && getContext() != null) {
            // Redraws the whole strip so the selection change made by the adapter becomes visible.
            adapterLiveConfig.notifyDataSetChanged();
            int categoryId = liveConfigData.categoryId;
            preferenceKeeper.setLiveSessionFilter(categoryId);
            if (selectedDate == 0) {
                selectedDate = currentDate.getTimeInMillis();
            }
            handleSelectedDays(selectedDate);
            getServices(GraphUtils.getDateFrom(selectedDate), GraphUtils.getDateTo(selectedDate), categoryId);
        }
    }

    /**
     * Rebuilds the filter strip from AppUtil.getStreamData and refreshes the stream data in both
     * session adapters.
     */
    public void setConfigData() {
        if (ui != null && getContext() != null) {
            try {
                int catId = preferenceKeeper.getLiveSessionFilter();
                List<LiveConfigData> list = AppUtil.getStreamData();
                // Both branches select the item whose index equals the stored category id, since
                // index 0 is used when the id is 0.
                if (catId != 0) {
                    list.get(catId).isSelected = true;
                } else {
                    list.get(0).isSelected = true;
                }
                adapterLiveConfig.updateData(list);
                if (adapterLiveSession != null) {
                    adapterLiveSession.updateStreamData();
                }
                if (adapterPastLiveSession != null) {
                    adapterPastLiveSession.updateStreamData();
                }
            } catch (Exception e) {

            }
        }
    }
}

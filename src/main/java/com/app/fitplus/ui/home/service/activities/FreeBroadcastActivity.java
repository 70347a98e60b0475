/*
 * Shows a day-by-day schedule of live streaming sessions, split into upcoming and past lists and
 * filtered by a category picked in a horizontal strip. The selected day (selectedDate) and its
 * neighbours preDate and postDate are the shared state: date controls move them through
 * handleSelectedDays and then call getServices with that day's from/to bounds and the category
 * stored in preferences. getServices and bookLiveSession send requests whose replies arrive in
 * onSuccess or onFailure, which fill the two adapters or show the no-data block. Row and button
 * callbacks from the adapters route a session to details, device connection, video playback,
 * review or booking by its type, status and category.
 */
package com.app.fitplus.ui.home.service.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.databinding.ActivityFreeBroadcastBinding;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.adapters.AdapterFreeBroadcast;
import com.app.fitplus.ui.home.service.adapters.AdapterPastLiveSession;
import com.app.fitplus.ui.home.service.fragments.AdapterLiveConfig;
import com.app.fitplus.ui.home.service.fragments.LiveConfigData;
import com.app.fitplus.ui.home.service.fragments.dialog.LiveSessionDatePickerDialogFragment;
import com.app.fitplus.ui.home.service.models.FreeBroadcastRes;
import com.app.fitplus.ui.home.service.models.FreeBroadcastResult;
import com.app.fitplus.ui.home.workout.HomeUtil;
import com.app.fitplus.ui.home.workout.target.model.BookLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Gets API replies as APICallHandler and category taps as LiveConfigCallback; this instance is
 * passed to both APICallManager and adapterLiveConfig.
 */
public class FreeBroadcastActivity extends BaseActivity implements APICallHandler, AdapterLiveConfig.LiveConfigCallback {

    private static final String TAG = "FreeBroadcastActivity";

    private ActivityFreeBroadcastBinding ui;
    /**
     * Captured once when the activity is built, so initView and the selectedDate == 0 fallback
     * both use that moment rather than the time of the tap.
     */
    private final Calendar currentDate = Calendar.getInstance();
    /**
     * Millisecond timestamp of the day being viewed; getServices gets its request window from it
     * through GraphUtils.getDateFrom and getDateTo.
     */
    private long selectedDate;
    private AdapterFreeBroadcast adapterFreeBroadcast;
    private AdapterPastLiveSession adapterPastLiveSession;
    private AdapterLiveConfig adapterLiveConfig;
    /**
     * Timestamps one day before and after selectedDate; they fill tvPreDate and tvProDate and
     * become the new selected day when those are tapped.
     */
    private long preDate, postDate;
    /**
     * How many days before today the user may step back; initView turns it into ableMovePastDate.
     */
    private int ableMovePastDays = 1;
    /**
     * Lower bound for moving back: the date picker's minimum, and the bound checked by the picker
     * callback and the tvPreDate tap.
     */
    private long ableMovePastDate;
    /**
     * Session waiting for a booking reply; it is set before bookLiveSession so onSuccess can
     * schedule its alarm and open its details.
     */
    private HomeVideoSession bookedLiveSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = DataBindingUtil.setContentView(this, R.layout.activity_free_broadcast);
        setToolbar(App.getInstance().getString(R.string.text_online_service));
        setConfigAdapter();
        setConfigData();
        initView();
        clickListener();
    }

    private void setConfigAdapter() {
        adapterLiveConfig = new AdapterLiveConfig(this);
        ui.rvForLiveConfig.setHasFixedSize(true);
        ui.rvForLiveConfig.setAdapter(adapterLiveConfig);
        adapterLiveConfig.setCallback(this);
        // Dims the left or right arrow to 0.4 alpha when the strip is scrolled to its start or
        // end.
        ui.rvForLiveConfig.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) ui.rvForLiveConfig.getLayoutManager();

                // Both return RecyclerView.NO_POSITION (-1) when no item is fully visible, and -1
                // falls into the first branch below.
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

                Log.i("EEEEEEEEE", "EEE " + firstVisibleItem + " " + lastVisibleItem);
                // A first fully visible index of 0 or 1 counts as the start: with items 1 to 4
                // visible, the left arrow dims and the right stays bright. The end is checked only
                // when this test fails, so at the start the right arrow is always bright.
                if (firstVisibleItem <= 1) {
                    ui.ivLeftLive.setAlpha(0.4f);
                    ui.ivRightLive.setAlpha(1f);
                } else {
                    ui.ivLeftLive.setAlpha(1f);
                    // With 8 items, the end is reached once index 7 is fully visible.
                    if (lastVisibleItem == (adapterLiveConfig.getItemCount() - 1)) {
                        ui.ivRightLive.setAlpha(0.4f);
                    } else {
                        ui.ivRightLive.setAlpha(1f);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        int categoryId = preferenceKeeper.getLiveSessionFilter();
        getServices(GraphUtils.getDateFrom(selectedDate), GraphUtils.getDateTo
                (selectedDate), categoryId);
    }

    @Override
    public void onClickConfig(LiveConfigData liveConfigData, int position) {
        if (ui != null) {

            // Rebinds every row of the strip.
            adapterLiveConfig.notifyDataSetChanged();
            int categoryId = liveConfigData.categoryId;
            preferenceKeeper.setLiveSessionFilter(categoryId);

            // Falls back to the moment captured in currentDate if no day is selected yet.
            if (selectedDate == 0) {
                selectedDate = currentDate.getTimeInMillis();
            }
            handleSelectedDays(selectedDate);
            getServices(GraphUtils.getDateFrom(selectedDate), GraphUtils.getDateTo
                    (selectedDate), categoryId);
        }
    }

    /**
     * Selects today, derives the bound for moving back and both neighbours, starts the first
     * fetch, then creates the two session lists and their click routing.
     */
    private void initView() {
        ui.toolbar.toolbarBack.setVisibility(View.VISIBLE);
        ui.toolbar.toolbarTitle.setText(getString(R.string.view_schedules));

        selectedDate = currentDate.getTimeInMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate);
        // With ableMovePastDays at 1 this is one day earlier, with the HOUR, MINUTE and SECOND
        // fields set to 0; milliseconds keep their value.
        calendar.add(Calendar.DAY_OF_YEAR, -ableMovePastDays);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.SECOND, 0);
        ableMovePastDate = calendar.getTimeInMillis();

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(selectedDate);
        // For example, a selected day 10 gives preDate day 9; adding 2 days to the same calendar
        // then gives postDate day 11, at the same time of day.
        calendar2.add(Calendar.DAY_OF_YEAR, -1);
        preDate = calendar2.getTimeInMillis();
        calendar2.add(Calendar.DAY_OF_YEAR, 2);
        postDate = calendar2.getTimeInMillis();

        ui.tvCurrentDate.setText(AppUtil.getLiveSessionDateFormat(selectedDate));
        ui.tvPreDate.setText(AppUtil.getLiveSessionDateFormat(preDate));
        ui.tvProDate.setText(AppUtil.getLiveSessionDateFormat(postDate));

        int category = preferenceKeeper.getLiveSessionFilter();
        getServices(GraphUtils.getDateFrom(selectedDate), GraphUtils.getDateTo
                (selectedDate), category);


        // Both lists start empty; onSuccess fills them through updateData.
        adapterFreeBroadcast = new AdapterFreeBroadcast(this, new ArrayList<>());
        adapterPastLiveSession = new AdapterPastLiveSession(new ArrayList<>());
        ui.rvUpcomingSession.setAdapter(adapterFreeBroadcast);
        ui.rvPastSession.setAdapter(adapterPastLiveSession);

        adapterFreeBroadcast.setHomeVideoSessionCallback(new AdapterFreeBroadcast.HomeVideoSessionCallback() {
            @Override
            public void clickOnRowRoot(HomeVideoSession homeVideoSession) {
                // Only sessions of type 3 open details; any other type is only logged.
                if (homeVideoSession.videoSessionType == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", homeVideoSession._id);
                    launchActivity(LiveSessionDetailsActivity.class, bundle);
                } else {
                    LoggerReport.addLoggerFile(TAG + " adapterFreeBroadcast setHomeVideoSessionCallback");
                }
            }

            @Override
            public void clickBookButton(HomeVideoSession homeVideoSession) {
                if (homeVideoSession != null) {
                    if (homeVideoSession.videoSessionType == 3) {

                        // Logs an analytics event with the user's email only when both the user
                        // and its profile are stored; the action below runs either way.
                        User user = PreferenceKeeper.getInstance().getUser();
                        if (user != null) {
                            UserProfile userProfile = user.userProfile;
                            if (userProfile != null) {
                                String emailId = userProfile.email;
                                Bundle bundle = new Bundle();
                                bundle.putString("Class_Name", TAG);
                                bundle.putString("Video_Session_User_Email", emailId);
                                FAManager.addEvent(bundle, "On_Click_YouTube_Session_Join");
                            }
                        }

                        // One Bundle serves whichever case runs; a status other than 1, 2 or 3
                        // does nothing.
                        int status = homeVideoSession.status;
                        Bundle bundle = new Bundle();
                        switch (status) {

                            case 1:
                                // The URL is stored before either launch, so it is saved on the
                                // device-connection path as well, which gets only the model in its
                                // bundle.
                                PreferenceKeeper.getInstance().setBroadCastUrl(homeVideoSession.url);

                                int categoryId = homeVideoSession.categoryId;
                                if (categoryId == 1 || categoryId == 2) { // these categories need a connected device
                                    bundle.putSerializable("model", homeVideoSession);
                                    launchActivity(ConnectToDeviceActivity.class, bundle);
                                } else {
                                    bundle.putSerializable("model", homeVideoSession);
                                    bundle.putString("broadcast_url", homeVideoSession.url);
                                    launchActivity(FreeSessionYoutubeActivity.class, bundle);
                                }

                                break;

                            case 2:

                                // Always true here, because the outer check already requires type
                                // 3, so status 2 always opens details.
                                if (homeVideoSession.videoSessionType == 3) {
                                    bundle.putSerializable("id", homeVideoSession._id);
                                    launchActivity(LiveSessionDetailsActivity.class, bundle);
                                } else {
                                    LoggerReport.addLoggerFile(TAG + " adapterFreeBroadcast setHomeVideoSessionCallback");
                                }
                                break;

                            case 3:

                                // Kept for onSuccess; an empty id skips the request, and the
                                // stored session stays until the next booking tap replaces it.
                                bookedLiveSession = homeVideoSession;
                                String bookId = homeVideoSession._id;
                                if (!TextUtils.isEmpty(bookId)) {
                                    bookLiveSession(bookId);
                                }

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
                // Same routing as an upcoming row, but it adds "from" = 2 to the bundle for the
                // details screen.
                if (homeVideoSession.videoSessionType == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 2);
                    bundle.putSerializable("id", homeVideoSession._id);
                    launchActivity(LiveSessionDetailsActivity.class, bundle);
                } else {
                    LoggerReport.addLoggerFile(TAG + " adapterFreeBroadcast setHomeVideoSessionCallback");
                }
            }

            @Override
            public void clickBookButton(HomeVideoSession homeVideoSession) {
                // Past rows start playback without checking status or type; categories 1 and 2 go
                // through ConnectToDeviceActivity just as upcoming status-1 rows do.
                PreferenceKeeper.getInstance().setBroadCastUrl(homeVideoSession.url);
                int categoryId = homeVideoSession.categoryId;

                Bundle bundle = new Bundle();
                if (categoryId == 1 || categoryId == 2) { // these categories need a connected device
                    bundle.putSerializable("model", homeVideoSession);
                    launchActivity(ConnectToDeviceActivity.class, bundle);
                } else {
                    bundle.putSerializable("model", homeVideoSession);
                    bundle.putString("broadcast_url", homeVideoSession.url);
                    launchActivity(FreeSessionYoutubeActivity.class, bundle);
                }

            }

            @Override
            public void clickReviewsButton(HomeVideoSession homeVideoSession) {
                // Nothing happens unless the session needs a review; if it does, an analytics
                // event with the session id, type and formatted start date is logged before the
                // review screen opens.
                if (homeVideoSession.isReviewRequired) {
                    Bundle bundle = new Bundle();

                    String datePast = GraphUtils.onLongToDateConverter(homeVideoSession.startDate, "EEEE, d MMM yyyy");
                    bundle.putString("Class_Name", FreeBroadcastActivity.class.getSimpleName());
                    bundle.putString("SessionId", homeVideoSession._id);
                    bundle.putString("SessionType", String.valueOf(homeVideoSession.videoSessionType));
                    bundle.putString("date", datePast);
                    FAManager.addEvent(bundle, "OFPLive_On_Click_Session_List_Review_Session");

                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("model", homeVideoSession);
                    launchActivity(LiveSessionReviewActivity.class, bundle1);
                }
            }


        });
    }

    /**
     * Wires the toolbar and the date row; each date control ends in a getServices call for one day
     * with the stored category.
     */
    private void clickListener() {
        ui.toolbar.toolbarBack.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            finish();
        });

        // Reloads the current day without changing any dates; getServices also starts the refresh
        // icon's animation.
        ui.toolbar.imageViewRefresh.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            FAManager.addEvent(FreeBroadcastActivity.class.getSimpleName(), "On_Click_YouTube_Session_List_Refresh");

            int categoryId = preferenceKeeper.getLiveSessionFilter();
            getServices(GraphUtils.getDateFrom(selectedDate), GraphUtils.getDateTo
                    (selectedDate), categoryId);
        });

        // The picker opens on the selected day, with ableMovePastDate as its minimum.
        ui.ivChooseDate.setOnClickListener(view -> {
            LiveSessionDatePickerDialogFragment liveSessionDatePickerDialogFragment = new LiveSessionDatePickerDialogFragment();
            liveSessionDatePickerDialogFragment.setData(selectedDate);
            liveSessionDatePickerDialogFragment.setMinDate(ableMovePastDate);
            liveSessionDatePickerDialogFragment.setCallback(selectedDateMillis -> {
                // The chosen time is accepted only if it lies strictly after the day start of
                // ableMovePastDate as given by GraphUtils.getDateFrom; otherwise nothing changes.
                if (GraphUtils.getDateFrom(ableMovePastDate) < selectedDateMillis) {

                    selectedDate = selectedDateMillis;

                    handleSelectedDays(selectedDate);
                    int categoryId = preferenceKeeper.getLiveSessionFilter();
                    getServices(GraphUtils.getDateFrom(selectedDate), GraphUtils.getDateTo
                            (selectedDate), categoryId);
                }
            });
            liveSessionDatePickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        });

        // Reloads the day already selected; handleSelectedDays here only recomputes the same
        // neighbours and labels.
        ui.tvCurrentDate.setOnClickListener(view -> {
            int categoryId = preferenceKeeper.getLiveSessionFilter();
            getServices(GraphUtils.getDateFrom(selectedDate), GraphUtils.getDateTo
                    (selectedDate), categoryId);
            handleSelectedDays(selectedDate);
        });
        ui.tvPreDate.setOnClickListener(view -> {
            // Moves back only while preDate lies after the day start of ableMovePastDate;
            // otherwise the tap does nothing. handleSelectedDays greys tvPreDate once the selected
            // day reaches that bound.
            if (GraphUtils.getDateFrom(ableMovePastDate) < preDate) {
                selectedDate = preDate;
                int categoryId = preferenceKeeper.getLiveSessionFilter();
                getServices(GraphUtils.getDateFrom(preDate), GraphUtils.getDateTo
                        (preDate), categoryId);
                handleSelectedDays(preDate);
            }

        });
        ui.tvProDate.setOnClickListener(view -> {

            // Forward steps have no upper bound.
            selectedDate = postDate;
            int categoryId = preferenceKeeper.getLiveSessionFilter();
            getServices(GraphUtils.getDateFrom(postDate), GraphUtils.getDateTo
                    (postDate), categoryId);
            handleSelectedDays(postDate);
        });
    }

    /**
     * Moves the date row: sets selectedDate, recolours tvPreDate, recomputes preDate and postDate
     * one day on either side and rewrites all three labels. It sends no request, so callers call
     * getServices themselves.
     */
    private void handleSelectedDays(long selectedMillis) {
        selectedDate = selectedMillis;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate);

        calendar.add(Calendar.DAY_OF_YEAR, -1);

        // Grey when the selected day's start is at or before ableMovePastDate, the same point at
        // which the tvPreDate tap stops moving back; dark otherwise.
        if (GraphUtils.getDateFrom(selectedDate) <= ableMovePastDate) {
            ui.tvPreDate.setTextColor(AppUtil.getColor(R.color.color_C6C8CF));
        } else {
            ui.tvPreDate.setTextColor(AppUtil.getColor(R.color.color_363636));
        }

        preDate = calendar.getTimeInMillis();

        // The calendar is already one day back, so adding 2 puts it one day after selectedDate.
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        postDate = calendar.getTimeInMillis();


        ui.tvCurrentDate.setText(AppUtil.getLiveSessionDateFormat(selectedDate));
        ui.tvPreDate.setText(AppUtil.getLiveSessionDateFormat(preDate));
        ui.tvProDate.setText(AppUtil.getLiveSessionDateFormat(postDate));
    }

    /**
     * Starts the refresh icon's animation whatever the connection state. Online, it shows the
     * progress bar and requests the list for startDate to endDate with an empty string argument
     * and the category; offline, it only shows a snackbar.
     */
    private void getServices(long startDate, long endDate, int categoryId) {
        ui.toolbar.imageViewRefresh.startAnimation(HomeUtil.getAnimationInstance());
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_GET_FREE_BROADCAST, this).getFreeBroadcastList(startDate, endDate, "", categoryId);
        } else {
            showSnackbar(getString(R.string.msg_network_connection));
        }
    }

    /**
     * The reply arrives in onSuccess as API_BOOK_LIVE_SESSION; offline, only a snackbar appears
     * and bookedLiveSession keeps the session from the last booking tap.
     */
    public void bookLiveSession(String sessionId) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_BOOK_LIVE_SESSION, this).bookLiveSession(sessionId);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }


    @Override
    public void onSuccess(APIType type, Object response) {
        hideProgressBar();
        switch (type) {

            case API_GET_FREE_BROADCAST:
                // A reply of any other class is ignored, and the screen keeps its previous state.
                if (response instanceof FreeBroadcastRes) {
                    FreeBroadcastResult freeBroadcastResult = ((FreeBroadcastRes) response).result;
                    if (freeBroadcastResult != null) {
                        List<HomeVideoSession> homeVideoSessionList = freeBroadcastResult.liveSessions;


                        List<HomeVideoSession> pastHomeVideoSessionList = freeBroadcastResult.pastSessions;

                        // Shows the no-data block only when both lists are empty or both are null.
                        // A mixed case, such as null upcoming with empty past, goes to the else
                        // branch, which hides rlNoData and then hides each empty section.
                        if (homeVideoSessionList != null && pastHomeVideoSessionList != null
                                && homeVideoSessionList.size() == 0 && pastHomeVideoSessionList.size() == 0) {
                            noDataHandle();
                        } else if (homeVideoSessionList == null && pastHomeVideoSessionList == null) {
                            noDataHandle();
                        } else {
                            ui.rlNoData.setVisibility(View.GONE);
                            // An empty list hides its RecyclerView without calling updateData, so
                            // the adapter isn't changed here; the next non-empty reply replaces
                            // its rows.
                            if (homeVideoSessionList == null || homeVideoSessionList.isEmpty()) {
                                ui.rvUpcomingSession.setVisibility(View.GONE);
                            } else {
                                ui.rvUpcomingSession.setVisibility(View.VISIBLE);
                                adapterFreeBroadcast.updateData(homeVideoSessionList);
                            }

                            if (pastHomeVideoSessionList == null || pastHomeVideoSessionList.isEmpty()) {
                                ui.llPast.setVisibility(View.GONE);
                                ui.rvPastSession.setVisibility(View.GONE);
                            } else {
                                ui.llPast.setVisibility(View.VISIBLE);
                                ui.rvPastSession.setVisibility(View.VISIBLE);
                                adapterPastLiveSession.updateData(pastHomeVideoSessionList);
                            }
                        }
                    } else {
                        // A null result shows the same message as noDataHandle but leaves llPast
                        // as it was.
                        ui.rvUpcomingSession.setVisibility(View.GONE);
                        ui.rvPastSession.setVisibility(View.GONE);
                        ui.textViewNoData.setText(R.string.text_no_schedules);
                        ui.rlNoData.setVisibility(View.VISIBLE);
                        ui.textViewNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case API_BOOK_LIVE_SESSION:
                // A null body skips both the alarm and the navigation.
                BookLiveSessionRes bookLiveSessionRes = (BookLiveSessionRes) response;

                if (bookLiveSessionRes != null) {
                    if (bookedLiveSession != null) {

                        // For example, a startTime of 3,600,000 gives an alarm time of 3,300,000,
                        // five minutes (300,000 ms) earlier.
                        long alarmTime = bookedLiveSession.startTime - (5 * 60 * 1000); //alarm before 5 min
                        // The same int-cast startDate is passed to cancelAlarm first and then to
                        // startAlarm as its id argument.
                        ServicesUtil.cancelAlarm((int) bookedLiveSession.startDate);

                        String instructorName = "";
                        ExpertId expertId = bookedLiveSession.expertId;
                        if (expertId != null) {
                            instructorName = expertId.firstName;
                        }
                        // streamDuration is divided by 1000 before secToTime, so 2,700,000 becomes
                        // 2,700; the instructor name stays empty when the session has no expert.
                        ServicesUtil.startAlarm(alarmTime, 1, ServicesUtil.getDuration(GraphUtils.secToTime(bookedLiveSession.streamDuration / 1000L)), (int) bookedLiveSession.startDate, bookedLiveSession.categoryId, instructorName, bookedLiveSession._id);
                    }
                    Bundle bundle = new Bundle();
                    // After a successful booking, opens the booked session's details.
                    bundle.putSerializable("id", bookedLiveSession._id);
                    launchActivity(LiveSessionDetailsActivity.class, bundle);
                }

                break;
        }
    }

    @Override
    public void onFailure(APIType type, int statusCode, Errors error) {
        hideProgressBar();
        switch (type) {
            case API_GET_FREE_BROADCAST:
            case API_BOOK_LIVE_SESSION:
                showSnackbar(error.errorMessage);
                break;
        }
    }

    /**
     * Hides both lists and the past header and shows the no-schedules text.
     */
    private void noDataHandle() {
        ui.textViewNoData.setText(R.string.text_no_schedules);
        ui.rlNoData.setVisibility(View.VISIBLE);
        ui.textViewNoData.setVisibility(View.VISIBLE);

        ui.rvUpcomingSession.setVisibility(View.GONE);
        ui.rvPastSession.setVisibility(View.GONE);
        ui.llPast.setVisibility(View.GONE);

    }

    /**
     * Marks one chip as selected before handing the list to the adapter: the stored category id is
     * used directly as a list index, and 0 selects the first entry. Any exception, for example an
     * id beyond the list size, is swallowed and the adapter is not updated.
     */
    public void setConfigData() {
        if (ui != null) {
            try {
                int categoryId = preferenceKeeper.getLiveSessionFilter();
                List<LiveConfigData> liveConfigDataList = AppUtil.getStreamData();
                if (categoryId != 0) {
                    liveConfigDataList.get(categoryId).isSelected = true;
                } else {
                    liveConfigDataList.get(0).isSelected = true;
                }

                adapterLiveConfig.updateData(liveConfigDataList);
            } catch (Exception ignored) {

            }
        }
    }
}

/*
 * Lists the user's upcoming video sessions and handles the join, reschedule and cancel actions
 * that AdapterVideoSessionUpcoming reports for each row. Every server call is made through a new
 * APICallManager with this fragment as handler, and each answer returns to onSuccess or onFailure,
 * which branch on the APIType. Joining takes two steps: onJoinSession keeps the tapped session in
 * sessionToBeJoin and asks for due payments, and the due-payment answer then opens either the
 * session summary or the live video screen. A cancel sends a status change and, once that
 * succeeds, reloads the list.
 */
package com.app.fitplus.ui.home.service.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.activities.SelectTrainerActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionSummaryActivity;
import com.app.fitplus.ui.home.service.adapters.AdapterVideoSessionUpcoming;
import com.app.fitplus.ui.home.service.chime.ChimeVideoStreamActivity;
import com.app.fitplus.ui.home.service.models.ChangeRequestStatusRes;
import com.app.fitplus.ui.home.service.models.DuesPaymentRes;
import com.app.fitplus.ui.home.service.models.ExpertDetails;
import com.app.fitplus.ui.home.service.models.ScheduledVideoSessionsByUserRes;
import com.app.fitplus.ui.home.service.models.ServiceDetails;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoSessionUpcomingFragment extends BaseFragment implements APICallHandler,
        AdapterVideoSessionUpcoming.OnVideoSessionActionListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AdapterVideoSessionUpcoming adapterVideoSessionUpcoming;

    @BindView(R.id.clNoData)
    ConstraintLayout clNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The session from the latest join tap. The due-payment request takes no session, so its
     * answer in onSuccess reads this field to know which session to open; a newer tap replaces it.
     */
    private VideoSession sessionToBeJoin;

    public VideoSessionUpcomingFragment() {
    }

    public static VideoSessionUpcomingFragment newInstance() {
        VideoSessionUpcomingFragment fragment = new VideoSessionUpcomingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upcoming,
                container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textViewNoData.setText(App.getInstance().getString(R.string.text_msg_no_upcoming_video_session));
        swipeRefreshLayout.setOnRefreshListener(this);
        adapterVideoSessionUpcoming = new AdapterVideoSessionUpcoming(activity, new ArrayList<>());
        // Row buttons call back into onJoinSession, onReschedule and onCancel through this
        // listener.
        adapterVideoSessionUpcoming.addOnVideoSessionActionListener(this);
        recyclerView.setAdapter(adapterVideoSessionUpcoming);
        // The first load uses the activity progress bar, not the swipe spinner; onSuccess,
        // onFailure and the offline branch hide it.
        activity.showProgressBar();
        getScheduledVideoSessionsByUser();
    }

    /*****************
     * Swipe refresh
     ***********************/
    @Override
    public void onRefresh() {
        // The pull spinner is stopped straight away, so the reload runs with no indicator.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        getScheduledVideoSessionsByUser();
    }

    @Override
    public void onSuccess(APIType type, Object response) {
        // Both indicators are cleared for every response type before the switch.
        activity.hideProgressBar();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        switch (type) {
            case API_GET_SCHEDULE_VIDEO_SESSION_BY_USER:
                if (response instanceof ScheduledVideoSessionsByUserRes) {
                    List<VideoSession> listAllSession = ((ScheduledVideoSessionsByUserRes) response).result;
                    // A null or empty list clears the adapter, so rows from a previous load do not
                    // remain, and shows the no-data panel.
                    if (listAllSession == null || listAllSession.size() == 0) {
                        adapterVideoSessionUpcoming.updateData(new ArrayList<>());
                        clNoData.setVisibility(View.VISIBLE);
                    } else {
                        // Only sessions kept by ServicesUtil.filterUpcomingSessionData are shown;
                        // for example, 4 sessions in and 0 kept clears the adapter and shows the
                        // panel just as an empty response does.
                        List<VideoSession> listVideoSession =
                                ServicesUtil.filterUpcomingSessionData(listAllSession);
                        if (listVideoSession.size() != 0) {
                            clNoData.setVisibility(View.GONE);
                            if (adapterVideoSessionUpcoming != null) {
                                adapterVideoSessionUpcoming.updateData(listVideoSession);
                            }
                        } else {
                            adapterVideoSessionUpcoming.updateData(new ArrayList<>());
                            clNoData.setVisibility(View.VISIBLE);
                        }
                    }

                }
                break;
            case API_TO_CHANGE_STATUS_OF_SCHEDULED_VIDEO_SESSION:
                // After a successful status change the server's message is shown and the list is
                // fetched again, so it is rebuilt from the server's current data.
                if (response instanceof ChangeRequestStatusRes) {

                    ChangeRequestStatusRes changeRequestStatusRes = (ChangeRequestStatusRes) response;
                    activity.showSnackbar(changeRequestStatusRes.message);
                    getScheduledVideoSessionsByUser();
                }
                break;
            case API_CHECK_DUE_PAYMENT:
                if (response instanceof DuesPaymentRes) {
                    DuesPaymentRes duesPaymentRes = (DuesPaymentRes) response;
                    VideoSession session = duesPaymentRes.result;
                    // A due-payment result with a non-empty _id sends the user to that session's
                    // summary instead of joining.
                    if (session != null) {
                        String sessionId = session._id;
                        if (!TextUtils.isEmpty(sessionId)) {
                            launchSummary(sessionId);
                        } else {
                            // With no such id, the stored session is joined only if it carries
                            // both meeting and attendee data; otherwise the user is told it has
                            // not started.
                            if (sessionToBeJoin != null
                                    && sessionToBeJoin.chimeMeetingSession != null
                                    && sessionToBeJoin.chimeAttendeeInfo != null
                            ) {
                                Bundle b = new Bundle();
                                b.putString("videoSessionId", sessionToBeJoin._id);
                                activity.launchActivity(ChimeVideoStreamActivity.class, b);
                            } else {
                                activity.showSnackbar(activity.getString(R.string.text_msg_session_is_not_started));
                            }
                        }
                    } else {
                        // A null result takes the same path as a result with an empty id.
                        if (sessionToBeJoin != null
                                && sessionToBeJoin.chimeMeetingSession != null
                                && sessionToBeJoin.chimeAttendeeInfo != null
                        ) {
                            Bundle b = new Bundle();
                            b.putString("videoSessionId", sessionToBeJoin._id);
                            activity.launchActivity(ChimeVideoStreamActivity.class, b);
                        } else {
                            activity.showSnackbar(activity.getString(R.string.text_msg_session_is_not_started));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(APIType type, int errorCode, Errors errors) {
        activity.hideProgressBar();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Failures of these three requests show the server's message; other types only clear the
        // progress indicators above.
        switch (type) {
            case API_GET_SCHEDULE_VIDEO_SESSION_BY_USER:
            case API_TO_CHANGE_STATUS_OF_SCHEDULED_VIDEO_SESSION:
            case API_CHECK_DUE_PAYMENT:
                activity.showSnackbar(errors.errorMessage);
                break;
        }
    }

    // Checks for pending dues before the session is joined
    @Override
    public void onJoinSession(VideoSession session) {
        // Stored before the request so that the due-payment answer can find the session.
        sessionToBeJoin = session;
        getDuesPaymentOfSessions();
    }

    /**
     * Opens the summary for the given session id with "from" set to 4, then finishes the hosting
     * activity, so going back from the summary does not return to this list.
     */
    private void launchSummary(String sessionId) {
        Bundle b = new Bundle();
        b.putString("videoSessionId", sessionId);
        b.putInt("from", 4);
        activity.launchActivity(VideoSessionSummaryActivity.class, b);
        activity.finish();
    }

    @Override
    public void onReschedule(VideoSession session) {
        if (session != null) {
            // Defaults used when the session has no expert or service details: an empty service
            // name and id, and category 0.
            String serviceName = "";
            String serviceId = "";
            int categoryId = 0;

            ExpertDetails expertDetails = session.expertDetails;
            ServiceDetails serviceDetails;
            // serviceDetails is assigned inside the condition, so it is read only once
            // expertDetails is known to be non-null.
            if (expertDetails != null
                    && (serviceDetails = expertDetails.serviceDetails) != null) {
                serviceName = serviceDetails.serviceName;
                serviceId = serviceDetails._id;
                categoryId = serviceDetails.parentCategory;
            }
            int videoSessionType = session.videoSessionType;
            int freeSessionLeft = session.freeSessionsLeft;
            Bundle bundle = new Bundle();
            // service_name is left out when empty, while service_id is always put, possibly as an
            // empty string.
            if (!TextUtils.isEmpty(serviceName)) {
                bundle.putString("service_name", serviceName);
            }
            bundle.putString("service_id", serviceId);
            bundle.putInt("session_type", videoSessionType);
            bundle.putInt("free_session_left", freeSessionLeft);
            bundle.putString("from", "Reschedule");
            bundle.putInt("category_id", categoryId);
            // The whole session is passed along as a JSON string built by GsonUtils.
            bundle.putString("session_schedule_by_user", GsonUtils.getJsonString(session));
            activity.launchActivity(SelectTrainerActivity.class, bundle);
        }
    }

    @Override
    public void onCancel(VideoSession session) {
        if (session != null) {
            // The hosting activity's result is set to RESULT_OK before the request is made, so it
            // stays set whether or not the status change later succeeds.
            activity.setResult(Activity.RESULT_OK);
            // Asks the server to set this session's request status to 3; the answer arrives in
            // onSuccess under API_TO_CHANGE_STATUS_OF_SCHEDULED_VIDEO_SESSION.
            changeRequestStatus(session._id, 3);
        }
    }

    /**************************** API handling ********************************/
    private void getScheduledVideoSessionsByUser() {
        if (AppUtil.isConnection()) {
            APICallManager<VideoSessionUpcomingFragment> slotCallManager =
                    new APICallManager<VideoSessionUpcomingFragment>(APIType.API_GET_SCHEDULE_VIDEO_SESSION_BY_USER, this);
            slotCallManager.getScheduledVideoSessionsByUser();
        } else {
            // Offline, the progress bar shown by onViewCreated is hidden here, because no response
            // will arrive to hide it.
            activity.hideProgressBar();
            activity.showSnackbar(getString(R.string.msg_network_connection));
        }
    }

    private void changeRequestStatus(String requestId, int requestStatus) {
        if (AppUtil.isConnection()) {
            // The progress bar shown here is hidden in onSuccess or onFailure; when offline it is
            // never shown.
            activity.showProgressBar();
            APICallManager<VideoSessionUpcomingFragment> slotCallManager =
                    new APICallManager<VideoSessionUpcomingFragment>(
                            APIType.API_TO_CHANGE_STATUS_OF_SCHEDULED_VIDEO_SESSION, this);
            slotCallManager.changeRequestStatus(requestId, requestStatus);
        } else {
            activity.showSnackbar(getString(R.string.msg_network_connection));
        }
    }

    private void getDuesPaymentOfSessions() {
        if (AppUtil.isConnection()) {
            activity.showProgressBar();
            APICallManager<VideoSessionUpcomingFragment> slotCallManager =
                    new APICallManager<VideoSessionUpcomingFragment>(APIType.API_CHECK_DUE_PAYMENT, this);
            // The request carries no session; onSuccess matches the answer to sessionToBeJoin.
            slotCallManager.getDuesPaymentOfSessions();
        } else {
            // Offline, the join stops here and no screen is opened.
            activity.hideProgressBar();
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onTabClick(BaseActivity activity, int tabPosition) {

    }
}

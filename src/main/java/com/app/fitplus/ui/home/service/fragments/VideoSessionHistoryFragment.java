/*
 * Shows the user's past video sessions in a pull-to-refresh list. onViewCreated builds an empty
 * AdapterVideoSessionHistory and starts the first load. Each load, whether from onViewCreated or
 * onRefresh, goes through getScheduledVideoSessionsByUser, and the server's answer comes back to
 * onSuccess or onFailure tagged with its APIType. onSuccess passes the result through
 * ServicesUtil.filterVideoSessions and then either fills the adapter or shows the no-data panel.
 */
package com.app.fitplus.ui.home.service.fragments;

import android.os.Bundle;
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
import com.app.fitplus.ui.home.service.adapters.AdapterVideoSessionHistory;
import com.app.fitplus.ui.home.service.models.ScheduledVideoSessionsByUserRes;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoSessionHistoryFragment extends BaseFragment implements APICallHandler,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.clNoData)
    ConstraintLayout clNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;

    /**
     * Created in onViewCreated with an empty list and refilled by onSuccess; it is null until the
     * view exists.
     */
    AdapterVideoSessionHistory adapterVideoSessionHistory;

    public VideoSessionHistoryFragment() {
    }

    public static VideoSessionHistoryFragment newInstance(String param1, String param2) {
        VideoSessionHistoryFragment fragment = new VideoSessionHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_session_history,
                container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textViewNoData.setText(App.getInstance().getString(R.string.text_msg_no_history_video_session));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter must be attached before the load starts, since onSuccess writes the fetched
        // sessions into it.
        adapterVideoSessionHistory = new AdapterVideoSessionHistory(activity, new ArrayList<>());
        recyclerView.setAdapter(adapterVideoSessionHistory);
        // Shows the swipe spinner for the first load; onSuccess, onFailure and the offline branch
        // each turn it off.
        swipeRefreshLayout.setRefreshing(true);
        getScheduledVideoSessionsByUser();
    }

    /*****************
     * Swipe refresh
     ***********************/
    @Override
    public void onRefresh() {
        // This runs when the user pulls the list, so the spinner is stopped as soon as the pull is
        // seen and the reload itself runs without it.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        getScheduledVideoSessionsByUser();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onTabClick(BaseActivity activity, int tabPosition) {

    }

    @Override
    public void onSuccess(APIType type, Object response) {
        // Both the activity progress bar and the swipe spinner are cleared for every response
        // type, before the type is checked.
        activity.hideProgressBar();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (type == APIType.API_GET_SCHEDULE_VIDEO_SESSION_BY_USER) {
            if (response instanceof ScheduledVideoSessionsByUserRes) {
                List<VideoSession> listAllSession = ((ScheduledVideoSessionsByUserRes) response).result;
                // A null or empty result only shows the no-data panel; the adapter keeps whatever
                // rows it already holds.
                if (listAllSession == null || listAllSession.size() == 0) {
                    clNoData.setVisibility(View.VISIBLE);
                } else {
                    // Only the sessions that ServicesUtil.filterVideoSessions returns are shown,
                    // so a non-empty server list can still end in the no-data panel: 5 sessions in
                    // and 0 kept takes the else branch, which empties the adapter and shows the
                    // panel.
                    List<VideoSession> listVideoSession = ServicesUtil.filterVideoSessions(listAllSession);

                    if (adapterVideoSessionHistory != null && listVideoSession.size() != 0) {
                        clNoData.setVisibility(View.GONE);
                        adapterVideoSessionHistory.updateData(listVideoSession);
                    } else {
                        adapterVideoSessionHistory.updateData(listVideoSession);
                        clNoData.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A response of any other class is treated like an empty result.
                clNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(APIType type, int errorCode, Errors errors) {
        activity.hideProgressBar();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (type == APIType.API_GET_SCHEDULE_VIDEO_SESSION_BY_USER) {
            // Only failures of the session-list request are reported, using the server's error
            // message.
            activity.showSnackbar(errors.errorMessage);
        }
    }

    /**************************** API handling ********************************/
    private void getScheduledVideoSessionsByUser() {
        // When connected, a new APICallManager is made for this request with this fragment as its
        // handler, so the answer returns through onSuccess or onFailure.
        if (AppUtil.isConnection()) {
            APICallManager<VideoSessionHistoryFragment> slotCallManager =
                    new APICallManager<VideoSessionHistoryFragment>(APIType.API_GET_SCHEDULE_VIDEO_SESSION_BY_USER, this);
            slotCallManager.getScheduledVideoSessionsByUser();
        } else {
            // Offline, the user is told and the spinner started by onViewCreated or by a pull is
            // stopped, since no response will arrive to clear it.
            activity.showSnackbar(getString(R.string.msg_network_connection));
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);
        }
    }
}

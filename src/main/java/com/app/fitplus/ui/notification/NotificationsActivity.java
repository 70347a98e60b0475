/*
 * Shows a list of notifications and sends taps on them to other screens. onCreate binds the views
 * and calls initUI, which shows the progress bar, starts the fetch and wires up the adapter;
 * swipe-to-refresh runs the fetch again. The result arrives in onSuccess or onFailure, and both
 * hide the progress bar and the spinner. onSuccess refills the activity's notifications list and
 * pushes it into the adapter, or shows the no-data view when nothing came back. Each online fetch
 * starts a Firebase trace, which onFailure or a non-empty onSuccess stops.
 */
package com.app.fitplus.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.diet.activities.TakenDietActivity;
import com.app.fitplus.ui.messaging.activities.MessagingActivity;
import com.app.fitplus.ui.notification.model.Notification;
import com.app.fitplus.ui.notification.model.NotificationRes;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.google.firebase.perf.metrics.Trace;

import java.util.LinkedList;
import java.util.List;

public class NotificationsActivity extends BaseActivity implements APICallHandler, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = NotificationsActivity.class.getSimpleName();

    @BindView(R.id.rv_notification)
    RecyclerView recyclerViewNotifications;
    @BindView(R.id.no_data)
    ConstraintLayout clNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;
    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    private NotificationsAdapter notificationsAdapter;

    /**
     * The activity's copy of the rows; the adapter keeps its own list and gets copies through
     * setData and updateData.
     */
    private List<Notification> notifications = new LinkedList<>();

    /**
     * Trace of the latest fetch; each online call replaces it, so only the most recent trace can
     * be stopped by the callbacks.
     */
    private Trace traceNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.notification));
        // INVISIBLE keeps the view laid out but hidden until a response decides whether any rows
        // exist.
        clNoData.setVisibility(View.INVISIBLE);
        textViewNoData.setText(getString(R.string.no_notification));
        swipeRefreshLayout.setOnRefreshListener(this);
        initUI();
    }

    /**
     * The progress bar shown here is hidden by whichever callback, or the offline branch, ends the
     * fetch.
     */
    private void initUI() {
        showProgressBar();
        callApiOfNotifications();
        setAdapter();
        setAdapterListener();
    }

    /**
     * The spinner turned on here is turned off in onSuccess, in onFailure or in the offline branch
     * of callApiOfNotifications.
     */
    @Override
    public void onRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        callApiOfNotifications();
    }

    @Override
    public void onSuccess(APIType type, Object object) {
        hideProgressBar();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (type == APIType.GET_NOTIFICATIONS) {
            // Cleared before the response is read, and the adapter gets the emptied list, so an
            // empty result leaves no old rows on screen.
            notifications.clear();
            notificationsAdapter.updateData(notifications);
            NotificationRes notificationRes = (NotificationRes) object;
            // A null response and an empty result list both end in the no-data view.
            if (notificationRes != null && notificationRes.result.size() != 0) {
                textViewNoData.setVisibility(View.GONE);
                clNoData.setVisibility(View.GONE);
                notifications.addAll(notificationRes.result);
                notificationsAdapter.updateData(notifications);
                // The trace is stopped here only when rows arrived.
                if (traceNotification != null) {
                    traceNotification.stop();
                }
            } else {
                textViewNoData.setVisibility(View.VISIBLE);
                clNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(APIType type, int errorCode, Errors errors) {
        hideProgressBar();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (traceNotification != null) {
            traceNotification.stop();
        }
        // The toast shows the server's error text only for this request type, while the trace and
        // spinner are reset for any type.
        if (type == APIType.GET_NOTIFICATIONS) {
            AppUtil.showToast(errors.errorMessage);
        }
    }

    private void setAdapterListener() {
        // The lambda runs on each row tap and gets the Notification of the tapped row from the
        // adapter.
        notificationsAdapter.setAdapterListener(notification -> {
            int notiType = notification.type;
            // Route by push type of the tapped notification
            switch (notiType) {
                // Push types 1, 2, 4 and 7 all open home; a type not listed in this switch does
                // nothing on tap.
                case 1:
                case 2:
                case 4:
                case 7:
                    launchHomeFromNotification(notification.type);
                    break;
                case 5:
                    launchDietTrackingFromNotification(notification.type);
                    break;
                case 3:
                    // Opened as the chat push opens it: the dietitian sent, the user received.
                    Bundle bundle = new Bundle();
                    bundle.putInt("push_type", notiType);
                    bundle.putBoolean("can_chat", true);
                    bundle.putString("receiverId", notification.userId);
                    // With no dietitian attached, only the push type, chat flag and receiver id
                    // are passed.
                    if (notification.dieticianId != null) {
                        bundle.putString("senderId", notification.dieticianId._id);
                        bundle.putString("dietician_details", GsonUtils.getJsonString(notification.dieticianId));
                    }
                    launchActivity(MessagingActivity.class, bundle);
                    break;
            }
        });
    }

    /**
     * NEW_TASK with CLEAR_TASK clears the current task, so HomeActivity starts as its new root;
     * push_type tells it which kind of notification opened it.
     */
    public void launchHomeFromNotification(int type) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("push_type", type);
        startActivity(intent);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a TakenDietActivity already in the back stack, closing the
     * screens above it and handing it the intent, instead of stacking a second copy.
     */
    public void launchDietTrackingFromNotification(int type) {
        Intent intent = new Intent(this, TakenDietActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("push_type", type);
        startActivity(intent);
    }

    private void callApiOfNotifications() {
        // When offline, a snackbar is shown and the progress bar and spinner are hidden. No trace
        // starts and no callback follows.
        if (AppUtil.isConnection()) {
            // A new trace is created and started on every online call, refreshes included.
            traceNotification = AppUtil.startTrace(getString(R.string.trace_text_load_notification_list));
            traceNotification.start();
            APICallManager<NotificationRes> objectAPICallManager = new APICallManager<>(APIType.GET_NOTIFICATIONS, this);
            objectAPICallManager.getNotifications();
        } else {
            showSnackbar(R.string.msg_network_connection);
            hideProgressBar();
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * setHasFixedSize tells the RecyclerView that adapter changes don't change its own size;
     * setData copies the shared list, which is still empty here, into the adapter.
     */
    private void setAdapter() {
        notificationsAdapter = new NotificationsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewNotifications.setHasFixedSize(true);
        recyclerViewNotifications.setLayoutManager(linearLayoutManager);
        recyclerViewNotifications.setAdapter(notificationsAdapter);
        notificationsAdapter.setData(notifications);
    }
}

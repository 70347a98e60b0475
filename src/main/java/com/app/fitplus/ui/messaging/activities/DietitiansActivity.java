/*
 * Shows the dietitians list in a swipe-refreshable RecyclerView, filled from the
 * GET_DIETICIANS_LIST API call and kept in the local database. Every reload goes through
 * callApiToGetDietitians, which starts half a second after each resume, on a swipe, or on a local
 * "msg_unread_count" broadcast whose "type" extra is "3". onSuccess stores the fetched list with
 * current dietitians moved to the front, then re-reads it from the DAO with ROL before handing it
 * to the adapter. Incoming socket messages become Message rows, are saved, and cause the same DAO
 * re-read. Tapping a row opens MessagingActivity and tapping a photo opens the profile, each given
 * the dietitian as Gson JSON.
 */
package com.app.fitplus.ui.messaging.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Dietitian;
import com.app.fitplus.db.entity.Message;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.messaging.SocketConnectionCallBack;
import com.app.fitplus.ui.messaging.SocketManager;
import com.app.fitplus.ui.messaging.adapters.DietitiansAdapter;
import com.app.fitplus.ui.messaging.models.DieticiansResp;
import com.app.fitplus.ui.messaging.models.RecievedMessage;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.Gson;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity to display the list of dietitians.
 */
public class DietitiansActivity extends BaseActivity
        implements APICallHandler, DietitiansAdapter.DietitiansAdpListener, SocketConnectionCallBack,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = DietitiansActivity.class.getSimpleName();
    @BindView(R.id.rv_dieticians)
    RecyclerView recyclerViewDietitians;
    @BindView(R.id.tv_no_diet_available)
    TextView textViewNo;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private DietitiansAdapter dietitiansAdapter;
    private int unreadCount = 0;
    /**
     * Bound to the main looper, so the delayed reload in runnable runs on the UI thread, where it
     * may touch swipeRefreshLayout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shows the spinner if it isn't already showing, then starts the list request; onSuccess,
     * onFailure or the offline branch turns the spinner off again.
     */
    private final Runnable runnable = () -> {
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        callApiToGetDietitians();
    };
    private SocketManager socketManager;
    private Socket socket;
    private User user;
    /**
     * The same value is passed to every getAllDietitians read in this class.
     */
    private static final int ROL = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dieticians);
        // Views must be bound before initUi, which uses swipeRefreshLayout and
        // recyclerViewDietitians.
        ButterKnife.bind(this);
        initUi();
    }

    /**
     * initializes the UI Elements of Activity.
     */
    private void initUi() {
        setToolbar(getString(R.string.text_messages));
        swipeRefreshLayout.setOnRefreshListener(this);
        addSocket();
        // onSocketReceivedMessages reads user.userProfile; its work is posted to the UI thread, so
        // it runs only after this assignment has finished.
        user = PreferenceKeeper.getInstance().getUser();
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onStop; the receiver reloads the list
        // only for type "3".
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("msg_unread_count"));
        if (handler != null && runnable != null) {
            // Removing any pending run first keeps several resumes within 500 ms from queueing
            // more than one request.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 500);
        }
    }

    /**
     * Add socket.
     */
    private void addSocket() {
        socketManager = SocketManager.getInstance();
        socket = socketManager.getSocket();
        socketManager.setListenerToSocket(null);
        // From here this activity receives the SocketConnectionCallBack events handled below.
        socketManager.setListenerToSocket(DietitiansActivity.this);
    }

    @Override
    public void onRefresh() {
        // The swipe's own spinner is turned off at once, so unlike the delayed reload in runnable
        // no spinner is shown while this request runs.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        callApiToGetDietitians();
    }

    /**
     * @param dietitian of current item.
     * @param position  of item clicked.
     */
    @Override
    public void onClickDietitian(Dietitian dietitian, int position) {
        Bundle bundle = new Bundle();
        // The dietitian travels as a Gson JSON string under "model"; "can_chat" is true only for
        // the current dietitian.
        bundle.putString("model", new Gson().toJson(dietitian));
        bundle.putBoolean("can_chat", dietitian.currentDietician);
        launchActivity(MessagingActivity.class, bundle);
    }

    @Override
    public void onClickDietitianProImg(Dietitian dietitian) {
        // Only the current dietitian's profile can be opened; taps on other photos are ignored.
        if (!dietitian.currentDietician) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("model", new Gson().toJson(dietitian));
        // Passes the socket's connection state as it is at tap time.
        bundle.putBoolean("isSocketConnected", socket.connected());
        launchActivity(DietitianProfileActivity.class, bundle);
    }

    @Override
    public void onSocketConnect(Object... args) {
        // Socket callbacks are moved onto the UI thread; the connection callbacks only log.
        runOnUiThread(() -> Log.d(TAG, "run: connected"));
    }

    @Override
    public void onSocketDisconnect(Object... args) {
        runOnUiThread(() -> Log.d(TAG, "run: dis-connected"));
    }

    @Override
    public void onSocketConnectError(Object... args) {
        runOnUiThread(() -> Log.d(TAG, "run: dis-connected"));
    }

    @Override
    public void onSocketVideoSessionRefresh(Object... args) {

    }

    @Override
    public void onSocketReceivedMessages(Object... args) {
        // Runs on the UI thread because it updates the adapter; the database insert and DAO reads
        // happen on this thread too.
        runOnUiThread(() -> {
            // args[0] is the message payload; it is turned into JSON and parsed as
            // RecievedMessage, whose fields sit under nameValuePairs.
            String json = GsonUtils.getJson(args[0]);
            RecievedMessage message = (RecievedMessage) GsonUtils.parseJson(json, RecievedMessage.class);
            Message chatMessage = new Message();
            chatMessage._id = message.nameValuePairs._id;
            chatMessage.senderId = message.nameValuePairs.senderId;
            chatMessage.receiverId = message.nameValuePairs.receiverId;
            chatMessage.message = message.nameValuePairs.message;
            chatMessage.created = message.nameValuePairs.created;
            chatMessage.isRead = false;
            // A message whose senderId is the logged-in user's id is the user's own message, so it
            // gets the user's profile picture and type 1.
            if (message.nameValuePairs.senderId.equals(user.userProfile._id)) {
                chatMessage.senderImage = user.userProfile.profilePic;
                // sent by the user
                chatMessage.type = 1;
            } else {
                // For incoming messages the picture comes from the assigned dietitian's stored
                // row; with no assigned dietitian, no row, or an empty picture, senderImage stays
                // unset.
                if (!TextUtils.isEmpty(user.userProfile.assignedDietician)) {
                    Dietitian dietitian = DBManager.getDietitianDao().
                            getDietitianById(user.userProfile.assignedDietician);
                    if (dietitian != null && !TextUtils.isEmpty(dietitian.profilePic)) {
                        chatMessage.senderImage = dietitian.profilePic;
                    }
                }
                // received from the dietitian
                chatMessage.type = 0;
            }
            DBManager.insert(chatMessage);
            unreadCount++;
            if (dietitiansAdapter != null) {
                // The list is re-read from the database rather than changed in place, so the
                // adapter shows what the DAO returns after the insert.
                List<Dietitian> dietitianList = DBManager.getDietitianDao()
                        .getAllDietitians(ROL);
                dietitiansAdapter.setDate(dietitianList);
                dietitiansAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onSocketMessagesSuccess(Object... args) {

    }

    /**
     * Reloads only when the "type" extra is "3" and the action is "msg_unread_count"; any other
     * broadcast is ignored.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("type");
            String action = intent.getAction();
            if (type != null && !TextUtils.isEmpty(type) && type.equals("3")) {
                if ("msg_unread_count".equals(action)) {
                    callApiToGetDietitians();
                }
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        // Both outcomes stop the spinner first, whichever path started the request.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (apiType == APIType.GET_DIETICIANS_LIST) {
            DieticiansResp dieticiansResp = (DieticiansResp) response;
            // A missing result, a null list or an empty list shows the empty-state text and leaves
            // the adapter's current rows unchanged.
            if (dieticiansResp.result != null && dieticiansResp.result.dieticiansList != null
                    && dieticiansResp.result.dieticiansList.size() > 0) {
                List<Dietitian> list = sortListBasedOnCurrentDietitian(dieticiansResp.result.dieticiansList);
                textViewNo.setVisibility(View.GONE);
                // The sorted list is saved first and the adapter is fed from the DAO read with
                // ROL, not from the response, so the rows shown are those the DAO returns.
                DBManager.getDietitianDao().insertAllDietitians(list);
                List<Dietitian> dietitianList = DBManager.getDietitianDao()
                        .getAllDietitians(ROL);
                dietitiansAdapter.setDate(dietitianList);
                dietitiansAdapter.notifyDataSetChanged();
            } else {
                textViewNo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(APIType apiType, int statusCode, Errors errors) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (apiType == APIType.GET_DIETICIANS_LIST) {
            // errors.errorMessage is shown as a toast only for the list request.
            AppUtil.showToast(errors.errorMessage);
        }
    }

    /**
     * Calls the api to get the list of dieticians.
     */
    private void callApiToGetDietitians() {
        // Offline, no request is made, so no callback will arrive: a snackbar is shown and any
        // spinner is stopped here instead.
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.GET_DIETICIANS_LIST, this)
                    .getDieticians();
        } else {
            showSnackbar(R.string.msg_network_connection);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Method to set adapter for recycler view of Dieticians in UI.
     */
    private void setAdapter() {
        // Starts empty; rows arrive after the first successful load or an incoming socket message.
        dietitiansAdapter = new DietitiansAdapter(new ArrayList<>(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewDietitians.setLayoutManager(linearLayoutManager);
        recyclerViewDietitians.setAdapter(dietitiansAdapter);
        dietitiansAdapter.setListener(this);
    }

    /**
     * @param dieticiansList contains the dietitian list.
     * @return list with current Dietitian on top.
     */
    private List<Dietitian> sortListBasedOnCurrentDietitian(List<Dietitian> dieticiansList) {
        // One pass inserts current dietitians at index 0 and appends the rest. Example: [A,
        // B(current), C] gives [B, A, C]; with [A(current), B, C(current)] the result is [C, A,
        // B], so the last current one ends up first.
        List<Dietitian> list = new ArrayList<>();
        for (Dietitian dietitian: dieticiansList) {
            if (dietitian.currentDietician) {
                list.add(0, dietitian);
            } else {
                list.add(dietitian);
            }
        }
        return list;
    }

}

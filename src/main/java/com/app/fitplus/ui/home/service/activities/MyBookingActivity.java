/*
 * Shows the user's bookings in two tabs, upcoming and history, and keeps the upcoming list current
 * from two sources: local broadcasts and socket events. onCreate builds the pager and connects the
 * shared socket. onStart makes this activity the socket listener and registers the broadcast
 * receiver, and onStop undoes both, so events are handled only while the activity is visible.
 * Session events refresh the upcoming fragment, and a result for request code 1100 refreshes the
 * history fragment.
 */
package com.app.fitplus.ui.home.service.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.outdoor.adapter.OutdoorPagerAdapter;
import com.app.fitplus.ui.home.service.fragments.VideoSessionHistoryFragment;
import com.app.fitplus.ui.home.service.fragments.VideoSessionUpcomingFragment;
import com.app.fitplus.ui.home.workout.HomeUtil;
import com.app.fitplus.ui.messaging.SocketConnectionCallBack;
import com.app.fitplus.ui.messaging.SocketManager;
import com.google.android.material.tabs.TabLayout;

import io.socket.client.Socket;

import org.json.JSONObject;

public class MyBookingActivity extends BaseActivity implements SocketConnectionCallBack {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private VideoSessionUpcomingFragment videoSessionUpcomingFragment;
    private VideoSessionHistoryFragment summaryFragment;
    /**
     * Read from the "from" extra. Any non-zero value opens the screen on the history tab, and a
     * missing extra leaves it at 0, which keeps the upcoming tab.
     */
    private int from = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking);
        ButterKnife.bind(this);
        // initView runs before addSocket, so both fragments already exist before any socket event
        // can try to refresh them.
        initView();
        addSocket();
    }

    private void initView() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                from = bundle.getInt("from");
            }
        }
        setToolbar(App.getInstance().getString(R.string.text_my_booking));
        setupViewPager(viewPager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // socket is assigned in addSocket during onCreate, which runs before onStart. Clearing the
        // listener first and then setting this activity replaces whatever listener was set before.
        if (socket != null) {
            socketManager.setListenerToSocket(null);
            socketManager.setListenerToSocket(this);
        }

        // One receiver is registered under three actions. The single unregisterReceiver call in
        // onStop removes all three, because LocalBroadcastManager drops every filter registered
        // for that receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
                new IntentFilter("video_session_confirm"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
                new IntentFilter("video_call_start"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
                new IntentFilter("call_mark_done_by_trainer"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
        if (socket != null) {
            // Detaches the listener so socket events stop reaching this activity while it is
            // stopped.
            socketManager.setListenerToSocket(null);

        }
    }

    private void setupViewPager(ViewPager viewPager) {
        OutdoorPagerAdapter adapter = new OutdoorPagerAdapter(getSupportFragmentManager());
        videoSessionUpcomingFragment = new VideoSessionUpcomingFragment();
        summaryFragment = new VideoSessionHistoryFragment();
        adapter.addFragment(videoSessionUpcomingFragment, App.getInstance().getString(R.string.text_tab_upcoming));
        adapter.addFragment(summaryFragment, App.getInstance().getString(R.string.text_tab_history));
        viewPager.setAdapter(adapter);
        // There are only two pages, so a limit of 3 keeps both fragments alive and the refresh
        // calls reach live fragments.
        viewPager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewPager);
        // For example, from = 2 selects page 1, the history tab, while from = 0 stays on page 0.
        if (from != 0) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * summaryFragment is set in setupViewPager during onCreate, so this call depends on onCreate
     * having run.
     */
    public void refreshHistory() {
        summaryFragment.onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code refreshes the history tab, because only the request code is checked.
        if (requestCode == 1100) {
            Log.d("DDDD", "onActivityResult: refreshHistory");
            refreshHistory();
        }
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields 0, which falls to the default case and does nothing.
            int confirmSessionType = intent.getIntExtra("confirm_session", 0);
            // Intents without an action are ignored before their session type is checked.
            if (TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            // Session confirm, cancel and completion events refresh the upcoming list
            switch (confirmSessionType) {
                case 19:
                case 20:
                case 21:
                case 22:
                case 24:
                    if (videoSessionUpcomingFragment != null) {
                        videoSessionUpcomingFragment.onRefresh();
                    }
                    break;

                default:
                    break;
            }

        }
    };
    private Socket socket;
    private SocketManager socketManager;

    private void addSocket() {
        socketManager = SocketManager.getInstance();
        socket = socketManager.getSocket();
        // Connects only when the shared socket is not already connected, so reopening the screen
        // does not start a second connection.
        if (!socket.connected()) {
            socketManager.connectSocket(socket);
        }
    }

    @Override
    public void onSocketConnect(Object... args) {
        // The listener swap is posted to the UI thread. It attaches this activity again each time
        // the socket connects.
        runOnUiThread(() -> {
            if (socketManager != null) {
                socketManager.setListenerToSocket(null);
                socketManager.setListenerToSocket(this);
            }
        });
    }

    /**
     * Connect errors and disconnects take no action on this screen.
     */
    @Override
    public void onSocketConnectError(Object... args) {

    }

    @Override
    public void onSocketDisconnect(Object... args) {

    }

    @Override
    public void onSocketVideoSessionRefresh(Object... args) {

        // An empty first argument skips the notification but still refreshes the upcoming list.
        // Any exception, such as invalid JSON or no arguments at all, skips both steps and is only
        // printed.
        runOnUiThread(() -> {
            try {
                if (!TextUtils.isEmpty(args[0].toString())) {
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    HomeUtil.showNotification(MyBookingActivity.this, jsonObject);
                }
                if (videoSessionUpcomingFragment != null) {
                    videoSessionUpcomingFragment.onRefresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onSocketReceivedMessages(Object... args) {

    }

    @Override
    public void onSocketMessagesSuccess(Object... args) {

    }
}

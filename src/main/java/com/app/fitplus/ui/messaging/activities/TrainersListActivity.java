/*
 * Shows a pull-to-refresh list of trainers held as Dietitian records. A fetch goes through
 * APICallManager and comes back to onSuccess or onFailure. On success the list is reordered with
 * current trainers first, saved through DBManager, read back from the database filtered by type 3,
 * and handed to the adapter. A fetch runs half a second after each onResume, on a swipe, and when
 * a local "msg_unread_count" broadcast carries type "3". The activity also registers itself as the
 * shared SocketManager's listener: each incoming message is stored as a Message and the list is
 * reloaded from the database.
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
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.messaging.NameValuePairs;
import com.app.fitplus.ui.messaging.SocketConnectionCallBack;
import com.app.fitplus.ui.messaging.SocketManager;
import com.app.fitplus.ui.messaging.adapters.TrainersListAdapter;
import com.app.fitplus.ui.messaging.models.RecievedMessage;
import com.app.fitplus.ui.messaging.models.TrainersResp;
import com.app.fitplus.ui.messaging.models.TrainersResult;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.Gson;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the API callback, the adapter's click listener, the socket listener and the refresh
 * listener all at once, so every result and event lands on this activity.
 */
public class TrainersListActivity extends BaseActivity implements APICallHandler,
    TrainersListAdapter.DietitiansAdpListener, SocketConnectionCallBack, SwipeRefreshLayout.OnRefreshListener {
  public static final String TAG = "TrainersListActivity";

  @BindView(R.id.rv_dieticians)
  RecyclerView recyclerViewDietitians;

  @BindView(R.id.tv_no_diet_available)
  TextView textViewNo;

  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;


  /**
   * Passed to getAllDietitians as the list filter, and compared against the broadcast's "type"
   * extra as the string "3".
   */
  private static final int TRAINER_LIST_TYPE = 3;
  private TrainersListAdapter trainersAdapter;
  private Socket socket;
  private User user;
  /**
   * Reset to zero on every successful API response and incremented once per parsed socket message.
   */
  private int unreadCount = 0;
  /**
   * Bound to the main looper so the delayed runnable can touch the refresh spinner safely.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Turns the spinner on only if it is not already showing, then starts the fetch.
   */
  private final Runnable runnable = () -> {
    if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing())
      swipeRefreshLayout.setRefreshing(true);

    callApiToGetTrainers();
  };
  private SocketManager socketManager;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trainer_list);
    // Must run before initUi, which uses swipeRefreshLayout and recyclerViewDietitians.
    ButterKnife.bind(this);

    initUi();

  }


  private void initUi() {
    setToolbar(getString(R.string.text_messages));
    swipeRefreshLayout.setOnRefreshListener(this);

    addSocket();

    // Read once at creation; incoming socket messages are compared against this user's profile id.
    user = PreferenceKeeper.getInstance().getUser();
    setAdapter();

  }


  @Override
  protected void onResume() {
    super.onResume();
    // Registered here and removed in onStop.
    LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
        new IntentFilter("msg_unread_count"));
    // Removing the pending callback first leaves only one fetch queued; resumes at 0 ms and 300 ms
    // give a single fetch at 800 ms.
    if (handler != null && runnable != null) {
      handler.removeCallbacks(runnable);
      handler.postDelayed(runnable, 500);
    }
  }

  private void addSocket() {
    socketManager = SocketManager.getInstance();
    socket = socketManager.getSocket();
    socketManager.setListenerToSocket(null);
    socketManager.setListenerToSocket(this);


  }

  @Override
  public void onRefresh() {
    // The spinner is turned off at once, so no progress indicator shows while this request is
    // running.
    if (swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
    callApiToGetTrainers();
  }

  @Override
  public void onClickDietitian(Dietitian dietitian, int position) {
    Bundle bundle = new Bundle();
    // The whole Dietitian is passed as JSON under "model"; chatting is allowed only for the
    // current trainer.
    bundle.putString("model", new Gson().toJson(dietitian));
    bundle.putBoolean("can_chat", dietitian.currentTrainer);
    launchActivity(MessagingActivity.class, bundle);
  }

  @Override
  public void onClickDietitianProImg(Dietitian dietitian) {
    if (!dietitian.currentTrainer) {
    }

  }


  @Override
  public void onSocketConnect(Object... args) {
    // The socket callbacks are posted to the UI thread before any logging or view work is done.
    TrainersListActivity.this.runOnUiThread(() -> {
      Log.d(TAG, "run: connected");
    });
  }

  @Override
  public void onSocketDisconnect(Object... args) {
    TrainersListActivity.this.runOnUiThread(() -> {
      Log.d(TAG, "run: dis-connected");
    });
  }

  @Override
  public void onSocketConnectError(Object... args) {
    TrainersListActivity.this.runOnUiThread(() -> {
      Log.d(TAG, "run: dis-connected");
    });
  }

  @Override
  public void onSocketReceivedMessages(Object... args) {
    TrainersListActivity.this.runOnUiThread(() -> {

      // Only the first argument is read; it is converted to JSON and parsed into RecievedMessage,
      // and a failed parse ends handling without counting.
      String json = GsonUtils.getJson(args[0]);
      RecievedMessage model = (RecievedMessage) GsonUtils.parseJson(json, RecievedMessage.class);
      if (model == null) {
        return;
      }
      // If nameValuePairs is null, nothing is stored, but the count and the list reload below
      // still run.
      if (model.nameValuePairs != null) {

        NameValuePairs nameValuePairs = model.nameValuePairs;

        Message messageModel = new Message();
        messageModel._id = nameValuePairs._id;
        messageModel.senderId = nameValuePairs.senderId;
        messageModel.receiverId = nameValuePairs.receiverId;
        messageModel.message = nameValuePairs.message;
        messageModel.created = nameValuePairs.created;
        // Every message that arrives over the socket is stored as unread.
        messageModel.isRead = false;
        if (user == null) {
          LoggerReport.addLoggerFile(TAG + "  user is empty");
        } else {
          UserProfile profile = user.userProfile;
          if (profile == null) {
            LoggerReport.addLoggerFile(TAG + "  profile is empty");
          } else {
            // A message sent by the signed-in user gets type 1 and the user's own picture; any
            // other sender gets type 0 and the assigned dietitian's picture. If the user or
            // profile is missing, neither field is set.
            if (!TextUtils.isEmpty(nameValuePairs.senderId)
                && nameValuePairs.senderId.equals(profile._id)) {


              messageModel.senderImage = profile.profilePic;
              messageModel.type = 1;

            } else {

              String dietitianId = profile.assignedDietician;

              if (!TextUtils.isEmpty(dietitianId)) {

                // The dietitian is looked up in the local database by the profile's
                // assignedDietician id; a miss is only logged.
                Dietitian dietitian = DBManager.getDietitianDao().getDietitianById(dietitianId);
                if (dietitian == null) {
                  LoggerReport.addLoggerFile(TAG + "  dietitian is not available");
                } else {

                  String profileUrl = dietitian.profilePic;
                  if (!TextUtils.isEmpty(profileUrl)) {
                    messageModel.senderImage = profileUrl;
                  } else {
                    LoggerReport.addLoggerFile(TAG + "  dietitian profile pic is not available");

                  }
                }
              } else {
                LoggerReport.addLoggerFile(TAG + "  assignedDietician is empty");
              }
              // Type 0 is set even when the dietitian or the picture could not be found.
              messageModel.type = 0;

            }
          }
        }


        // The message is inserted even when the user or profile was missing, with type and
        // senderImage left unset.
        DBManager.insert(messageModel);

      }

      unreadCount++;
      if (trainersAdapter != null ) {
        // The list is reloaded from the database instead of being edited in place, so the order
        // comes from the DAO query.
        List<Dietitian> dieticians = DBManager.getDietitianDao()
            .getAllDietitians(TRAINER_LIST_TYPE);
        trainersAdapter.setDate(dieticians);
        trainersAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void onSocketMessagesSuccess(Object... args) {
  }

  @Override
  public void onSocketVideoSessionRefresh(Object... args) {

  }

  BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String keyType = intent.getStringExtra("type");
      // Only the type "3" extra triggers a refetch; a missing or different type is ignored.
      if (keyType != null && !TextUtils.isEmpty(keyType) && keyType.equals(String.valueOf(TRAINER_LIST_TYPE))) {
        callApiToGetTrainers();
      }

    }

  };

  @Override
  protected void onStop() {
    super.onStop();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
  }

  @Override
  public void onSuccess(APIType apiType, Object result) {
    // The spinner is stopped and the counter is reset for any API type, before the type is
    // checked.
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
    unreadCount = 0;
    if (apiType == APIType.GET_TRAINERS_LIST) {

      if (result instanceof TrainersResp) {
        TrainersResp resp = (TrainersResp) result;

        TrainersResult trainersResult = resp.result;
        // A null result or an empty list shows the "no data" text and returns early, leaving the
        // adapter's earlier rows and the database untouched.
        if (trainersResult == null) {
          textViewNo.setVisibility(View.VISIBLE);
          return;
        }
        List<Dietitian> dietitians = trainersResult.trainersList;
        if (dietitians == null || dietitians.size() == 0) {
          textViewNo.setVisibility(View.VISIBLE);
          return;
        }
        List<Dietitian> sortedDietitians = sortTrainers(dietitians);
        if (sortedDietitians.size() == 0) {
          textViewNo.setVisibility(View.VISIBLE);
        } else {

          textViewNo.setVisibility(View.GONE);
          // The data is saved first and then read back, so the adapter shows the stored rows for
          // type 3 in the order the DAO query returns.
          DBManager.getDietitianDao().insertAllDietitians(sortedDietitians);
          List<Dietitian> sortedDietitiansFromDB = DBManager.getDietitianDao()
              .getAllDietitians(TRAINER_LIST_TYPE);
          trainersAdapter.setDate(sortedDietitiansFromDB);
          trainersAdapter.notifyDataSetChanged();


        }
      }


    }
  }

  @Override
  public void onFailure(APIType apiType, int errorCode, Errors error) {
    if (swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
    // A toast is shown only for trainer-list failures; other API types just stop the spinner.
    if (apiType == APIType.GET_TRAINERS_LIST)
      AppUtil.showToast(error.errorMessage);

  }

  private void callApiToGetTrainers() {
    // When offline, no request is made: a snackbar is shown and the spinner is stopped.
    if (AppUtil.isConnection()) {
      // The result comes back through onSuccess or onFailure tagged GET_TRAINERS_LIST.
      new APICallManager<>(APIType.GET_TRAINERS_LIST, this).getTrainers();
    } else {
      showSnackbar(R.string.msg_network_connection);
      if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
        swipeRefreshLayout.setRefreshing(false);
    }
  }

  private void setAdapter() {
    // Starts empty and is filled by the first successful fetch or by a socket message.
    trainersAdapter = new TrainersListAdapter(new ArrayList<>());
    RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
    recyclerViewDietitians.setLayoutManager(manager);
    recyclerViewDietitians.setAdapter(trainersAdapter);
    trainersAdapter.setListener(this);

  }

  // Current trainers are moved to the top of the list
  private List<Dietitian> sortTrainers(List<Dietitian> dietitians) {

    // Current trainers are inserted at index 0 one by one, so they end up in reverse input order.
    // For example, A(no), B(yes), C(no), D(yes) becomes D, B, A, C.
    List<Dietitian> sortedDietitians = new ArrayList<>();

    for (Dietitian dietitian : dietitians) {
      if (dietitian.currentTrainer) {
        sortedDietitians.add(0, dietitian);
      } else {
        sortedDietitians.add(dietitian);
      }
    }
    return sortedDietitians;
  }


}

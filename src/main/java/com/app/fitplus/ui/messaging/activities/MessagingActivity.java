/*
 * Shows a one-to-one chat between the signed-in user and a dietitian, using a local message
 * database as the source for the on-screen list. onCreate reads intent extras to settle which
 * dietitian id the chat is with, enables or disables the input, requests page 0 of history over
 * the REST API and hooks into the shared socket. onSuccess writes a history page into the database
 * only when fewer messages are stored locally than the server reports, and the adapter is then
 * refilled from database queries rather than from the response. Socket callbacks for received and
 * confirmed messages also insert into the database and refresh the list after a short delay. The
 * fields currentPage, totalPage, totalMsgCount and isLoading are shared by onSuccess, onFailure
 * and the scroll listener to page in older messages.
 */
package com.app.fitplus.ui.messaging.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Dietitian;
import com.app.fitplus.db.entity.Message;
import com.app.fitplus.model.apimodel.output.DietitianDetails;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.messaging.SocketConnectedConfirm;
import com.app.fitplus.ui.messaging.SocketConnectionCallBack;
import com.app.fitplus.ui.messaging.SocketManager;
import com.app.fitplus.ui.messaging.adapters.MessagingAdapter;
import com.app.fitplus.ui.messaging.models.MessageApiResponse;
import com.app.fitplus.ui.messaging.models.MessageModel;
import com.app.fitplus.ui.messaging.models.RecievedMessage;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.Gson;

import io.socket.client.Socket;

import java.util.List;
import java.util.Objects;

/**
 * Implements both the socket callback and API callback interfaces, so chat traffic from the socket
 * and paged history from REST both arrive on this instance.
 */
public class MessagingActivity extends BaseActivity implements SocketConnectionCallBack, APICallHandler {

    @BindView(R.id.et_messaging)
    EditText etMessaging;
    @BindView(R.id.recycler_view_messaging)
    RecyclerView recyclerViewMessaging;
    @BindView(R.id.linear_send)
    LinearLayout linearLayoutSend;
    @BindView(R.id.iv_send_messaging)
    ImageView imageViewSendMessage;
    @BindView(R.id.no_data_on_screen)
    ConstraintLayout constraintLayoutNoData;
    @BindView(R.id.tv_no_data_match)
    TextView textViewNoData;
    @BindView(R.id.iv_to_chat_member)
    ImageView imageViewToChatUser;
    @BindView(R.id.toolbar_title)
    TextView textViewDietitianName;
    /**
     * Bound to the main looper, so delayed list refreshes after a send confirmation or the custom
     * reply run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    private User user;
    private Dietitian dietitian;
    private MessagingAdapter adapter;
    /**
     * True while a scroll-triggered history request is in flight. It stops the scroll listener
     * from sending a second request, and it stops onSuccess from jumping to the bottom. onSuccess
     * clears it after a non-null response, and onFailure clears it too.
     */
    private boolean isLoading = false;
    /**
     * Index of the next history page to request. It starts at 0 and onSuccess increments it on
     * each non-null response, so the onCreate request asks for page 0 and the first
     * scroll-triggered request asks for page 1.
     */
    private int currentPage = 0;
    /**
     * Both of these are copied from the latest history response and stay 0 until the first one
     * arrives.
     */
    private int totalPage = 0;
    private int totalMsgCount = 0;
    private Socket socket;
    /**
     * Fallback dietitian id, used only when no Dietitian model came in the intent; onCreate fills
     * it from the push sender or receiver id.
     */
    private String dietitianId;
    /**
     * Read from the push_type extra and 0 when that extra is absent. The value 3 changes three
     * things: which ids are read, whether addSocket connects, and where a dietitian's picture
     * comes from.
     */
    private int pushType;
    private String receiverIdFromPush;
    private String senderIdFromPush;
    private DietitianDetails dietitianDetailModel;
    private SocketManager socketManager;
    public static final String TAG = MessagingActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messaging);
        ButterKnife.bind(this);
        // The user is loaded before the intent check because nearly every method reads
        // user.userProfile.
        user = PreferenceKeeper.getInstance().getUser();
        // Without an intent this returns early. Views stay unconfigured, no adapter is created and
        // no socket is attached.
        if (getIntent() == null) {
            return;
        }
        String modelAsString = getIntent().getStringExtra("model");
        dietitianDetailModel = (DietitianDetails) GsonUtils.parseJson(getIntent().getStringExtra("dietician_details"), DietitianDetails.class);
        boolean isActive = getIntent().getBooleanExtra("can_chat", false);
        pushType = getIntent().getIntExtra("push_type", 0);

        // Opening the chat resets the stored unread-message counter to zero.
        PreferenceKeeper.getInstance().setMessagesUnReadCount(0);

        // Sender and receiver ids are read only for push_type 3; for any other value both stay
        // null.
        if (pushType == 3) {
            senderIdFromPush = getIntent().getStringExtra("senderId");
            receiverIdFromPush = getIntent().getStringExtra("receiverId");
        }

        // can_chat defaults to false, so a missing extra gives a read-only field showing a notice,
        // with the send button hidden.
        if (isActive) {
            etMessaging.setEnabled(true);
            etMessaging.setMaxLines(4);
            imageViewSendMessage.setEnabled(true);
            imageViewSendMessage.setVisibility(View.VISIBLE);
            etMessaging.setBackground(AppUtil.getDrawable(R.drawable.bg_messaging));
            linearLayoutSend.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_next));
        } else {
            etMessaging.setText(getString(R.string.text_disable_from_chat));
            etMessaging.setTextColor(AppUtil.getColor(R.color.colorBlack));
            etMessaging.setMaxLines(2);
            etMessaging.setEnabled(false);
            Typeface typefaceLato = ResourcesCompat.getFont(this, R.font.product_sans_bold);
            etMessaging.setTypeface(typefaceLato);
            etMessaging.setBackground(AppUtil.getDrawable(R.drawable.bg_messaging_inactive));
            imageViewSendMessage.setEnabled(false);
            imageViewSendMessage.setVisibility(View.GONE);
            linearLayoutSend.setBackground(AppUtil.getDrawable(R.drawable.bg_messaging_inactive));
        }

        // dietitian is only set when the "model" extra is a non-empty string.
        if (!TextUtils.isEmpty(modelAsString)) {
            dietitian = (Dietitian) GsonUtils.parseJson(modelAsString, Dietitian.class);
        }

        // With no model, the receiver id is used if it equals the user's assigned dietician, and
        // the sender id is used otherwise. For example, with assigned dietician "d1", senderId
        // "d1" and receiverId "u1", the receiver does not match, so dietitianId becomes "d1". An
        // exception while reading the profile is printed, and dietitianId keeps whatever value it
        // had.
        if (dietitian == null) {
            try {
                if (!TextUtils.isEmpty(receiverIdFromPush)
                        && user.userProfile.assignedDietician.equals(receiverIdFromPush)) {
                    dietitianId = receiverIdFromPush;
                } else {
                    dietitianId = senderIdFromPush;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            getChatMessages(dietitianId, currentPage);
        } else {
            getChatMessages(dietitian._id, currentPage);
        }
        // setUI builds the header and the adapter. addSocket runs last because it uses dietitian
        // or dietitianId as the receiver of its Read_Message emit.
        setUI();

        addSocket();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and then re-setting the listener points socket callbacks back at this activity
        // after onStop detached it.
        if (socketManager != null) {
            socketManager.setListenerToSocket(null);
            socketManager.setListenerToSocket(this);
        }

        // The list is reloaded from the database on resume, so messages stored while the screen
        // was stopped appear, and the empty placeholder follows the new count.
        List<Message> messageList = null;

        if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
            messageList = DBManager.getAllMessagesByDietitianId(dietitian._id, user.userProfile._id);
        } else {
            messageList = DBManager.getAllMessagesByDietitianId(dietitianId, user.userProfile._id);
        }

        if (adapter != null) {
            adapter.setData(messageList);
            showNothingPlaceHolder(adapter.getItemCount());
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object data) {
        // The progress bar is hidden for any API type before the type is checked.
        hideProgressBar();

        if (apiType == APIType.GET_CHAT_MESSAGE) {
            MessageApiResponse messageSent = (MessageApiResponse) data;
            // A null response returns without advancing the page or clearing isLoading.
            if (messageSent == null) {
                return;
            }
            // The page index advances before the counts are compared, so the next scroll request
            // asks for the following page.
            currentPage++;
            totalPage = messageSent.numberOfPages;
            totalMsgCount = messageSent.totalCount;

            // Compare the server's total count with the messages stored locally
            List<Message> messageList = null;

            if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
                messageList = DBManager.getAllMessagesByDietitianId(dietitian._id, user.userProfile._id);
            } else {
                messageList = DBManager.getAllMessagesByDietitianId(dietitianId, user.userProfile._id);
            }

            // Example: the server reports totalCount 45 and 20 messages are stored, so this page
            // is inserted. If 45 or more are already stored, the else branch only marks the stored
            // messages as read.
            final int dbTotalCount = messageList.size();
            if (dbTotalCount < totalMsgCount) {
                // Each server message is copied into a new read Message. The user's own messages
                // get type 1 and the user's picture. Others get type 0, with the picture from the
                // Dietitian model, or for push_type 3 from the first dieticianDetails entry.
                for (Message message : messageSent.messages) {
                    Message m = new Message();
                    m._id = message._id;
                    m.senderId = message.senderId;
                    m.receiverId = message.receiverId;
                    m.message = message.message;
                    m.created = message.created;
                    m.isRead = true;
                    if (message.senderId.equals(user.userProfile._id)) {
                        m.senderImage = user.userProfile.profilePic;
                        m.type = 1;
                    } else {
                        if (dietitian != null) {
                            m.senderImage = dietitian.profilePic;
                        } else if (pushType == 3) {
                            if (user.userProfile.dieticianDetails != null) {
                                m.senderImage = user.userProfile.dieticianDetails.get(0).profilePic;
                            }
                        }
                        m.type = 0;
                    }
                    DBManager.insert(m);
                }

                // Re-queried after the inserts so the adapter shows the whole stored conversation
                // and not just this page.
                if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
                    messageList = DBManager.getAllMessagesByDietitianId(dietitian._id, user.userProfile._id);
                } else {
                    messageList = DBManager.getAllMessagesByDietitianId(dietitianId, user.userProfile._id);
                }

                try {
                    if (adapter != null) {
                        adapter.setData(messageList);
                    }

                    // A zero change-animation duration stops rows from flashing when the adapter
                    // is refilled.
                    Objects.requireNonNull(recyclerViewMessaging.getItemAnimator()).setChangeDuration(0);
                    // Only a non-paging load scrolls to the newest message. When the scroll
                    // listener loaded an older page, the position is left where the user is
                    // reading.
                    if (!isLoading) {
                        recyclerViewMessaging.smoothScrollToPosition(adapter.getItemCount());
                    }

                    showNothingPlaceHolder(adapter.getItemCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
                    messageList = DBManager.getAllMessagesByDietitianId(dietitian._id, user.userProfile._id);
                } else {
                    messageList = DBManager.getAllMessagesByDietitianId(dietitianId, user.userProfile._id);
                }
                // Local storage already holds at least the server total, so every stored message
                // is marked read and written back, and the adapter is only told to redraw.
                for (Message chatMessage : messageList) {
                    chatMessage.isRead = true;
                    DBManager.insert(chatMessage);
                }
                adapter.notifyDataSetChanged();
                showNothingPlaceHolder(adapter.getItemCount());
            }
            // Cleared here so the scroll listener may request another page.
            isLoading = false;
        }
    }

    @Override
    public void onFailure(APIType apiType, int statusCode, Errors errors) {
        hideProgressBar();
        if (apiType == APIType.GET_CHAT_MESSAGE) {
            // Clearing isLoading lets a later scroll retry the page; the toast shows the error
            // message from the server.
            isLoading = false;
            AppUtil.showToast(errors.errorMessage);
        }
    }

    /**
     * The request is made only when a connection is present. The result comes back through
     * onSuccess or onFailure tagged GET_CHAT_MESSAGE, because this activity is passed as the
     * handler.
     */
    public void getChatMessages(String id, int page) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager apiCallManager = new APICallManager<>(APIType.GET_CHAT_MESSAGE, this);
            apiCallManager.getChatMessages(id, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void addSocket() {
        socketManager = SocketManager.getInstance();
        socket = socketManager.getSocket();
        // A connection is started only when the socket exists, is not connected and push_type is
        // 3; onSocketConnect then registers this activity as the listener. In every other case a
        // Read_Message event is emitted straight away for the current dietitian.
        if (socket != null && !socket.connected() && pushType == 3) {
            if (AppUtil.isConnection()) {
                socketManager.connectSocket(socket);
            } else {
                showSnackbar(R.string.msg_network_connection);
            }
        } else {
            // The Read_Message payload carries only receiverId, taken from the model if present,
            // otherwise from dietitianId.
            SocketConnectedConfirm socketConnectedConfirm = new SocketConnectedConfirm();
            if (dietitian != null) {
                socketConnectedConfirm.receiverId = dietitian._id;
            } else {
                socketConnectedConfirm.receiverId = dietitianId;
            }
            socket.emit("Read_Message", GsonUtils.getJson(socketConnectedConfirm));
        }
    }

    private void setUI() {
        // The header comes from the Dietitian model first, then from DietitianDetails. The name is
        // set only when the first name is non-empty.
        if (dietitian != null) {
            if (!TextUtils.isEmpty(dietitian.profilePic)) {
                AppUtil.loadImageCircle(imageViewToChatUser, dietitian.profilePic);
            }

            String firstName = dietitian.firstName;
            String lastName = dietitian.lastName;

            if (!TextUtils.isEmpty(firstName)) {
                textViewDietitianName.setText(firstName + " " + lastName);
            }
        } else {
            try {
                if (dietitianDetailModel != null) {
                    if (!TextUtils.isEmpty(dietitianDetailModel.profilePic)) {
                        AppUtil.loadImageCircle(imageViewToChatUser, dietitianDetailModel.profilePic);
                    }

                    String firstName = dietitianDetailModel.firstName;
                    String lastName = dietitianDetailModel.lastName;

                    if (!TextUtils.isEmpty(firstName)) {
                        textViewDietitianName.setText(firstName + " " + lastName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        adapter = new MessagingAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation at the bottom of the screen, next to
        // the input.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewMessaging.setHasFixedSize(true);
        recyclerViewMessaging.setLayoutManager(linearLayoutManager);
        recyclerViewMessaging.setAdapter(adapter);

        // This listener pages in older history when the user reaches the top.
        recyclerViewMessaging.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                List<Message> messageList = null;

                // It fires only when scrolling has stopped (state 0), the first row is fully
                // visible, the last row is not (the list is taller than the screen), and
                // currentPage <= totalPage. Example: totalPage 3, currentPage 1, 20 stored and 45
                // reported, so page 1 is requested. If the stored count equals the total, nothing
                // is sent.
                if (!isLoading) {
                    if (newState == 0
                            && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                            && linearLayoutManager.findLastCompletelyVisibleItemPosition() != linearLayoutManager.getItemCount() - 1
                            && currentPage <= totalPage) {

                        if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
                            messageList = DBManager.getAllMessagesByDietitianId(dietitian._id, user.userProfile._id);
                        } else {
                            messageList = DBManager.getAllMessagesByDietitianId(dietitianId, user.userProfile._id);
                        }

                        final int dbTotalCount = messageList.size();
                        if (dbTotalCount != totalMsgCount) {
                            // Set before the request so further idle scroll events do not send the
                            // same page again.
                            isLoading = true;
                            if (dietitian != null) {
                                getChatMessages(dietitian._id, currentPage);
                            } else {
                                getChatMessages(dietitianId, currentPage);
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.iv_to_chat_member)
    void onClickDietitianPic(View view) {
        AppUtil.preventTwoClick(view);
        launchDietitianProfile();
    }

    @OnClick(R.id.toolbar_title)
    void onClickDietitianName(View view) {
        AppUtil.preventTwoClick(view);
        launchDietitianProfile();
    }

    @OnClick(R.id.toolbar_back)
    void onClickBack(View view) {
        AppUtil.preventTwoClick(view);
        // With push_type 0 the normal back behaviour runs; a chat opened from a push simply
        // finishes.
        if (pushType == 0) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The profile opens only when a Dietitian model was passed and is flagged currentDietician. It
     * is passed as JSON under the same "model" key this activity reads.
     */
    public void launchDietitianProfile() {
        if (dietitian != null && dietitian.currentDietician) {
            Bundle bundle = new Bundle();
            if (dietitian != null) {
                bundle.putString("model", GsonUtils.getJsonString(dietitian));
            } else if (dietitianDetailModel != null) {
                bundle.putString("dietician_details", GsonUtils.getJsonString(dietitianDetailModel));
            } else {
                return;
            }
            launchActivity(DietitianProfileActivity.class, bundle);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching the listener keeps socket callbacks away from a stopped screen. Read_Message
        // is emitted once more for the current conversation.
        socketManager.setListenerToSocket(null);
        SocketConnectedConfirm socketConnectedConfirm = new SocketConnectedConfirm();
        if (dietitian != null) {
            socketConnectedConfirm.receiverId = dietitian._id;
        } else {
            socketConnectedConfirm.receiverId = dietitianId;
        }

        socket.emit("Read_Message", GsonUtils.getJson(socketConnectedConfirm));
    }

    @OnClick(R.id.iv_send_messaging)
    public void onSendMessaging(View view) {
        AppUtil.preventTwoClick(view);
        // Blank or whitespace-only input is rejected with a toast; the text that is sent is
        // trimmed.
        if (etMessaging.getText().toString().trim().length() < 1) {
            AppUtil.showToast(getString(R.string.text_empty_chat_message));
            return;
        }

        MessageModel messageModel = new MessageModel();
        messageModel.message = etMessaging.getText().toString().trim();
        messageModel.senderId = user.userProfile._id;
        messageModel.type = 1;
        // The receiver is the model's id when it is non-empty, otherwise dietitianId.
        if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
            messageModel.receiverId = dietitian._id;
        } else {
            messageModel.receiverId = dietitianId;
        }

        // The message is sent only over a connected socket. Otherwise the attempt is logged and
        // the typed text stays in the field. Nothing is stored locally here; the stored copy is
        // written by the socket callbacks.
        if (socket != null && socket.connected()) {
            LoggerReport.addLoggerFile("SEND MESSAGE : IF ");
            socket.emit("SEND_MESSAGE", GsonUtils.getJson(messageModel));
        } else {
            LoggerReport.addLoggerFile("SEND MESSAGE : LESE " + (socket != null && socket.connected()));
            return;
        }
        // The input is cleared only after an emit and the list is scrolled to its end.
        etMessaging.setText("");
        recyclerViewMessaging.smoothScrollToPosition(adapter.getItemCount());

    }

    @Override
    public void onSocketConnectError(Object... args) {
    }

    @Override
    public void onSocketConnect(Object... args) {
        // Socket callbacks are handed to the UI thread. After a push-triggered connect, this
        // activity is registered as the listener, matching the connect path in addSocket.
        runOnUiThread(() -> {
            if (socket != null && socket.connected() && pushType == 3) {
                socketManager.setListenerToSocket(null);
                socketManager.setListenerToSocket(MessagingActivity.this);
            }
        });
    }

    @Override
    public void onSocketDisconnect(Object... args) {
        runOnUiThread(() -> Log.d(TAG, "SOCKET-DISCONNECTED: "));
    }

    @Override
    public void onSocketReceivedMessages(Object... args) {
        runOnUiThread(() -> {
            // args[0] is serialised and parsed back into RecievedMessage, whose fields sit under
            // nameValuePairs.
            RecievedMessage chatResponse = (RecievedMessage) GsonUtils.parseJson(GsonUtils.getJson(args[0]), RecievedMessage.class);
            Message chatMessage = new Message();
            chatMessage._id = chatResponse.nameValuePairs._id;
            chatMessage.senderId = chatResponse.nameValuePairs.senderId;
            chatMessage.receiverId = chatResponse.nameValuePairs.receiverId;
            chatMessage.message = chatResponse.nameValuePairs.message;
            chatMessage.created = chatResponse.nameValuePairs.created;
            chatMessage.isRead = true;

            // type and picture are set only when the sender is the user or a Dietitian model
            // exists. Otherwise type keeps its default and no picture is stored.
            if (chatResponse.nameValuePairs.senderId.equals(user.userProfile._id)) {
                chatMessage.senderImage = user.userProfile.profilePic;
                chatMessage.type = 1;
            } else {
                if (dietitian != null) {
                    chatMessage.senderImage = dietitian.profilePic;
                    chatMessage.type = 0;
                }
            }

            DBManager.insert(chatMessage);

            // The refresh waits 100 ms after the insert and then gives the adapter the result of
            // getLastMessage for this message id.
            new Handler().postDelayed(() -> {
                try {
                    if (adapter != null) {
                        adapter.setData(DBManager.getLastMessage(chatMessage._id));
                    }

                    recyclerViewMessaging.smoothScrollToPosition(adapter.getItemCount());
                    showNothingPlaceHolder(adapter.getItemCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 100);
        });
    }

    @Override
    public void onSocketVideoSessionRefresh(Object... args) {
    }

    @Override
    public void onSocketMessagesSuccess(Object... args) {
        Log.d(TAG, "MESSAGE-SEND-SUCCESS: " + new Gson().toJson(args[0]));

        runOnUiThread(() -> {
            // Builds and stores the message the same way as onSocketReceivedMessages, but
            // refreshes through the main-looper handler field.
            RecievedMessage chatResponse = (RecievedMessage) GsonUtils.parseJson(GsonUtils.getJson(args[0]), RecievedMessage.class);
            Message chatMessage = new Message();
            chatMessage._id = chatResponse.nameValuePairs._id;
            chatMessage.senderId = chatResponse.nameValuePairs.senderId;
            chatMessage.receiverId = chatResponse.nameValuePairs.receiverId;
            chatMessage.message = chatResponse.nameValuePairs.message;
            chatMessage.created = chatResponse.nameValuePairs.created;
            chatMessage.isRead = true;

            if (chatResponse.nameValuePairs.senderId.equals(user.userProfile._id)) {
                chatMessage.type = 1;
                chatMessage.senderImage = user.userProfile.profilePic;
            } else {
                if (dietitian != null) {
                    chatMessage.senderImage = dietitian.profilePic;
                    chatMessage.type = 0;
                }
            }

            DBManager.insert(chatMessage);

            handler.postDelayed(() -> {
                try {
                    if (adapter != null) {
                        adapter.setData(DBManager.getLastMessage(chatMessage._id));
                    }

                    Objects.requireNonNull(recyclerViewMessaging.getItemAnimator()).setChangeDuration(0);
                    recyclerViewMessaging.smoothScrollToPosition(adapter.getItemCount());
                    showNothingPlaceHolder(adapter.getItemCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 100);

            // Runs after every send confirmation, so the first confirmation of a day that finds no
            // dietitian message in today's range adds the custom reply.
            addCustomMessageForFirstDietitianReply(chatResponse);

        });
    }

    public void showNothingPlaceHolder(int itemCount) {
        // Zero messages shows the placeholder with its text. Any other count hides it with
        // INVISIBLE, so it still keeps its layout space.
        if (itemCount == 0) {
            constraintLayoutNoData.setVisibility(View.VISIBLE);
            textViewNoData.setVisibility(View.VISIBLE);
            textViewNoData.setText(getString(R.string.text_no_chat_message));
        } else {
            constraintLayoutNoData.setVisibility(View.INVISIBLE);
            textViewNoData.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adding the custom message for the first dietitian reply of the day.
     * This message is not sent by the dietitian, but it is saved in the local DB.
     */
    public void addCustomMessageForFirstDietitianReply(RecievedMessage receivedMessages) {
        String preDate = null;
        String nextDate = null;
        boolean isContains = false;
        try {
            // Today's range comes from GraphUtils with offset 0. Any failure there returns without
            // adding anything.
            String[] dates = GraphUtils.setTodayPreAndNextDate(0);
            preDate = Objects.requireNonNull(dates)[0];
            nextDate = dates[1];
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // check the reply is present or not
        List<Message> messageList = DBManager.getAllMessagesByDate(preDate, nextDate);

        // Today's messages are searched for one sent by the current dietitian, or one whose _id
        // equals the fixed literal. Any match means the custom reply is not added.
        for (Message message : messageList) {
            if (dietitian != null) {
                if (message.senderId.equals(dietitian._id) || message._id.equals("2323232323232323")) {
                    isContains = true;
                    break;
                }
            } else {
                if (message.senderId.equals(dietitianId) || message._id.equals("2323232323232323")) {
                    isContains = true;
                    break;
                }
            }
        }

        if (!isContains) {
            // After 2000 ms a custom message is stored. Its id comes from a string resource, the
            // user is the receiver, and the created time is copied from the triggering message so
            // it falls in today's range.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message customMessage = new Message();
                    customMessage._id = getString(R.string.text_chat_custom_id);
                    if (user != null && user.userProfile != null) {
                        customMessage.receiverId = user.userProfile._id;
                    }
                    customMessage.message = getString(R.string.text_chat_custom_message);
                    customMessage.created = receivedMessages.nameValuePairs.created;
                    customMessage.isRead = true;
                    // The sender is the model's dietitian, with picture, or else a non-empty
                    // dietitianId. With neither, senderId stays unset.
                    if (dietitian != null) {
                        customMessage.senderId = dietitian._id;
                        customMessage.senderImage = dietitian.profilePic;
                        customMessage.type = 0;
                    } else if (!TextUtils.isEmpty(dietitianId)) {
                        customMessage.senderId = dietitianId;
                        customMessage.type = 0;
                    }

                    DBManager.insert(customMessage);
                    // A preference flag records that the custom message was inserted.
                    PreferenceKeeper.getInstance().setFirstMessageInserted(true);

                    try {
                        if (adapter != null) {
                            // The list refresh mirrors the socket callbacks: the adapter is fed
                            // getLastMessage for the custom id, then scrolls to the end and
                            // updates the placeholder.
                            adapter.setData(DBManager.getLastMessage(customMessage._id));
                        }

                        Objects.requireNonNull(recyclerViewMessaging.getItemAnimator()).setChangeDuration(0);
                        recyclerViewMessaging.smoothScrollToPosition(adapter.getItemCount());
                        showNothingPlaceHolder(adapter.getItemCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);
        }
    }
}

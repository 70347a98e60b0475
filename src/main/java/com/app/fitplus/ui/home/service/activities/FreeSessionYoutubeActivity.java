/*
 * Plays a live session's YouTube video full screen and, for connected users with the leaderboard
 * enabled, floats a leaderboard overlay window above it that is fed by a real-time room connection
 * held in OFPSFSViewModel. onCreate reads the intent extras, starts the player, loads emojis and
 * leaderboard metadata, and calls addLB to join the room, build the overlay, register LiveData
 * observers and start a periodic distance upload. Each leaderboard response updates the paging and
 * rank state, refreshes the adapters, and schedules auto-scroll work through several main-thread
 * Handlers keyed by message codes. A shared Socket.IO socket emits stream join and disconnect
 * events when no leaderboard room is in use. Video end or a confirmed back press goes through
 * callFeedBackIntent, which may open the feedback screen and then finishes.
 */
package com.app.fitplus.ui.home.service.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.databinding.ActivityFreeSessionYoutubeBinding;
import com.app.fitplus.databinding.InflateLeaderbardWindowBinding;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Emojis;
import com.app.fitplus.di.module.ViewModelFactory;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.leaderboard.LbUtils;
import com.app.fitplus.ui.home.service.leaderboard.adapters.AdapterLbEmojiCount;
import com.app.fitplus.ui.home.service.leaderboard.adapters.AdapterLbEmojies;
import com.app.fitplus.ui.home.service.leaderboard.adapters.AdapterLbPbChat;
import com.app.fitplus.ui.home.service.leaderboard.adapters.AdapterLbUsers;
import com.app.fitplus.ui.home.service.leaderboard.callback.LbCallback;
import com.app.fitplus.ui.home.service.leaderboard.callback.LbType;
import com.app.fitplus.ui.home.service.leaderboard.models.DemographicData;
import com.app.fitplus.ui.home.service.leaderboard.models.LbChatData;
import com.app.fitplus.ui.home.service.leaderboard.models.LbMetaData;
import com.app.fitplus.ui.home.service.leaderboard.models.LbUserModel;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.ui.messaging.SocketConnectedConfirm;
import com.app.fitplus.ui.messaging.SocketConnectionCallBack;
import com.app.fitplus.ui.messaging.SocketManager;
import com.app.fitplus.ui.onefitplus.OFPSFSViewModel;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.ItemOffsetDecoration;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.reflect.TypeToken;

import io.socket.client.Socket;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts as the callback target for the YouTube player, the shared socket, and the leaderboard
 * adapters, which report row taps through LbCallback.rowViewClick.
 */
public class FreeSessionYoutubeActivity extends BaseActivity implements YouTubePlayer.OnInitializedListener, YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.OnFullscreenListener, SocketConnectionCallBack, LbCallback {
    /**
     * Used both as a log prefix and as the "Class_Name" value and event source in analytics
     * bundles.
     */
    public static final String TAG = FreeSessionYoutubeActivity.class.getSimpleName();
    private YouTubePlayer youTubePlayer;
    /**
     * Starts true, so callFeedBackIntent opens feedback only after onLoaded or onVideoStarted has
     * cleared it. Initialization failures and player errors set it back to true, so a failed
     * playback just finishes without feedback.
     */
    public boolean isFeedBackCalled = true;
    private boolean isFullScreen;
    /**
     * roomName is assigned only when a leaderboard room name is present. While it stays null,
     * onResume, onPause, onVideoEnded and addSocket use the plain socket path instead.
     */
    private String YouTubeVideoId, roomName;
    private HomeVideoSession session;
    private ActivityFreeSessionYoutubeBinding binding;
    //Leader Board Methods variables and method.
    private InflateLeaderbardWindowBinding leaderbardWindowBinding;
    /**
     * The WindowManager and layout params are kept so that onResume can re-add the same overlay
     * view with the same placement after onPause removed it.
     */
    private WindowManager wm;
    private WindowManager.LayoutParams lbParams;
    @Inject
    public ViewModelFactory viewModelFactory;
    private OFPSFSViewModel ofpsfsViewModel;
    /**
     * Set when onPause detaches the overlay. onResume re-attaches the overlay only when this flag
     * is set.
     */
    private boolean isViewRemoved = false;
    private User user;
    /**
     * Parsed from preferences in onCreate. It supplies leaderBoardInterval,
     * intervalToMoveToSelfRank, limitOfUserOnLB and the visibility, policy and emoji-chat flags
     * that the rest of the class reads.
     */
    private LbMetaData lbMetaDataResponse;
    /**
     * Lets the first leaderboard response hide the progress bar and mark it as handled.
     */
    private boolean isPbShow;
    private LinearLayoutManager layoutManager;
    /**
     * The empty list is handed to adapterLbPbChat when the overlay is built. Each response that
     * carries roomChat replaces it.
     */
    private List<LbChatData> pbChatModels = new ArrayList<>();
    /**
     * These values describe the page from the last accepted response. startIndexAsBackup keeps the
     * startIndex of the very first response and is the page requested whenever the view returns to
     * the user's own rank. For example, if the first response starts at 40 and the user later
     * pages up to 0, turning auto-scroll back on still requests the page from 40.
     */
    private long currentRank, totalRecords, startIndex, endIndex, startIndexAsBackup;
    /**
     * Holds the row the user last tapped. It is the target of private emoji sends and the source
     * for the emoji count popup.
     */
    private LbUserModel lbUserModel;
    private AdapterLbUsers adapterLbUsers;
    private AdapterLbPbChat adapterLbPbChat;
    private AdapterLbEmojies adapterLbEmojies;
    private AdapterLbEmojiCount adapterLbEmojiCount;
    /**
     * Gson needs these TypeTokens to keep the generic list types when parsing the leaderboard
     * JSON, the room chat JSON, and the stored metadata.
     */
    private final Type collectionType = new TypeToken<List<LbUserModel>>() {
    }.getType();
    private final Type chatDataType = new TypeToken<List<LbChatData>>() {
    }.getType();
    private List<LbUserModel> lbUserModelList;
    private RecyclerView recyclerView;
    private List<Emojis> emojies;
    private final Type lbMetaData = new TypeToken<LbMetaData>() {
    }.getType();
    /**
     * Maps emoji _id to emoji. It is filled in onCreate and used to resolve the emoji image shown
     * in the chat preview.
     */
    private final Map<String, Emojis> emojisMap = new HashMap<>();
    private Socket socket;
    /**
     * Running total of the distance deltas delivered by getDistanceCovered. runnableUpdateData
     * sends it on every tick.
     */
    private float coveredDistance;
    /**
     * position is the page start index sent with each update. scrollPosition is the index of the
     * user's own row in lbUserModelList, or -1 when that row is not on the loaded page.
     */
    private int position, scrollPosition;
    private int startPaginatedIndex;
    /**
     * Returned from calculateSpeedPerPixel as milliseconds per pixel. A 300 px smooth scroll
     * therefore takes about 600 ms.
     */
    private final float scrollDuration = 2f;
    /**
     * Mirrors the onOffScroll switch. While it is false, no automatic scroll to the user's own
     * rank is scheduled.
     */
    private boolean isChecked = true;
    /**
     * Static and shared across instances. Leaderboard rows whose userId equals it get isSelected
     * set. It is cleared in createOverly and after a private emoji is sent.
     */
    public static String userIdGlob = "";
    /**
     * Runs on the main looper. It is set to null at session end and in onDestroy, and
     * runnableUpdateData checks for null before reposting, which ends the upload loop.
     */
    public Handler handlerConnect = new Handler(Looper.getMainLooper());
    /**
     * Each tick sends coveredDistance and the current page start with a page size of 50, then
     * reposts itself after leaderBoardInterval milliseconds. addLB posts the first tick.
     */
    public final Runnable runnableUpdateData = new Runnable() {
        @Override
        public void run() {
            ofpsfsViewModel.upDateUserData(coveredDistance, 0, 0, 0, false, false, position, 50);
            if (handlerConnect != null)
                handlerConnect.postDelayed(this, lbMetaDataResponse.leaderBoardInterval);
        }
    };
    /**
     * Message codes: 1 refreshes row selection and closes the emoji panels after a private send, 2
     * hides the global emoji panel after a public send, 3 collapses the full chat back to the
     * small bar, and 4 clears isScrolledForPage so that edge paging can fire again.
     * Looper.myLooper() is the main looper here because the field is initialized while the
     * activity is constructed on the main thread.
     */
    private Handler handlerWindowHide = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (lbUserModelList != null) {
                        for (LbUserModel model : lbUserModelList) {
                            // Selection is recomputed because userIdGlob has just been cleared by
                            // the private-send path.
                            model.isSelected = userIdGlob.equals(model.userId);
                        }
                        if (adapterLbUsers != null) {
                            adapterLbUsers.updateData(lbUserModelList);
                            adapterLbUsers.notifyItemRangeChanged(0, adapterLbUsers.getItemCount());
                        }
                        // The personal emoji panel is hidden with an animation, while the global
                        // panel below is simply set to GONE.
                        if (leaderbardWindowBinding.rlPersonalEmojis.getVisibility() == View.VISIBLE) {
                            LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlPersonalEmojis);
                        }
                        if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                            leaderbardWindowBinding.rlEmojis.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 2:
                    if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                        LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlEmojis);
                    }
                    break;
                case 3:
                    // Shows the small chat bar and the user list again in place of the full chat.
                    leaderbardWindowBinding.clPbChatFull.setVisibility(View.GONE);
                    leaderbardWindowBinding.clPbChatSmall.setVisibility(View.VISIBLE);
                    leaderbardWindowBinding.rvLbUserList.setVisibility(View.VISIBLE);

                    break;
                case 4:
                    // Sent 3 s after each accepted response. It re-enables paging even when no
                    // later response arrives to clear the flag.
                    if (isScrolledForPage) isScrolledForPage = false;
                    break;
            }
        }
    };
    /**
     * Counts every reconnect message that handlerReconnect handles. From the fourth message on
     * (count 3 or more), the handler shows the final alert instead of retrying.
     */
    private int ConnectionRetryCount = 0;
    /**
     * Each message with what == 1 is one reconnect attempt. If the room is not connected and
     * roomName is set, the handler tears the connection down, re-initializes it and reconnects,
     * then reschedules itself. The next message is delayed by the incoming message's arg1 and
     * carries arg1 = 10000. For example, Retry queues arg1 5000 after 5 s, the next attempt
     * follows 5 s later, and every later attempt waits 10 s.
     */
    private Handler handlerReconnect = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (ConnectionRetryCount < 3) {
                    // When the room is already connected, nothing is rescheduled and the chain
                    // stops, but the counter below still advances.
                    if (!ofpsfsViewModel.sfsIsConnected()) {
                        if (roomName != null && !TextUtils.isEmpty(roomName)) {
                            ofpsfsViewModel.disconnect();
                            ofpsfsViewModel.initSmartFox();
                            ofpsfsViewModel.connect(roomName);
                        }
                        if (handlerReconnect != null) {
                            Message message = new Message();
                            message.what = 1;
                            message.arg1 = 10000;
                            // Drops any other pending retry, such as one queued by a second Retry
                            // tap, so that only one reconnect chain runs at a time.
                            handlerReconnect.removeMessages(msg.what);
                            handlerReconnect.sendMessageDelayed(message, msg.arg1);
                        }
                    }
                } else { // Max Retry Done
                    DialogUtils.showAlert(FreeSessionYoutubeActivity.this,
                            getString(R.string.app_name),
                            getString(R.string.txt_lb_unable_to_connect_after_retry),
                            getString(R.string.ok),
                            "",
                            new IDialogCallback() {
                                @Override
                                public void onClick(boolean isOk) {
                                    // OK goes to onBackPressed, which shows the exit confirmation
                                    // rather than finishing directly.
                                    if (isOk) FreeSessionYoutubeActivity.this.onBackPressed();
                                }
                            });
                }
                // Counted for the whole life of the activity, including messages that found the
                // room already connected.
                ConnectionRetryCount++;
            }
        }
    };
    /**
     * Ensures startIndexAsBackup is captured from the first accepted response only.
     */
    private boolean isFirstCalled;
    /**
     * Set when a page request is sent from a list edge. It blocks further edge requests until a
     * response arrives or message 4 clears it.
     */
    private boolean isScrolledForPage;
    /**
     * hasPrePage and hasNextPage are derived from each response's indices and gate the edge-paging
     * requests.
     */
    private boolean hasPrePage;
    private boolean hasNextPage;
    /**
     * Direction of the pending page request. After a paged response, the list is placed at its
     * last row when paging up and at its first row when paging down.
     */
    private boolean isScrollUp;
    /**
     * Read from the NON_CONNECTED_USER extra. When true, no emojis, metadata or overlay are set
     * up.
     */
    private boolean isFromNonConnected;
    /**
     * While true, leaderboard responses are ignored entirely. It is set when a paged response
     * lacks the user's rank and runnableMyRank is pending. It is cleared by that runnable, by a
     * new edge-paging request, or by turning auto-scroll off.
     */
    private boolean isWaitingFor3SecAfterNewPage;
    /**
     * Message 2 performs the smooth scroll to the user's row, provided the auto-scroll switch is
     * still on when the message is handled.
     */
    private Handler handlerAutoScroll = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                if (isChecked)
                    autoScrollViewPager();
            }
        }
    };
    /**
     * Requests the page starting at startIndexAsBackup as a refresh with isFromTimer set. It then
     * clears the wait flag so that the reply is processed.
     */
    Handler handlerMyRank = new Handler(Looper.myLooper());
    Runnable runnableMyRank = new Runnable() {
        public void run() {
            requestMyRankData(false, (int) startIndexAsBackup, lbMetaDataResponse.limitOfUserOnLB, true, true);
            isWaitingFor3SecAfterNewPage = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_session_youtube);
        Intent intent = getIntent();
        // viewModelFactory is an @Inject field, so injection must have completed before this line
        // runs.
        ofpsfsViewModel = viewModelFactory.create(OFPSFSViewModel.class);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Missing extras leave this false, which means the connected-user leaderboard path
                // is taken.
                isFromNonConnected = bundle.getBoolean("NON_CONNECTED_USER");
                session = (HomeVideoSession) getIntent().getSerializableExtra("model");
                String broadCastUrl = getIntent().getStringExtra("broadcast_url");
                if (broadCastUrl != null && !TextUtils.isEmpty(broadCastUrl)) {
                    // The player is initialized only when a broadcast URL is present. Otherwise
                    // only an analytics event records the empty URL.
                    YouTubeVideoId = AppUtil.getLiveYoutubeVideoId(broadCastUrl);
                    FAManager.addEvent(FreeSessionYoutubeActivity.class.getSimpleName(), "Health_YouTube_Video_Id");
                    initializeYoutubePlayer();
                } else {
                    FAManager.addEvent(FreeSessionYoutubeActivity.class.getSimpleName(), "Health_YouTube_Video_Url_Empty");
                }
            }
            // The room client is initialized here so that addLB can connect later.
            ofpsfsViewModel.initSmartFox();
            user = PreferenceKeeper.getInstance().getUser();
        }
        if (!isFromNonConnected) {
            emojies = DBManager.getAlEmojis();
            // Builds the id lookup used by the chat preview. Every emoji returned by DBManager is
            // added.
            for (Emojis emoji : emojies) {
                emojisMap.put(emoji._id, emoji);
            }
            lbMetaDataResponse = (LbMetaData) GsonUtils.parseJson(preferenceKeeper.getLeaderBoardMetaData(), lbMetaData);
            // The leaderboard is built only when the metadata exists, visibility is on, the
            // session is live, and leaderBoardVisibilityConnectedUser is false. The unbraced else
            // below belongs to the inner connected-user check, so a failing outer condition logs
            // nothing.
            if (lbMetaDataResponse != null && lbMetaDataResponse.leaderBoardVisibility && session.isLive)
                if (!lbMetaDataResponse.leaderBoardVisibilityConnectedUser) {
                    if (session.roomDetails != null) {
                        if (session.roomDetails.roomName != null && !TextUtils.isEmpty(session.roomDetails.roomName)) {
                            // roomName is set before the policy check. A user who fails the policy
                            // check still has a non-null roomName, so the socket join path stays
                            // off.
                            roomName = session.roomDetails.roomName;
                            if (lbMetaDataResponse.policyCheck) {
                                if (LbUtils.isHealthCoinPolicyAssigned(user))
                                    addLB(roomName);
                            } else {
                                addLB(roomName);
                            }
                        } else {
                            AppUtil.showToast(getString(R.string.txt_lb_room_name_empty));
                            LoggerReport.addLoggerFile(TAG + " " + getString(R.string.txt_lb_room_name_empty));
                        }
                    } else {
                        AppUtil.showToast(getString(R.string.txt_lb_room_details_empty));
                        LoggerReport.addLoggerFile(TAG + " " + getString(R.string.txt_lb_room_details_empty));
                    }
                } else
                    LoggerReport.addLoggerFile(TAG + " leaderBoardVisibilityConnectedUser :: " + lbMetaDataResponse.leaderBoardVisibilityConnectedUser);
        }
        // Runs after roomName has been decided, because addSocket connects only when roomName is
        // null.
        addSocket();
    }

    /**
     * The order matters: connect to the room, then create the overlay binding that the observers
     * write into, then register the observers, then start the upload loop after one
     * leaderBoardInterval.
     */
    private void addLB(String roomName) {
        ofpsfsViewModel.connect(roomName);
        createOverly();
        observers();
        handlerConnect.postDelayed(runnableUpdateData, lbMetaDataResponse.leaderBoardInterval);
    }

    private void observers() {
        // Shows the emoji of an incoming public message as a circular image in the chat preview
        // slot.
        ofpsfsViewModel.getPublicMessageLiveData().observe(this, publicMsg -> {
            LoggerReport.addLoggerFile(FreeSessionYoutubeActivity.class.getSimpleName() + ":  getPublicMessageLiveData " + publicMsg);
            Emojis emojis = DBManager.getEmojiById(publicMsg.emojiId);
            AppUtil.loadImageCircle(leaderbardWindowBinding.ivMessage, emojis.emojiImageUrl);
        });
        ofpsfsViewModel.getDistanceCovered().observe(this, distance -> {
            // Distance arrives as deltas and is summed, so the upload always sends a running
            // total.
            coveredDistance += distance;
        });
        ofpsfsViewModel.getLbUserModelLiveData().observe(this, sfsObject -> {
            if (sfsObject != null) {
                // Marks responses that answer a paging or own-rank request, as opposed to a
                // periodic update.
                boolean isPagination = sfsObject.getBool("isPagination");
                // Responses that arrive while the my-rank jump is pending are dropped, so they
                // cannot overwrite the page the user is looking at.
                if (!isWaitingFor3SecAfterNewPage) {
                    // Only keys present in the response overwrite the stored values. Absent keys
                    // keep the previous page's numbers.
                    if (sfsObject.getLong("currentRank") != null)
                        currentRank = sfsObject.getLong("currentRank");
                    if (sfsObject.getLong("totalRecords") != null)
                        totalRecords = sfsObject.getLong("totalRecords");
                    if (sfsObject.getLong("startIndex") != null)
                        startIndex = sfsObject.getLong("startIndex");
                    if (!isFirstCalled) {
                        startIndexAsBackup = startIndex;
                        isFirstCalled = true;
                    }
                    // Keeps the next periodic upload tied to the page currently loaded.
                    position = (int) startIndex;
                    if (sfsObject.getLong("endIndex") != null)
                        endIndex = sfsObject.getLong("endIndex");
                    // Example: with 120 records, a page covering 0 to 49 has no previous page and
                    // has a next page. A page covering 100 to 119 has a previous page but no next
                    // page.
                    if (startIndex != 0) hasPrePage = true;
                    else hasPrePage = false;
                    if (endIndex != totalRecords - 1) hasNextPage = true;
                    else hasNextPage = false;
                    String chatData = sfsObject.getText("leaderboard");
                    String roomChat = sfsObject.getText("roomChat");
                    LoggerReport.addLoggerFile("FreeSessionAndroid   chat Data:  " + chatData);
                    // The leaderboard and roomChat JSON strings are parsed into lists here.
                    lbUserModelList = (List<LbUserModel>) GsonUtils.parseJson(chatData, collectionType);
                    List<LbChatData> chatList = (List<LbChatData>) GsonUtils.parseJson(roomChat, chatDataType);
                    LoggerReport.addLoggerFile(FreeSessionYoutubeActivity.class.getSimpleName() + ":  getLbUserModelLiveData " + sfsObject + "currrent " + currentRank + "totalRecords " + totalRecords + " startIndex " + startIndex);
                    // Finds the user's row on this page. For example, with ranks 41 to 90 and
                    // currentRank 45, scrollPosition becomes 4.
                    if (checkRankExist(lbUserModelList, currentRank)) {
                        int rank = getRankPosition(lbUserModelList, currentRank);
                        scrollPosition = rank;
                    } else {
                        scrollPosition = -1;
                    }
                    for (LbUserModel model : lbUserModelList) {
                        model.isSelected = userIdGlob.equals(model.userId);
                    }
                    if (adapterLbUsers != null) {
                        adapterLbUsers.updateData(lbUserModelList);
                        // The full refresh is followed by a range notification over the same item
                        // count.
                        adapterLbUsers.notifyDataSetChanged();
                        adapterLbUsers.notifyItemRangeChanged(0, adapterLbUsers.getItemCount());
                    }
                    // A response has arrived, so edge paging is allowed again.
                    isScrolledForPage = false;
                    // If the user's rank is on this page, scroll to it after
                    // intervalToMoveToSelfRank. If not, and this is a paged response, freeze
                    // updates and jump back to the user's own page after the same interval.
                    if (isChecked) {
                        if (handlerAutoScroll != null && checkRankExist(lbUserModelList, currentRank)) {
                            handlerAutoScroll.sendEmptyMessageDelayed(2, lbMetaDataResponse.intervalToMoveToSelfRank);
                        } else if (handlerMyRank != null && isPagination) {
                            isWaitingFor3SecAfterNewPage = true;
                            handlerMyRank.removeCallbacks(runnableMyRank);
                            handlerMyRank.postDelayed(runnableMyRank, lbMetaDataResponse.intervalToMoveToSelfRank);
                        }
                    }
                    // Places the new page at the edge the user scrolled from: the bottom when
                    // paging up, the top when paging down.
                    if (isPagination) {
                        if (isScrollUp)
                            leaderbardWindowBinding.rvLbUserList.scrollToPosition(lbUserModelList.size() - 1);
                        else
                            leaderbardWindowBinding.rvLbUserList.scrollToPosition(0);
                        isScrollUp = false;
                    }
                    // A page whose start equals its end holds a single row, so the user's own page
                    // is requested again after 1 s.
                    if (startIndex == endIndex) {
                        if (handlerMyRank != null) {
                            handlerMyRank.removeCallbacks(runnableMyRank);
                            handlerMyRank.postDelayed(runnableMyRank, 1000);
                        }
                    }
                    if (handlerWindowHide != null) {
                        handlerWindowHide.sendEmptyMessageDelayed(4, 3000);
                    }

                    if (leaderbardWindowBinding.pbLb != null)
                        leaderbardWindowBinding.pbLb.setVisibility(View.INVISIBLE);
                    // The small chat bar previews the first entry of roomChat. GIF URLs go through
                    // loadImage, other URLs through loadLBImage, and the time is shown as "hh:mm
                    // aa".
                    if (chatList != null) {
                        adapterLbPbChat.updateData(chatList);
                        pbChatModels = chatList;
                        // An empty chat list hides the small bar.
                        if (chatList.size() != 0) {
                            leaderbardWindowBinding.clPbChatSmall.setVisibility(View.VISIBLE);
                            LbChatData chatModel = chatList.get(0);
                            if (chatModel != null) {
                                Emojis emojis = emojisMap.get(chatModel.emojiId);
                                if (emojis != null && emojis.emojiImageUrl != null) {
                                    if (emojis.emojiImageUrl.contains("gif"))
                                        AppUtil.loadImage(leaderbardWindowBinding.ivMessage, emojis.emojiImageUrl);
                                    else
                                        AppUtil.loadLBImage(leaderbardWindowBinding.ivMessage, emojis.emojiImageUrl);
                                }
                                leaderbardWindowBinding.tvTime.setText(GraphUtils.onLongToDateConverter(chatModel.postedAt, "hh:mm aa"));
                                // The sender and receiver names are each set in their own try
                                // block, so a failure in one still lets the other be shown.
                                try {
                                    if (!TextUtils.isEmpty(chatModel.fromName)) {
                                        leaderbardWindowBinding.tvSenderName.setText(chatModel.fromName);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (!TextUtils.isEmpty(chatModel.toName)) {
                                        leaderbardWindowBinding.tvReceiverName.setText(String.format(getString(R.string.tv_to_receiver), chatModel.toName));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                leaderbardWindowBinding.clPbChatSmall.setVisibility(View.GONE);
                            }
                        } else {
                            leaderbardWindowBinding.clPbChatSmall.setVisibility(View.GONE);
                        }
                    }
                    // Both counters show "rank/total", for example "45/120".
                    leaderbardWindowBinding.tvLbCount
                            .setText(String.valueOf(currentRank) + "/" + String.valueOf(totalRecords));
                    leaderbardWindowBinding.ivLb.setText(String.valueOf(currentRank) + "/" + String.valueOf(totalRecords));
                    if (!isPbShow) {
                        leaderbardWindowBinding.pbLb.setVisibility(View.INVISIBLE);
                        isPbShow = true;
                    }
                }
            }
        });
        // Every error event first collapses the controls to the arrow and hides the emoji panel
        // and progress bar. The switch below then re-opens the controls for connection and
        // connectionResume.
        ofpsfsViewModel.getSfsErrorEvent().observe(this, sfsEvent -> {
            if (sfsEvent != null) {
                LoggerReport.addLoggerFile(FreeSessionYoutubeActivity.class.getSimpleName() + ":  getSfsErrorEvent " + sfsEvent.eventName);
                if (leaderbardWindowBinding.llControls.getVisibility() == View.VISIBLE) {
                    leaderbardWindowBinding.llControls.setVisibility(View.GONE);
                }
                if (leaderbardWindowBinding.clControlsLeader.getVisibility() == View.VISIBLE) {
                    LbUtils.hideViewWithAmin(leaderbardWindowBinding.clControlsLeader);
                    LbUtils.showViewWithAnim(leaderbardWindowBinding.clArrowLb);
                }
                if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                    LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlEmojis);
                }
                if (leaderbardWindowBinding.pbLb.getVisibility() == View.VISIBLE) {
                    leaderbardWindowBinding.pbLb.setVisibility(View.INVISIBLE);
                }
                switch (sfsEvent.eventName) {
                    // A successful connection shows the controls with animation.
                    case "connection":
                        leaderbardWindowBinding.llControls.setVisibility(View.VISIBLE);
                        LbUtils.showViewWithAnim(leaderbardWindowBinding.clControlsLeader);
                        LbUtils.hideViewWithAmin(leaderbardWindowBinding.clArrowLb);
                        break;
                    // Shows the message text carried by the event itself.
                    case "extensionResponse":
                        DialogUtils.showAlert(this, getString(R.string.app_name), sfsEvent.message, getString(R.string.ok), "");
                        break;
                    // All three failures offer Retry, which queues the first reconnect attempt
                    // after 5 s. Cancel leaves through onBackPressed.
                    case "connection_FAIL":
                    case "connectionLost":
                    case "cryptoInit_ERROR":
                        DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.txt_lb_unable_to_connect), getString(R.string.retry), getString(R.string.cancel), false, isOk -> {
                            if (isOk) {
                                if (handlerReconnect != null) {
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.arg1 = 5000;
                                    handlerReconnect.sendMessageDelayed(msg, msg.arg1);
                                }
                            } else
                                onBackPressed();
                        });
                        break;
                    // OK keeps the user in the video without a leaderboard connection. Exit leaves
                    // through onBackPressed.
                    case "loginError":
                        DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.txt_lb_room_details_empty), getString(R.string.ok), "Exit", false, new IDialogCallback() {
                            @Override
                            public void onClick(boolean isOk) {
                                if (!isOk) onBackPressed();
                            }
                        });
                        break;
                    case "roomNameChangeError":
                    case "roomJoinError":
                        DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.txt_lb_room_details_empty), getString(R.string.ok), "Exit", false, new IDialogCallback() {
                            @Override
                            public void onClick(boolean isOk) {
                                if (!isOk) onBackPressed();
                            }
                        });
                        break;
                    // On resume the controls are shown directly, without animation.
                    case "connectionResume":
                        leaderbardWindowBinding.llControls.setVisibility(View.VISIBLE);
                        leaderbardWindowBinding.clControlsLeader.setVisibility(View.VISIBLE);
                        leaderbardWindowBinding.clArrowLb.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // At session end the room is disconnected and the upload, auto-scroll and my-rank handlers
        // are set to null. Their null checks then skip any further scheduling.
        ofpsfsViewModel.getIsSessionEnd().observe(this, isSessionEnd -> {
            LoggerReport.addLoggerFile(FreeSessionYoutubeActivity.class.getSimpleName() + ":  getIsSessionEnd " + isSessionEnd);
            if (isSessionEnd) {
                ofpsfsViewModel.disconnect();
                if (handlerConnect != null) {
                    handlerConnect.removeCallbacks(runnableUpdateData);
                    handlerConnect = null;
                }
                if (handlerAutoScroll != null) {
                    handlerAutoScroll = null;
                }
                if (handlerMyRank != null && runnableMyRank != null) {
                    handlerMyRank.removeCallbacks(runnableMyRank);
                    handlerMyRank = null;
                }
            }
        });
    }

    /**
     * Returns the index of the first row whose rank equals currentRank cast to int, for example 2
     * for ranks [10, 11, 12] and rank 12. It returns the list size when no row matches, so callers
     * check checkRankExist first.
     */
    private int getRankPosition(List<LbUserModel> lbUserModelList, long currentRank) {
        int position = 0;
        for (LbUserModel model : lbUserModelList) {
            if (model.rank != (int) currentRank) {
                position++;
            } else break;
        }
        return position;
    }

    /**
     * Linear scan over the list. An empty list returns false.
     */
    private boolean checkRankExist(List<LbUserModel> lbUserModelList, long currentRank) {
        boolean isTrue = false;
        for (LbUserModel model : lbUserModelList) {
            if (model.rank == (int) currentRank) {
                isTrue = true;
                break;
            }
        }
        return isTrue;
    }

    /**
     * The player fragment is looked up in the inflated layout. If it is absent, no player is
     * created and none of the player callbacks fire.
     */
    private void initializeYoutubePlayer() {
        YouTubePlayerSupportFragment youTubePlayerSupportFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_player_fragment);
        if (youTubePlayerSupportFragment == null) return;
        youTubePlayerSupportFragment.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    /**
     * Adds the leaderboard as a separate TYPE_APPLICATION_OVERLAY window, which Android allows
     * only with the draw-over-apps permission. FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL keeps
     * key input with the activity and passes touches outside the overlay to the player underneath.
     * The window is pinned top-left at 0,0.
     */
    private void createOverly() {
        userIdGlob = "";
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        leaderbardWindowBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.inflate_leaderbard_window, null, false);
        int LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        lbParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, LAYOUT_FLAG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        lbParams.gravity = Gravity.TOP | Gravity.START;
        lbParams.x = 0;
        lbParams.y = 0;
        wm.addView(leaderbardWindowBinding.getRoot(), lbParams);
        layoutManager = new LinearLayoutManager(this);
        leaderbardWindowBinding.rvLbUserList.setLayoutManager(layoutManager);
        leaderbardWindowBinding.pbLb.setVisibility(View.VISIBLE);
        // Turning the switch on requests the user's own page at once. Turning it off cancels a
        // pending my-rank jump and clears the wait flag, so the next response is processed.
        leaderbardWindowBinding.onOffScroll.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            isChecked = isCheck;
            LoggerReport.addLoggerFile(FreeSessionYoutubeActivity.class.getSimpleName() + ":  onOffScroll " + isCheck);
            if (isCheck) {
                requestMyRankData(false, (int) startIndexAsBackup, lbMetaDataResponse.limitOfUserOnLB, true, true);
                FAManager.addEvent(TAG, "OFP_Live_LB_AutoScroll_On");
            } else {
                if (handlerMyRank != null) {
                    handlerMyRank.removeCallbacks(runnableMyRank);
                    isWaitingFor3SecAfterNewPage = false;
                }
                FAManager.addEvent(TAG, "OFP_Live_LB_AutoScroll_Off");
            }
        });
        // CompoundButton notifies its listener only when the state actually changes, so this call
        // runs the listener only if the inflated switch was unchecked.
        leaderbardWindowBinding.onOffScroll.setChecked(true);
        // The adapters receive this activity as their callback, so row and emoji taps arrive in
        // rowViewClick.
        adapterLbUsers = new AdapterLbUsers(this);
        leaderbardWindowBinding.rvLbUserList.setAdapter(adapterLbUsers);
        adapterLbPbChat = new AdapterLbPbChat(this, pbChatModels, emojisMap);
        leaderbardWindowBinding.rvLbPbChatFull.setAdapter(adapterLbPbChat);
        leaderbardWindowBinding.rvLbPbChatFull.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.dp_1));
        recyclerView = leaderbardWindowBinding.rvPerChatEmoji;
        // The emoji picker is laid out as a two-column vertical staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapterLbEmojies = new AdapterLbEmojies(this, emojies, true);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapterLbEmojies);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.dp_1));
        // Immediately replaces the adapter just set with a fresh public-mode one.
        loadEmojiLayout(true);
        // Collapses the expanded controls to the arrow and hides the global emoji panel.
        leaderbardWindowBinding.ivLbClose.setOnClickListener(v -> {
            if (leaderbardWindowBinding.clControlsLeader.getVisibility() == View.VISIBLE) {
                LbUtils.hideViewWithAmin(leaderbardWindowBinding.clControlsLeader);
                LbUtils.showViewWithAnim(leaderbardWindowBinding.clArrowLb);
                leaderbardWindowBinding.pbLb.setVisibility(View.INVISIBLE);
                FAManager.addEvent(TAG, "OFP_Live_LB_Open");
            }
            if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlEmojis);
            }
        });
        leaderbardWindowBinding.clArrowLb.setOnClickListener(v -> {
            if (leaderbardWindowBinding.clControlsLeader.getVisibility() == View.GONE) {
                LbUtils.hideViewWithAmin(leaderbardWindowBinding.clArrowLb);
                LbUtils.showViewWithAnim(leaderbardWindowBinding.clControlsLeader);
                FAManager.addEvent(TAG, "OFP_Live_LB_Close");
            }
            if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlEmojis);
            }
        });
        // Does nothing unless emoji chat is enabled. Before toggling the global panel, it resets
        // the picker to public mode and closes the personal panel and the count popup.
        leaderbardWindowBinding.ivLbEmoji.setOnClickListener(v -> {
            if (lbMetaDataResponse != null) {
                if (lbMetaDataResponse.emojiChatEnable) {
                    loadEmojiLayout(true);
                    if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                        FAManager.addEvent(TAG, "OFP_Live_LB_GlolbalEmojiList_Close");
                        LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlEmojis);
                    } else {
                        FAManager.addEvent(TAG, "OFP_Live_LB_GlolbalEmojiList_Open");
                        LbUtils.showViewWithAnim(leaderbardWindowBinding.rlEmojis);
                    }
                    if (leaderbardWindowBinding.rlPersonalEmojis.getVisibility() == View.VISIBLE) {
                        LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlPersonalEmojis);
                    }
                    if (leaderbardWindowBinding.linearForEmojiData.getVisibility() == View.VISIBLE) {
                        LbUtils.hideViewWithAmin(leaderbardWindowBinding.linearForEmojiData);
                    }
                }
            }
        });
        // Tapping a panel toggles it and closes the other panel.
        leaderbardWindowBinding.rlEmojis.setOnClickListener(v -> {
            if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                FAManager.addEvent(TAG, "OFP_Live_LB_GlolbalEmojiList_Close");
                LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlEmojis);
            } else {
                FAManager.addEvent(TAG, "OFP_Live_LB_GlolbalEmojiList_Open");
                LbUtils.showViewWithAnim(leaderbardWindowBinding.rlEmojis);
            }
            if (leaderbardWindowBinding.rlPersonalEmojis.getVisibility() == View.VISIBLE) {
                LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlPersonalEmojis);
            }
        });
        leaderbardWindowBinding.rlPersonalEmojis.setOnClickListener(v -> {
            if (leaderbardWindowBinding.rlPersonalEmojis.getVisibility() == View.VISIBLE) {
                FAManager.addEvent(TAG, "OFP_Live_LB_GlolbalEmojiList_Close");
                LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlPersonalEmojis);
            } else {
                FAManager.addEvent(TAG, "OFP_Live_LB_GlolbalEmojiList_Open");
                LbUtils.showViewWithAnim(leaderbardWindowBinding.rlPersonalEmojis);
            }
            if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                leaderbardWindowBinding.rlEmojis.setVisibility(View.GONE);
            }
        });
        // Expands the full chat from the small bar and closes every emoji popup.
        leaderbardWindowBinding.clPbChatSmall.setOnClickListener(v -> {
            leaderbardWindowBinding.clPbChatFull.setVisibility(View.VISIBLE);
            leaderbardWindowBinding.clPbChatSmall.setVisibility(View.GONE);
            leaderbardWindowBinding.rvLbUserList.setVisibility(View.VISIBLE);
            FAManager.addEvent(TAG, "OFP_Live_LB_GlobleChat_Close");
            if (leaderbardWindowBinding.linearForEmojiData.getVisibility() == View.VISIBLE) {
                leaderbardWindowBinding.linearForEmojiData.setVisibility(View.GONE);
            }
            if (leaderbardWindowBinding.rlPersonalEmojis.getVisibility() == View.VISIBLE) {
                leaderbardWindowBinding.rlPersonalEmojis.setVisibility(View.GONE);
            }
            if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                leaderbardWindowBinding.rlEmojis.setVisibility(View.GONE);
            }
        });
        // The collapse runs through message 3 after 300 ms rather than immediately.
        leaderbardWindowBinding.ivHideFullChat.setOnClickListener(v -> {
            FAManager.addEvent(TAG, "OFP_Live_LB_GlobleChat_Open");
            handlerWindowHide.sendEmptyMessageDelayed(3, 300);
        });
        leaderbardWindowBinding.rvLbUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll movement closes the emoji popups, because they are positioned
                // relative to the rows.
                if (leaderbardWindowBinding.linearForEmojiData.getVisibility() == View.VISIBLE) {
                    leaderbardWindowBinding.linearForEmojiData.setVisibility(View.GONE);
                }
                if (leaderbardWindowBinding.rlPersonalEmojis.getVisibility() == View.VISIBLE) {
                    leaderbardWindowBinding.rlPersonalEmojis.setVisibility(View.GONE);
                }
                if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                    leaderbardWindowBinding.rlEmojis.setVisibility(View.GONE);
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling stops, the auto-scroll timer restarts. Removing message 2
                // first keeps only one pending scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isChecked) {
                        if (handlerAutoScroll != null) {
                            handlerAutoScroll.removeMessages(2);
                            handlerAutoScroll.sendEmptyMessageDelayed(2, lbMetaDataResponse.intervalToMoveToSelfRank);
                        }

                    }
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // Reaching either end of the loaded page requests the adjacent page
                    if (!recyclerView.canScrollVertically(1) && hasNextPage) {
                        // Example for the bottom edge: with endIndex 49, the request starts at 49
                        // with limitOfUserOnLB rows. At the top edge the request starts at
                        // startIndex instead. stopScroll halts the fling and the progress bar
                        // shows until the response arrives.
                        if (!isScrolledForPage) {
                            startPaginatedIndex = (int) endIndex;
                            position = startPaginatedIndex;
                            isWaitingFor3SecAfterNewPage = false;
                            isScrollUp = false;
                            requestPaginatedData(isScrollUp, startPaginatedIndex, lbMetaDataResponse.limitOfUserOnLB, false, false);
                            isScrolledForPage = true;
                            leaderbardWindowBinding.pbLb.setVisibility(View.VISIBLE);
                            leaderbardWindowBinding.rvLbUserList.stopScroll();
                        }
                    } else if (!recyclerView.canScrollVertically(-1) && hasPrePage) {
                        if (!isScrolledForPage) {
                            startPaginatedIndex = (int) startIndex;
                            position = startPaginatedIndex;
                            isWaitingFor3SecAfterNewPage = false;
                            isScrollUp = true;
                            requestPaginatedData(isScrollUp, startPaginatedIndex, lbMetaDataResponse.limitOfUserOnLB, false, false);
                            isScrolledForPage = true;
                            leaderbardWindowBinding.pbLb.setVisibility(View.VISIBLE);
                            leaderbardWindowBinding.rvLbUserList.stopScroll();
                        }
                    }
                }
            }
        });
        // Both touch listeners return false, so normal touch handling continues. They only close
        // the popups on ACTION_DOWN.
        leaderbardWindowBinding.llControls.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (leaderbardWindowBinding.linearForEmojiData.getVisibility() == View.VISIBLE) {
                        leaderbardWindowBinding.linearForEmojiData.setVisibility(View.GONE);
                    }
                    if (leaderbardWindowBinding.rlPersonalEmojis.getVisibility() == View.VISIBLE) {
                        leaderbardWindowBinding.rlPersonalEmojis.setVisibility(View.GONE);
                    }
                    if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                        leaderbardWindowBinding.rlEmojis.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
        leaderbardWindowBinding.rvLbUserList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (leaderbardWindowBinding.linearForEmojiData.getVisibility() == View.VISIBLE) {
                        leaderbardWindowBinding.linearForEmojiData.setVisibility(View.GONE);
                    }
                    if (leaderbardWindowBinding.rlPersonalEmojis.getVisibility() == View.VISIBLE) {
                        leaderbardWindowBinding.rlPersonalEmojis.setVisibility(View.GONE);
                    }
                    if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                        leaderbardWindowBinding.rlEmojis.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
            return false;
        });

    }

    /**
     * Builds a fresh adapter over the same emoji list with the given public flag and replaces the
     * adapter on rvPerChatEmoji.
     */
    private void loadEmojiLayout(boolean isPublic) {
        adapterLbEmojies = new AdapterLbEmojies(this, emojies, isPublic);
        recyclerView.setAdapter(adapterLbEmojies);
    }

    /**
     * Smooth-scrolls toward the user's row, targeting index scrollPosition + 1. It does nothing
     * when scrollPosition is -1, meaning the rank is not on the page.
     */
    private void autoScrollViewPager() {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(leaderbardWindowBinding.rvLbUserList.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Centre the target row inside the list
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return scrollDuration;
            }
        };
        if (scrollPosition != -1) {
            smoothScroller.setTargetPosition(scrollPosition + 1);
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Re-attaches the overlay only if onPause removed it and it is not already showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFromNonConnected) {
            if (isViewRemoved) {
                if (!leaderbardWindowBinding.getRoot().isShown() && wm != null) {
                    wm.addView(leaderbardWindowBinding.getRoot(), lbParams);
                }
            }
        }
        // The stream join is emitted when the metadata turns the leaderboard off, or when no room
        // was joined. The second case also covers missing metadata.
        if (lbMetaDataResponse != null && !lbMetaDataResponse.leaderBoardVisibility) {
            emitStreamJoin();
        } else {
            if (roomName == null) {
                emitStreamJoin();
            }
        }
    }

    /**
     * Sends STREAM_JOINED with the session id as JSON. It is a no-op when there is no socket.
     */
    private void emitStreamJoin() {
        if (socket != null) {
            SocketConnectedConfirm socketConnectedConfirm = new SocketConnectedConfirm();
            if (session != null) socketConnectedConfirm.streamingId = session._id;
            LoggerReport.addLoggerFile("onResume Socket Joined Emitted");
            socket.emit("STREAM_JOINED", GsonUtils.getJson(socketConnectedConfirm));
        }
    }

    /**
     * The overlay is a separate window that would otherwise stay on screen over other apps, so it
     * is removed on pause. The window-token check ensures it is only removed while attached.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (leaderbardWindowBinding != null) {
            if (leaderbardWindowBinding.getRoot() != null && leaderbardWindowBinding.getRoot().getWindowToken() != null) {
                ((WindowManager) getBaseContext().getSystemService(Context.WINDOW_SERVICE)).removeView(leaderbardWindowBinding.getRoot());
                isViewRemoved = true;
            }
            if (!isFromNonConnected) {

                if (leaderbardWindowBinding.getRoot() != null && leaderbardWindowBinding.getRoot().getWindowToken() != null) {
                    ((WindowManager) getBaseContext().getSystemService(Context.WINDOW_SERVICE)).removeView(leaderbardWindowBinding.getRoot());
                    isViewRemoved = true;
                }
            }
        }
        // Mirrors onResume, emitting the stream disconnect under the same conditions as the join.
        if (lbMetaDataResponse != null && !lbMetaDataResponse.leaderBoardVisibility) {
            emitDisconnect();
        } else {
            if (roomName == null) {
                emitDisconnect();
            }
        }
    }

    /**
     * Sends STREAM_DISCONNECT with the session id as JSON. It is a no-op when there is no socket.
     */
    private void emitDisconnect() {
        if (socket != null) {
            SocketConnectedConfirm socketConnectedConfirm = new SocketConnectedConfirm();
            if (session != null) {
                socketConnectedConfirm.streamingId = session._id;
            }
            LoggerReport.addLoggerFile("onPause Socket Disconnect Emitted");
            socket.emit("STREAM_DISCONNECT", GsonUtils.getJson(socketConnectedConfirm));
        }
    }

    /**
     * removeViewImmediate detaches the overlay synchronously. Nulling the handlers and removing
     * their pending callbacks stops any further scheduled work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ofpsfsViewModel.disconnect();
        if (leaderbardWindowBinding != null) {
            if (leaderbardWindowBinding.getRoot() != null && leaderbardWindowBinding.getRoot().getWindowToken() != null) {
                ((WindowManager) getBaseContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(leaderbardWindowBinding.getRoot());
            }
            if (!isFromNonConnected) {
                ofpsfsViewModel.disconnect();
                if (leaderbardWindowBinding.getRoot() != null && leaderbardWindowBinding.getRoot().getWindowToken() != null) {
                    ((WindowManager) getBaseContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(leaderbardWindowBinding.getRoot());
                }
                if (handlerWindowHide != null) {
                    handlerWindowHide = null;
                }

                if (handlerConnect != null) {
                    handlerConnect.removeCallbacks(runnableUpdateData);
                    handlerConnect = null;
                }
                if (handlerAutoScroll != null) {
                    handlerAutoScroll = null;
                }
                if (handlerMyRank != null && runnableMyRank != null) {
                    handlerMyRank.removeCallbacks(runnableMyRank);
                    handlerMyRank = null;
                }
                if (handlerReconnect != null) {
                    handlerReconnect.removeMessages(1);
                    handlerReconnect = null;
                }
            }

        }
    }

    /**
     * Records a success event with the session id and trainer name. Only on a fresh, non-restored
     * init with a known video id does it keep the player, attach the listeners, force full screen,
     * hide the fullscreen button, cue the video and start playback.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        LoggerReport.addLoggerFile("FreesessionYoutubePlayer onInitializationSuccess");
        if (session != null) {
            String sessionId = session._id;
            if (!TextUtils.isEmpty(sessionId)) {
                Bundle bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                bundle.putString("Video_Session_Id", sessionId);
                if (session.expertId != null) {
                    String trainerName = session.expertId.firstName + " " + session.expertId.lastName;
                    if (!TextUtils.isEmpty(trainerName)) {
                        bundle.putString("Video_Session_Trainer_Name", trainerName);
                    }
                }
                FAManager.addEvent(bundle, "Health_On_You_Tube_Player_Initialization_Success");
            }
        }
        if (!wasRestored) {
            if (!TextUtils.isEmpty(YouTubeVideoId)) {
                youTubePlayer = player;
                youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                youTubePlayer.setPlayerStateChangeListener(this);
                youTubePlayer.setOnFullscreenListener(this);
                youTubePlayer.setFullscreen(true);
                youTubePlayer.setShowFullscreenButton(false);
                youTubePlayer.cueVideo(YouTubeVideoId);
                youTubePlayer.play();
            }
        }

    }

    /**
     * Setting isFeedBackCalled here means that leaving after a failed init skips the feedback
     * screen.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        LoggerReport.addLoggerFile("FreesessionYoutubePlayer onInitializationFailure: " + youTubeInitializationResult);
        LoggerReport.addLoggerFile("FreesessionYoutubePlayer onInitializationFailure: " + youTubeInitializationResult.name());
        isFeedBackCalled = true;
        if (session != null) {
            String sessionId = session._id;
            if (!TextUtils.isEmpty(sessionId)) {
                String startTime = GraphUtils.onLongToDateConverter(session.startTime, "dd/MM/yy");
                Bundle bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                bundle.putString("Video_Session_Id", sessionId);
                bundle.putString("Video_Session_Date", startTime);
                bundle.putString("Youtube_video_id", YouTubeVideoId);
                if (session.expertId != null) {
                    String trainerName = session.expertId.firstName + " " + session.expertId.lastName;
                    if (!TextUtils.isEmpty(trainerName)) {
                        bundle.putString("Video_Session_Trainer_Name", trainerName);
                    }
                }
                FAManager.addEvent(bundle, "Health_On_You_Tube_Player_Initialization_Fail");
            }
        }
    }

    /**
     * Resumes playback after every fullscreen change. The listener is attached only after
     * youTubePlayer has been assigned.
     */
    @Override
    public void onFullscreen(boolean b) {
        youTubePlayer.play();
    }

    @Override
    public void onLoading() {
        Log.i("TAG", "onLoading: ");
    }

    /**
     * Loading succeeded, so the feedback screen becomes eligible on exit.
     */
    @Override
    public void onLoaded(String s) {
        isFeedBackCalled = false;
        LoggerReport.addLoggerFile("FreesessionYoutubePlayer onLoaded");
        Log.i("TAG", "onLoaded: ");
    }

    @Override
    public void onAdStarted() {
        FAManager.addEvent(FreeSessionYoutubeActivity.class.getSimpleName(), "Health_On_YouTube_Video_Ads_Started " + YouTubeVideoId);
    }

    @Override
    public void onVideoStarted() {
        isFeedBackCalled = false;
        LoggerReport.addLoggerFile("FreesessionYoutubePlayer onVideoStarted");
        FAManager.addEvent(FreeSessionYoutubeActivity.class.getSimpleName(), "Health_On_YouTube_Video_Started" + YouTubeVideoId);
    }

    /**
     * Leaves full screen, emits the stream disconnect only when no leaderboard room is in use,
     * then goes to feedback or finishes.
     */
    @Override
    public void onVideoEnded() {
        FAManager.addEvent(FreeSessionYoutubeActivity.class.getSimpleName(), "Health_On_YouTube_Video_Ended" + YouTubeVideoId);
        if (isFullScreen) youTubePlayer.setFullscreen(false);
        if (socket != null && roomName == null) {
            SocketConnectedConfirm socketConnectedConfirm = new SocketConnectedConfirm();
            if (session != null) {
                socketConnectedConfirm.streamingId = session._id;
            }
            LoggerReport.addLoggerFile("Socket Disconnect Emitted");
            socket.emit("STREAM_DISCONNECT", GsonUtils.getJson(socketConnectedConfirm));
        }
        callFeedBackIntent();
        LoggerReport.addLoggerFile("FreesessionYoutubePlayer onVideoEnded");
    }

    /**
     * Marks feedback as done, so exiting after a player error just finishes, and records the error
     * context for analytics.
     */
    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        isFeedBackCalled = true;
        LoggerReport.addLoggerFile("FreesessionYoutubePlayer errorReason :" + errorReason);
        if (session != null) {
            String sessionId = session._id;
            if (!TextUtils.isEmpty(sessionId)) {
                String startTime = GraphUtils.onLongToDateConverter(session.startTime, "dd/MM/yy");
                Bundle bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                bundle.putString("Video_Session_Id", sessionId);
                bundle.putString("Video_Session_Date", startTime);
                bundle.putString("Youtube_video_id", YouTubeVideoId);
                if (session.expertId != null) {
                    String trainerName = session.expertId.firstName + " " + session.expertId.lastName;
                    if (!TextUtils.isEmpty(trainerName)) {
                        bundle.putString("Video_Session_Trainer_Name", trainerName);
                    }
                }
                FAManager.addEvent(bundle, "Health_On_YouTube_Video_ERROR ");
            }
        }
    }

    /**
     * Collapses the overlay and then asks for confirmation. It never calls super, so in this code
     * the activity finishes only through callFeedBackIntent.
     */
    @Override
    public void onBackPressed() {
        if (leaderbardWindowBinding != null) {
            if (leaderbardWindowBinding.clControlsLeader != null && leaderbardWindowBinding.clControlsLeader.getVisibility() == View.VISIBLE) {
                LbUtils.hideViewWithAmin(leaderbardWindowBinding.clControlsLeader);
                LbUtils.showViewWithAnim(leaderbardWindowBinding.clArrowLb);
            }
            if (leaderbardWindowBinding.rlEmojis != null && leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                LbUtils.hideViewWithAmin(leaderbardWindowBinding.rlEmojis);
            }
            if (leaderbardWindowBinding.pbLb != null && leaderbardWindowBinding.pbLb.getVisibility() == View.VISIBLE) {
                leaderbardWindowBinding.pbLb.setVisibility(View.INVISIBLE);
            }
        }
        if (!isFinishing()) {
            DialogUtils.showAlert(this, App.getInstance().getString(R.string.text_msg_exit_from_live_session), isOk -> {
                if (isOk) {
                    if (isFullScreen) youTubePlayer.setFullscreen(false);
                    callFeedBackIntent();
                }
            });
        }
    }

    /**
     * Connects the shared socket and registers this activity as its listener only when the socket
     * exists, is not yet connected, and no room is used. An already-connected socket gets no
     * listener here.
     */
    private void addSocket() {
        LoggerReport.addLoggerFile("SOCKET : ADD AT FreeSessionYoutube");
        SocketManager socketManager = SocketManager.getInstance();
        socket = socketManager.getSocket();
        if (socket != null && !socket.connected() && roomName == null) {
            socketManager.connectSocket(socket);
            socketManager.setListenerToSocket(this);
        }
    }

    /**
     * The socket callbacks only log events. No socket message changes any state in this activity.
     */
    @Override
    public void onSocketConnect(Object... args) {
        LoggerReport.addLoggerFile(TAG + " : onSocketConnect ");
    }

    @Override
    public void onSocketMessagesSuccess(Object... args) {

    }

    @Override
    public void onSocketReceivedMessages(Object... args) {

    }

    @Override
    public void onSocketDisconnect(Object... args) {
        LoggerReport.addLoggerFile(TAG + " : onSocketDisconnect ");
    }

    @Override
    public void onSocketConnectError(Object... args) {
        LoggerReport.addLoggerFile(TAG + " : onSocketConnectError ");
    }

    @Override
    public void onSocketVideoSessionRefresh(Object... args) {

    }

    /**
     * Opens the feedback screen at most once, passing the session, then always finishes. For
     * example, after a player error the flag is true, so the activity just finishes.
     */
    private void callFeedBackIntent() {
        if (!isFeedBackCalled) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(this, LiveSessionFeedbackActivity.class);
            bundle.putSerializable("model", session);
            intent.putExtras(bundle);
            startActivity(intent);
            isFeedBackCalled = true;
        }
        finish();
    }

    /**
     * Both request helpers forward their arguments unchanged to the view model.
     */
    private void requestPaginatedData(boolean isScrollUp, int i, int limitOfUserOnLB, boolean isRefresh, boolean isFromTimer) {
        ofpsfsViewModel.requestPaginatedData(isScrollUp, i, limitOfUserOnLB, isRefresh, isFromTimer);
    }

    private void requestMyRankData(boolean isScrollUp, int i, int limitOfUserOnLB, boolean isRefresh, boolean isFromTimer) {
        ofpsfsViewModel.requestMyRankData(isScrollUp, i, limitOfUserOnLB, isRefresh, isFromTimer);
    }


    /**
     * Dispatches adapter taps by type: a user row opens the send-emoji panel, an emoji sends a
     * public or private message, and a count cell opens the emoji count popup.
     */
    @Override
    public void rowViewClick(LbType type, Object data, View v, boolean isPublic, int pos) {
        LoggerReport.addLoggerFile(FreeSessionYoutubeActivity.class.getSimpleName() + ":  rowViewClick " + type + "isPublic  " + isPublic + "position  " + pos);
        switch (type) {
            case LB_USER_LIST:
                if (lbMetaDataResponse != null) {
                    if (lbMetaDataResponse.emojiChatEnable) {
                        // The tapped row is remembered so that a later private emoji send knows
                        // its recipient.
                        lbUserModel = (LbUserModel) data;
                        showSendEmojiList(data, v, isPublic);
                    }
                }
                break;
            case LB_EMOJIS_LIST:
                Emojis emoji = (Emojis) data;
                if (emoji != null) {
                    if (isPublic) {
                        // A public send hides the global emoji panel after 500 ms through message
                        // 2.
                        ofpsfsViewModel.sendPublicMessage(emoji._id, user);
                        if (handlerWindowHide != null)
                            handlerWindowHide.sendEmptyMessageDelayed(2, 500);
                        Bundle bundle = new Bundle();
                        bundle.putString("Class_Name", OFPSFSViewModel.class.getSimpleName());
                        bundle.putString("GLOBAL_EMOJI_ID", emoji._id);
                        FAManager.addEvent(bundle, "OFP_Live_LB_GlolbalEmojiList_Emoji_Send");
                    } else {
                        if (lbUserModel != null) {
                            DemographicData demographicData = lbUserModel.demographicData;
                            // A private send needs the recipient's demographic user id and is
                            // skipped when it matches the sender's own profile id.
                            if (demographicData != null && user != null && demographicData.userId != null && !demographicData.userId.isEmpty()) {
                                if (!Objects.equals(user.userProfile._id, demographicData.userId)) {
                                    ofpsfsViewModel.sendPrivateMessage(emoji._id, demographicData, user);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("Class_Name", OFPSFSViewModel.class.getSimpleName());
                                    bundle.putString("GLOBAL_EMOJI_ID", emoji._id);
                                    bundle.putString("GLOBAL_USER_ID", demographicData.userId);
                                    bundle.putString("GLOBAL_USER_NAME", demographicData.firstName);
                                    FAManager.addEvent(bundle, "OFP_Live_LB_IndividualEmojiList_Emoji_Send");
                                }
                            }
                            // Selection is cleared and message 1 refreshes the rows and closes the
                            // panels after 200 ms, whether or not a message was actually sent.
                            userIdGlob = "";
                            if (handlerWindowHide != null)
                                handlerWindowHide.sendEmptyMessageDelayed(1, 200);
                        }
                    }
                }
                break;
            case LB_USER_E_COUNT_LIST:
                showEmojiCountList(data, v, pos);
                if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
                    leaderbardWindowBinding.rlEmojis.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Toggles the emoji panel. If it is already open, the tap closes it. Otherwise the panel opens
     * only for rows belonging to other users, and the picker is reloaded unless the row is
     * selected.
     */
    private void showSendEmojiList(Object data, View v, boolean isPublic) {
        if (leaderbardWindowBinding.linearForEmojiData.getVisibility() == View.VISIBLE) {
            leaderbardWindowBinding.linearForEmojiData.setVisibility(View.GONE);
        }
        if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
            leaderbardWindowBinding.rlEmojis.setVisibility(View.GONE);
        } else {
            lbUserModel = (LbUserModel) data;
            if (!(user.userProfile._id.equalsIgnoreCase(lbUserModel.userId))) {
                leaderbardWindowBinding.rlEmojis.setAlpha(1f);
                leaderbardWindowBinding.rlEmojis.setVisibility(View.VISIBLE);
            }
            if (!lbUserModel.isSelected) loadEmojiLayout(isPublic);
        }
    }

    /**
     * Toggles a popup listing the emojis this row has received. The list keeps the order of
     * emojies, including only those whose _id is a key in chatData.chats.
     */
    private void showEmojiCountList(Object data, View v, int pos) {
        if (leaderbardWindowBinding.rlEmojis.getVisibility() == View.VISIBLE) {
            leaderbardWindowBinding.rlEmojis.setVisibility(View.GONE);
        }
        if (leaderbardWindowBinding.linearForEmojiData.getVisibility() == View.VISIBLE) {
            leaderbardWindowBinding.linearForEmojiData.setVisibility(View.GONE);
        } else {
            lbUserModel = (LbUserModel) data;
            List<Emojis> toEmojis = new ArrayList<>();
            for (Emojis item : emojies) {
                if (lbUserModel != null && lbUserModel.chatData != null) {
                    if (lbUserModel.chatData.chats != null && lbUserModel.chatData.chats.containsKey(item._id)) {
                        toEmojis.add(item);
                    }
                }
            }
            if (toEmojis.size() == 0) {
                leaderbardWindowBinding.linearForEmojiData.setVisibility(View.GONE);
            } else {
                // The popup height is 115 px for one emoji, 225 px for two, and 310 px for three
                // or more.
                int height = 310;
                switch (toEmojis.size()) {
                    case 1:
                        height = 115;
                        break;
                    case 2:
                        height = 225;
                        break;
                }
                int itemTopToScreen;
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // The popup is placed 60 px above the tapped row's screen y. For example, a row at
                // y = 500 with two emojis gives topMargin 440 and height 225.
                itemTopToScreen = location[1];
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leaderbardWindowBinding.linearForEmojiData.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = height;
                layoutParams.topMargin = itemTopToScreen - 60;
                leaderbardWindowBinding.linearForEmojiData.setLayoutParams(layoutParams);
                leaderbardWindowBinding.linearForEmojiData.setAlpha(1f);
                leaderbardWindowBinding.linearForEmojiData.setVisibility(View.VISIBLE);
                // The count adapter is created once and reused, with updateData swapping in the
                // emojis and the row each time.
                if (adapterLbEmojiCount == null) {
                    adapterLbEmojiCount = new AdapterLbEmojiCount(this);
                }
                leaderbardWindowBinding.rvLbEmoData.setAdapter(adapterLbEmojiCount);
                adapterLbEmojiCount.updateData(toEmojis, lbUserModel);
            }
        }
    }

}

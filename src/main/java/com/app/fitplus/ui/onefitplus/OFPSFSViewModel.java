/*
 * Drives a live leaderboard session over a SmartFoxServer client and exposes what the server sends
 * as LiveData for a screen to observe. A caller runs initSmartFox, then setDeiceIfo if a device is
 * linked, then connect(roomId). From there dispatch walks the handshake: a successful connection
 * starts crypto, crypto success sends a login, the login triggers a GameExists check, and that
 * response sends the room join. Once joined, the send methods post progress, paging and emoji chat
 * requests to the last joined room. Failures and connection notices all come back through dispatch
 * as LbErrorHandle objects on errorEvent.
 */
package com.app.fitplus.ui.onefitplus;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Emojis;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.home.service.leaderboard.models.DemographicData;
import com.app.fitplus.ui.home.service.leaderboard.models.LbChatData;
import com.app.fitplus.ui.home.service.leaderboard.models.LbErrorHandle;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.List;

import javax.inject.Inject;

import sfs2x.client.SmartFox;
import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.Room;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.JoinRoomRequest;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.util.ConfigData;

/**
 * Registers itself as the listener for each SmartFox event type it handles, so the registered
 * server callbacks all land in dispatch.
 */
public class OFPSFSViewModel extends ViewModel implements IEventListener {

    /**
     * Replaced in initSmartFox by the shared client from SFSController, so the injected instance
     * is used only when initSmartFox has not been called.
     */
    private SmartFox sfsClient;
    /**
     * Filled with host, ports and zone in connect before each connection attempt.
     */
    private final ConfigData configData;
    private final String TAG = OFPSFSViewModel.class.getSimpleName();
    private final MutableLiveData<List<Emojis>> lbEmojiLiveData = new MutableLiveData<>();
    private final MutableLiveData<LbChatData> publicMessageLiveData = new MutableLiveData<>();
    /**
     * Holds the raw params of the latest LeaderBoardInfo extension response; observers do the
     * parsing.
     */
    private final MutableLiveData<ISFSObject> lbUserModelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isJoined = new MutableLiveData<>();
    /**
     * Carries the failures and connection-state notices posted by dispatch, each as an eventName
     * plus a message, with "Unknown" when the server gave no text.
     */
    private final MutableLiveData<LbErrorHandle> errorEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSessionEnd = new MutableLiveData<>();

    /**
     * Set only when a GameExists response reports an existing player session, so a resumed session
     * can start from the stored distance.
     */
    private final MutableLiveData<Double> distanceCovered = new MutableLiveData<>();

    /**
     * Both are rebuilt at the start of each dispatch, so an object already handed to postValue is
     * not changed by a later event.
     */
    Bundle bundle;
    LbErrorHandle lbErrorHandle;

    /**
     * Room name to join; set by connect and read by checkExistingData and by the GameExists
     * handler.
     */
    private String roomId;

    /**
     * Optional; when set before crypto completes, its _id is sent as deviceId in the login
     * parameters.
     */
    private DeviceInfo deviceInfo;

    /**
     * Set once a GameEndKey response arrives; after that a lost connection counts as expected and
     * no connectionLost error is posted.
     */
    private boolean isGameEnd = false;

    @Inject
    public OFPSFSViewModel(SmartFox sfsClient, ConfigData configData) {
        this.sfsClient = sfsClient;
        this.configData = configData;
    }

    /**
     * Must run before connect: it swaps in the shared SFSController client and registers this
     * object on it, so the client that later connects is the one that reports back here. The emoji
     * list is read from the local database and posted right away, whether or not a connection
     * exists.
     */
    public void initSmartFox() {
        sfsClient = SFSController.getSFSClient();
        sfsClient.addEventListener(SFSEvent.CONNECTION, this);
        sfsClient.addEventListener(SFSEvent.CONNECTION_LOST, this);
        sfsClient.addEventListener(SFSEvent.LOGIN, this);
        sfsClient.addEventListener(SFSEvent.LOGIN_ERROR, this);
        sfsClient.addEventListener(SFSEvent.ROOM_JOIN, this);
        sfsClient.addEventListener(SFSEvent.ROOM_JOIN_ERROR, this);
        sfsClient.addEventListener(SFSEvent.USER_ENTER_ROOM, this);
        sfsClient.addEventListener(SFSEvent.USER_EXIT_ROOM, this);
        sfsClient.addEventListener(SFSEvent.PUBLIC_MESSAGE, this);
        sfsClient.addEventListener(SFSEvent.PRIVATE_MESSAGE, this);
        sfsClient.addEventListener(SFSEvent.EXTENSION_RESPONSE, this);
        sfsClient.addEventListener(SFSEvent.CRYPTO_INIT, this);
        sfsClient.enableLagMonitor(true, 500);
        List<Emojis> alEmojis = DBManager.getAlEmojis();
        lbEmojiLiveData.postValue(alEmojis);
    }

    /**
     * Sets the target server and zone, then starts a connection whose result arrives later as a
     * CONNECTION event in dispatch. The zone set here must match the one named in the LoginRequest
     * sent after crypto init.
     */
    public void connect(String roomId) {
        LoggerReport.addLoggerFile("ROOM_ID : " + roomId);
        configData.setHost(App.getInstance().getString(R.string.game_server_host));
        configData.setPort(9933);
        configData.setZone("OFPLive");
        configData.setHttpPort(8080);
        configData.setDebug(false);
        sfsClient.connect(configData);
        this.roomId = roomId;
        LoggerReport.addLoggerFile("OFPSFSVIEWMODEL : connected " + " id" + roomId);
        Log.d("checkerror", "connection call its came here room" + this.roomId);
    }

    /**
     * Closes the connection and clears the shared client held by SFSController; this object's own
     * sfsClient field still points at the closed client.
     */
    public void disconnect() {
        LoggerReport.addLoggerFile("OFPSFSVIEWMODEL : Disconnected");
        sfsClient.disconnect();
        SFSController.setSfsClientInstance(null);
    }

    /**
     * False when no client is held or the held client is not connected.
     */
    public boolean sfsIsConnected() {
        return sfsClient != null && sfsClient.isConnected();
    }

    /**
     * Single entry point for the registered SmartFox events. Results go out through postValue,
     * which may be called off the main thread and delivers on it.
     */
    @Override
    public void dispatch(BaseEvent event) {
        Log.d("HHHHH", "dispatch ------>  " + event.getType());
        bundle = new Bundle();
        lbErrorHandle = new LbErrorHandle();
        switch (event.getType()) {
            case SFSEvent.CONNECTION:
                // The event must carry a success argument, and equals(true) matches a Boolean
                // true. A successful connection only posts a "connection" notice and starts the
                // encryption handshake; the login waits for CRYPTO_INIT.
                if (event.getArguments().get("success").equals(true)) {
                    LoggerReport.addLoggerFile(TAG + " : connection_SUCCESS");
                    lbErrorHandle.eventName = "connection";
                    lbErrorHandle.message = "Unknown";
                    errorEvent.postValue(lbErrorHandle);
                    sfsClient.initCrypto();
                    FAManager.addEvent(TAG, "OFP_SFS_Connection_Success");
                } else {
                    // Missing or empty server text becomes "Unknown": a null errorMessage gives
                    // eventName connection_FAIL with message Unknown.
                    String errorMessage = (String) event.getArguments().get("errorMessage");
                    lbErrorHandle.eventName = "connection_FAIL";
                    if (null == errorMessage || TextUtils.isEmpty(errorMessage)) {
                        lbErrorHandle.message = "Unknown";
                    } else {
                        lbErrorHandle.message = errorMessage;
                    }
                    errorEvent.postValue(lbErrorHandle);
                    FAManager.addEvent(TAG, "OFP_SFS_Connection_Error");
                    LoggerReport.addLoggerFile(TAG + " : connection_FAILED" + " MESSAGE : " + errorMessage);
                }
                break;
            case SFSEvent.CONNECTION_LOST:
                String errorMessage = (String) event.getArguments().get("errorMessage");
                Log.d("HHHH CONNECTION_LOST", "dispatch: " + errorMessage);
                LoggerReport.addLoggerFile(TAG + " : connectionLost" + " MESSAGE : " + errorMessage);
                // The client is torn down and the shared instance cleared on every loss, even
                // after the game ended; only the error report is skipped in that case.
                disconnect();
                if (!isGameEnd) {
                    lbErrorHandle.eventName = "connectionLost";
                    if (null == errorMessage || TextUtils.isEmpty(errorMessage)) {
                        lbErrorHandle.message = "Unknown";
                    } else {
                        lbErrorHandle.message = errorMessage;
                    }
                    errorEvent.postValue(lbErrorHandle);
                    FAManager.addEvent(TAG, "OFP_SFS_Connection_Fail");
                }
                break;
            case SFSEvent.LOGIN_ERROR:
                errorMessage = (String) event.getArguments().get("errorMessage");
                Log.d("HHHH LOGIN_ERROR", "dispatch: " + errorMessage);
                LoggerReport.addLoggerFile(TAG + " : loginError" + " MESSAGE : " + errorMessage);
                bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                bundle.putString("OFP_Live_LB_TYPE", String.valueOf(2));
                FAManager.addEvent(bundle, "OFP_Live_Sfs_Login_Error");
                lbErrorHandle.eventName = "loginError";
                if (null == errorMessage || TextUtils.isEmpty(errorMessage)) {
                    lbErrorHandle.message = "Unknown";
                } else {
                    lbErrorHandle.message = errorMessage;
                }
                errorEvent.postValue(lbErrorHandle);
                break;
            case SFSEvent.ROOM_JOIN_ERROR:
                errorMessage = (String) event.getArguments().get("errorMessage");
                Log.d("HHHH ROOM_JOIN_ERROR", "dispatch: " + errorMessage);
                Room room = (Room) event.getArguments().get("room");
                LoggerReport.addLoggerFile(TAG + " : roomJoinError" + " Name : " + room + " MESSAGE : " + errorMessage);

                bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                bundle.putString("OFP_Live_LB_TYPE", String.valueOf(2));
                FAManager.addEvent(bundle, "OFP_Live_Room_Join_Error");
                lbErrorHandle.eventName = "roomJoinError";
                if (null == errorMessage || TextUtils.isEmpty(errorMessage)) {
                    lbErrorHandle.message = "Unknown";
                } else {
                    lbErrorHandle.message = errorMessage;
                }
                errorEvent.postValue(lbErrorHandle);
                break;
            case SFSEvent.ROOM_NAME_CHANGE_ERROR:
                errorMessage = (String) event.getArguments().get("errorMessage");
                LoggerReport.addLoggerFile(TAG + " : roomNameChangeError" + " MESSAGE : " + errorMessage);
                bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                bundle.putString("OFP_Live_LB_TYPE", String.valueOf(2));
                FAManager.addEvent(bundle, "OFP_Live_Room_Name_Change");

                lbErrorHandle.eventName = "roomNameChangeError";
                if (null == errorMessage || TextUtils.isEmpty(errorMessage)) {
                    lbErrorHandle.message = "Unknown";
                } else {
                    lbErrorHandle.message = errorMessage;
                }
                errorEvent.postValue(lbErrorHandle);
                break;


            case SFSEvent.LOGIN:
                // A successful login does not join the room directly; it first asks the server
                // whether a game already exists for roomId.
                checkExistingData();
                break;
            case SFSEvent.ROOM_JOIN:
                room = (Room) event.getArguments().get("room");
                LoggerReport.addLoggerFile(TAG + " : roomJoin" + " Name : " + room);
                // Tells observers the room is joined; the leaderboard and chat requests all target
                // the last joined room.
                isJoined.postValue(true);
                break;
            case SFSEvent.USER_ENTER_ROOM:
                errorMessage = (String) event.getArguments().get("errorMessage");
                Log.d("HHHH USER_ENTER_ROOM", "dispatch: " + errorMessage);
                LoggerReport.addLoggerFile(TAG + " : userEnterRoom" + " MESSAGE : " + errorMessage);

                bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                bundle.putString("OFP_Live_LB_TYPE", String.valueOf(2));
                FAManager.addEvent(bundle, "OFP_Live_User_Enter_Room");
                break;
            case SFSEvent.USER_EXIT_ROOM:
                errorMessage = (String) event.getArguments().get("errorMessage");
                Log.d("HHHH USER_EXIT_ROOM", "dispatch: " + errorMessage);
                LoggerReport.addLoggerFile(TAG + " : userExitRoom" + " MESSAGE : " + errorMessage);

                bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                bundle.putString("OFP_Live_LB_TYPE", String.valueOf(2));
                FAManager.addEvent(bundle, "OFP_Live_User_Enter_Room");
                break;
            case SFSEvent.CONNECTION_RETRY:
                lbErrorHandle.eventName = "connectionRetry";
                lbErrorHandle.message = "Unknown";
                errorEvent.postValue(lbErrorHandle);
                // falls through and also reports connectionResume
            case SFSEvent.CONNECTION_RESUME:
                lbErrorHandle.eventName = "connectionResume";
                lbErrorHandle.message = "Unknown";
                errorEvent.postValue(lbErrorHandle);
                break;
            case SFSEvent.CRYPTO_INIT:
                    // On success the login parameters are built, and the login uses the stored
                    // access token as user name, an empty password and the OFPLive zone.
                    if (event.getArguments().get("success").equals(true)) {
                        LoggerReport.addLoggerFile(TAG + " : cryptoInit");
                        ISFSObject params = new SFSObject();
                        LoggerReport.addLoggerFile("OFPSFSVIEWMODEL : " + deviceInfo);
                        if (deviceInfo != null) {
                            params.putText("deviceId", deviceInfo._id);
                            LoggerReport.addLoggerFile("OFPSFSVIEWMODEL Not NUll : " + deviceInfo._id);
                            bundle.putString("Class_Name", TAG);
                            bundle.putString("OFP_Live_LB_TYPE", String.valueOf(2));
                            bundle.putString("OFP_Live_LB_DEVICE_ID", deviceInfo._id);
                            FAManager.addEvent(bundle, "OFP_Live_LB_Launch_With_Connected_Device");

                        } else {
                            // Without a linked device the deviceId key is still sent, with an
                            // empty string as its value.
                            params.putText("deviceId", "");
                            FAManager.addEvent(TAG, "OFP_Live_LB_Launch_With_Non_Connected_Device");
                        }
                        params.putText("platform", String.valueOf(2));
                        params.putText("appVersion", "1.5.6");
                        sfsClient.send(
                                new LoginRequest(PreferenceKeeper.getInstance().getAccessToken(), "", "OFPLive", params));

                    } else {
                        LoggerReport.addLoggerFile(TAG + " : cryptoInit_ERROR");
                        errorMessage = (String) event.getArguments().get("errorMessage");

                        lbErrorHandle.eventName = "cryptoInit_ERROR";
                        if (null == errorMessage || TextUtils.isEmpty(errorMessage)) {
                            lbErrorHandle.message = "Unknown";
                        } else {
                            lbErrorHandle.message = errorMessage;
                        }
                        errorEvent.postValue(lbErrorHandle);
                    }
                break;

            case SFSEvent.EXTENSION_RESPONSE:
                // Each extension response is expected to carry cmd and a params object. The cmd
                // checks below are separate ifs, so one response can pass through the shared
                // errorMessage check as well as its own branch.
                String cmd = event.getArguments().get("cmd").toString();
                errorMessage = (String) event.getArguments().get("errorMessage");
                LoggerReport.addLoggerFile(TAG + " : loginError" + " Message " + errorMessage);
                if (cmd.equalsIgnoreCase("LeaderBoardInfo")) {
                    ISFSObject isfsObject = (ISFSObject) event.getArguments().get("params");
                    lbUserModelLiveData.postValue(isfsObject);
                    isfsObject.getText("errorMessage");
                    LoggerReport.addLoggerFile(TAG + " : extensionResponse" + " response ");
                }
                if (cmd.equalsIgnoreCase("GameEndKey")) {
                    isSessionEnd.postValue(true);
                    isGameEnd = true;
                }

                // Any response whose params hold a non-empty errorMessage is reported as
                // extensionResponse, whatever its cmd.
                errorMessage = ((ISFSObject) event.getArguments().get("params")).getText("errorMessage");
                if (!TextUtils.isEmpty(errorMessage))
                    LoggerReport.addLoggerFile(TAG + " : loginError" + " Message " + errorMessage);
                if (!(null == errorMessage || TextUtils.isEmpty(errorMessage))) {

                    lbErrorHandle.eventName = "extensionResponse";
                    if (null == errorMessage || TextUtils.isEmpty(errorMessage)) {
                        lbErrorHandle.message = "Unknown";
                    } else {
                        lbErrorHandle.message = errorMessage;
                    }
                    errorEvent.postValue(lbErrorHandle);
                }

                // Example: params with isSuccess true, playerSessionFound true and
                // distance_covered 2.5 post 2.5 to distanceCovered. The join request below is then
                // sent either way.
                if (cmd.equalsIgnoreCase("GameExists")) {
                    ISFSObject isfsObject = (ISFSObject) event.getArguments().get("params");
                    if (isfsObject != null && isfsObject.getBool("isSuccess")) {
                        if (isfsObject.getBool("playerSessionFound")) {
                            double distance_covered = isfsObject.getDouble("distance_covered");
                            distanceCovered.postValue(distance_covered);
                        }
                    }
                    // The join is sent whatever the GameExists result, as long as a room id was
                    // given; a null or empty id leaves the user logged in but in no room.
                    if (roomId != null && !roomId.isEmpty()) {
                        LoggerReport.addLoggerFile(TAG + " : login " + roomId);
                        sfsClient.send(new JoinRoomRequest(roomId));
                    }
                }


                break;
            default:
                Log.d("HHHHH", "default response  " + event.getType());
                break;
        }
    }

    /**
     * Call before the crypto handshake completes so that the device id goes into the login
     * parameters.
     */
    public void setDeiceIfo(DeviceInfo deviceInfo){
        this.deviceInfo = deviceInfo;
    }

    /**
     * Sends the player's running totals and the leaderboard window to show to the last joined
     * room, and does nothing if no client is held. Floats widen to double, so a speed of 3.2f
     * arrives as about 3.2000000477. timeInSec is sent as a double and the int paging values as
     * longs.
     */
    public void upDateUserData(float distance, float calorie, float speed, int timeInSec, boolean isAutoScroll, boolean myRank, int startIndex, int limit) {
        if (sfsClient != null) {
            SFSObject sfsObject = new SFSObject();
            // userId is left out while the client has no logged-in user.
            if (sfsClient.getMySelf() != null)
                sfsObject.putText("userId", sfsClient.getMySelf().getName());
            sfsObject.putDouble("distance", distance);
            sfsObject.putDouble("calories", calorie);
            sfsObject.putDouble("speed", speed);
            sfsObject.putDouble("timeElapsed", timeInSec);
            sfsObject.putBool("autoScroll", isAutoScroll);
            sfsObject.putLong("startIndex", startIndex);
            sfsObject.putLong("limit", limit);
            sfsObject.putBool("myRank", myRank);
            sfsClient.send(
                    new ExtensionRequest("UpdateProgressKey", sfsObject, sfsClient.getLastJoinedRoom()));
        }
    }

    /**
     * Sends an empty params object to the last joined room; the arguments appear only in the debug
     * log.
     */
    public void requestMyRankData(boolean isUp, int startIndex, int limit, boolean isAutoScroll, boolean myRank) {
        Log.d("HHHHH", "requestMyRankData " + " : isUp : " + isUp + " startIndex : " + startIndex + " limit " + limit);
        sfsClient.send(
                new ExtensionRequest("LeaderBoardMyRankRequest", new SFSObject(), sfsClient.getLastJoinedRoom()));
    }

    /**
     * Requests one leaderboard page: startIndex and limit pick the window, and the three flags are
     * passed through as given. Unlike upDateUserData it does not check for a null client.
     */
    public void requestPaginatedData(boolean isUp, int startIndex, int limit, boolean isAutoScroll, boolean myRank) {
        Log.d("HHHHH", "CustomLeaderboardKey " + " : isUp : " + isUp + " startIndex : " + startIndex + " limit " + limit + " autoScroll " + isAutoScroll);
        SFSObject sfsObject = new SFSObject();
        sfsObject.putBool("isUp", isUp);
        sfsObject.putLong("startIndex", startIndex);
        sfsObject.putBool("autoScroll", isAutoScroll);
        sfsObject.putBool("myRank", myRank);
        sfsObject.putLong("limit", limit);
        sfsClient.send(
                new ExtensionRequest("CustomLeaderboardKey", sfsObject, sfsClient.getLastJoinedRoom()));
    }

    /**
     * An emoji message with an empty toId and toName, so no single user is addressed. loginUser
     * and its userProfile must be non-null, because they are read before the client check.
     * fromName is the first and last name joined by one space.
     */
    public void sendPublicMessage(String emojiId, User loginUser) {
        SFSObject sfsObject = new SFSObject();
        sfsObject.putText("emojiId", emojiId);
        sfsObject.putText("toId", "");
        sfsObject.putText("toName", "");
        sfsObject.putText("fromId", loginUser.userProfile._id);
        sfsObject.putText("fromName", loginUser.userProfile.firstName + " " + loginUser.userProfile.lastName);

        if (sfsClient != null) {
            sfsClient.send(
                    new ExtensionRequest("GroupChatPostKey", sfsObject, sfsClient.getLastJoinedRoom()));
        }
    }

    /**
     * Same payload as sendPublicMessage, but addressed to userEntity, whose first and last names
     * are joined into toName. There is no null check on the client here.
     */
    public void sendPrivateMessage(String emojiId, DemographicData userEntity, User loginUser) {
        SFSObject sfsObject = new SFSObject();
        sfsObject.putText("emojiId", emojiId);
        sfsObject.putText("toId", userEntity.userId);
        sfsObject.putText("toName", userEntity.firstName + " " + userEntity.lastName);
        sfsObject.putText("fromId", loginUser.userProfile._id);
        sfsObject.putText("fromName", loginUser.userProfile.firstName + " " + loginUser.userProfile.lastName);
        sfsClient.send(
                new ExtensionRequest("IndividualChatPostKey", sfsObject, sfsClient.getLastJoinedRoom()));
    }


    /**
     * Sent without a room, so it goes to the zone-level extension. roomname carries the id stored
     * by connect, and the reply is handled under GameExists in dispatch.
     */
    public void checkExistingData() {
        ISFSObject params = new SFSObject();
        params.putText("roomType", "OFP_LIVE");
        params.putText("roomname", roomId);
        sfsClient.send(
                new ExtensionRequest("GameExists", params));
    }
    /**
     * These getters hand out the MutableLiveData objects themselves, so holders can also post
     * values into these streams.
     */
    public MutableLiveData<List<Emojis>> getLBEmojiesLiveData() {
        return lbEmojiLiveData;
    }

    public MutableLiveData<LbChatData> getPublicMessageLiveData() {
        return publicMessageLiveData;
    }

    public MutableLiveData<ISFSObject> getLbUserModelLiveData() {
        return lbUserModelLiveData;
    }

    public MutableLiveData<Boolean> getIsUserJoinedRoom() {
        return isJoined;
    }

    public MutableLiveData<LbErrorHandle> getSfsErrorEvent() {
        return errorEvent;
    }

    public MutableLiveData<Boolean> getIsSessionEnd() {
        return this.isSessionEnd;
    }


    public MutableLiveData<Double> getDistanceCovered(){
        return distanceCovered;
    }
}

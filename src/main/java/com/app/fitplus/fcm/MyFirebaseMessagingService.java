/*
 * Receives Firebase Cloud Messaging data messages and turns each one into some mix of local
 * broadcasts, system notifications and scheduled reminder alarms. It reads the numeric "type"
 * entry of the data map and registers the notification channels. parseData then picks a per-type
 * handler, which builds a tap target Intent and a notification, or only tells open screens to
 * refresh. Most handlers choose the tap target with isAppInForeground: launch-style intents when
 * the app is in the background, no intent or a single-top one when it is in the foreground. The
 * instance fields are shared in a fixed order: a notification method assigns notificationManager
 * before messageAlert reads it, and setServiceName fills the reminder texts before startAlarm
 * reads them.
 */
package com.app.fitplus.fcm;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.fcm.model.ChatNotificationModel;
import com.app.fitplus.fcm.model.TrainerVideoNotificationModel;
import com.app.fitplus.fcm.receiver.AlarmReceiver;
import com.app.fitplus.model.apimodel.output.DietitianDetails;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.diet.activities.TakenDietActivity;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.activities.FreeBroadcastActivity;
import com.app.fitplus.ui.home.service.activities.MyBookingActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionSummaryActivity;
import com.app.fitplus.ui.home.service.chime.ChimeVideoStreamActivity;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.ui.messaging.activities.MessagingActivity;
import com.app.fitplus.ui.splash.SplashActivity;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Firebase calls onCreate once, then onMessageReceived for each message and onNewToken whenever
 * the registration token changes.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * CHANNEL_ONE_ID is the default channel of every NotificationCompat.Builder here, and
     * createNotificationChannel registers it with high importance; CHANNEL_TWO_ID is registered as
     * a channel with no sound, light or vibration.
     */
    public static final String CHANNEL_ONE_ID = "my_channel_01";
    public static final String CHANNEL_TWO_ID = "my_channel_02";
    public static final String CHANNEL_ONE_NAME = "Channel One";
    public static final String CHANNEL_TWO_NAME = "Channel Two";
    /**
     * Action strings for LocalBroadcastManager intents. A receiver only gets a broadcast if it
     * registers a filter with the same action string. Most broadcasts carry the push type as a
     * String extra "type", and some also carry it as an int extra "confirm_session".
     */
    public static final String INTENT_MSG_UNREAD_COUNT = "msg_unread_count";
    public static final String INTENT_ACTION_MSG_UNREAD_COUNT = "msg_action_unread_count";
    public static final String INTENT_DIET_PLAN_ASSIGNED = "diet_plan_assigned";
    public static final String INTENT_FITNESS_PLAN_ASSIGNED = "fitness_plan_assigned";
    public static final String INTENT_DIET_COUPEN = "coupen";
    public static final String INTENT_VIDEO_SESSION_CONFIRM = "video_session_confirm";
    public static final String INTENT_VIDEO_CALL_START = "video_call_start";
    public static final String INTENT_FOR_HEALTH_COIN_REFRESH = "health_coin_refresh";
    public static final String INTENT_SYNC_LAST_EXERCISE = "sync_last_exercise";
    public static final String INTENT_TREADMILL_OPERATE = "treadmill_operate";
    /**
     * Vibration length in milliseconds, used as the second entry of the {delay, vibrate} pattern
     * in messageAlert.
     */
    private static final long VIBRATOR_DURATION = 200;
    public static final String INTENT_DIET_PLAN_EXPIRE = "diet_plan_expire";
    /**
     * One minute in milliseconds. Times 60 times 24 it is one day (86,400,000 ms), and times 30 or
     * 10 it is the lead time of the pre-call reminders in parseType20.
     */
    public static final long milliseconds = 60000L;
    public static final String INTENT_OFFER_REDEEM_SUCCESS = "offer_redeem_success";
    public static final String INTENT_ADD_TARGETS = "add_targets";
    public static final String INTENT_CALL_MARK_DONE_BY_TRAINER = "call_mark_done_by_trainer";
    /**
     * Fully qualified activity class names. MESSAGING_ACTIVITY and DIETITIAN_ACTIVITY are compared
     * with the class name of the top activity to suppress chat notifications while either screen
     * is showing.
     */
    public static final String HOME_ACTIVITY = "com.app.fitplus.ui.home.base.HomeActivity";
    public static final String MESSAGING_ACTIVITY = "com.app.fitplus.ui.messaging.activities.MessagingActivity";
    public static final String DIETITIAN_ACTIVITY = "com.app.fitplus.ui.messaging.activities.DietitiansActivity";
    public static final String MY_BOOKING_ACTIVITY = "com.app.fitplus.ui.home.service.activities.MyBookingActivity";

    public static final String TAG = "MyFirebaseMessagingService";
    /**
     * Keys read from the FCM data map; a handler that reads KEY_BODY or KEY_TITLE with getString
     * throws JSONException when the key is absent.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_BODY = "body";
    public static final String KEY_TITLE = "title";
    /**
     * Written by setServiceName and read by startAlarm right after, so its value belongs to
     * whichever alarm was scheduled last.
     */
    private String reminderTitle;

    /**
     * Reassigned by each notification-posting method just before it calls messageAlert, which uses
     * this field to register the channel, so the assignment must come first.
     */
    private NotificationManager notificationManager;
    private String reminderBody;

    /**
     * Set in onCreate and used only to log parse failures; sendNotification checks it for null
     * before use.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Builds the tap target for a video call notification posted while the app is in the
     * background. With no paymentDueCallScheduleId it opens the stream screen for
     * videoSession.callScheduleId with "from" set to 1, so videoSession must be non-null on that
     * path. With a payment-due id it opens the session summary for that id instead.
     */
    public static Intent createVideoCallIntent(TrainerVideoNotificationModel trainerVideoNotificationModel) {
        Bundle bundle = new Bundle();
        Intent activityIntent;
        if (TextUtils.isEmpty(trainerVideoNotificationModel.paymentDueCallScheduleId)) {
            activityIntent = new Intent(App.getInstance(), ChimeVideoStreamActivity.class);
            bundle.putString("videoSessionId", trainerVideoNotificationModel.videoSession.callScheduleId);
            bundle.putInt("from", 1);

        } else {
            activityIntent = new Intent(App.getInstance(), VideoSessionSummaryActivity.class);
            bundle.putString("videoSessionId", trainerVideoNotificationModel.paymentDueCallScheduleId);
        }
        // NEW_TASK with CLEAR_TASK starts the screen in a fresh task and clears whatever the app's
        // task held before.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityIntent.putExtras(bundle);
        return activityIntent;
    }

    /**
     * Same routing as createVideoCallIntent but without task flags, used while the app is in the
     * foreground so the screen opens on top of the current back stack.
     */
    public static Intent createVideoCallIntent1(TrainerVideoNotificationModel trainerVideoNotificationModel) {
        Bundle bundle = new Bundle();
        Intent activityIntent;
        if (TextUtils.isEmpty(trainerVideoNotificationModel.paymentDueCallScheduleId)) {
            activityIntent = new Intent(App.getInstance(), ChimeVideoStreamActivity.class);
            bundle.putString("videoSessionId", trainerVideoNotificationModel.videoSession.callScheduleId);
            bundle.putInt("from", 1);

        } else {
            activityIntent = new Intent(App.getInstance(), VideoSessionSummaryActivity.class);
            bundle.putString("videoSessionId", trainerVideoNotificationModel.paymentDueCallScheduleId);
        }
        activityIntent.putExtras(bundle);
        return activityIntent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Every incoming message goes to sendNotification. A message whose data map is empty, such
        // as a notification-only message, produces nothing here.
        sendNotification(remoteMessage);
    }

    @Override
    public void onNewToken(String s) {
        // Only stores the new token in preferences. Sending it to a server, if that happens at
        // all, is left to whatever reads the preference later.
        PreferenceKeeper.getInstance().setFCMToken(s);
    }

    /**
     * @param remoteMessage a object of remote message received from FCM server.
     */
    private void sendNotification(final RemoteMessage remoteMessage) {
        // Only data-bearing messages are handled, because every branch below depends on the "type"
        // entry.
        if (remoteMessage.getData().size() > 0) {
            try {
                Map<String, String> remoteMessageData = remoteMessage.getData();
                // The JSONObject wraps the String-to-String map, so every value, including nested
                // objects such as videoSession, arrives as a JSON string that handlers parse
                // again.
                JSONObject jsonObject = new JSONObject(remoteMessageData);
                // type is required. Without it, or with a type that is not a number, the exception
                // goes to the catch below and the event is logged to analytics as
                // notification_exception. An empty type is skipped.
                String pushType = jsonObject.getString(KEY_TYPE);
                LoggerReport.addLoggerFile("push-type: " + pushType);
                Log.d("NNN", "sendNotification: " + GsonUtils.getJsonString(jsonObject));
                // Channels are registered on each message before any handler posts a notification,
                // so CHANNEL_ONE_ID exists by the time a builder uses it. The push type only
                // selects the sound for the high-importance channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(pushType)) {
                    createNotificationChannel(this, Integer.parseInt(pushType));
                }
                if (!TextUtils.isEmpty(pushType)) parseData(Integer.parseInt(pushType), jsonObject, remoteMessage);

            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
                // The analytics instance is only set in onCreate, so the null check covers a call
                // that arrives before it.
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("full_text", e.getMessage());
                    firebaseAnalytics.logEvent("notification_exception", bundle);
                }
            }
        }
    }

    /**
     * This method is handling and parsing notifications data
     *
     * @param pushType receiver notification type
     */
    private void parseData(int pushType, JSONObject jsonObject, RemoteMessage remoteMessage) {
        // Dispatch on the numeric push type. A type with no matching case falls through the
        // switch, and the message is dropped without any notification or broadcast.
        switch (pushType) {
            /*Diet Plan Assigned*/
            case AppConstant.FCM_PUSH_TYPE.DIET_PLAN_ASSIGNED: {
                // The broadcast goes out first so an open screen can refresh even if building the
                // notification later fails on a missing key.
                Intent dietAssigned = new Intent(INTENT_DIET_PLAN_ASSIGNED);
                dietAssigned.putExtra("type", "2");
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietAssigned);

                parseDietPlanAssignedNotificationData(jsonObject, remoteMessage);
            }
            break;
            /*Dietitian chat Type*/
            case AppConstant.FCM_PUSH_TYPE.NOTIFICATION_CHAT:
                // The stored unread counter is only incremented while the app is in the
                // background. For example, a stored 2 becomes 3 and is saved back, while a
                // foreground app keeps 2.
                if (!isAppInForeground()) {
                    int unreadCount = PreferenceKeeper.getInstance().getMessagesUnReadCount();
                    unreadCount = unreadCount + 1;
                    // save unread count
                    PreferenceKeeper.getInstance().setMessagesUnReadCount(unreadCount);
                }

                // The unread-count broadcast is sent in both foreground and background, so a
                // listening screen reloads its count either way.
                Intent dietUnreadCount = new Intent(INTENT_MSG_UNREAD_COUNT);
                dietUnreadCount.putExtra("type", "3");
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietUnreadCount);

                /*No chat notification while a messaging screen is on top*/
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // getRunningTasks(1) returns at most the single front task, so only its top
                // activity is checked.
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);

                // When the front task's top activity is the messaging or dietitian screen, the
                // empty branch posts nothing, because that screen is already showing the
                // conversation. Otherwise the chat notification is built.
                if (taskInfo != null && taskInfo.size() != 0
                        && (taskInfo.get(0).topActivity.getClassName().equals(MESSAGING_ACTIVITY)
                        || taskInfo.get(0).topActivity.getClassName().equals(DIETITIAN_ACTIVITY))) {

                } else {
                    parseChatNotificationData(jsonObject, remoteMessage);
                }
                break;
            /*Diet Plan Expire*/
            case AppConstant.FCM_PUSH_TYPE.NOTIFICATION_DIET_PLAN_EXPIRE:
                parseDietPlanExpireNotificationData(jsonObject, remoteMessage);
                break;
            // These three literal types share the coupon handler, which only posts a notification
            // and sends no broadcast.
            case 6:
            case 8:
            case 9:
                parseCouponSendNotification(jsonObject);
                break;
            case AppConstant.FCM_PUSH_TYPE.NOTIFICATION_FITNESS_PLAN_ASSIGNED: {
                /*Fitness Plan Assigned*/

                Intent dietAssigned = new Intent(INTENT_FITNESS_PLAN_ASSIGNED);
                dietAssigned.putExtra("type", "7");
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietAssigned);

                // Fitness plan assignment reuses the diet plan notification builder, which reads
                // only body, title and type, so both types look the same in the shade.
                parseDietPlanAssignedNotificationData(jsonObject, remoteMessage);
            }
            break;
            case AppConstant.FCM_PUSH_TYPE.ADD_DATA_FROM_ALEXA: {
                // This type produces no notification, only a broadcast telling a listening screen
                // to sync its last exercise.
                Intent dietAssigned = new Intent(INTENT_SYNC_LAST_EXERCISE);
                dietAssigned.putExtra("type", String.valueOf(pushType));
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietAssigned);
            }
            break;
            case AppConstant.FCM_PUSH_TYPE.GROUP_MESSAGE:
                /*Group chat listener here*/
                parseGroupMessages(jsonObject, remoteMessage);
                break;
            case AppConstant.FCM_PUSH_TYPE.START_TREADMILL:
            case AppConstant.FCM_PUSH_TYPE.STOP_TREADMILL:
            case AppConstant.FCM_PUSH_TYPE.INCREASE_SPEED_TREADMILL:
            case AppConstant.FCM_PUSH_TYPE.DECREASE_SPEED_TREADMILL:
            case AppConstant.FCM_PUSH_TYPE.INCREASE_INCLINE_TREADMILL:
            case AppConstant.FCM_PUSH_TYPE.DECREASE_INCLINE_TREADMILL:
                // All six treadmill control types share one broadcast, and the receiver tells them
                // apart by the "push_type" extra.
                try {
                    Intent dietAssigned = new Intent(INTENT_TREADMILL_OPERATE);
                    dietAssigned.putExtra("push_type", String.valueOf(pushType));
                    // body must be present, or getString throws and the catch drops the broadcast.
                    // A non-empty body must be an integer: body "5" adds push_type_speed = 5,
                    // while an empty body sends the broadcast without that extra.
                    if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getString(KEY_BODY))) {
                        dietAssigned.putExtra("push_type_speed", Integer.parseInt(jsonObject.getString(KEY_BODY)));
                    }
                    LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietAssigned);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConstant.FCM_PUSH_TYPE.NOTIFICATION_ADD_TARGETS:
                // Broadcast only, with the numeric type as a String extra, and no notification.
                Intent dietAssignedExpire = new Intent(INTENT_ADD_TARGETS);
                dietAssignedExpire.putExtra("type", String.valueOf(pushType));
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietAssignedExpire);
                break;
            /*Diet Daily Reminder*/
            case AppConstant.FCM_PUSH_TYPE.NOTIFICATION_DAILY_REMAINDER:
                parseDailyRemainderNotificationData(jsonObject, remoteMessage);
                break;
            /*Dietitian Assigned Notification Data*/
            case AppConstant.FCM_PUSH_TYPE.DIETITIAN_ASSIGNED:
                parseDietitianAssignedNotificationData(jsonObject, remoteMessage);
                break;
            /*New Video Call Session created Notification Data*/
            case AppConstant.FCM_PUSH_TYPE.JOIN_VIDEO_SESSION:
            case AppConstant.FCM_PUSH_TYPE.REJOIN_VIDEO_SESSION:
            {
                // The notification is posted before the broadcast. The broadcast is still sent
                // when the notification could not be built, because
                // parseTrainerVideoNotificationData catches its own exceptions.
                parseTrainerVideoNotificationData(jsonObject, remoteMessage);
                Intent dietAssigned = new Intent(INTENT_VIDEO_CALL_START);
                dietAssigned.putExtra("type", "" + pushType);
                dietAssigned.putExtra("confirm_session", pushType);
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietAssigned);
            }
            break;
            /*Video Call Session confirmed with status*/
            case AppConstant.FCM_PUSH_TYPE.TRAINER_CONFIRM_SESSION: {
                // parseType20 schedules, replaces or cancels the five reminder alarms according to
                // the session status and then posts a notification; the confirm broadcast follows.
                parseType20(jsonObject, remoteMessage);
                Intent dietAssigned = new Intent(INTENT_VIDEO_SESSION_CONFIRM);
                dietAssigned.putExtra("type", String.valueOf(pushType));
                dietAssigned.putExtra("confirm_session", pushType);
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietAssigned);

            }
            break;
            case AppConstant.FCM_PUSH_TYPE.TRAINER_CANCEL_SESSION_21: {
                // parseType21 only posts a notification; it touches no alarms.
                parseType21(jsonObject);
                Intent dietAssigned = new Intent(INTENT_VIDEO_CALL_START);
                dietAssigned.putExtra("type", String.valueOf(pushType));
                dietAssigned.putExtra("confirm_session", pushType);
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietAssigned);
            }
            break;
            case AppConstant.FCM_PUSH_TYPE.TRAINER_CANCEL_SESSION: {
                // parseType22 asks ServicesUtil to cancel alarms for the session's callDate before
                // posting its notification.
                parseType22(jsonObject);
                Intent dietAssigned = new Intent(INTENT_VIDEO_CALL_START);
                dietAssigned.putExtra("type", String.valueOf(pushType));
                dietAssigned.putExtra("confirm_session", pushType);
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietAssigned);
            }
            break;
            case AppConstant.FCM_PUSH_TYPE.CALL_RESCHEDULE_BY_TRAINER: {
                // A reschedule reuses parseType20. Its alarms use the same five request codes, so
                // with status 1 they replace the alarms set for the earlier time.
                parseType20(jsonObject, remoteMessage);
                Intent dietAssigned = new Intent(INTENT_VIDEO_CALL_START);
                dietAssigned.putExtra("type", String.valueOf(pushType));
                dietAssigned.putExtra("confirm_session", pushType);
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(dietAssigned);
            }
            break;
            case AppConstant.FCM_PUSH_TYPE.CALL_MARK_DONE_BY_TRAINER:
                // The notification opens the bookings screen when tapped from the background; the
                // broadcast uses the same action as the successful-completion case below.
                parseType25(jsonObject);
                Intent paymentDueByTrainer = new Intent(INTENT_CALL_MARK_DONE_BY_TRAINER);
                paymentDueByTrainer.putExtra("type", String.valueOf(pushType));
                paymentDueByTrainer.putExtra("confirm_session", pushType);
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(paymentDueByTrainer);
                break;
            case AppConstant.FCM_PUSH_TYPE.CALL_SUCCESSFULLY_DONE_BY_TRAINER:
                parseType26(jsonObject);
                // This preference flag is set before the broadcast so a screen that reloads on
                // receipt already sees the new value.
                PreferenceKeeper.getInstance().saveUpFreeSessionHome(true);
                Intent paymentMarkDone = new Intent(INTENT_CALL_MARK_DONE_BY_TRAINER);
                paymentMarkDone.putExtra("type", "" + pushType);
                paymentMarkDone.putExtra("confirm_session", pushType);

                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(paymentMarkDone);
                break;

            case AppConstant.FCM_PUSH_TYPE.OFFER_REDEEMED_SUCCESS:
            case AppConstant.FCM_PUSH_TYPE.OFFER_REDEEMED_REJECT:
                /*coin redmption success*/
                parseType28(jsonObject);
                // Success and reject share one handler and one action; receivers tell them apart
                // by the "type" extra.
                Intent offerCoinRedeemed = new Intent(INTENT_OFFER_REDEEM_SUCCESS);
                offerCoinRedeemed.putExtra("type", String.valueOf(pushType));
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(offerCoinRedeemed);
                break;
            case AppConstant.FCM_PUSH_TYPE.NOTI_POLICY_ASSIGNED_TO_USER:
                /*referesh health coin data in home activity*/
                Intent healthCoinRefresh = new Intent(INTENT_FOR_HEALTH_COIN_REFRESH);
                // Broadcast only: no notification is posted for this type.
                healthCoinRefresh.putExtra("type", String.valueOf(pushType));
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(healthCoinRefresh);
        }
    }

    /**
     * @param jsonObject     a object of Json type
     * @param remoteMessage
     */
    private void parseDietitianAssignedNotificationData(JSONObject jsonObject, RemoteMessage remoteMessage) {
        // Reads body, title and type, and every one of them is required; any missing key is caught
        // here and nothing is posted. In the background a tap opens HomeActivity in a cleared task
        // with the push type, and in the foreground the notification has no tap target.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            if (!isAppInForeground()) {
                // The message id becomes the channel id. When FCM supplies none, a fixed fallback
                // string is used so the channel id is never null.
                commonPushCreate(createHomeIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body,
                        remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
            } else {
                commonPushCreate(null, chatNotificationModel.title, chatNotificationModel.body,
                        remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param jsonObject a object of Json type
     * @param remoteMessage
     */
    private void parseGroupMessages(JSONObject jsonObject, RemoteMessage remoteMessage) {
        // Group and broadcast messages always get a tap target to FreeBroadcastActivity.
        // liveSessionPushCreate decides whether a splash screen is started beneath it.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            liveSessionPushCreate(createLiveSessionIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body,
                    remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param jsonObject a object of Json type
     * @param remoteMessage
     */
    private void parseTrainerVideoNotificationData(JSONObject jsonObject, RemoteMessage remoteMessage) {
        // Builds a call notification from body, title, type, the optional paymentDueCallScheduleId
        // and the required videoSession. When videoSession parses to null, nothing is posted and
        // only a log line is written.
        TrainerVideoNotificationModel chatNotificationModel = new TrainerVideoNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            // paymentDueCallScheduleId is optional: when it is absent the model keeps its default
            // value, and createVideoCallIntent treats an empty id as a live call.
            if (jsonObject.has("paymentDueCallScheduleId")) {
                chatNotificationModel.paymentDueCallScheduleId = jsonObject.getString("paymentDueCallScheduleId");
            } else {
                LoggerReport.addLoggerFile("paymentDueCallScheduleId : key not available");
            }
            // videoSession is a JSON string inside the data map. getString throws when the key is
            // missing, and the catch below then skips the notification.
            chatNotificationModel.videoSession = (VideoSession) GsonUtils.parseJson(jsonObject.getString("videoSession"), VideoSession.class);
            // In the foreground the intent has no task flags, so it opens on top of the current
            // screen. In the background createVideoCallIntent clears the task first.
            if (isAppInForeground()) {
                if (chatNotificationModel.videoSession != null) {
                    createVideoCallPush(createVideoCallIntent1(chatNotificationModel), chatNotificationModel, remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
                } else {
                    LoggerReport.addLoggerFile("MY FCM SERVICE SESSION IS NOT AVIALBALE");
                }
            } else {
                if (chatNotificationModel.videoSession != null) {
                    createVideoCallPush(createVideoCallIntent(chatNotificationModel), chatNotificationModel, remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
                } else {
                    LoggerReport.addLoggerFile("MY FCM SERVICE SESSION IS NOT AVIALBALE");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param jsonObject     a object of Json type
     * @param remoteMessage
     */
    private void parseDietPlanAssignedNotificationData(JSONObject jsonObject, RemoteMessage remoteMessage) {
        // Catches only JSONException. A non-numeric type cannot reach here, because
        // sendNotification has already parsed the same value as an integer.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            if (!isAppInForeground()) {
                commonPushCreate(createHomeIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body,
                        remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
            } else {
                commonPushCreate(null, chatNotificationModel.title, chatNotificationModel.body,
                        remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param jsonObject     a object of Json type
     * @param remoteMessage
     */
    private void parseChatNotificationData(JSONObject jsonObject, RemoteMessage remoteMessage) {
        // Chat notifications need body, title, receiverId, senderId, type and dieticianDetails; a
        // missing key is caught and nothing is posted.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.receiverId = jsonObject.getString("receiverId");
            chatNotificationModel.senderId = jsonObject.getString("senderId");
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);

            DietitianDetails dietitianDetails = new DietitianDetails();
            // dieticianDetails is a nested JSON string. When it is empty, an empty
            // DietitianDetails object is passed along instead of failing.
            String dieticianDetails = jsonObject.getString("dieticianDetails");
            // When the nested object is present, every listed field is required. getInt and
            // getDouble also accept numeric strings, but a missing field throws and drops the
            // whole notification.
            if (!TextUtils.isEmpty(dieticianDetails)) {
                JSONObject jsonObj = new JSONObject(dieticianDetails);
                dietitianDetails._id = jsonObj.getString("_id");
                dietitianDetails.about = jsonObj.getString("about");
                dietitianDetails.countryCode = jsonObj.getString("countryCode");
                dietitianDetails.email = jsonObj.getString("email");
                dietitianDetails.firstName = jsonObj.getString("firstName");
                dietitianDetails.lastName = jsonObj.getString("lastName");
                dietitianDetails.mobileNo = jsonObj.getString("mobileNo");
                dietitianDetails.otherSpeciality = jsonObj.getString("otherSpeciality");
                dietitianDetails.profilePic = jsonObj.getString("profilePic");
                dietitianDetails.role = jsonObj.getInt("role");
                dietitianDetails.experience = jsonObj.getDouble("experience");
            }
            chatNotificationModel.dieticianDetails = dietitianDetails;
            // The tap target is the conversation itself, with the sender and receiver ids, and it
            // is attached whether or not the app is in the foreground.
            commonPushCreate(createChatIntent(chatNotificationModel.senderId, chatNotificationModel.receiverId, chatNotificationModel.dieticianDetails),
                    chatNotificationModel.title, chatNotificationModel.body,
                    remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param jsonObject     a object of Json type
     * @param remoteMessage
     */
    private void parseDietPlanExpireNotificationData(JSONObject jsonObject, RemoteMessage remoteMessage) {
        // Same shape as the diet plan handler: in the background the tap opens home with the push
        // type, and in the foreground there is no tap target.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);

            if (!isAppInForeground()) {
                commonPushCreate(createHomeIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body,
                        remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
            } else {
                commonPushCreate(null, chatNotificationModel.title, chatNotificationModel.body,
                        remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * @param jsonObject     a object of Json type
     * @param remoteMessage
     */
    private void parseDailyRemainderNotificationData(JSONObject jsonObject, RemoteMessage remoteMessage) {
        // The daily reminder always opens the diet tracking screen when tapped, regardless of
        // foreground state.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            commonPushCreate(createDietTrackingIntent(), chatNotificationModel.title, chatNotificationModel.body,
                    remoteMessage.getMessageId() != null ? remoteMessage.getMessageId() : "asrtyyasuidjas5a4s");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param jsonObject a object of Json type
     */
    private void parseCouponSendNotification(JSONObject jsonObject) {
        // Coupon notifications post on CHANNEL_ONE_ID rather than a per-message channel. In the
        // background the tap goes through SplashActivity with the push type.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            if (!isAppInForeground()) {
                commonPushCreate(createSplashIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            } else {
                commonPushCreate(null, chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * Schedules reminder alarms for the confirmed video session
     * */
    private void parseType20(JSONObject jsonObject, RemoteMessage remoteMessage) {
        // Schedules up to five reminder alarms for a confirmed or rescheduled video session, then
        // posts a notification. A failure anywhere in the try skips every later step, including
        // the notification.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            JSONObject jsonObjectVideoSession = null;
            Map<String, String> remoteMessageData = remoteMessage.getData();
            // The session is read from the raw data map. When it is absent, no alarm is touched
            // but the notification is still posted.
            if (remoteMessageData.get("videoSession") != null) {
                jsonObjectVideoSession = new JSONObject(remoteMessageData.get("videoSession"));
            }

            if (jsonObjectVideoSession != null) {

                // status, callDate and callTimeSlot are required inside videoSession. callDate is
                // epoch milliseconds, and status picks schedule (1), no-op (0) or cancel (any
                // other value) in startAlarm.
                int callStatus = jsonObjectVideoSession.getInt("status");
                long alarmCallMillis = jsonObjectVideoSession.getLong("callDate");
                String callTimeSlot = jsonObjectVideoSession.getString("callTimeSlot");
                // Request code 101 is the alarm at the exact call time.
                startAlarm(alarmCallMillis, callStatus, callTimeSlot, 101);

                Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                // Subtracting one day of milliseconds lands on the same clock time the day before,
                // in the device's default time zone. For example, a call at 10:30 moves to 10:30
                // on the previous day.
                cal.setTimeInMillis(alarmCallMillis - (milliseconds * 60 * 24));
                // Setting hour 21 and minute 0 turns the previous-day time into 21:00 that evening
                // (request code 202). Seconds and milliseconds are kept from callDate.
                cal.set(Calendar.HOUR_OF_DAY, 21);
                cal.set(Calendar.MINUTE, 0);
                startAlarm(cal.getTimeInMillis(), callStatus, callTimeSlot, 202);

                // Same day as the call, reset to 08:00 (request code 303). For an 07:30 call this
                // lands after the call time.
                Calendar calMidNight = Calendar.getInstance(TimeZone.getDefault());
                calMidNight.setTimeInMillis(alarmCallMillis);
                calMidNight.set(Calendar.HOUR_OF_DAY, 8);
                calMidNight.set(Calendar.MINUTE, 0);

                startAlarm(calMidNight.getTimeInMillis(), callStatus, callTimeSlot, 303);
                // Request codes 404 and 505 fire 30 and 10 minutes before the call: for a 10:30
                // call, at 10:00 and 10:20.
                startAlarm(alarmCallMillis - (milliseconds * 30), callStatus, callTimeSlot, 404);
                startAlarm(alarmCallMillis - (milliseconds * 10), callStatus, callTimeSlot, 505);
            }

            // The splash intent carries the push type so the launch flow can route to the right
            // screen.
            if (!isAppInForeground()) {
                commonPushCreate(createSplashIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            } else {
                commonPushCreate(null, chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param jsonObject a object of Json type
     */
    private void parseType22(JSONObject jsonObject) {
        // callDate is read from the top level of the data map here, not from a nested
        // videoSession. When it is missing, the catch skips both the alarm cancel and the
        // notification, but parseData still sends its broadcast.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            long callDate = jsonObject.getLong("callDate");
            ServicesUtil.cancelAlarm(callDate);
            if (!isAppInForeground()) {
                commonPushCreate(createSplashIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            } else {
                commonPushCreate(null, chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param jsonObject a object of Json type
     */
    private void parseType25(JSONObject jsonObject) {
        // In the background a tap opens MyBookingActivity in a cleared task; in the foreground the
        // notification has no tap target.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            if (!isAppInForeground()) {
                commonPushCreate(createMyBookingIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            } else {
                commonPushCreate(null, chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same notification shape as parseType25. parseData also sets the free-session preference flag
     * for this type.
     */
    private void parseType26(JSONObject jsonObject) {
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            if (!isAppInForeground()) {
                commonPushCreate(createMyBookingIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            } else {
                commonPushCreate(null, chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*COIN REDEMPTION SUCCESS WITH TYPE 28*/
    private void parseType28(JSONObject jsonObject) {
        // Unlike the other handlers, the foreground case still gets a tap target. HomeActivity is
        // opened single-top, so an instance already on top receives the intent instead of a new
        // one being stacked.
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);
            if (!isAppInForeground()) {
                // The literal channel id equals CHANNEL_ONE_ID.
                commonPushCreate(createSplashIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body, "my_channel_01");
            } else {
                commonPushCreate(createHomeIntentSingleTop(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body, "my_channel_01");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a notification only; this handler neither schedules nor cancels alarms.
     */
    private void parseType21(JSONObject jsonObject) {
        ChatNotificationModel chatNotificationModel = new ChatNotificationModel();
        try {
            chatNotificationModel.body = jsonObject.getString(KEY_BODY);
            chatNotificationModel.title = jsonObject.getString(KEY_TITLE);
            chatNotificationModel.type = jsonObject.getString(KEY_TYPE);

            if (!isAppInForeground()) {
                commonPushCreate(createSplashIntent(Integer.parseInt(chatNotificationModel.type)), chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            } else {
                commonPushCreate(null, chatNotificationModel.title, chatNotificationModel.body, CHANNEL_ONE_ID);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /***
     * @param intent           any intent which has to be opened on tapping notification
     * @param notificationBody the message received from FCM server
     */
    private void commonPushCreate(Intent intent, String headerTitle, String notificationBody, String channelId) {
        // Posts one notification with the given title and body on channelId. A null title falls
        // back to the app name. A null intent yields a notification with no tap target.
        String channelName = getString(R.string.app_name);
        // Importance is raised to HIGH on API 24 and above; it only takes effect through the
        // NotificationChannel, which exists from API 26.
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }

        NotificationChannel mChannel = null;
        // The channel object is built only on API 26 and above. Below that mChannel stays null,
        // and messageAlert only registers it behind the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = new NotificationChannel(channelId, channelName, importance);
        }

        if (intent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT: a PendingIntent for the same activity and
            // action is shared, and its extras are overwritten by the newest notification's
            // intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The builder starts on CHANNEL_ONE_ID, but setChannelId below replaces it with
            // channelId. On API 26 and above a notification whose channel is not registered is not
            // shown, which is why messageAlert registers it first.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                            .setSmallIcon(getIcon())
                            .setColor(App.getInstance().getResources().getColor(R.color.colorLightGray, App.getInstance().getTheme()))

                            .setContentTitle(headerTitle == null ? getString(R.string.app_name) : headerTitle)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody))
                            .setContentText(notificationBody)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setAutoCancel(true)
                            .setChannelId(channelId)
                            .setContentIntent(pendingIntent)
                            .setGroupSummary(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH);

            // cancelAll removes every notification this app has showing before the new one is
            // posted, so at most the latest one remains.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Objects.requireNonNull(notificationManager).cancelAll();
            messageAlert(notificationBuilder, mChannel);
            // The id is the current time in milliseconds cut to its low 32 bits by intValue. For
            // example, 4,294,967,297 becomes 1. Each post therefore gets a fresh id under the
            // fixed tag "10".
            notificationManager.notify(String.valueOf(10), BigInteger.valueOf(System.currentTimeMillis()).intValue(), notificationBuilder.build());
        } else {
            // Same notification without a content intent, so tapping it opens no screen.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                            .setSmallIcon(getIcon())
                            .setColor(getResources().getColor(R.color.colorLightGray))

                            .setContentTitle(headerTitle == null ? getString(R.string.app_name) : headerTitle)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody))
                            .setContentText(notificationBody)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setAutoCancel(true)
                            .setChannelId(channelId)
                            .setGroupSummary(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Objects.requireNonNull(notificationManager).cancelAll();
            messageAlert(notificationBuilder, mChannel);
            notificationManager.notify(String.valueOf(10), BigInteger.valueOf(System.currentTimeMillis()).intValue(), notificationBuilder.build());
        }
    }

    /*FREE BROADCAST MESSAGES*/
    private void liveSessionPushCreate(Intent intent, String headerTitle, String notificationBody, String channelId) {
        // Like commonPushCreate, but importance is HIGH on every API level that has channels. In
        // the background the tap replays a splash screen before the target screen.
        String channelName = getString(R.string.app_name);
        NotificationChannel mChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        }

        if (intent != null) {
            PendingIntent pendingIntent;
            // In the foreground the target screen is started directly on top of the app's current
            // stack.
            if (isAppInForeground()) {
                 pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                // In the background getActivities starts SplashActivity in a cleared task with the
                // target activity above it, so pressing back from the target lands on the splash
                // flow. Both intents carry "from" = "notification".
                Intent notIntent = new Intent(this, SplashActivity.class);
                notIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notIntent.putExtra("from", "notification");
                intent.putExtra("from", "notification");
                Intent[] listIntent = new Intent[]{notIntent, intent};
                pendingIntent = PendingIntent.getActivities(this, 0, listIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                            .setSmallIcon(getIcon())
                            .setColor(AppUtil.getColor(R.color.colorLightGray))
                            .setContentTitle(headerTitle != null ? headerTitle : getString(R.string.app_name))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody))
                            .setContentText(notificationBody)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setAutoCancel(true)
                            .setChannelId(channelId)
                            .setContentIntent(pendingIntent)
                            .setGroupSummary(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH);

            // cancelAll runs before messageAlert registers the channel and before notify, so only
            // this broadcast notification remains in the shade.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Objects.requireNonNull(notificationManager).cancelAll();
            messageAlert(notificationBuilder, mChannel);
            notificationManager.notify(String.valueOf(10), BigInteger.valueOf(System.currentTimeMillis()).intValue(), notificationBuilder.build());
        }else {
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                            .setSmallIcon(getIcon())
                            .setColor(AppUtil.getColor(R.color.colorLightGray))

                            .setContentTitle(headerTitle != null ? headerTitle : getString(R.string.app_name))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody))
                            .setContentText(notificationBody)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setAutoCancel(true)
                            .setChannelId(channelId)
                            .setGroupSummary(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Objects.requireNonNull(notificationManager).cancelAll();
            messageAlert(notificationBuilder, mChannel);
            notificationManager.notify(String.valueOf(10), BigInteger.valueOf(System.currentTimeMillis()).intValue(), notificationBuilder.build());
        }
    }

    /*TRAINER VIDEO SESSION CREATED*/
    private void createVideoCallPush(Intent intent, TrainerVideoNotificationModel chatNotificationModel, String messageId) {
        // callTime becomes the notification id below. Callers only reach here with a non-null
        // videoSession, so the 0 default is a guard.
        long callTime = chatNotificationModel.videoSession != null ? chatNotificationModel.videoSession.callDate : 0;
        String channelName = getString(R.string.app_name);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }

        NotificationChannel mChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the FCM message id (or the fallback string), so each call
            // notification can carry its own channel with the custom ringtone set further down.
            mChannel = new NotificationChannel(messageId, channelName, importance);
        }
        if (intent != null) {
            PendingIntent pendingIntent;
            if (isAppInForeground()) {
                pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent notIntent = new Intent(this, SplashActivity.class);
                notIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Intent[] listIntent = new Intent[]{notIntent, intent};
                // Starting the splash first in a cleared task and the call screen on top means
                // back from the call returns to the app's launch flow rather than leaving the app.
                pendingIntent = PendingIntent.getActivities(this, 0, listIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // Build the notification
            Uri sound = Uri.parse("android.resource://" + this.getApplicationContext().getPackageName() + "/" + R.raw.friends_go_video_call_notification);
            AudioAttributes attrs;

            // Sonification content with notification usage, applied to the channel together with
            // the raw call-sound resource.
            attrs = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, CHANNEL_ONE_ID);
            // The builder is filled step by step so that setCategory(CATEGORY_CALL) can be added,
            // which the other builders do not use.
            notificationBuilder.setSmallIcon(getIcon());
            notificationBuilder.setColor(App.getInstance().getResources().getColor(R.color.colorLightGray, App.getInstance().getTheme()));
            notificationBuilder.setContentTitle(chatNotificationModel.title != null ? chatNotificationModel.title : getString(R.string.app_name));
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(chatNotificationModel.body));
            notificationBuilder.setContentText(chatNotificationModel.body);
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setChannelId(messageId);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setGroupSummary(true);
            notificationBuilder.setCategory(Notification.CATEGORY_CALL);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Objects.requireNonNull(notificationManager).cancelAll();
            // The custom sound is set on the channel before messageAlert registers it; on API 26
            // and above the channel's sound is what plays.
            if (mChannel != null) {
                mChannel.setSound(sound, attrs);
            }
            messageAlert(notificationBuilder, mChannel);
            // The id is callDate cut to 32 bits, so a second push for the same session replaces
            // the earlier one under tag "10" instead of adding another.
            notificationManager.notify(String.valueOf(10), BigInteger.valueOf(callTime).intValue(), notificationBuilder.build());
        } else {
            // With no intent, the call notification has no tap target, no custom channel sound and
            // no call category.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                            .setSmallIcon(getIcon())
                            .setColor(AppUtil.getColor(R.color.colorLightGray))

                            .setContentTitle(chatNotificationModel.title != null ? chatNotificationModel.title : getString(R.string.app_name))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(chatNotificationModel.body))
                            .setContentText(chatNotificationModel.body)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setAutoCancel(true)
                            .setChannelId(messageId)
                            .setGroupSummary(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Objects.requireNonNull(notificationManager).cancelAll();
            messageAlert(notificationBuilder, mChannel);
            notificationManager.notify(String.valueOf(10), BigInteger.valueOf(callTime).intValue(), notificationBuilder.build());

        }
    }

    /**
     * Opens the conversation. SINGLE_TOP with CLEAR_TOP reuses an existing MessagingActivity and
     * drops anything above it. The dietitian details travel as a Gson JSON string, and push_type
     * is fixed at 3 instead of being taken from the message.
     */
    private Intent createChatIntent(String senderId, String recevierId, DietitianDetails dietitianDetails) {
        Intent intent = new Intent(this, MessagingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("senderId", senderId);
        intent.putExtra("receiverId", recevierId);
        intent.putExtra("dietician_details", new Gson().toJson(dietitianDetails));
        intent.putExtra("can_chat", true);
        intent.putExtra("push_type", 3);
        return intent;
    }

    /**
     * HomeActivity in a freshly cleared task, with the push type as an int extra for the screen to
     * route on.
     */
    private Intent createHomeIntent(int pushType) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("push_type", pushType);
        return intent;
    }

    /**
     * No flags are added. When the app is in the background, liveSessionPushCreate places this
     * intent above a splash intent in the same PendingIntent.
     */
    private Intent createLiveSessionIntent(int pushType) {
        Intent liveLiveIntent = new Intent(this, FreeBroadcastActivity.class);
        liveLiveIntent.putExtra("push_type", pushType);
        return liveLiveIntent;
    }

    /**
     * Only SINGLE_TOP: an existing HomeActivity on top is reused and the rest of the back stack is
     * kept.
     */
    private Intent createHomeIntentSingleTop(int pushType) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("push_type", pushType);
        return intent;
    }

    /**
     * Background entry point for several types: SplashActivity in a cleared task with the push
     * type.
     */
    private Intent createSplashIntent(int pushType) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("push_type", pushType);
        return intent;
    }

    /**
     * MyBookingActivity in a cleared task, used by the session-done types.
     */
    private Intent createMyBookingIntent(int pushType) {
        Intent intent = new Intent(this, MyBookingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("push_type", pushType);
        return intent;
    }

    /**
     * Built from the application context. push_type is fixed at 5 here instead of coming from the
     * message.
     */
    private Intent createDietTrackingIntent() {
        Intent intent = new Intent(App.getInstance(), TakenDietActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("push_type", 5);
        return intent;
    }

    /**
     * Static, so the intent builders and every handler use the same test, through the application
     * instance.
     */
    public static boolean isAppInForeground() {
        List<ActivityManager.RunningAppProcessInfo> appProcesses = Objects.requireNonNull((ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // Only the first entry of the running-process list is checked. The app counts as
        // foreground when that entry's process name matches the package name, ignoring case, and
        // its importance is IMPORTANCE_FOREGROUND.
        return appProcesses.get(0).processName.equalsIgnoreCase(App.getInstance().getPackageName()) && appProcesses.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * Adjusts vibration to the ringer mode and registers the channel on API 26 and above.
     * notificationManager must already be set, and a null channel can only occur below API 26,
     * where it is never passed on.
     */
    private void messageAlert(NotificationCompat.Builder notificationBuilder, NotificationChannel notificationChannel) {
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Each of the three ringer modes registers the channel on API 26 and above; a mode outside
        // the three registers nothing.
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL:
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                    notificationBuilder.setVibrate(new long[]{0, VIBRATOR_DURATION});
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Registering an existing channel id again keeps the user-visible settings
                    // such as importance and sound, so only the first registration of an id
                    // decides how it behaves.
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                break;
            case AudioManager.RINGER_MODE_SILENT:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                // The {0, 200} pattern vibrates immediately for 200 ms; the builder pattern
                // matters below API 26, and the channel settings govern from API 26.
                notificationBuilder.setVibrate(new long[]{0, VIBRATOR_DURATION});
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                break;
        }
    }

    /**
     * @param packageContext the context used to reach the notification service
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(Context packageContext, int pushType) {
        // Registers the two app-wide channels on each message. The push type only changes the
        // sound chosen for the high-importance channel.
        AudioAttributes audioAttributes;
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        // The high-importance channel shows a badge, is fully visible on the lock screen and
        // vibrates.
        NotificationChannel chan1 = new NotificationChannel(
                MyFirebaseMessagingService.CHANNEL_ONE_ID, MyFirebaseMessagingService.CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);


        chan1.setShowBadge(true);
        chan1.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        chan1.enableVibration(true);


        // Video join and rejoin types get the bundled call sound; every other type uses the
        // device's default notification sound.
        if (pushType == AppConstant.FCM_PUSH_TYPE.JOIN_VIDEO_SESSION || pushType == AppConstant.FCM_PUSH_TYPE.REJOIN_VIDEO_SESSION) {
            Uri sound = Uri.parse("android.resource://" + packageContext.getApplicationContext().getPackageName() + "/" + R.raw.friends_go_video_call_notification);
            chan1.setSound(sound, audioAttributes);
        } else {
            chan1.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
        }
        // Registering the same id again only updates name and description, so the sound picked on
        // first registration is the one that stays.
        Objects.requireNonNull(packageContext.getSystemService(NotificationManager.class)).createNotificationChannel(chan1);

        /*Silent channel*/
        NotificationChannel chan2 = new NotificationChannel(
                MyFirebaseMessagingService.CHANNEL_TWO_ID, MyFirebaseMessagingService.CHANNEL_TWO_NAME, NotificationManager.IMPORTANCE_DEFAULT
        );

        // The second channel has default importance, no badge and a null sound, so notifications
        // posted on it make no noise. The red light colour is set although lights are disabled.
        chan2.enableLights(false);
        chan2.enableVibration(false);
        chan2.setLightColor(Color.RED);
        chan2.setShowBadge(false);
        // Passing null as the sound is how a channel is made silent.
        chan2.setSound(null, audioAttributes);
        Objects.requireNonNull(packageContext.getSystemService(NotificationManager.class)).createNotificationChannel(chan2);
    }

    /**
     * This method will start alarm to trigger the notifications
     */
    private void startAlarm(long time, int callStatus, String callTimeSlot, int requestCode) {
        // A zero time is skipped entirely, so no alarm is set or cancelled for it.
        if (time != 0) {
            // Fills reminderTitle and reminderBody, which the extras below read, so this call must
            // come first.
            setServiceName(getString(R.string.reminder_title), callTimeSlot);
            Intent alarmIntent = new Intent(getApplicationContext(), AlarmReceiver.class);
            alarmIntent.putExtra("title", reminderTitle);
            alarmIntent.putExtra("description", reminderBody.trim());
            // remoteMsgId is the trigger time as a string, which gives each reminder an id derived
            // from its own time.
            alarmIntent.putExtra("remoteMsgId", String.valueOf(time));

            // Scheduling (status 1) updates an existing PendingIntent with the same request code
            // to this session's title and description. Otherwise it is returned unchanged, so an
            // alarm left in place keeps the text it was scheduled with.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), requestCode, alarmIntent, callStatus == 1 ? PendingIntent.FLAG_UPDATE_CURRENT : 0);
            // The PendingIntent is matched on the request code and AlarmReceiver, not on the
            // extras, so each of the five codes owns one alarm slot shared by every session.
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE); //Get system alarm service
            if (alarmManager != null) {
                // Status 0 leaves any existing alarm alone, status 1 sets an exact wake-up alarm
                // that may fire in Doze, and any other status cancels the alarm with this request
                // code.
                switch (callStatus) {
                    case 0:
                        break;
                    case 1:
                        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
                        break;
                    default:
                        alarmManager.cancel(pendingIntent); //cancel alarm
                        break;
                }
            }
        }
    }

    /**
     * reminderText is a format string filled with the session label and callTimeSlot; for example,
     * "%s at %s" with slot "10:30" gives "<session> at 10:30". The title is the session label
     * alone.
     */
    private void setServiceName(String reminderText, String callTimeSlot) {
        this.reminderBody = String.format(reminderText, getString(R.string.session), callTimeSlot);
        this.reminderTitle = getString(R.string.session);
    }

    /**
     * Every notification uses the launcher mipmap as its small icon.
     */
    private int getIcon() {
        return R.mipmap.ic_launcher;
    }
}

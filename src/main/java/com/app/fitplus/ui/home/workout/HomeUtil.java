/*
 * Static helpers for the home screen: shared rotate and fade animations, video-call notifications,
 * ordering of live sessions, redirection from home ads and the ad pager's dot indicator. Both
 * animations are lazily created singletons held in static fields, so start and stop act on
 * whatever view currently uses the shared instance. Those calls do nothing until the matching
 * getter has run. Notifications flow from showNotification, which parses the JSON into a model, to
 * createVideoCallPush, which builds the notification and its tap intent. From there they go to
 * message_alert, which registers the channel and adds vibration according to the ringer mode,
 * before the notification is posted.
 */
package com.app.fitplus.ui.home.workout;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.core.app.NotificationCompat;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.fcm.MyFirebaseMessagingService;
import com.app.fitplus.fcm.model.TrainerVideoNotificationModel;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.service.activities.ClaimFreeSessionActivity;
import com.app.fitplus.ui.home.service.activities.MyBookingActivity;
import com.app.fitplus.ui.home.service.activities.OnlineServicesListActivity;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.ui.home.workout.ads.model.HomeAdsModel;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.ui.notification.NotificationsActivity;
import com.app.fitplus.ui.splash.SplashActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class HomeUtil {

    /**
     * Shared by every caller; it is created on the first getter call and never reset.
     */
    private static RotateAnimation rotateAnimation;
    private static AlphaAnimation alphaAnimation;

    //Rotate RotateAnimation
    public static RotateAnimation getAnimationInstance() {
        if (rotateAnimation == null) {
            // Pivots at the view's centre and turns one full circle in 500 ms, running a single
            // pass since the repeat count is 0.
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(500);
            rotateAnimation.setRepeatCount(0);
        }
        return rotateAnimation;
    }

    public static void startAnimation() {
        // Stays null until getAnimationInstance has run, and in that case nothing happens.
        if (rotateAnimation != null) {
            rotateAnimation.start();
        }
    }

    public static void stopAnimation() {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    //Fade AlphaAnimation
    public static AlphaAnimation getAlphaAnimationInstance() {
        if (alphaAnimation == null) {
            // Fades from fully opaque to invisible over 1000 ms.
            alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(1000);
        }
        return alphaAnimation;
    }

    public static void startAlphaAnimation() {
        if (alphaAnimation != null) {
            alphaAnimation.start();
        }
    }

    public static void stopAlphaAnimation() {
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
    }

    public static void showNotification(Context context, JSONObject jsonObject) {
        TrainerVideoNotificationModel model = new TrainerVideoNotificationModel();
        try {
            // getString throws JSONException when body, title, type or videoSession is missing;
            // the catch below then prints the trace and no notification is shown.
            model.body = jsonObject.getString("body");
            model.title = jsonObject.getString("title");
            model.type = jsonObject.getString("type");

            // The only optional key; when it is absent, that fact is written to the LoggerReport
            // file.
            if (jsonObject.has("paymentDueCallScheduleId")) {
                model.paymentDueCallScheduleId = jsonObject.getString("paymentDueCallScheduleId");
            } else {
                LoggerReport.addLoggerFile("paymentDueCallScheduleId : key not available");
            }
            // videoSession arrives as a JSON string nested inside the payload and is parsed a
            // second time through GsonUtils.
            model.videoSession = (VideoSession) GsonUtils.parseJson(jsonObject.getString("videoSession"), VideoSession.class);

            // A notification is posted only when the nested session parsed to a non-null object.
            if (model.videoSession != null) {
                createVideoCallPush(context, MyFirebaseMessagingService.createVideoCallIntent1(model), model);
            } else {
                LoggerReport.addLoggerFile("MY FCM SERVICE SESSION IS NOT AVIALBALE");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NotificationManager createVideoCallPush(Context context, Intent intent, TrainerVideoNotificationModel model) {
        NotificationManager notificationManager;
        // Every push from this method uses the same channel id, so all of them share one channel's
        // settings.
        final String CHANNEL_ONE_ID = "CHANNEL_ONE_ID";
        Uri sound = Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/2131820545");

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        String channelName1 = App.getInstance().getString(R.string.app_name);
        NotificationCompat.Builder notificationBuilder;
        NotificationChannel notificationChannel = null;
        // Channels exist only from Android O (API 26); below that notificationChannel stays null,
        // and each later use of the channel sits behind the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, channelName1, NotificationManager.IMPORTANCE_HIGH);
        }
        if (intent != null) {
            PendingIntent pendingIntent = null;
            // In the foreground a tap opens the given intent directly. Otherwise it starts
            // SplashActivity in a cleared new task with the target intent on top, so the splash
            // screen sits beneath it in the back stack.
            if (AppUtil.isAppInForeground()) {
                // Request code 0 together with FLAG_UPDATE_CURRENT means each new push reuses the
                // same PendingIntent and replaces its extras.
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent startIntent = new Intent(context, SplashActivity.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Intent[] launchIntents = new Intent[2];
                launchIntents[0] = startIntent;
                launchIntents[1] = intent;
                pendingIntent = PendingIntent.getActivities(context, 0, launchIntents, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ONE_ID);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setColor(App.getInstance().getResources().getColor(R.color.colorLightGray, App.getInstance().getTheme()));
            notificationBuilder.setContentTitle(model.title != null ? model.title : context.getString(R.string.app_name));
            NotificationCompat.BigTextStyle contentStyle = new NotificationCompat.BigTextStyle();
            contentStyle.bigText(model.body);
            notificationBuilder.setStyle(contentStyle);
            notificationBuilder.setContentText(model.body);
            notificationBuilder.setChannelId(CHANNEL_ONE_ID);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setGroupSummary(true);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL);

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // All earlier notifications of the app are removed first, so only the newest call push
            // stays visible.
            notificationManager.cancelAll();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The sound has to be set before message_alert registers the channel, because
                // Android ignores sound changes on a channel that already exists.
                notificationChannel.setSound(sound, audioAttributes);
            }
            message_alert(notificationBuilder, notificationChannel, notificationManager);
            // The notification id is the low 32 bits of the current time in milliseconds, and the
            // tag is the fixed string "10".
            notificationManager.notify(String.valueOf(10), BigInteger.valueOf(System.currentTimeMillis()).intValue(), notificationBuilder.build());

        } else {
            // Without an intent, no content intent is set and the channel gets no custom sound;
            // otherwise this branch matches the one above.
            notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setColor(AppUtil.getColor(R.color.colorLightGray))
                    .setContentTitle(model.title != null ? model.title : App.getInstance().getString(R.string.app_name))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(model.body))
                    .setContentText(model.body)
                    .setChannelId(CHANNEL_ONE_ID)
                    .setGroupSummary(true)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            message_alert(notificationBuilder, notificationChannel, notificationManager);
            notificationManager.notify(String.valueOf(10), BigInteger.valueOf(System.currentTimeMillis()).intValue(), notificationBuilder.build());
        }
        return notificationManager;
    }

    /**
     * For each of the three ringer modes this registers the channel on Android O and later; in
     * vibrate mode it also adds a pattern of 0 ms delay followed by 200 ms of vibration. Any other
     * ringer value leaves the builder and channel untouched.
     */
    public static void message_alert(NotificationCompat.Builder notificationBuilder, NotificationChannel channel, NotificationManager notificationManager) {
        AudioManager am = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(channel);
                }
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                notificationBuilder.setVibrate(new long[]{0, 200});
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(channel);
                }
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                if (am.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                    notificationBuilder.setVibrate(new long[]{0, 200});
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(channel);
                }

        }
    }

    //Sort Live Sessions
    public static List<HomeVideoSession> sortHomeLiveSessions(List<HomeVideoSession> liveSessions) {
        // Sorts the caller's list in place by startTime ascending; going through Calendar and Date
        // compares the same millisecond values.
        Collections.sort(liveSessions, (o1, o2) -> {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(o1.startTime);
            Date date1 = calendar1.getTime(); //convert your timestamp to Date

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(o2.startTime);
            Date date2 = calendar2.getTime(); //convert your timestamp to Date
            return date1.compareTo(date2);
        });

        // The sorted list is split into three groups, keeping start order within each. Active
        // sessions have isEnable 1 and have not yet ended; ended sessions have isEnable 1 and now
        // at or past endTime; disabled sessions have any other isEnable. Example: A is enabled
        // with start 10 and end 20, B is disabled with start 5, and C is enabled with start 15 and
        // end 30. With now 25, sorting gives B, A, C, and the method returns C, A, B.
        List<HomeVideoSession> endedSessions = new ArrayList<>();
        List<HomeVideoSession> activeSessions = new ArrayList<>();
        List<HomeVideoSession> disableSessions = new ArrayList<>();
        List<HomeVideoSession> sortedSession = new ArrayList<>();

        // The current time is read once, so every session is compared against the same instant.
        long calendar = Calendar.getInstance().getTimeInMillis();
        for (HomeVideoSession session : liveSessions) {
            if (session.isEnable == 1) {
                if (calendar >= session.endTime)
                    endedSessions.add(session);
                else
                    activeSessions.add(session);
            } else {
                disableSessions.add(session);
            }
        }
        sortedSession.addAll(activeSessions);
        sortedSession.addAll(endedSessions);
        sortedSession.addAll(disableSessions);

        return sortedSession;
    }

    public static void adsRedirection(BaseActivity activity, String screenName) {
        // A null screenName throws NullPointerException from the String switch, and unknown names
        // do nothing. The tab cases cast to HomeActivity, so they need the caller to be one;
        // DietTab and FitnessTab both select page 2.
        switch (screenName) {
            case "DietTab":
                ((HomeActivity) activity).viewPagerHome.setCurrentItem(2);
                break;
            case "FitnessTab":
                ((HomeActivity) activity).viewPagerHome.setCurrentItem(2);
                break;
            case "HealthCoinTab":
                ((HomeActivity) activity).viewPagerHome.setCurrentItem(4);
                break;
            case "FreeSessionsRemainingScreen":
                activity.launchActivity(ClaimFreeSessionActivity.class);
                break;
            case "OnlineServicesCategoryScreen":
                activity.launchActivity(OnlineServicesListActivity.class);
                break;
            case "MyBookingUpcomingListingScreen":
                activity.launchActivity(MyBookingActivity.class);
                break;
            case "MyBookingHistoryListingScreen":
                // Differs from the upcoming-bookings case only by the extra from = 2 in the
                // bundle.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("from", 2);
                activity.launchActivity(MyBookingActivity.class, bundle1);
                break;
            case "NotificationsListingScreen":
                activity.launchActivity(NotificationsActivity.class);
                break;
            case "LiveSessionListingScreen":
                ((HomeActivity) activity).viewPagerHome.setCurrentItem(1);
                break;
            case "LaunchFitwarz":
                ((HomeActivity) activity).launchFitWarz();
                break;
        }
    }

    public static void adsExternalLinkRedirection(BaseActivity activity, String externalLink) {
        try {
            // Only links that URLUtil accepts are opened with ACTION_VIEW, and invalid ones are
            // ignored. Exceptions, such as no app being able to open the link, are caught and
            // printed.
            if (URLUtil.isValidUrl(externalLink)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(externalLink));
                activity.startActivity(intent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    //Set indicator
    public static void setIndicator(BaseActivity activity, LinearLayout layoutIndicator, int position, List<HomeAdsModel> list) {
        // Rebuilds the dots from scratch, one per ad, so calling it on each page change keeps the
        // dot count and the selection in step with the list.
        layoutIndicator.removeAllViews();
        layoutIndicator.invalidate();
        for (int i = 0; i < list.size(); i++) {
            LinearLayout inflateIndicator = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.inflate_indicator, null);
            View view = inflateIndicator.findViewById(R.id.view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The dot at position is 8 dp with the active background, and the others are 6 dp; a
            // position outside the list leaves every dot small.
            if (i == position) {
                layoutParams.height = AppUtil.getDimens(R.dimen.dp_8);
                layoutParams.width = AppUtil.getDimens(R.dimen.dp_8);
                view.setBackground(AppUtil.getDrawable(R.drawable.bg_circle_shape_home_ads_indicator));
            } else {
                layoutParams.height = AppUtil.getDimens(R.dimen.dp_6);
                layoutParams.width = AppUtil.getDimens(R.dimen.dp_6);
                view.setBackground(AppUtil.getDrawable(R.drawable.bg_circle_shape_home_ads_indicator_d));
            }
            view.setLayoutParams(layoutParams);
            layoutIndicator.addView(inflateIndicator);
        }
    }


}

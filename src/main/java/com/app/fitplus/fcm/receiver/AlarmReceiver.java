/*
 * Turns an alarm broadcast into a reminder notification. onReceive first copies title,
 * description, reminder kind and streaming id from the intent extras into fields, then chooses
 * what a tap opens: the live-session details screen when the kind is 2 and a streaming id is
 * present, otherwise HomeActivity with push type 29. createReminderNotification calls
 * createNotificationChannel each time, which stores the NotificationManager in a field, then
 * builds and posts the notification through that manager, so the channel step has to run before
 * notify.
 */
package com.app.fitplus.fcm.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionDetailsActivity;
import com.app.fitplus.utils.AppUtil;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Assigned by createNotificationChannel on each call; it is null until then, which is why
     * notify runs only after that call.
     */
    NotificationManager notificationManager;
    /**
     * The same id creates the channel and builds each notification; on Android 8 and later a
     * notification only shows on a channel that exists.
     */
    public static final String CHANNEL_TWO_ID = "my_channel_08";
    public static final String CHANNEL_TWO_NAME = "Channel Eight";
    /**
     * These defaults are used only when the intent has no extras; otherwise getIntentData
     * overwrites them, with null for any missing key.
     */
    private String description="Reminder Notification";
    private String title="Fitplus Health";
    private String streamingId;
    /**
     * Reminder kind from the local_reminer extra; 2 selects the live-session target, and getInt
     * gives 0 when the key is absent.
     */
    private int reminder;

    /**
     * The foreground check only changes the fallback: a kind-2 reminder with a streaming id opens
     * live-session details either way, otherwise createHomeIntent or createReminderIntent is used,
     * and those two put the same extras.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        getIntentData(intent);
        if (!AppUtil.isAppInForeground()){
            if (reminder==2 && !TextUtils.isEmpty(streamingId))
                createReminderNotification(createLiveDetailIntent(context), context);
           else
               createReminderNotification(createHomeIntent(context), context);
        }
        else {
            if (reminder==2 && !TextUtils.isEmpty(streamingId))
                createReminderNotification(createLiveDetailIntent(context), context);
            else
                createReminderNotification(createReminderIntent(context), context);
        }

    }


    /**
     * With no extras at all, the field defaults stay in place; with extras, each field takes that
     * extra's value, even null.
     */
    private void getIntentData(Intent intent)
    {
        Bundle extras = intent.getExtras();
        if (extras!=null)
        {
            description=extras.getString("description");
            title=extras.getString("title");
            title=extras.getString("title");
            reminder=extras.getInt("local_reminer");
            streamingId=extras.getString("streaming_id");
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity at the top of the stack and
     * delivers this intent to its onNewIntent rather than starting a new instance.
     */
    private Intent createHomeIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("is_from_notification",true);
        intent.putExtra("push_type",29);

        return intent;
    }

    /**
     * Reached only when streamingId is non-empty, so the id extra always carries a real streaming
     * id.
     */
    private Intent createLiveDetailIntent(Context context) {
        Intent intent = new Intent(context, LiveSessionDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("is_from_notification",true);
        intent.putExtra("id",streamingId);

        return intent;
    }
    private Intent createReminderIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("is_from_notification",true);
        intent.putExtra("push_type",29);

        return intent;

    }
    /**
     * On Android 8 (O) and later this registers a high-importance channel with lights, vibration
     * and the bundled sound; recreating an existing channel id only updates its name and
     * description, so sound, vibration and importance keep their first values.
     */
    private void createNotificationChannel(Context context) {
        // Builds an android.resource URI to the raw notification sound inside this app's package.
        Uri sound = Uri.parse( "android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.notification );

        // Assigned outside the version check so posting also works on releases without channels.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_TWO_ID, CHANNEL_TWO_NAME, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.BLUE);

            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[] { 100, 200, 300, 400 });

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            mChannel.setSound(sound, audioAttributes);
            // Takes the current reminder's description, so the channel description follows
            // whatever the latest alarm carried.
            mChannel.setDescription(description);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    private void createReminderNotification(Intent intent, Context context) {

        // The current time truncated to int serves as both notification id and PendingIntent
        // request code, so two alarms a millisecond apart get separate notifications; a negative
        // result is still a valid id.
        int notificationId = (int) System.currentTimeMillis();

        createNotificationChannel(context);
        NotificationCompat.Builder notificationBuilder ;
        // With an intent the notification opens it on tap; the other branch builds the same
        // notification with no tap action.
        if (intent != null){
            // PendingIntents match on request code and target. The notification id serves as the
            // request code, so each notification keeps its own extras.
            PendingIntent picReminderIntent =  PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_TWO_ID)
                    .setSmallIcon(getIcon())
                    .setColor(App.getInstance().getColor(R.color.colorPrimary))
                    .setContentTitle(title)
                    .setContentText(description)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setAutoCancel(true)
                    .setContentIntent(picReminderIntent);
        }
        else {
             notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_TWO_ID)
                    .setSmallIcon(getIcon())
                    .setColor(App.getInstance().getColor(R.color.colorPrimary))
                    .setContentTitle(title)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setAutoCancel(true)

                    .setContentText(description);

        }

        // style bigText style added
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(description))
                .setContentTitle(title)
                .setContentText(description);

        // Builder lights and vibration apply only before Android 8; from Android 8 on, the
        // channel's settings are used instead.
        try {
            notificationBuilder.setLights(Color.BLUE, 500, 500);
            long[] pattern = {100, 200, 300, 400};
            notificationBuilder.setVibrate(pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification notification = notificationBuilder.build();
        // Setting FLAG_AUTO_CANCEL on the built Notification matches setAutoCancel(true): tapping
        // dismisses it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Posts through the manager that createNotificationChannel stored just before.
        notificationManager.notify(notificationId, notification);
    }



    /**
     * The launcher icon serves as the small icon for every reminder.
     */
    private int getIcon() {
        return  R.mipmap.ic_launcher;
    }
}

/*
 * Runs a started, unbound service that keeps an ongoing video call in the foreground. Each start
 * command makes sure the notification channel exists on Android O and later. It then builds a
 * notification whose text is the "inputExtra" string and whose tap opens ChimeVideoStreamActivity,
 * and promotes the service with startForeground. onDestroy cancels the notification through the
 * manager saved while creating the channel, so below O it cancels nothing.
 */
package com.app.fitplus.ui.home.service.chime.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.service.chime.ChimeVideoStreamActivity;

public class VideoCallingRunning extends Service {

    public static final String CHANNEL_ID = "VideoCallingRunning";
    /**
     * Set only by createNotificationChannel on API 26 and above; stays null on older devices.
     */
    private NotificationManager manager;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String input = intent.getStringExtra("inputExtra");
        createNotificationChannel();

        Intent notificationIntent = new Intent(this, ChimeVideoStreamActivity.class);


        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, 0);

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Ongoing Video Call")
                .setContentText(input)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .build();
        // onDestroy cancels this same id, so the two values must match.
        startForeground(1909009, notification);
        // If the process is killed, the system does not recreate the service by itself.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (manager != null)
            manager.cancel(1909009);
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID, "VIDEO CALLING",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }
}

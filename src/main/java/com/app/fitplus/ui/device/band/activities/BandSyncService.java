/*
 * Runs as a foreground service and repeats one task on the main looper every 30 minutes. If a band
 * is bound and connected, the task starts a health sync. If it is bound but not connected, it
 * reconnects the last connected device. Otherwise it only reschedules itself. onStartCommand
 * restarts the cycle, so the first run comes a full interval after each start, not at once. The
 * service sets the shared static BaseActivity.isServiceRunning on start and clears it in
 * onDestroy.
 */
package com.app.fitplus.ui.device.band.activities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.LoggerReport;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.bluetooth.device.BLEDevice;

/**
 * Foreground service that keeps a bound band in touch: it reconnects the last band when the link drops and asks it
 * for its health data every SYNC_INTERVAL_MS. The screens that read the data register their own sync callbacks.
 */
public class BandSyncService extends Service {

    private static final int NOTIFICATION_ID = 6106;
    private static final String CHANNEL_ID = "band_sync";
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes; the L suffix makes the product a long.
     */
    static final long SYNC_INTERVAL_MS = 30 * 60 * 1000L;

    /**
     * The handler is on the main looper, so the sync task and the BLEManager calls inside it run
     * on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            if (BLEManager.isBind()) {
                if (BLEManager.isConnected()) {
                    LoggerReport.addLoggerFile("BandSyncService: sync health data");
                    BLEManager.startSyncHealthData();
                } else {
                    // Only a band that is still bound is reconnected; a null last device leaves
                    // nothing to reconnect, and the loop waits for its next turn.
                    BLEDevice last = LocalDataManager.getLastConnectedDeviceInfo();
                    if (last != null) {
                        LoggerReport.addLoggerFile("BandSyncService: reconnect " + last.mDeviceAddress);
                        BLEManager.connect(last);
                    }
                }
            }
            // Rescheduled on every run whatever the state, so the loop ends only through
            // removeCallbacks.
            handler.postDelayed(this, SYNC_INTERVAL_MS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on older versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            // A null sound keeps the low-importance ongoing notification silent.
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Fitness tracker connected")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .build();
        // Entering the foreground in onCreate means it happens once per service instance, not on
        // each start command.
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BaseActivity.isServiceRunning = true;
        // Removing the pending run first stops repeated start commands from stacking parallel
        // loops; each start pushes the next run a full 30 minutes away.
        handler.removeCallbacks(syncRunnable);
        handler.postDelayed(syncRunnable, SYNC_INTERVAL_MS);
        // START_STICKY asks the system to recreate the service after it is killed; the restart
        // runs onStartCommand again with a null intent, which is not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The loop is stopped before the flag is cleared and the notification removed.
        handler.removeCallbacks(syncRunnable);
        BaseActivity.isServiceRunning = false;
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Each start command starts the notification forwarding service again.
 */
package com.app.fitplus.ui.device.band.managers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.app.fitplus.ui.device.band.managers.notification.IntelligentNotificationService;

/**
 * Started while call or message alerts are on: it makes sure the notification forwarding service runs.
 */
public class AssistService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Starting a service that already runs only delivers another start command; a refused
            // start, such as one made from the background on newer Android, is logged and ignored.
            startService(new Intent(this, IntelligentNotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate this service after it is killed, which runs
        // this start again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

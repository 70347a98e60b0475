/*
 * Polls once a second, for up to 30 seconds after startMonitor, whether the notification listener
 * service is running, and writes a log entry once it is.
 */
package com.app.fitplus.ui.device.band.managers.notification;

import android.os.Handler;

import com.app.fitplus.App;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.LoggerReport;

public class NotificationServiceMonitor {

    /**
     * Created without a Looper argument, so it posts to the thread that constructs the monitor,
     * which must have a Looper.
     */
    public Handler handler = new Handler();

    private Runnable monitorTask = new Runnable() {
        @Override
        public void run() {
            // After 30 000 ms have passed since startMonitor, polling stops even if the service
            // never appeared.
            if (System.currentTimeMillis() - startTime > 1000*30){
                closeMonitor();
            }else {
                boolean isRunning = AppUtil.isServiceRunning(App.getInstance(), IntelligentNotificationService.class.getName());
                if (!isRunning){
                    handler.postDelayed(this,1000);
                }else {
                    LoggerReport.addLoggerFile("NotificationServiceMonitor");
                }
            }
        }
    };

    long startTime;

    public void startMonitor(){
        // Any pending run is cancelled first, so a restart resets the 30-second window without
        // starting a second polling loop.
        closeMonitor();
        startTime = System.currentTimeMillis();
        handler.post(monitorTask);
    }

    public void closeMonitor(){
        handler.removeCallbacks(monitorTask);
    }

}

/*
 * Makes sure the notification listener is running whenever notification forwarding is switched on.
 * If AppNotifedUtil reports forwarding open and the service is not running, the listener component
 * is disabled and re-enabled, and a NotificationServiceMonitor then polls for the service to come
 * up.
 */
package com.app.fitplus.ui.device.band.managers.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.app.fitplus.utils.AppUtil;

public class NotificationServiceManager {

    /**
     * A single monitor per manager, so repeated toggles restart the same polling task rather than
     * stacking new ones.
     */
    NotificationServiceMonitor notificationServiceMonitor = new NotificationServiceMonitor();

    public void bindIntelligentNotificationService(Context context){
        if (AppNotifedUtil.getInstance().isOpenNotifed()){
            boolean isServiceRunning = AppUtil.isServiceRunning(context, IntelligentNotificationService.class.getName());
            if (!isServiceRunning){
                toggleNotificationListenerService(context);
            }
        }
    }

    // Disabling and re-enabling the component makes the system rebind the listener service.
    private void toggleNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();

        // DONT_KILL_APP keeps the app process alive while the component state changes.
        pm.setComponentEnabledSetting(new ComponentName(context, IntelligentNotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED , PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(context, IntelligentNotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED , PackageManager.DONT_KILL_APP);

        // The monitor is started only after the component has been enabled again.
        notificationServiceMonitor.startMonitor();
    }

}

/*
 * Holds the single flag saying whether notifications are enabled.
 */
package com.app.fitplus.ui.notification.model;

public class NotificationStatus {

    public Boolean isNotificationEnabled;
}

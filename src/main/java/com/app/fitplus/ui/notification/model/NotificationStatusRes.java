/*
 * Response wrapper pairing one notification status with a server message.
 */
package com.app.fitplus.ui.notification.model;

public class NotificationStatusRes {

    public NotificationStatus result;
    public String message;
}

/*
 * Response wrapper pairing a list of notifications with a server message.
 */
package com.app.fitplus.ui.notification.model;

import java.util.List;

public class NotificationRes {

    public List<Notification> result = null;
    public String message;

}

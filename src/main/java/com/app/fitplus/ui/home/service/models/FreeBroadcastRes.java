/*
 * Message plus the broadcast result, which stays null if absent.
 */
package com.app.fitplus.ui.home.service.models;

public class FreeBroadcastRes {
    public String message;
    public FreeBroadcastResult result = null;
}

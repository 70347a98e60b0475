/*
 * Pairs an event name with its error message.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

public class LbErrorHandle {
    public String eventName;
    public String message;
}

/*
 * Message plus a VideoSession list that stays null when absent.
 */
package com.app.fitplus.ui.home.service.models;

import java.util.List;

public class ScheduledVideoSessionsByUserRes {
  public String message;
    public List<VideoSession> result = null;
}

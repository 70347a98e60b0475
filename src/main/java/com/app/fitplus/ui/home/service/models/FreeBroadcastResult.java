/*
 * Splits sessions into live and past HomeVideoSession lists; either list is null when its key is
 * missing.
 */
package com.app.fitplus.ui.home.service.models;

import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;

import java.util.List;

public class FreeBroadcastResult {
    public List<HomeVideoSession> liveSessions;
    public List<HomeVideoSession> pastSessions;
}

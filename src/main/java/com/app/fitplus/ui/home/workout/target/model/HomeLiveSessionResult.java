/*
 * Three HomeVideoSession lists for live, upcoming and non-connected sessions; any of them may be
 * null.
 */
package com.app.fitplus.ui.home.workout.target.model;

import java.util.List;

public class HomeLiveSessionResult {
    public List<HomeVideoSession> liveSessions = null;
    public List<HomeVideoSession> upcomingSessions = null;
    public List<HomeVideoSession> nonConnectedSessions = null;
}

/*
 * Response wrapper whose result lists home video sessions; null until set.
 */
package com.app.fitplus.model.apimodel.output;

import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;

import java.util.List;

public class BookedSessionRes {

    public List<HomeVideoSession> result;
}

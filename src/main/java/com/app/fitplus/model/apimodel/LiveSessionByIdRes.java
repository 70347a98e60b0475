/*
 * Response wrapper whose result holds one home video session fetched by id.
 */
package com.app.fitplus.model.apimodel;

import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;

public class LiveSessionByIdRes {

    public HomeVideoSession result;
}

/*
 * Response listing HomeVideoSession items; result stays null if the JSON omits it.
 */
package com.app.fitplus.ui.home.workout.target.model;

import java.util.List;

public class HomeChimeSessionRes {
    public String message;
    public List<HomeVideoSession> result = null;
}

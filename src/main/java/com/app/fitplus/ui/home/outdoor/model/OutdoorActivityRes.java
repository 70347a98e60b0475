/*
 * Server response carrying a message and a list of outdoor activities.
 */
package com.app.fitplus.ui.home.outdoor.model;

import java.util.List;

public class OutdoorActivityRes {
    public String message;
    public List<OutdoorActivityData> result = null;
}

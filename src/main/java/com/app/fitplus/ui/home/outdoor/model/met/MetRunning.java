/*
 * Groups an integer speed with a list of Met entries, null until assigned.
 */
package com.app.fitplus.ui.home.outdoor.model.met;

import java.util.List;

public class MetRunning {
    public int speed;
    public List<Met> met = null;

}

/*
 * Holds two lists of MetRunning entries, cycling and running, both null until assigned.
 */
package com.app.fitplus.ui.home.outdoor.model.met;

import java.util.List;

public class MetData {
    public List<MetRunning > cycling = null;
    public List<MetRunning> running = null;


}

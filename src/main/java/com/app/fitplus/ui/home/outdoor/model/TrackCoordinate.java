/*
 * Serializable track point carrying position, elevation and pace values.
 */
package com.app.fitplus.ui.home.outdoor.model;

import java.io.Serializable;

public class TrackCoordinate implements Serializable {
    public float lat;
    public float lon;
    public float ele;
    public float pace;
    public String _id;
}

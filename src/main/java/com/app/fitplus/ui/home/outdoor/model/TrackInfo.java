/*
 * Serializable description of one track, embedded in OutdoorActivityData and listed in track and
 * favourite responses.
 */
package com.app.fitplus.ui.home.outdoor.model;

import java.io.Serializable;
import java.util.List;

/**
 * Must stay Serializable because OutdoorActivityData, which is sent as an intent extra, holds one
 * in outdoortracksData.
 */
public class TrackInfo implements Serializable {

    public String _id;
    public int routeType;
    public int difficulty;
    public int trackDistance;
    public String trackName;
    public float elevation;
    public String description;
    public String address;
    public String city;
    public boolean isDeleted;
    public boolean favourite;
    public String coordinatesFile;
    public String updated;
    public String created;
    public List<Float> geoLocation;
    public int v;
    public List<Tag> trackImages = null;
    public boolean isSelected;
    public List<Tag> tags = null;
}

/*
 * Response payload holding a record id and its list of favourite tracks.
 */
package com.app.fitplus.ui.home.outdoor.model;

import java.util.List;

public class FavouriteTrackResult {
    public String _id;
    public List<TrackInfo> favouriteOutdoorTracks = null;
}

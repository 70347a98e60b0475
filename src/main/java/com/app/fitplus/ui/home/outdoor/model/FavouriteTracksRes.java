/*
 * Server response wrapping a message and one favourite-tracks result.
 */
package com.app.fitplus.ui.home.outdoor.model;

public class FavouriteTracksRes {
    public String message;
    public FavouriteTrackResult result;
}

/*
 * Callback with two TrackInfo events: a selection change carrying its selected flag, and
 * onTrackFav.
 */
package com.app.fitplus.callback;

import com.app.fitplus.ui.home.outdoor.model.TrackInfo;

public interface ITrackCallback {
    void onTrackSelect(TrackInfo trackInfo, boolean isSelected);

    void onTrackFav(TrackInfo trackInfo);

}

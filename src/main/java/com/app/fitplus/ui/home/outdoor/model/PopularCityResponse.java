/*
 * Server response listing popular-city groupings, each holding its tracks.
 */
package com.app.fitplus.ui.home.outdoor.model;

import java.util.List;

public class PopularCityResponse {
    public String message;
    public List<TrackListResponse> result = null;
}

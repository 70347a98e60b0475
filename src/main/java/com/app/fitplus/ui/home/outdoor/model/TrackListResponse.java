/*
 * Serves two response shapes: a plain track list, and a popular-city grouping.
 */
package com.app.fitplus.ui.home.outdoor.model;

import java.util.List;

public class TrackListResponse {

    public String message;
    public List<TrackInfo> result = null;

    /*PopularCityResponse*/
    public String _id;
    /**
     * Filled when this object is an element of PopularCityResponse.result.
     */
    public List<TrackInfo> trackInfo = null;

    /*PopularCityResponse*/
    public boolean isSelected;

}

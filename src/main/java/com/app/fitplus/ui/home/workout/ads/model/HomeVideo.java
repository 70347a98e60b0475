/*
 * Video attached to an ad, given as URL and MIME type.
 */
package com.app.fitplus.ui.home.workout.ads.model;

public class HomeVideo {

    public String url;
    public String mimetype;

}

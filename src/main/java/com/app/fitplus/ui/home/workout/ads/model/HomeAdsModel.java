/*
 * Plain data record for one home ad: title, image, redirection button text and target, a start/end
 * pair of long values, an optional video and an external URL.
 */
package com.app.fitplus.ui.home.workout.ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeAdsModel {

    public String _id;
    public String title;

    public String imageUrl;


    public String redirectionButtonText;
    public String redirection;
    public long startDate;
    public long endDate;

    public HomeVideo video;

    @Expose
    @SerializedName("externalURL")
    public String externalURL;

}

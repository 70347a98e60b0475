/*
 * Response wrapper holding the list of ad entries under result.
 */
package com.app.fitplus.ui.home.workout.ads.model;

import java.util.List;

public class HomeAdsRes {

    public List<HomeAdsModel> result;

}

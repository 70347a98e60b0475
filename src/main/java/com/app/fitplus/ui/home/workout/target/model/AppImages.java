/*
 * Groups session images: one detail image string plus two lists of LiveSessionsListImages, all
 * Serializable so they travel inside ExpertId.
 */
package com.app.fitplus.ui.home.workout.target.model;

import java.io.Serializable;
import java.util.List;

public class AppImages implements Serializable {
    public String liveSessionDetailImage;
    public List<LiveSessionsListImages> liveSessionsListImages;
    public List<LiveSessionsListImages> nonConnectedSessionImages;
}

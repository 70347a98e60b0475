/*
 * One image entry: an id, an integer category and an image URL string.
 */
package com.app.fitplus.ui.home.workout.target.model;

import java.io.Serializable;

public class LiveSessionsListImages implements Serializable {
    public String _id;
    public int imageCategory;
    public String imageUrl;
}

/*
 * Serializable image or label entry used in TrackInfo's image and tag lists.
 */
package com.app.fitplus.ui.home.outdoor.model;

import java.io.Serializable;

public class Tag implements Serializable {
    public String _id;
    public String url;
    public String file_type;
    public String label;
    public String value;
    public String mimetype;
    public String thumbnail;
}

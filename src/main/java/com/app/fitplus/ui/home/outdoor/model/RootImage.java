/*
 * Serializable media entry, kept inside OutdoorActivityData's media list.
 */
package com.app.fitplus.ui.home.outdoor.model;

import java.io.Serializable;

public class RootImage implements Serializable {
    public String _id;
    public String url;
    public String file_type;
    public String thumbnail;
    public String mimetype;
}

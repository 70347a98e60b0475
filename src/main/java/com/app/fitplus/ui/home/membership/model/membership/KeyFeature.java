/*
 * Serializable holder for one product feature: its id, title, description and image value.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;

public class KeyFeature implements Serializable {
    public String _id;
    public String title;
    public String description;
    public String keyImages;
}

/*
 * Serializable holder for one label and value pair of a product specification, with its id.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;

public class Specification implements Serializable {

    public String _id;
    public String label;
    public String value;

}

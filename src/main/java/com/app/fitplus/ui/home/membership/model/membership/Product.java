/*
 * Serializable holder for one product line: its quantity, product id and record id.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;

public class Product implements Serializable {

    public int productQuantity;
    public String productId;
    public String _id;
}

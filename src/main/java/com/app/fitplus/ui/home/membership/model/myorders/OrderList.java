/*
 * Serializable pairing of one Order with the ProductData it refers to.
 */
package com.app.fitplus.ui.home.membership.model.myorders;

import com.app.fitplus.ui.home.membership.model.membership.ProductData;

import java.io.Serializable;

public class OrderList implements Serializable {
    public ProductData product;
    public Order order;

}

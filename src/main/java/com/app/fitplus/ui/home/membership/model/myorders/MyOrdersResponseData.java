/*
 * Gson model; result stays null when the reply has no result key.
 */
package com.app.fitplus.ui.home.membership.model.myorders;

import java.util.ArrayList;

/**
 * Result of getOrderList: the user's orders, each with its product.
 */
public class MyOrdersResponseData {
    public String message;
    public ArrayList<OrderList> result = null;
}

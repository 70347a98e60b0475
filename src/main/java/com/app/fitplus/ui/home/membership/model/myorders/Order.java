/*
 * Serializable holder for one order: ids, user, total price, tenure, payment and order status
 * codes, deposit, dispatch time, Address and product lines.
 */
package com.app.fitplus.ui.home.membership.model.myorders;

import com.app.fitplus.ui.home.membership.model.membership.Product;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {
    /**
     * _id and id are two independent fields.
     */
    public String _id;

    public String id;
    public String userId;
    public double orderTotalPrice;
    public int planTenure;
    public int paymentStatus;
    /**
     * Status starts with a capital letter, unlike the other fields here.
     */
    public int Status;
    public double refundableDeposit;
    public long dispatchDate;

    public Address address;

    public List<Product> product = null;
    public String created;
    public int _v;
}

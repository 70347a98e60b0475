/*
 * Serializable holder for one transaction of a subscription: amount, codes, products, status, its
 * TransactionObject and order ids.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;
import java.util.List;

public class TransactionData implements Serializable {

    public String userId;
    public String subscriptionId;
    public double amount;
    public int paymentType;
    public int planType;
    public List<Product> product = null;
    public int transactionStatus;

    public TransactionObject transactionObject;

    /**
     * orderId and order_Id are separate fields, and each one is filled on its own.
     */
    public String orderId;
    public String order_Id;

    public String _id;

    public String created;

    public int _v;
}

/*
 * Serializable snapshot of a subscription inside a transaction, with the same data as
 * SubscriptionData plus addOns. Some names differ: startDate and endDate instead of start_Date and
 * end_Date, and v instead of _v.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;
import java.util.List;

public class TransactionObject implements Serializable {

    public String id;
    public String entity;
    public String userId;
    /**
     * Both lists start null rather than empty.
     */
    public List<String> productId = null;
    public List<Product> product = null;
    public double price;
    public double refundableDeposit;
    public int planType;
    public int paymentType;
    public int planTenure;
    public String paymentId;
    public long startDate;
    public long endDate;
    public int addOns;
    public String status;
    public String created;
    public CustomerObject customerObject;
    public CurrentPlan currentPlan;
    public int v;
    public String subscriptionProductId;
}

/*
 * Serializable holder for one subscription: ids, price, plan and payment codes, tenure, product
 * lists, deposit, start and end times, status, cancel flag and creation time. It also carries the
 * CustomerObject and CurrentPlan payment records.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;
import java.util.List;

public class SubscriptionData implements Serializable {

    public String _id;
    public String userId;
    public String subscriptionProductId;
    public double price;
    public int planType;
    public int paymentType;
    public int planTenure;
    public String paymentId;
    /**
     * Both product lists start null rather than empty.
     */
    public List<String> productId = null;
    public List<Product> product = null;
    public double refundableDeposit;
    /**
     * Start and end are long values, unlike created, which is a String.
     */
    public long start_Date;
    public long end_Date;
    public String status;
    public String entity;
    public int cancelPlan;
    public String created;
    public CustomerObject customerObject;
    public CurrentPlan currentPlan;
    public int _v;



}

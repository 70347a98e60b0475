/*
 * Groups one product, its subscription and that subscription's transactions into one serializable
 * membership record.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;
import java.util.ArrayList;

public class MembershipData implements Serializable {

    public ProductData productData;

    public SubscriptionData subscriptionData;

    public ArrayList<TransactionData> transactionData;
}

/*
 * Serializable holder of three note strings: a transaction id, a user id and a payment type.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;

public class Notes implements Serializable {

    public String transactionId;
    public String userId;
    public String paymentType;


}

/*
 * Serializable holder of one payment record: identifiers, amount, currency, status, method, email
 * and creation time.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;

public class CustomerObject implements Serializable {
    public String id;
    public String entity;
    public double amount;
    public String currency;
    public String status;
    public String method;
    public String email;
    public long created_at;
}

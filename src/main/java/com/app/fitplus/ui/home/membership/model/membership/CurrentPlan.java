/*
 * Serializable holder of one plan payment record: its identifiers, amount, paid and due amounts,
 * attempt count, Notes, creation time and status.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;

public class CurrentPlan implements Serializable {
    public String id;
    public String entity;
    public double amount;
    public String currency;
    public double amount_paid;
    public double amount_due;
    public int attempts;
    public Notes notes;
    public long createdAt;
    public String status;
}

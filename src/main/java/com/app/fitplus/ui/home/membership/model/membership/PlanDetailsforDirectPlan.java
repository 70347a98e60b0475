/*
 * Serializable holder for one plan option of a product: its id, plan id, tenure, discount, deposit
 * and amount.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;

public class PlanDetailsforDirectPlan implements Serializable {

    public String _id;
    public String planIdforDirectPlan;
    public int planTenure;
    public int discount;
    public int deposit;
    public int planAmount;
}

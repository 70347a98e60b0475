/*
 * Gson fills each public field from the JSON key of the same name. created is kept as the raw
 * string from the server and is not parsed.
 */
package com.app.fitplus.ui.home.healthcoins.models;

/**
 * One statement line: a credit for an activity (activityType 1 water, 2 running, 3 cycling,
 * 4 diet, with its activityValue) or a debit for a redeemed product.
 */
public class CoinsHistory {
    public boolean debited;
    public ProductDetails productDetails;
    public double coins;
    public String created;
    public int activityType;
    public double activityValue;
}

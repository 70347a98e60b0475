/*
 * Serializable payment order with amount, currency, status and nested payment details. The JSON
 * key "id" fills orderId, so _id and orderId come from two separate keys.
 */
package com.app.fitplus.ui.home.service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoSessionOrderResult implements Serializable {
    public RazorpayPayment razorpayPayment;
    public String _id;
    public double amount;
    public String entity;
    public String currency;
    public String status;
    @Expose
    @SerializedName("id")
    public String orderId;
    public String created;
    public String updated;
}

/*
 * Serializable payment flag, method and email; isPaymentDone is boxed, so it may be null.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;

public class RazorpayPayment implements Serializable {
    public Boolean isPaymentDone;
    public String method;
    public String email;
}

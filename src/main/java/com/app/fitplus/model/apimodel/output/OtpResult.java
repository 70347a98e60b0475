/*
 * Describes one OTP request: id, reference, status, recipient, creation and expiry times as
 * strings.
 */
package com.app.fitplus.model.apimodel.output;

public class OtpResult {
    public String id;
    public String reference;
    public String status;
    public String createdAt;
    public String expireAt;
    public String to;
}

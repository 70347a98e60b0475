/*
 * Pairs a message with the OtpResult that describes the code's status.
 */
package com.app.fitplus.model.apimodel.output;

public class OtpResponse {
    public String message;
    public OtpResult result;
}

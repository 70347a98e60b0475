/*
 * Message plus one VideoSession, which stays null when the reply has no result.
 */
package com.app.fitplus.ui.home.service.models;

public class DuesPaymentRes {
    public String message;
    public VideoSession result = null;
}

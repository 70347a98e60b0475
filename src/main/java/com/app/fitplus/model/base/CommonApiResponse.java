/*
 * Minimal response with a boolean status and a message.
 */
package com.app.fitplus.model.base;

public class CommonApiResponse {
    public boolean status;
    public String message;
}

/*
 * Message plus a TimeBufferResponse, null when absent.
 */
package com.app.fitplus.ui.home.service.models;

public class TimeBufferResData {
    public String message;
    public TimeBufferResponse result = null;
}

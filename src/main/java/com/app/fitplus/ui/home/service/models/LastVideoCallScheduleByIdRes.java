/*
 * Message, one VideoSession and an apiKey string from a single reply.
 */
package com.app.fitplus.ui.home.service.models;

public class LastVideoCallScheduleByIdRes {
    public String message;
    public VideoSession result;
    public String apiKey;

}

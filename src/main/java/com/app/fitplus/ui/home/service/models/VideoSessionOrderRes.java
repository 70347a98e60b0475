/*
 * Order result, message and apiKey string from a single reply.
 */
package com.app.fitplus.ui.home.service.models;

public class VideoSessionOrderRes {
    public String message;
    public VideoSessionOrderResult result;
    public String apiKey;
}

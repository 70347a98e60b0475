/*
 * Plain holder for device, sender, receiver and streaming ids.
 */
package com.app.fitplus.ui.messaging;

public class SocketConnectedConfirm {
    public String deviceId;
    public String senderId;
    public String receiverId;
    public String streamingId;
}

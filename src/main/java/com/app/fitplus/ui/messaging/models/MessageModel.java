/*
 * Public fields serialized as they stand; sender and receiver are ids kept as strings.
 */
package com.app.fitplus.ui.messaging.models;

/**
 * What the app emits as SEND_MESSAGE; type 1 is a message the user sent.
 */
public class MessageModel {
    public String message;
    public String senderId;
    public String receiverId;
    public int type;
}

/*
 * Plain holder for one chat message's id, parties, text, status and creation time.
 */
package com.app.fitplus.ui.messaging;

public class NameValuePairs {
    public String _id;
    public String senderId;
    public String receiverId;
    public String message;
    public Integer status;
    public String created;
}

package com.app.fitplus.db.entity;

import java.io.Serializable;

/**
 * Serializable record; isRead defaults to false and type to 0.
 */
public class Message implements Serializable {
    public String _id;
    public String senderId;
    public String receiverId;
    public String message;
    public String senderImage;
    public String created;
    public int type;
    public boolean isRead;
}

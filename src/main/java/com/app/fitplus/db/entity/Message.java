/*
 * Room entity for the messages table, keyed by a non-null string _id, storing sender, receiver,
 * text, type and read state.
 */
package com.app.fitplus.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "messages")
public class Message implements Serializable {
    @PrimaryKey
    @NonNull
    public String _id;
    public String senderId;
    public String receiverId;
    public String message;
    public String senderImage;
    public String created;
    public int type;
    public boolean isRead;
}

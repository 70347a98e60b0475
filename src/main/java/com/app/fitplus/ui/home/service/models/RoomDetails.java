/*
 * Serializable room id and room name.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;

public class RoomDetails implements Serializable {
    public String roomId;
    public String roomName;
}

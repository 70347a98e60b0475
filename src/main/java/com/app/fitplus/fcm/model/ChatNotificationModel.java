/*
 * Holds a chat notification's sender and receiver ids, type, title, body and the attached
 * dietitian's details.
 */
package com.app.fitplus.fcm.model;

import com.app.fitplus.model.apimodel.output.DietitianDetails;

public class ChatNotificationModel {


    public String senderId;
    public String receiverId;
    public String type;
    public String title;
    public String body;
    public DietitianDetails dieticianDetails;


}

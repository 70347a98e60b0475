/*
 * Holds a trainer video notification: the video session, its id and token, type, title, body, user
 * id and a payment-due call schedule id; being Serializable, it can be put in an Intent or Bundle
 * as an extra.
 */
package com.app.fitplus.fcm.model;

import com.app.fitplus.ui.home.service.models.VideoSession;

import java.io.Serializable;

public class TrainerVideoNotificationModel implements Serializable {
    public VideoSession videoSession ;
    public String sessionId ;
    public String token ;
    public String type ;
    public String title ;
    public String body ;
    public String userId ;
    public String paymentDueCallScheduleId ;

}

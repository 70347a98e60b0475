/*
 * Holds a dietitian's id and profile picture value, nested inside a notification.
 */
package com.app.fitplus.ui.notification.model;

public class DietitianDetail {

    public String _id;
    public String profilePic;

}

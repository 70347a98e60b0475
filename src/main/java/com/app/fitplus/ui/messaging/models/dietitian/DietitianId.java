/*
 * Holds a dietitian's id, first and last name and profile picture reference.
 */
package com.app.fitplus.ui.messaging.models.dietitian;

public class DietitianId {

    public String _id;
    public String firstName;
    public String lastName;
    public String profilePic;

}

/*
 * Serializable trainer summary with profile, availability and leave flags, a session type code,
 * and both single and group prices. Every field is a primitive or string, so absent keys read as
 * 0, false or null.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;

public class TrainersModel implements Serializable {
    public String _id;
    public String profilePic;
    public String email;
    public String speciality;
    public boolean isAvailable;
    public boolean isLeave;
    public int videoSessionType;

    public String firstName;
    public double experience;

    public String lastName;
    public double rating;
    public double price;
    public double groupSessionPrice;
    public String about;
}

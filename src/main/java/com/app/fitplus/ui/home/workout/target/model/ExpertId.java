/*
 * Expert profile embedded in a session, with prices, a discount and images; Serializable so it
 * travels with HomeVideoSession.
 */
package com.app.fitplus.ui.home.workout.target.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ExpertId implements Serializable {
    public String _id;
    public String about;
    @Expose
    public AppImages appImages;
    public double discount;
    public String firstName;
    public double groupSessionPrice;
    public String lastName;
    public String otherSpeciality;
    public double price;
    public String profilePic;
    public String speciality;
}

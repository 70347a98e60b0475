/*
 * Serializable dietitian profile: identity and contact fields, verification, role and status
 * codes, speciality and other speciality, experience, about text and timestamps.
 */
package com.app.fitplus.model.apimodel.output;

import java.io.Serializable;

public class DietitianDetails implements Serializable {

    public String _id;
    public String firstName;
    public String lastName;
    public String countryCode;
    public String email;
    public String password;
    public String mobileNo;
    public String profilePic;
    public int isVerified;
    public boolean isDeleted;
    public int role;
    public String speciality;
    public String otherSpeciality;
    /**
     * A boxed Double, so experience can be fractional or null, unlike the int codes beside it.
     */
    public Double experience;
    public String about;
    public String created;
    public int status;
    public String updated;

}

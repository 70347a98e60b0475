/*
 * Serializable address: address string, pincode, city, state and country, all strings.
 */
package com.app.fitplus.model.apimodel;

import java.io.Serializable;

public class LocationDetails implements Serializable {
    public String addressString;
    public String pincode;
    public String city;
    public String country;
    public String state;

    /**
     * The no-arg constructor leaves every field null.
     */
    public LocationDetails() {

    }
}

/*
 * Serializable holder for one order's delivery contact: name, email, phone, country code, country,
 * city, zip code and id.
 */
package com.app.fitplus.ui.home.membership.model.myorders;

import java.io.Serializable;

public class Address implements Serializable {

    public String firstname;
    public String lastname;
    public String email;
    public String phone;
    public String country_code;
    public String country;
    public String city;
    public String zipcode;
    public String _id;
}

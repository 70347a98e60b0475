/*
 * Serializable profile of one expert: identity, contact details, pricing, rating, review and
 * service links. It carries a single serviceDetails and a services list; the list starts null and
 * stays null when its key is absent. isDeleted and status are boxed, so they can be null, while
 * the double fields read 0 when missing.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;
import java.util.List;

public class ExpertDetails implements Serializable {

    public String _id;
    public String about;
    public String firstName;
    public String serviceId;
    public ServiceDetails serviceDetails;
    public String lastName;
    public double price;
    public String email;
    public String speciality;
    public String countryCode;
    public String deviceId;
    public String created;
    public String updated;
    public String mobileNo;
    public Boolean isDeleted;
    public String profilePic;
    public double rating;
    public Integer status;
    public double experience;
    public String review;
    public double groupSessionPrice;
    public double discount;
    public List<ServiceDetails> services = null;
    public String callTimeSlot;
}

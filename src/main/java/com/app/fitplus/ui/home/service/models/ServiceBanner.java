/*
 * One banner with heading, description and image for a service, plus its ServiceDetails, free
 * sessions left and group-session flag.
 */
package com.app.fitplus.ui.home.service.models;

public class ServiceBanner {
    public String _id;
    public String serviceId;
    public String updated;
    public String heading;
    public String description;
    public String bannerImage;
    public String created;
    public ServiceDetails serviceDetails;
    public Boolean isDeleted;
    public int freeSessionsLeft;
    public boolean isGroupSessionAllowed;
}

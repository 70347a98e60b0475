/*
 * Serializable service record with a video flag and category code; isDeleted is boxed and may be
 * null.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;

public class ServiceDetails implements Serializable {

    public String serviceName;
    public String _id;
    public String updated;
    public boolean isVideoEnabled;
    public String created;
    public Boolean isDeleted;
    public int parentCategory;
}

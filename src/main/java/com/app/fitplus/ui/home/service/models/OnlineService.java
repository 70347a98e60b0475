/*
 * One offered service with name, image, category code, deletion flag and group-session flag.
 */
package com.app.fitplus.ui.home.service.models;

public class OnlineService {
    public String created;
    public String updated;
    public String serviceName;
    public int parentCategory;
    public String serviceImage;
    public String _id;
    public boolean isDeleted;
    public boolean isGroupSessionAllowed;
}

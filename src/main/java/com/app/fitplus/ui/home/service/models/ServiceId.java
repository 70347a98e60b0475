/*
 * Serializable id and name; only _id carries @Expose, so an expose-only Gson skips serviceName.
 */
package com.app.fitplus.ui.home.service.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ServiceId implements Serializable {

    @Expose
    public String _id;
    public String serviceName;
}

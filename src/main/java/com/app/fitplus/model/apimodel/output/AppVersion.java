/*
 * One app-version record: id, a version string and an Android version string, timestamps and a
 * deleted flag.
 */
package com.app.fitplus.model.apimodel.output;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppVersion implements Serializable {

    /**
     * Gson reads the JSON key _id into id.
     */
    @SerializedName("_id")
    @Expose
    public String id;
     public String version;
     public String androidVersion;
     public String updated;
     public String created;
     public Boolean isDeleted;

}

/*
 * One stored picture: id, file path, timestamps and a deleted flag; UserProfile also uses it for
 * after pictures.
 */
package com.app.fitplus.model.apimodel.output;

import java.io.Serializable;

public class BeforePic implements Serializable {

    public String id;
    public String path;
    public String updated;
    public String created;
    public Boolean isDeleted;
}

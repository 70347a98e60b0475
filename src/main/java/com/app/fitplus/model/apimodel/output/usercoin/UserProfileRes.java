/*
 * Response pairing a UserProfile with a UserPolicy; marked Serializable, which also requires both
 * field types to be serializable.
 */
package com.app.fitplus.model.apimodel.output.usercoin;

import com.app.fitplus.model.apimodel.UserPolicy;
import com.app.fitplus.model.apimodel.output.UserProfile;

import java.io.Serializable;

public class UserProfileRes implements Serializable {

    public UserProfile userProfile;

    public UserPolicy policy;

}

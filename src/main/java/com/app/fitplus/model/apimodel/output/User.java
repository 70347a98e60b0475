/*
 * Groups a message, access token, user profile, target and policy into one object.
 */
package com.app.fitplus.model.apimodel.output;

import com.app.fitplus.model.apimodel.UserPolicy;

public class User {
    public String message;
    public String accessToken;
    public UserProfile userProfile;
    public Target target;
    public UserPolicy policy;
}

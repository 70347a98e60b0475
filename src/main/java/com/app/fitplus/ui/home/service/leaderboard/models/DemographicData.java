/*
 * Profile fields for one user, all strings except gender, which is an int code.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

public class DemographicData {
    public String ageRange;
    public String firstName;
    public String gamingUsername;
    public int gender;
    public String lastName;
    public String location;
    public String profileImageUrl;
    public String userId;
}

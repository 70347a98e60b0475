/*
 * Serializable user profile holding identity, contact and login fields, health preferences,
 * location, weight and height, dietician and coupon flags, device sync details and a policy, plus
 * lists of before and after pictures, time slots, answered questions and dietician details. When a
 * nested object is non-null, Java serialization needs it to be Serializable too; each nested type
 * shown here, including UserPolicy, Preferences, LocationDetails, BodyStructure, BeforePic,
 * LastVideoSession, AnsweredQuestion and DietitianDetails, implements Serializable, so a new
 * nested field has to as well.
 */
package com.app.fitplus.model.apimodel.output;

import com.app.fitplus.model.apimodel.LocationDetails;
import com.app.fitplus.model.apimodel.UserPolicy;

import java.io.Serializable;
import java.util.List;

public class UserProfile implements Serializable {

    public String _id;
    public String firstName;
    public String lastName;
    /**
     * The boxed gender starts at 0 rather than null, but it can still be set to null.
     */
    public Integer gender = 0;
    /**
     * Milliseconds; Double holds them exactly (whole numbers up to 2^53).
     */
    public Double dob = 0.0;
    public int userType = 0;
    public String email;
    public String password;
    public String mobileNo;
    public String fullMobileNo;
    public String countryCode;
    public Preferences preferences;
    public String deviceToken;
    public String msgId;
    public int platform;
    public int status;
    public LocationDetails userLocation;
    public BodyStructure weight;
    public BodyStructure height;
    public int Kyc;
    public String socialToken;
    public String facebookId;
    public String googleId;
    public String profilePic;


    public boolean isDieticianAssigned;
    public boolean requestForDietician;
    public String assignedDietician;
    public boolean isNotificationEnabled;
    public boolean isDietCouponUsed;
    public boolean isFitnessCouponUsed;
    public boolean isFirstSyncing;
    public String deviceId;
    public String lastSyncedDeviceId;
    public String lastSyncedDeviceTime;
    public String lastBandActivtySyncedTime;
    /**
     * A profile carries its own UserPolicy, separate from the policy field on User.
     */
    public UserPolicy policy;
    public List<BeforePic> beforePic;
    /**
     * After pictures reuse BeforePic as their element type.
     */
    public List<BeforePic> afterPic;
    public LastVideoSession lastVideoSession;
    public List<String> selectedTimeSlots;
    public List<AnsweredQuestion> answeredQuestions;
    /**
     * A list of dietitians, whereas a chat notification carries a single DietitianDetails.
     */
    public List<DietitianDetails> dieticianDetails;

}

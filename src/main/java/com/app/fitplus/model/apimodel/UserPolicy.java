/*
 * Groups a user's plan entitlements into one Serializable object: exercise and diet plans,
 * dietician, trainer and doctor consultations, sessions, maintenance, installation, gaming and
 * health coins, plus the policy's version name, version number and service start date. Java
 * serialization needs every non-null nested object to be Serializable too, as Gaming is, or
 * writing the policy throws NotSerializableException.
 */
package com.app.fitplus.model.apimodel;

import com.app.fitplus.model.apimodel.output.usercoin.DietPlan;
import com.app.fitplus.model.apimodel.output.usercoin.DieticianConsultation;
import com.app.fitplus.model.apimodel.output.usercoin.DoctorConsultation;
import com.app.fitplus.model.apimodel.output.usercoin.ExercisePlan;
import com.app.fitplus.model.apimodel.output.usercoin.HealthCoin;
import com.app.fitplus.model.apimodel.output.usercoin.Installation;
import com.app.fitplus.model.apimodel.output.usercoin.Maintenance;
import com.app.fitplus.model.apimodel.output.usercoin.Sessions;
import com.app.fitplus.model.apimodel.output.usercoin.TrainerConsultation;

import java.io.Serializable;

public class UserPolicy implements Serializable {
    public ExercisePlan exercisePlan;
    public DietPlan dietPlan;
    public DieticianConsultation dieticianConsultation;
    public Sessions sessions;
    public Maintenance maintenance;
    public Installation installation;
    public TrainerConsultation trainerConsultation;
    public DoctorConsultation doctorConsultation;
    public Gaming gaming;
    public HealthCoin healthCoins;
    public String versionName;
    public String serviceStartDate;
    /**
     * Boxed Integer, so an unset version stays null instead of 0.
     */
    public Integer version;
}

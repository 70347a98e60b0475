/*
 * A user's targets: active time, distance, sleep, steps, weight, water intake, calories taken in
 * and burned, plus ids, deleted flag and timestamps.
 */
package com.app.fitplus.model.apimodel.output;

import java.io.Serializable;

public class Target implements Serializable {

    public String userId;
    public double activeTime;
    public double distance;
    public double sleepData;
    public double steps;
    public double weight;
    public double waterIntake;
    public double intakeCalorie;
    public double burnedCalorie;
    public Boolean isDeleted;
    public String updated;
    public String created;
    public String _id;
}

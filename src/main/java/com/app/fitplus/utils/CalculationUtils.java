/*
 * Converts raw device readings into Double values. Heart rate, distance, calories and speed return
 * null instead of zero, so a zero reading comes out as no value; getSteps turns a distance back
 * into a step estimate.
 */
package com.app.fitplus.utils;

public class CalculationUtils {

    public static final double DISTANCE_CONST = 0.732;

    public static Double getHeartRate(int data) {
        return data == 0 ? null : Double.parseDouble(String.valueOf(data));
    }

    public static Double getActiveTime(double data) {
        return data;
    }

    public static Double getDistance(int data) {
        // Example: 1500 gives 1.5, while 0 gives null.
        double distance = data / 1000.0;
        return distance == 0f ? null : distance;
    }

    public static Double getCalories(int data) {
        return data == 0 ? null : data * 1d;
    }

    public static Double getSpeed(float data) {
        return data == 0f ? null : Double.parseDouble(String.valueOf(data));
    }

    /**
     * Converts a distance in kilometres to steps, using a stride of
     * DISTANCE_CONST metres per step.
     */
    public static double getSteps(Double stepsValue) {
        double steps = 0.0;
        if ((stepsValue != null && stepsValue != 0)) {
            // Example: 1.464 gives 1464 / 0.732 = 2000 steps.
            steps = (stepsValue * 1000) / DISTANCE_CONST;
        }
        return steps;
    }
}

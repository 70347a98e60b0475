/*
 * Converts distances between kilometres and miles as floats, and lengths between centimetres and
 * inches as rounded ints.
 */
package com.app.fitplus.utils;

/**
 * Metric / imperial conversions used by the band screens.
 */
public class UnitFormat {

    private static final float KM_PER_MILE = 1.609344f;
    private static final float CM_PER_INCH = 2.54f;

    public static float km2mile(float km) {
        return km / KM_PER_MILE;
    }

    public static float mile2km(float mile) {
        return mile * KM_PER_MILE;
    }

    public static int cm2inchs(int cm) {
        // For example, 170 cm / 2.54 = 66.93, which rounds to 67 in; 67 × 2.54 = 170.18 rounds
        // back to 170.
        return Math.round(cm / CM_PER_INCH);
    }

    public static int inch2cm(int inch) {
        return Math.round(inch * CM_PER_INCH);
    }
}

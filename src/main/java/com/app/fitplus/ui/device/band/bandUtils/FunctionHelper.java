/*
 * Each helper reads the band's SupportFunctionInfo through info() and tests one or two of its
 * flags.
 */
package com.app.fitplus.ui.device.band.bandUtils;

import com.ido.ble.LocalDataManager;
import com.ido.ble.protocol.model.SupportFunctionInfo;

/**
 * Answers feature questions from the connected band's function table; with no table every answer is false.
 */
public class FunctionHelper {

    /**
     * Fetched on every call rather than kept in a field, so the answers follow whatever table
     * LocalDataManager holds at that moment.
     */
    private static SupportFunctionInfo info() {
        return LocalDataManager.getSupportFunctionInfo();
    }

    /** The band records outdoor walks and runs with GPS. */
    public static boolean isGpsSportType() {
        SupportFunctionInfo info = info();
        return info != null && info.ex_gps;
    }

    /** The band uses the newer activity list (outdoor run / outdoor walk names). */
    public static boolean isV3Activity() {
        SupportFunctionInfo info = info();
        return info != null && info.sport_mode_sort;
    }

    /** The band tells pool swimming from open-water swimming. */
    public static boolean isNewSwim() {
        SupportFunctionInfo info = info();
        // Both flags are needed: a band with sport_mode_sort but without ex_gps answers true for
        // isV3Activity yet false here.
        return info != null && info.sport_mode_sort && info.ex_gps;
    }

    /** The band has a square dial. */
    public static boolean isDialSquare() {
        SupportFunctionInfo info = info();
        return info != null && info.ex_id107_l_dial;
    }
}

/*
 * Holds process-wide static state for the treadmill link: speed and incline limits, live readings,
 * flags, the connected service, and the broadcast action names. EsLinkerCommand writes most of
 * this state from incoming packets. The getters turn speed and incline, which are stored in
 * tenths, into strings with one decimal place.
 */
package com.app.fitplus.ui.device.device2.utils;

import com.app.fitplus.ui.device.device2.service.EsLinkerService;

import java.text.DecimalFormat;

public class EsLinkerServiceConstant {

    /**
     * The limits share the tenths unit of speed; 10 and 150 hold until a 09 02 packet overwrites
     * the speed limits or a 09 01 packet sets MAX_INCLINE.
     */
    public static int MIN_SPEED = 10;
    public static int MAX_SPEED = 150;
    public static int MIN_INCLINE = 1;
    public static int MAX_INCLINE = 10;
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.0");

    public static boolean change;
    public static boolean isConnected;
    public static boolean isStart;
    public static boolean isReceiveSpeed;
    public static boolean isInclineAvailable;

    public static int speed = 10;
    public static int heartRate = 0;
    public static int incline = 0;
    public static float distance = 0.0f;
    public static int calorie = 0;
    public static int faultCode;

    public static EsLinkerService bluetoothLeService;

    /**
     * For example, a speed of 35 becomes 3.5f, which is formatted as "3.5"; DecimalFormat's
     * default rounding applies past one decimal place.
     */
    public static String getSpeed() {
        return decimalFormat.format((float) speed / (float) 10);
    }

    public static String getIncline() {
        return decimalFormat.format((float) incline / (float) 10);
    }

    public static int getCalorie() {
        // Integer division truncates, so a stored 2999 gives 2.
        return calorie / 1000;
    }

    public static String mapAddressOfEsLinker = "";
    public static final String ACTION_TIMER_START = "com.app.bluetooth.treadmill.ACTION_TIMER_START";
    public static final String ACTION_APP_TREADMILL_START = "com.app.treadmill.start.switch";

    public static final String ACTION_DISCONNECT_SWITCH = "com.app.bluetooth.treadmill.ACTION_DISCONNECT_SWITCH";

    public static final String ACTION_RECEIVE_SPEED = "com.app.receive.speed";
    public static final String ACTION_RECEIVE_SLOPE = "com.app.receive.slope";

}

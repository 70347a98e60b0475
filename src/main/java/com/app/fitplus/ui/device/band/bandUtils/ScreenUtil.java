/*
 * Reads both sizes from the system Resources' display metrics, so callers need no Context.
 */
package com.app.fitplus.ui.device.band.bandUtils;

import android.content.res.Resources;

/**
 * Screen size in pixels.
 */
public class ScreenUtil {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

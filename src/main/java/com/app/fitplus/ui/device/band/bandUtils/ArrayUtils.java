/*
 * Groups device ids into a list that callers match against.
 */
package com.app.fitplus.ui.device.band.bandUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Device id groups that need special handling.
 */
public class ArrayUtils {

    /** Device ids of the ID115 Plus HR series, whose dial numbering differs from the page order. */
    public static List<Integer> get_115PlusHrSeriesDeviceId() {
        // Arrays.asList gives a fixed-size list, built anew on each call, so callers cannot add
        // ids to it.
        return Arrays.asList(7701, 7702, 7703, 7709);
    }
}

package com.app.fitplus.utils;

import java.io.Serializable;

/**
 * Enum type use for device view type in class
 */

public enum DeviceType implements Serializable {

    /**
     * Reordering these constants changes their ordinal values.
     */
    DEVICE_FS,
    DEVICE_FS_SPIN_BIKE,
    DEVICE_FS_ELLIPTICALLS,
    DEVICE_ES_LINKER_TV,
    DEVICE_RUNNER_TV,
    WEIGHT_MACHINE,
}

/*
 * Callback that delivers a merged Exercise list, a completion flag, the DeviceType source, and the
 * long values newLogs and InitTime.
 */
package com.app.fitplus.callback;

import com.app.fitplus.db.entity.Exercise;

import java.util.List;

public interface DeviceFinalData {
    enum DeviceType {
        GOOGLE_FIT,
        FITBIT,
        SAMSUNG
    }

    void onData(List<Exercise> mergedExerciseList, boolean isComplete, DeviceType googleFit, long newLogs, long InitTime);
}

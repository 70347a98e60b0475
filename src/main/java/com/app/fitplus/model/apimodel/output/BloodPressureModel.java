/*
 * Holds one blood pressure reading as diatolic and sysolic doubles, both 0 until set.
 */
package com.app.fitplus.model.apimodel.output;

import java.io.Serializable;

public class BloodPressureModel implements Serializable {
    public double diatolic;
    public double sysolic;

    public BloodPressureModel() {
    }
}

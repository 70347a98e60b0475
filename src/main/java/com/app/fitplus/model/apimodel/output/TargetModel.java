/*
 * Pairs a target value with the amount achieved toward it.
 */
package com.app.fitplus.model.apimodel.output;

import java.io.Serializable;

public class TargetModel implements Serializable {

    public double target;
    public double achieved;
}

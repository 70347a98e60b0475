/*
 * Holds one target value as a double, which TargetAdapter shows truncated to an int.
 */
package com.app.fitplus.ui.home.workout.target.utils;

public class TargetSetModel {
    public
    double target;

}

/*
 * Callback that hands one selected value, as a double, to its implementer.
 */
package com.app.fitplus.ui.home.workout.target.utils;

public interface OnTargetSelection {
    void onSelectedItem(double date);
}

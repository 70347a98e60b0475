package com.app.fitplus.ui.device.band.customeviews;

/**
 * Listener for value changes on a StepLengthWheelView, receiving previous and new values.
 */
public interface OnWheelChangedListener {

    /**
     * Callback method to be invoked when current item changed
     * @param wheel the step length wheel whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(StepLengthWheelView wheel, int oldValue, int newValue);

}

/*
 * Wraps SwitchCompat so that changes made through setSwitchState do not reach the
 * OnSwitchListener, while taps and direct setChecked calls do.
 */
package com.app.fitplus.ui.device.band.customeviews.ialert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch of a notification row. The listener hears only changes made by the user.
 */
public class CustomToggleButton extends SwitchCompat {

    public interface OnSwitchListener {
        void onSwitched(boolean isOpen);
    }

    private OnSwitchListener onSwitchListener;
    private boolean fromCode;

    public CustomToggleButton(Context context) {
        this(context, null);
    }

    public CustomToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered in the constructor; calling setOnCheckedChangeListener later would replace
        // this filter, so callers use setOnSwitchListener instead.
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!fromCode && onSwitchListener != null) {
                onSwitchListener.onSwitched(isChecked);
            }
        });
    }

    public void setSwitchState(boolean open) {
        // The flag works because setChecked calls the change listener synchronously, so only this
        // one change is muted; setting the same value fires nothing at all.
        fromCode = true;
        setChecked(open);
        fromCode = false;
    }

    public boolean getSwitchState() {
        return isChecked();
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
    }
}

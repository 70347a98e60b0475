/*
 * Keeps an on/off flag and mirrors it in the view's selected state and its alpha.
 */
package com.app.fitplus.ui.device.band.customeviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A day label of WeekDayCheck that is either on or off; the state is shown as the view's selected state.
 */
public class ValueStateTextView extends AppCompatTextView {

    private boolean open;

    public ValueStateTextView(Context context) {
        super(context);
    }

    public ValueStateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        // The selected state lets state-list drawables or colours show on days differently from
        // off days.
        setSelected(open);
        // An off day draws at half opacity, and an on day at full opacity.
        setAlpha(open ? 1f : 0.5f);
    }
}

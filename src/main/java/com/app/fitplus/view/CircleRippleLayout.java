/*
 * A FrameLayout that is clickable from the start and draws a translucent white ripple over its
 * children as a foreground. Disabling it also fades it to 40% opacity.
 */
package com.app.fitplus.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A round control button (speed and incline up/down): a container that shows a circular ripple when pressed and
 * greys out when disabled.
 */
public class CircleRippleLayout extends FrameLayout {

    public CircleRippleLayout(Context context) {
        this(context, null);
    }

    public CircleRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // With no content and no mask the ripple is unbounded, so it draws as a circle around the
        // touch instead of filling the rectangle. Alpha 60 of 255 keeps it faint.
        setForeground(new RippleDrawable(ColorStateList.valueOf(Color.argb(60, 255, 255, 255)), null, null));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // setAlpha also fades the children, so the whole button looks inactive.
        setAlpha(enabled ? 1f : 0.4f);
    }
}

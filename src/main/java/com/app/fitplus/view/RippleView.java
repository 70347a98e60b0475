/*
 * A RelativeLayout that is clickable from construction and shows press feedback as a foreground
 * ripple over its children, so no background drawable is needed.
 */
package com.app.fitplus.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A button-like container that shows a ripple when pressed.
 */
public class RippleView extends RelativeLayout {

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // With no content or mask the ripple is unbounded. Black at alpha 50 of 255 gives a light
        // shadow on pale backgrounds.
        setForeground(new RippleDrawable(ColorStateList.valueOf(Color.argb(50, 0, 0, 0)), null, null));
    }
}

/*
 * Builds its content in code as a vertical layout: a horizontal row holding a weighted label and a
 * CustomToggleButton, then a one-pixel divider. The label text comes from android:text in XML,
 * either as a resource or as a literal string. User taps reach OnToggleListener along with this
 * row. initStauts and setOpen both change the switch silently, and only initStauts moves the
 * baseline that isChange compares against.
 */
package com.app.fitplus.ui.device.band.customeviews.ialert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: a label (android:text) and a switch. initStauts sets the saved state; isChange tells whether the
 * user has moved the switch away from it since.
 */
public class ItemToggleLayout extends LinearLayout {

    public interface OnToggleListener {
        void onToggle(ItemToggleLayout layout, boolean open);
    }

    private final TextView label;
    private final CustomToggleButton toggle;
    private final View bottomLine;
    /**
     * Baseline from the last initStauts call; it is false until that call.
     */
    private boolean initialState;
    private OnToggleListener onToggleListener;

    public ItemToggleLayout(Context context) {
        this(context, null);
    }

    public ItemToggleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        label = new TextView(context);
        if (attrs != null) {
            // A resource reference is tried first; 0 means android:text was a literal or was
            // absent, so the raw string is read next.
            int res = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            if (res != 0) {
                label.setText(res);
            } else {
                String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                if (text != null) label.setText(text);
            }
        }
        // Width 0 with weight 1 lets the label take all the room the switch leaves.
        row.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        toggle = new CustomToggleButton(context);
        row.addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bottomLine = new View(context);
        bottomLine.setBackgroundColor(0x1F000000);
        // The divider height is 1 pixel, not 1 dp, because LayoutParams take pixels.
        addView(bottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        toggle.setOnSwitchListener(isOpen -> {
            if (onToggleListener != null) onToggleListener.onToggle(this, isOpen);
        });
    }

    public void initStauts(boolean open) {
        initialState = open;
        // Silent: the toggle listener is not called for this change.
        toggle.setSwitchState(open);
    }

    public void setOpen(boolean open) {
        // Also silent, but the baseline stays the same, so initStauts(false) followed by
        // setOpen(true) makes isChange return true.
        toggle.setSwitchState(open);
    }

    public boolean isOpen() {
        return toggle.getSwitchState();
    }

    public boolean isChange() {
        return toggle.getSwitchState() != initialState;
    }

    public void setHasBottomLine(boolean has) {
        bottomLine.setVisibility(has ? VISIBLE : GONE);
    }

    public void setOnToggleListener(OnToggleListener listener) {
        this.onToggleListener = listener;
    }
}

/*
 * Gives every touch to a GestureDetector first. Only events the detector does not consume reach
 * normal WebView handling, such as scrolling and link taps.
 */
package com.app.fitplus.ui.home.membership.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that goes back in its history on a horizontal fling (see CustomGestureDetector).
 */
public class CustomWebView extends WebView {

    private final GestureDetector gestureDetector;

    public CustomWebView(Context context) {
        // Delegates to the two-argument constructor with null attributes, so the detector is
        // created in one place.
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new CustomGestureDetector(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector returns true, the event never reaches WebView's own handling.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}

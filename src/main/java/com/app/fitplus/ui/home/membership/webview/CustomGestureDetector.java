/*
 * Turns a quick horizontal fling, in either direction, into a back step in the given web view's
 * history. Quick vertical flings are consumed without any action, and all other gestures are left
 * unhandled.
 */
package com.app.fitplus.ui.home.membership.webview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {
    private CustomWebView webView;

    public CustomGestureDetector(CustomWebView myWebView) {
        webView = myWebView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Null events and multi-touch gestures return false, so they stay unhandled.
        if (e1 == null || e2 == null) return false;
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) return false;
        else {
            try {
                // The horizontal test runs first, so a diagonal fling that passes both tests goes
                // back. Example: x moves from 500 to 250 with velocityX -1000, giving 250 > 200
                // and 1000 > 800, so the view goes back. True is returned even when there is no
                // history.
                if (e1.getX() - e2.getX() > 200 && Math.abs(velocityX) > 800) {
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    }
                    return true;
                } else if (e2.getX() - e1.getX() > 200 && Math.abs(velocityX) > 800) {
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    }
                    return true;
                } else if (e1.getY() - e2.getY() > 100 && Math.abs(velocityY) > 800) {
                    return true;
                } else if (e2.getY() - e1.getY() > 100 && Math.abs(velocityY) > 800) {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}

/*
 * ViewPager calls transformPage for each page while scrolling, with the position relative to the
 * current page: 0 centred, -1 one page left, 1 one page right. Pages beyond ±1 are hidden, pages
 * at or left of centre are reset to scroll normally, and pages on the right are held in place
 * while they fade and shrink.
 */
package com.app.fitplus.view.animation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer for the food option pager: the page leaving to the left slides off, the page
 * coming from the right fades in and grows from 75% size behind it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
        } else if (position <= 0) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            page.setAlpha(1 - position);
            // This offset cancels the pager's own scroll, so the incoming page stays under the
            // current page instead of sliding in.
            page.setTranslationX(pageWidth * -position);
            // For example, at position 0.5 alpha is 0.5 and scale is 0.75 + 0.25 × 0.5 = 0.875; at
            // position 1 the page is invisible at 0.75.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
}

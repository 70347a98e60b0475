/*
 * ViewPager page transformer that enlarges the page nearest the centre and shifts neighbouring
 * pages a couple of pixels toward it.
 */
package com.app.fitplus.ui.device.band.bandUtils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float BUFFER_SPACE = 2.0f;

    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else if (position <= 1) {
            // Scale runs from 1.0 at position ±1 to 1.1 at position 0; position 0.5 gives 1 +
            // 0.1*0.5 = 1.05.
            float scaleFactor = 1 + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            if (position > 0) {
                // A page to the right moves left by scale*2 px (2.1 px at 0.5), and a page to the
                // left moves right. At exactly 0, translation keeps its previous value.
                view.setTranslationX(-scaleFactor *BUFFER_SPACE);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor *BUFFER_SPACE);
            }
            view.setScaleY(scaleFactor);

        } else {
            // Off-screen pages only get their scale reset; their translation keeps its last value.
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }
}

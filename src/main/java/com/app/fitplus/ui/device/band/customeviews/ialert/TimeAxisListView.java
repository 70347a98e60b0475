/*
 * Makes a ListView show all its rows when it is nested in a scrolling parent.
 */
package com.app.fitplus.ui.device.band.customeviews.ialert;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The app list of the notification screen. It sits inside a ScrollView, so it measures all its rows.
 */
public class TimeAxisListView extends ListView {

    public TimeAxisListView(Context context) {
        super(context);
    }

    public TimeAxisListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits the 30 size bits of a MeasureSpec; AT_MOST with this size
        // makes ListView measure every row, so its height is the sum of the rows and it never
        // scrolls on its own.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

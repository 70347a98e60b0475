package com.app.fitplus.ui.device.band.customeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * GridView measured with a very large fixed height so that all rows are laid out.
 */
public class CustomMyGridView extends GridView {


    public CustomMyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomMyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMyGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // MeasureSpec keeps the mode in the top two bits, so size must fit 30 bits; shifting gives
        // 536,870,911, the most height offered, so the grid is as tall as all its rows.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

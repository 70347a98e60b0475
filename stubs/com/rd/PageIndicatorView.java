// Stand-in for com.romandanylyk:pageindicatorview (not served): a row of dots, the selected one in
// the selected colour. Called members only.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection = -1;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private AnimationType animationType = AnimationType.SLIDE;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, which reads its piv_ XML attributes such as count and colours, this stub
     * reads none of them.
     */
    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) {
            selection = this.count - 1;
        }
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelection(int position) {
        selection = (position < 0 || position >= count) ? -1 : position;
        invalidate();
    }

    /** Same as setSelection: the caller passes the page index. */
    public void setSelected(int position) {
        // Unlike the library's setSelected, which animates the move to the new dot, this one jumps
        // at once.
        setSelection(position);
    }

    public int getSelection() {
        return selection;
    }

    public void clearSelection() {
        selection = -1;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    /**
     * The type is only stored and onDraw never reads it, whereas the library animates selection
     * with it.
     */
    public void setAnimationType(AnimationType type) {
        animationType = type == null ? AnimationType.SLIDE : type;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) return;
        float radius = getHeight() / 2f;
        float step = radius * 3;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(radius + i * step, radius, radius, paint);
        }
    }
}

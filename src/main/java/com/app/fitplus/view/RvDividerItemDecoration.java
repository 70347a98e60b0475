/*
 * Reads the theme's listDivider drawable once, then decides for every row through hasDivider
 * whether it gets a divider. getItemOffsets reserves the divider's intrinsic height (vertical) or
 * width (horizontal) after the row. onDraw paints the drawable into that gap, inset by marginStart
 * and marginEnd along the other axis. If the theme defines no divider, rows get no extra space and
 * nothing is drawn.
 */
package com.app.fitplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows of a list, in the theme's list divider drawable, inset by the given
 * start and end margins (px); the line after the last row is drawn only when showLast is true.
 */
public class RvDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable divider;
    private final int orientation;
    private final int marginStart;
    private final int marginEnd;
    private final boolean showLast;

    public RvDividerItemDecoration(Context context, int orientation, int marginStart, int marginEnd, boolean showLast) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        // May be null when the theme has no listDivider; hasDivider turns that into "no divider"
        // everywhere.
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.showLast = showLast;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        if (divider == null) {
            return false;
        }
        // A row being removed reports -1; with at least two items, -1 < count - 1 still holds, so
        // such a row keeps its divider.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // For example, with 5 items the row at position 4 gives 4 < 4, which is false, so the last
        // row has no divider unless showLast is set.
        return showLast || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // Space is added only below (or, in the horizontal case, to the right of) a row, so
            // the first row has nothing before it.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the attached children are visited, so rows that are off screen cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin; with zero margins it begins
                // exactly at the gap that getItemOffsets reserved.
                int top = child.getBottom() + params.bottomMargin;
                // Drawables with no intrinsic size report -1, so Math.max keeps the line at least
                // 1 px thick. For example, width 1080, no padding and marginStart 48 give bounds
                // from x = 48 to x = 1080.
                divider.setBounds(parent.getPaddingLeft() + marginStart, top,
                        parent.getWidth() - parent.getPaddingRight() - marginEnd, top + Math.max(1, divider.getIntrinsicHeight()));
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop() + marginStart,
                        left + Math.max(1, divider.getIntrinsicWidth()), parent.getHeight() - parent.getPaddingBottom() - marginEnd);
            }
            divider.draw(c);
        }
    }
}

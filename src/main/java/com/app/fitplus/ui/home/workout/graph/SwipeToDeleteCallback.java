/*
 * Gives ItemTouchHelper a left-only swipe and paints the delete background under the moving row,
 * while subclasses supply onMove and onSwiped. The paint and icon are created once in the
 * constructor and reused on every frame of the swipe.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;

/**
 * Swipe a row to the left to delete it: while the row moves, a red band with the delete icon shows
 * behind it. The screens say what a swipe does in onSwiped (and whether rows move in onMove).
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.Callback {

    private final Drawable deleteIcon;
    private final Paint background = new Paint();

    public SwipeToDeleteCallback(Context context) {
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete);
        background.setColor(Color.parseColor("#f44336"));
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag directions and only LEFT swipes, so right swipes do nothing.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View item = viewHolder.itemView;
        // dX is negative while the row moves left; the band covers exactly the strip between the
        // row's new right edge and its old one.
        if (dX < 0) {
            c.drawRect(item.getRight() + dX, item.getTop(), item.getRight(), item.getBottom(), background);
            if (deleteIcon != null) {
                int height = item.getBottom() - item.getTop();
                // The icon is at most half the row height: a 120 px row with a 48 px icon gives
                // size 48 and margin 36, so it sits 36 px from the top and right.
                int size = Math.min(height / 2, Math.max(1, deleteIcon.getIntrinsicHeight()));
                int margin = (height - size) / 2;
                int top = item.getTop() + margin;
                int right = item.getRight() - margin;
                deleteIcon.setBounds(right - size, top, right, top + size);
                deleteIcon.draw(c);
            }
        }
        // The super call moves the row itself; drawing the band first keeps it behind the row.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}

/*
 * Swipe callback for the band alarm list. During a swipe only the foreground layout of each row is
 * moved and drawn, so whatever lies behind it shows through. A completed swipe is passed to the
 * listener together with the row's adapter position. Every view holder is cast to
 * BandAlarmsAdapter.BandAlarmsHolder, so this callback must only be attached to a list that uses
 * that adapter.
 */
package com.app.fitplus.ui.device.band.alarm;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.ui.device.band.alarm.adapter.BandAlarmsAdapter;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private RecyclerItemTouchHelperListener listener;

    /**
     * dragDirs and swipeDirs are ItemTouchHelper direction flags; AddBandAlarmActivity passes 0
     * and LEFT.
     */
    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Accepts every move without reordering anything; with no drag directions set, no drag is
        // started.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // viewHolder is null when the selection is cleared, so nothing is passed on in that case.
        if (viewHolder != null) {
            final RelativeLayout foregroundView = ((BandAlarmsAdapter.BandAlarmsHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((BandAlarmsAdapter.BandAlarmsHolder) viewHolder).viewForeground;

        // Delegating to the default UI util with the foreground view translates just that layout
        // by dX and dY.
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RelativeLayout foregroundView = ((BandAlarmsAdapter.BandAlarmsHolder) viewHolder).viewForeground;

        // Resets the foreground layout once the swipe ends or is cancelled.
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((BandAlarmsAdapter.BandAlarmsHolder) viewHolder).viewForeground;

        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The current adapter position can be RecyclerView.NO_POSITION if the row has already left
        // the adapter.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Only delegates to the superclass.
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}

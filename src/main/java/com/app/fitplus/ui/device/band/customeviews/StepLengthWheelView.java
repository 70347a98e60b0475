/*
 * Displays the adapter's item at currentItem as text and moves it by one on each tap release.
 * Every move goes through setCurrentItem, which clamps or wraps the index into the adapter's
 * range, notifies the changing listeners only when the index really changes, and then redraws.
 */
package com.app.fitplus.ui.device.band.customeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column wheel: shows the current item; a tap on the upper half moves to the previous item and on the lower
 * half to the next. Changing listeners hear every move with the old and new item index.
 */
public class StepLengthWheelView extends AppCompatTextView {

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public StepLengthWheelView(Context context) {
        this(context, null);
    }

    public StepLengthWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        show();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no adapter or no items, the index is stored as given, with no range check and no
        // listener call.
        if (adapter == null || adapter.getItemsCount() == 0) {
            currentItem = index;
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!cyclic) {
                // Clamped when not cyclic: with 5 items, -1 becomes 0 and 7 becomes 4.
                index = Math.max(0, Math.min(count - 1, index));
            } else {
                // Wrapped when cyclic: with 5 items, -1 gives ((-1 % 5) + 5) % 5 = 4 and 7 gives
                // 2; adding count keeps Java's negative remainder in range.
                index = ((index % count) + count) % count;
            }
        }
        // A tap at a non-cyclic end clamps to the same index, so no listener hears it.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterating over a copy lets a listener add listeners during its callback without a
            // ConcurrentModificationException.
            for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
                l.onChanged(this, old, currentItem);
            }
        }
        show();
    }

    private void show() {
        // setAdapter keeps currentItem, so an index the new adapter does not cover can come back
        // as null and show as empty text.
        String item = adapter == null ? null : adapter.getItem(currentItem);
        setText(item == null ? "" : item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap above the view's middle goes back one item, and one at or below it goes
            // forward one; with height 100, y 40 gives -1.
            setCurrentItem(currentItem + (event.getY() < getHeight() / 2f ? -1 : 1));
            performClick();
        }
        // Every touch event is consumed, so only ACTION_UP acts, and the click is raised from
        // here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

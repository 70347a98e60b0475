/*
 * Builds a vertical list of centred TextView rows inside a ScrollView, one row per item, and
 * colours the selected row. Tapping a row calls setSelection. selectedIndex is stored with the
 * offset added, and the getters and refresh subtract it again, so any change of offset should come
 * before items are set and selected. For example, with offset 1, selecting row 2 stores 3; if
 * setOffset(2) follows, getSeletedIndex returns 1.
 */
package com.app.fitplus.ui.device.band.customeviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of alert types to pick from. The selected index handed to the listener counts the offset rows too, so
 * item 0 is reported as offset + 0.
 */
public class AlertWheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * Both fields start at 1, so before any selection getSeletedIndex gives 0 and setItems
     * highlights the first row.
     */
    private int offset = 1;
    private int selectedIndex = 1;
    private OnWheelViewListener onWheelViewListener;

    public AlertWheelView(Context context) {
        this(context, null);
    }

    public AlertWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setItems(List<String> list) {
        // The list is copied, so later changes to the caller's list do not show; setItems does not
        // reset the selection.
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(items.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 15, 0, 15);
            // Each row's lambda keeps its own copy of the index.
            final int position = i;
            tv.setOnClickListener(v -> setSelection(position));
            views.addView(tv);
        }
        refresh();
    }

    public List<String> getItems() {
        return items;
    }

    /** Selects items[position] and tells the listener. */
    public void setSelection(int position) {
        // Positions outside the items are ignored, and the listener is not called for them.
        if (position < 0 || position >= items.size()) return;
        // With offset 1 and position 2, the stored and reported index is 3, and getSeletedIndex
        // gives 2.
        selectedIndex = position + offset;
        refresh();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(position));
        }
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    public String getSeletedItem() {
        int i = selectedIndex - offset;
        // This gives null when the stored index minus the offset falls outside the items, for
        // example after a raised offset or a shorter item list.
        return i >= 0 && i < items.size() ? items.get(i) : null;
    }

    private void refresh() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            // Row i is highlighted when i equals the stored index minus the offset; every other
            // row is grey.
            tv.setTextColor(i == selectedIndex - offset ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.onWheelViewListener = listener;
    }
}

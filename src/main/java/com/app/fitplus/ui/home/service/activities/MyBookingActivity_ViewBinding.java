/*
 * Connects MyBookingActivity's tabs and viewPager fields to views in its layout and clears them
 * again on unbind. The one-argument constructor finds the views from the window's decor view, so
 * the content view must be set first. A view that is missing or of the wrong type makes
 * findRequiredViewAsType throw.
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.tabs.TabLayout;

public class MyBookingActivity_ViewBinding implements Unbinder {
    private MyBookingActivity target;

    public MyBookingActivity_ViewBinding(MyBookingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyBookingActivity_ViewBinding(MyBookingActivity target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyBookingActivity target = this.target;
        // Bindings can be cleared only once. A second unbind throws because target was already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
    }
}

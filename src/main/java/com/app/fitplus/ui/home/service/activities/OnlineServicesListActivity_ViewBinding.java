/*
 * Connects OnlineServicesListActivity's four view fields to views in its layout: the list, its
 * refresh container and the no-data group with its text. unbind sets them back to null. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. A view that is missing or of the wrong type makes findRequiredViewAsType throw with the
 * field name in its message.
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class OnlineServicesListActivity_ViewBinding implements Unbinder {
    private OnlineServicesListActivity target;

    public OnlineServicesListActivity_ViewBinding(OnlineServicesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineServicesListActivity_ViewBinding(OnlineServicesListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.clNoData = Utils.findRequiredViewAsType(source, R.id.clNoData, "field 'clNoData'", ConstraintLayout.class);
        target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        OnlineServicesListActivity target = this.target;
        // Bindings can be cleared only once. target is set to null before the fields are cleared,
        // so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.clNoData = null;
        target.textViewNoData = null;
    }
}

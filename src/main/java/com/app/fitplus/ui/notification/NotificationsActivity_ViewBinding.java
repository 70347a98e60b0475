/*
 * Binds the four view fields of NotificationsActivity by looking up each id under a root view, and
 * unbind sets them back to null. Utils.findRequiredViewAsType throws if an id is missing or the
 * view has another type, so the layout must hold all four views.
 */
package com.app.fitplus.ui.notification;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class NotificationsActivity_ViewBinding implements Unbinder {

    private NotificationsActivity target;

    /**
     * Uses the window's decor view as the root, so it must run after setContentView.
     */
    public NotificationsActivity_ViewBinding(NotificationsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
        this.target = target;

        target.recyclerViewNotifications = Utils.findRequiredViewAsType(source, R.id.rv_notification, "field 'recyclerViewNotifications'", RecyclerView.class);
        target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
        target.clNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'clNoData'", ConstraintLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NotificationsActivity target = this.target;
        // The target is dropped first, so a second unbind throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewNotifications = null;
        target.textViewNoData = null;
        target.clNoData = null;
        target.swipeRefreshLayout = null;
    }
}

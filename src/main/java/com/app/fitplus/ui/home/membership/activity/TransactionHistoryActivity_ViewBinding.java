/*
 * Connects TransactionHistoryActivity's four view fields to views found under a root and clears
 * them again in unbind, which may run only once.
 */
package com.app.fitplus.ui.home.membership.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TransactionHistoryActivity_ViewBinding implements Unbinder {
    private TransactionHistoryActivity target;

    public TransactionHistoryActivity_ViewBinding(TransactionHistoryActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TransactionHistoryActivity_ViewBinding(TransactionHistoryActivity target, View source) {
        this.target = target;
        // A missing id or a view of another class makes the lookup fail, with the quoted field
        // name in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.clNoData = Utils.findRequiredViewAsType(source, R.id.clNoData, "field 'clNoData'", ConstraintLayout.class);
        target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionHistoryActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so the binding no longer holds the activity once the fields are
        // nulled.
        this.target = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.clNoData = null;
        target.textViewNoData = null;
    }
}

/*
 * Binds AppointmentHistoryActivity's four annotated view fields to the layout views with the
 * matching ids, and clears them on unbind. findRequiredViewAsType fails when an id is missing or
 * the view has another type, so the layout must contain all four views with those types.
 */
package com.app.fitplus.ui.messaging.activities;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AppointmentHistoryActivity_ViewBinding implements Unbinder {
  private AppointmentHistoryActivity target;

  public AppointmentHistoryActivity_ViewBinding(AppointmentHistoryActivity target) {
    // Searches the window's decor view. That only finds the views after setContentView, which is
    // why onCreate calls ButterKnife.bind after it.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentHistoryActivity_ViewBinding(AppointmentHistoryActivity target, View source) {
    this.target = target;

    target.recyclerViewAppointmentHistory = Utils.findRequiredViewAsType(source, R.id.rv_appointment_his, "field 'recyclerViewAppointmentHistory'", RecyclerView.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.include_no_data, "field 'clNoData'", ConstraintLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentHistoryActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity.
    this.target = null;

    target.recyclerViewAppointmentHistory = null;
    target.clNoData = null;
    target.textViewNoData = null;
    target.swipeRefreshLayout = null;
  }
}

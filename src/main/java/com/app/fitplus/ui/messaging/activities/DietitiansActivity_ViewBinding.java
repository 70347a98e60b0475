/*
 * Binds DietitiansActivity's three view fields by id, and clears them again on unbind.
 */
package com.app.fitplus.ui.messaging.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class DietitiansActivity_ViewBinding implements Unbinder {
  private DietitiansActivity target;

  public DietitiansActivity_ViewBinding(DietitiansActivity target) {
    // The one-argument constructor searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DietitiansActivity_ViewBinding(DietitiansActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.recyclerViewDietitians = Utils.findRequiredViewAsType(source, R.id.rv_dieticians, "field 'recyclerViewDietitians'", RecyclerView.class);
    target.textViewNo = Utils.findRequiredViewAsType(source, R.id.tv_no_diet_available, "field 'textViewNo'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DietitiansActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDietitians = null;
    target.textViewNo = null;
    target.swipeRefreshLayout = null;
  }
}

/*
 * Finds the trainer list screen's recycler view, empty-list text and refresh layout by id under a
 * root view, and stores them in the activity's fields. With only the activity given, the root is
 * its window's decor view. unbind nulls those fields, and nothing else needs releasing.
 */
package com.app.fitplus.ui.messaging.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TrainersListActivity_ViewBinding implements Unbinder {
  private TrainersListActivity target;

  public TrainersListActivity_ViewBinding(TrainersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainersListActivity_ViewBinding(TrainersListActivity target, View source) {
    this.target = target;

    target.recyclerViewDietitians = Utils.findRequiredViewAsType(source, R.id.rv_dieticians, "field 'recyclerViewDietitians'", RecyclerView.class);
    target.textViewNo = Utils.findRequiredViewAsType(source, R.id.tv_no_diet_available, "field 'textViewNo'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrainersListActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDietitians = null;
    target.textViewNo = null;
    target.swipeRefreshLayout = null;
  }
}

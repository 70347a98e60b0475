/*
 * Binds the four view fields of VideoSessionHistoryFragment to the views in its inflated layout
 * and clears them again on unbind. ButterKnife.bind in the fragment's onCreateView leads to this
 * constructor.
 */
package com.app.fitplus.ui.home.service.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class VideoSessionHistoryFragment_ViewBinding implements Unbinder {
  private VideoSessionHistoryFragment target;

  public VideoSessionHistoryFragment_ViewBinding(VideoSessionHistoryFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with the given ID and type; the quoted field name goes into the
    // error raised when it is not found.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.clNoData, "field 'clNoData'", ConstraintLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoSessionHistoryFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.clNoData = null;
    target.textViewNoData = null;
  }
}

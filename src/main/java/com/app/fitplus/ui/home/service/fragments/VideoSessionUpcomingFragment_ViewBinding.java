/*
 * Connects the four view fields of VideoSessionUpcomingFragment to the views of its inflated
 * layout and releases them on unbind. ButterKnife.bind in the fragment's onCreateView reaches this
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

public class VideoSessionUpcomingFragment_ViewBinding implements Unbinder {
  private VideoSessionUpcomingFragment target;

  public VideoSessionUpcomingFragment_ViewBinding(VideoSessionUpcomingFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, with the quoted field name in its message, if the ID is
    // missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.clNoData, "field 'clNoData'", ConstraintLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoSessionUpcomingFragment target = this.target;
    // Calling unbind twice throws, since the target reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.clNoData = null;
    target.textViewNoData = null;
  }
}

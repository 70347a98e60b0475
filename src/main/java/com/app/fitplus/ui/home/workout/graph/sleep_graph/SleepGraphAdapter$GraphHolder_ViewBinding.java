/*
 * Binds one graph list row: it assigns the detail container and the time and value text views to a
 * GraphHolder, and routes clicks on the detail container to onClickDetail. unbind clears target
 * first, so a second call throws.
 */
package com.app.fitplus.ui.home.workout.graph.sleep_graph;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SleepGraphAdapter$GraphHolder_ViewBinding implements Unbinder {
  private SleepGraphAdapter.GraphHolder target;

  private View detailView;

  public SleepGraphAdapter$GraphHolder_ViewBinding(final SleepGraphAdapter.GraphHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_detail, "field 'linearDetail' and method 'onClickDetail'");
    target.linearDetail = Utils.castView(view, R.id.linear_detail, "field 'linearDetail'", LinearLayout.class);
    detailView = view;
    // The debouncing listener filters rapid repeated taps before it calls onClickDetail.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SleepGraphAdapter.GraphHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearDetail = null;
    target.tvTime = null;
    target.tvValue = null;

    // The listener captures the holder, so detaching it stops the row view from keeping the holder
    // alive.
    detailView.setOnClickListener(null);
    detailView = null;
  }
}

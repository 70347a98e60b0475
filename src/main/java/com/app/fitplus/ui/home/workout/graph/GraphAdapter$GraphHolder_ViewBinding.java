/*
 * Wires a GraphHolder to its row view. The constructor looks up the detail container and the two
 * text views by id and stores them in the holder's fields. It also attaches a debounced click
 * listener to the container that calls the holder's onClickDetail. unbind reverses this by
 * clearing the fields and removing the listener; calling it a second time throws, because target
 * is already null.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class GraphAdapter$GraphHolder_ViewBinding implements Unbinder {
  private GraphAdapter.GraphHolder target;

  /**
   * Holds the clickable detail view so that unbind can remove the listener from that same view.
   */
  private View view7f0a0461;

  public GraphAdapter$GraphHolder_ViewBinding(final GraphAdapter.GraphHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so the row layout must contain linear_detail,
    // tv_time and tv_value.
    view = Utils.findRequiredView(source, R.id.linear_detail, "field 'linearDetail' and method 'onClickDetail'");
    target.linearDetail = Utils.castView(view, R.id.linear_detail, "field 'linearDetail'", LinearLayout.class);
    view7f0a0461 = view;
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
    GraphAdapter.GraphHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.linearDetail = null;
    target.tvTime = null;
    target.tvValue = null;

    view7f0a0461.setOnClickListener(null);
    view7f0a0461 = null;
  }
}

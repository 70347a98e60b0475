/*
 * Finds the tv_time and tv_value text views inside one GraphDetailAdapter row and stores them on
 * its holder; unbind clears them and throws if it is called twice.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class GraphDetailAdapter$GrapDetailhHolder_ViewBinding implements Unbinder {
  private GraphDetailAdapter.GrapDetailhHolder target;

  public GraphDetailAdapter$GrapDetailhHolder_ViewBinding(GraphDetailAdapter.GrapDetailhHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id, so adapter_graph_detail and these ids
    // must stay in step.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    GraphDetailAdapter.GrapDetailhHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvValue = null;
  }
}

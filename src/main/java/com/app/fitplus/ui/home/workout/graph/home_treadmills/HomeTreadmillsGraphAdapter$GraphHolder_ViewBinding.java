/*
 * Binds a graph row holder's tvTime and tvValue from its item view and clears them again in
 * unbind. Both lookups throw if the id is missing or has another type. Calling unbind a second
 * time throws IllegalStateException because the target is already null.
 */
package com.app.fitplus.ui.home.workout.graph.home_treadmills;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class HomeTreadmillsGraphAdapter$GraphHolder_ViewBinding implements Unbinder {

  private HomeTreadmillsGraphAdapter.GraphHolder target;

  public HomeTreadmillsGraphAdapter$GraphHolder_ViewBinding(HomeTreadmillsGraphAdapter.GraphHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTreadmillsGraphAdapter.GraphHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvValue = null;
  }
}

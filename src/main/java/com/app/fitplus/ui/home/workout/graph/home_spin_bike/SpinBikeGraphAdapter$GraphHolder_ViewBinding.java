/*
 * Binds a SpinBikeGraphAdapter row holder. The constructor looks up tv_time and tv_value under the
 * row view and assigns them, throwing if either is missing or has another type. unbind clears the
 * target first and then nulls both fields, so a second unbind throws.
 */
package com.app.fitplus.ui.home.workout.graph.home_spin_bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SpinBikeGraphAdapter$GraphHolder_ViewBinding implements Unbinder {
  private SpinBikeGraphAdapter.GraphHolder target;

  @UiThread
  public SpinBikeGraphAdapter$GraphHolder_ViewBinding(SpinBikeGraphAdapter.GraphHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SpinBikeGraphAdapter.GraphHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvValue = null;
  }
}

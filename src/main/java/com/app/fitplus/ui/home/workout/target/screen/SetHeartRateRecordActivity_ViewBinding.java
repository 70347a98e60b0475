/*
 * Binds the heart-rate record screen's views to its activity. The constructor first runs the base
 * binding, then finds the date list, the selected-value label and the target layout in the root
 * view and stores them on the activity. It also sends debounced clicks on the set button to
 * setRecord. unbind undoes this in reverse: it clears the fields and the listener, then calls the
 * base unbind.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseRecordActivitySec_ViewBinding;

public class SetHeartRateRecordActivity_ViewBinding extends BaseRecordActivitySec_ViewBinding {
  private SetHeartRateRecordActivity target;

  private View rvSetWeightView;

  public SetHeartRateRecordActivity_ViewBinding(SetHeartRateRecordActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetHeartRateRecordActivity_ViewBinding(final SetHeartRateRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'recyclerViewDate'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.rlTarget = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rv_set_weight, "method 'setRecord'");
    rvSetWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRecord();
      }
    });
  }

  @Override
  public void unbind() {
    SetHeartRateRecordActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDate = null;
    target.tvSelected = null;
    target.rlTarget = null;

    rvSetWeightView.setOnClickListener(null);
    rvSetWeightView = null;

    super.unbind();
  }
}

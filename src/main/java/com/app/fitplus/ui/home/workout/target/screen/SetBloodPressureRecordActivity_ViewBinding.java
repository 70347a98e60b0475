/*
 * Butter Knife binding for SetBloodPressureRecordActivity, layered on the base record activity's
 * binding. The constructor first lets the parent bind its own views. It then binds the two lists,
 * their selected-value labels and their containers, and attaches a debouncing listener that calls
 * setRecord. unbind clears this class's fields and listener before calling super.unbind.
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

public class SetBloodPressureRecordActivity_ViewBinding extends BaseRecordActivitySec_ViewBinding {
  /**
   * This field is separate from the parent's. unbind nulls it so that a repeated call is caught
   * here.
   */
  private SetBloodPressureRecordActivity target;

  private View rvSetBloodPressureView;

  public SetBloodPressureRecordActivity_ViewBinding(SetBloodPressureRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetBloodPressureRecordActivity_ViewBinding(final SetBloodPressureRecordActivity target,
      View source) {
    // The parent binds the base activity's views first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerViewDate1 = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'recyclerViewDate1'", RecyclerView.class);
    target.tvSelected1 = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected1'", TextView.class);
    target.rlTarget1 = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget1'", RelativeLayout.class);
    target.recyclerViewDate2 = Utils.findRequiredViewAsType(source, R.id.rv_target_2, "field 'recyclerViewDate2'", RecyclerView.class);
    target.tvSelected2 = Utils.findRequiredViewAsType(source, R.id.tv_selected_2, "field 'tvSelected2'", TextView.class);
    target.rlTarget2 = Utils.findRequiredViewAsType(source, R.id.rl_target2, "field 'rlTarget2'", RelativeLayout.class);
    // Utils.findRequiredView throws with this description when the button id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rv_set_blood_pressure, "method 'setRecord'");
    rvSetBloodPressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRecord(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetBloodPressureRecordActivity target = this.target;
    // A second call throws here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDate1 = null;
    target.tvSelected1 = null;
    target.rlTarget1 = null;
    target.recyclerViewDate2 = null;
    target.tvSelected2 = null;
    target.rlTarget2 = null;

    rvSetBloodPressureView.setOnClickListener(null);
    rvSetBloodPressureView = null;

    // The parent is unbound last, after this class's fields and listener are cleared.
    super.unbind();
  }
}

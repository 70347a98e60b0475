/*
 * Connects SetWeightRecordActivity's annotated views and its setRecord handler to its layout. The
 * base binding runs first, then each required view is looked up under the root and assigned, and
 * clicks on rv_set_weight are routed to setRecord. unbind clears everything and then lets the base
 * binding unbind.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseRecordActivitySec_ViewBinding;

public class SetWeightRecordActivity_ViewBinding extends BaseRecordActivitySec_ViewBinding {
  private SetWeightRecordActivity target;

  /**
   * Holds the clickable view so unbind can detach its listener.
   */
  private View view7f0a0603;

  @UiThread
  public SetWeightRecordActivity_ViewBinding(SetWeightRecordActivity target) {
    // Searches from the window's decor view, so each id must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWeightRecordActivity_ViewBinding(SetWeightRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, with a message naming the
    // field.
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'recyclerViewDate'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.rlTarget = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    target.weightScale = Utils.findRequiredViewAsType(source, R.id.btn_weight_scale, "field 'weightScale'", AppCompatButton.class);
    View view = Utils.findRequiredView(source, R.id.rv_set_weight, "method 'setRecord'");
    view7f0a0603 = view;
    // The debouncing listener ignores repeat taps until it re-enables itself, so one double tap
    // records once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRecord();
      }
    });
  }

  @Override
  public void unbind() {
    SetWeightRecordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDate = null;
    target.tvSelected = null;
    target.rlTarget = null;
    target.weightScale = null;

    view7f0a0603.setOnClickListener(null);
    view7f0a0603 = null;

    super.unbind();
  }
}

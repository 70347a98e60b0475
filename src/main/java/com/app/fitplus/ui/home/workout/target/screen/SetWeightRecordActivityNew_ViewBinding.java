/*
 * Connects SetWeightRecordActivityNew's annotated fields and click handler to the views in its
 * layout. The constructor lets the base binding bind its own views first, then looks up each
 * required view under the given root and assigns it to the activity. It also routes clicks on
 * rv_set_weight to setRecord. unbind reverses this: it clears the fields and the listener and then
 * lets the base binding unbind.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseRecordActivitySec_ViewBinding;

public class SetWeightRecordActivityNew_ViewBinding extends BaseRecordActivitySec_ViewBinding {
  private SetWeightRecordActivityNew target;

  /**
   * Holds the clickable view so unbind can detach its listener.
   */
  private View view7f0a0603;

  @UiThread
  public SetWeightRecordActivityNew_ViewBinding(SetWeightRecordActivityNew target) {
    // Searches from the window's decor view, so each bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWeightRecordActivityNew_ViewBinding(SetWeightRecordActivityNew target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has another type.
    target.recyclerViewWeight = Utils.findRequiredViewAsType(source, R.id.recycler_view_weight, "field 'recyclerViewWeight'", RecyclerView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_data1, "field 'tvWeight'", TextView.class);
    target.btnKg = Utils.findRequiredViewAsType(source, R.id.btn_kgs, "field 'btnKg'", Button.class);
    target.btnLbs = Utils.findRequiredViewAsType(source, R.id.btn_lbs, "field 'btnLbs'", Button.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'buttonNext'", Button.class);
    target.weightScale = Utils.findRequiredViewAsType(source, R.id.btn_weight_scale, "field 'weightScale'", AppCompatButton.class);
    View view = Utils.findRequiredView(source, R.id.rv_set_weight, "method 'setRecord'");
    view7f0a0603 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself after the
    // first, which keeps a double tap from calling setRecord twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRecord();
      }
    });
  }

  @Override
  public void unbind() {
    SetWeightRecordActivityNew target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewWeight = null;
    target.tvWeight = null;
    target.btnKg = null;
    target.btnLbs = null;
    target.tvUnit = null;
    target.buttonNext = null;
    target.weightScale = null;

    view7f0a0603.setOnClickListener(null);
    view7f0a0603 = null;

    // The base binding is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}

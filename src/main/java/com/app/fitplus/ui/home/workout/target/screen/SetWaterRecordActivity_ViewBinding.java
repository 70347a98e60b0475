/*
 * Binds SetWaterRecordActivity's views. The superclass binding runs first on the same root, then
 * this class assigns six fields and attaches listeners that call onClickWaterMinus,
 * onClickWaterPlus and setRecord. unbind works in reverse: it clears its own fields and listeners,
 * then calls super.unbind. A second unbind call throws.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseRecordActivitySec_ViewBinding;

public class SetWaterRecordActivity_ViewBinding extends BaseRecordActivitySec_ViewBinding {
  /**
   * Separate from the superclass's reference, so each level checks and clears its own bindings.
   */
  private SetWaterRecordActivity target;

  /**
   * These three views are kept only so unbind can remove their listeners.
   */
  private View viewWaterMinus;
  private View viewWaterPlus;
  private View viewBottomLayout;

  @UiThread
  public SetWaterRecordActivity_ViewBinding(SetWaterRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWaterRecordActivity_ViewBinding(final SetWaterRecordActivity target, View source) {
    // Must come first as Java requires, and it binds the superclass's views before this class's
    // own.
    super(target, source);

    this.target = target;

    // Each call throws if the id is missing or the view has another type; the label names the
    // field in the error.
    target.tvTargetProgress = Utils.findRequiredViewAsType(source, R.id.tv_target_progress, "field 'tvTargetProgress'", TextView.class);
    target.tvWaterTarget = Utils.findRequiredViewAsType(source, R.id.tv_water_target, "field 'tvWaterTarget'", TextView.class);
    target.tvWaterTake = Utils.findRequiredViewAsType(source, R.id.tv_water_take, "field 'tvWaterTake'", TextView.class);
    target.tvWaterRecord = Utils.findRequiredViewAsType(source, R.id.tv_water_record, "field 'tvWaterRecord'", TextView.class);
    target.progressBarWater = Utils.findRequiredViewAsType(source, R.id.progress_limit, "field 'progressBarWater'", ProgressBar.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    viewWaterMinus = Utils.findRequiredView(source, R.id.iv_water_minus, "method 'onClickWaterMinus'");
    // With debouncing, rapid taps collapse into one call, so a burst moves the count by one rather
    // than several.
    viewWaterMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWaterMinus();
      }
    });
    viewWaterPlus = Utils.findRequiredView(source, R.id.iv_water_plus, "method 'onClickWaterPlus'");
    viewWaterPlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWaterPlus();
      }
    });
    viewBottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "method 'setRecord'");
    // Debouncing here keeps a double tap from calling setRecord, and so addExercise, twice in a
    // row.
    viewBottomLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setRecord();
      }
    });
  }

  @Override
  public void unbind() {
    SetWaterRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as released, so a repeat call throws above.
    this.target = null;

    target.tvTargetProgress = null;
    target.tvWaterTarget = null;
    target.tvWaterTake = null;
    target.tvWaterRecord = null;
    target.progressBarWater = null;
    target.tvToday = null;

    viewWaterMinus.setOnClickListener(null);
    viewWaterMinus = null;
    viewWaterPlus.setOnClickListener(null);
    viewWaterPlus = null;
    viewBottomLayout.setOnClickListener(null);
    viewBottomLayout = null;

    // Runs last so the superclass clears its bindings only after this level has finished.
    super.unbind();
  }
}

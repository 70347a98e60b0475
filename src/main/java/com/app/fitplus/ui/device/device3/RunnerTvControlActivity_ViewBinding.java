/*
 * Butter Knife binding that wires fifteen clickable views of the activity's layout to handler
 * methods, in addition to what the base binding sets up. The constructor looks up each view by id,
 * keeps it in a field and attaches a debouncing listener that calls the matching method on the
 * target. unbind() reverses this: it clears each listener and reference and then lets the base
 * class clean up. A view missing from the layout makes binding fail at construction, not when it
 * is clicked.
 */
package com.app.fitplus.ui.device.device3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.BaseDeviceControlActivity_ViewBinding;

public class RunnerTvControlActivity_ViewBinding extends BaseDeviceControlActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() uses it as its "already cleared" flag.
   */
  private RunnerTvControlActivity target;

  private View view7f0a0931;

  private View view7f0a00e5;

  private View view7f0a00e9;

  private View view7f0a00e8;

  private View view7f0a00e7;

  private View view7f0a00e6;

  private View view7f0a00be;

  private View view7f0a00bf;

  private View view7f0a00bd;

  private View view7f0a00bc;

  private View view7f0a00b9;

  private View view7f0a00b7;

  private View view7f0a00b8;

  private View view7f0a00b6;

  private View view7f0a0782;

  public RunnerTvControlActivity_ViewBinding(RunnerTvControlActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RunnerTvControlActivity_ViewBinding(RunnerTvControlActivity target, View source) {
    // The base binding runs first, so its fields are bound before this subclass adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is absent; the description string
    // only goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_start_stop, "method 'onStartAndStopDevice'");
    view7f0a0931 = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartAndStopDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ripple__pause, "method 'onPauseDevice'");
    view7f0a00e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ripple_speed_plus, "method 'onSpeedPlus'");
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ripple_speed_minus, "method 'onSpeedMinus'");
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ripple_incline_plus, "method 'onInclinePlus'");
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInclinePlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ripple_incline_minus, "method 'onInclineMinus'");
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInclineMinus();
      }
    });
    // The link between view and handler is set here, not by name: button_speed_up_by_two calls
    // onSpeedByThree, button_speed_up_four calls onSpeedBySix and button_speed_up_by_six calls
    // onSpeedByNine.
    view = Utils.findRequiredView(source, R.id.button_speed_up_by_two, "method 'onSpeedByThree'");
    view7f0a00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The eight preset buttons pass the clicked view to their handlers, unlike the six round
        // controls above.
        target.onSpeedByThree(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_speed_up_four, "method 'onSpeedBySix'");
    view7f0a00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedBySix(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_speed_up_by_six, "method 'onSpeedByNine'");
    view7f0a00bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedByNine(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_speed_up_by_eight, "method 'onSpeedByEight'");
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedByEight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_incline_up_by_two, "method 'onInclineUpByTwo'");
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInclineUpByTwo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_incline_up_by_four, "method 'onInclineUpByFour'");
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInclineUpByFour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_incline_up_by_six, "method 'onInclineUpBySix'");
    view7f0a00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInclineUpBySix(p0);
      }
    });
    // The incline presets map by matching names: two, four, six and eight go to the handlers of
    // the same names.
    view = Utils.findRequiredView(source, R.id.button_incline_up_by_eight, "method 'onInclineUpByEight'");
    view7f0a00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInclineUpByEight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view7f0a0782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so a view kept alive elsewhere can
    // no longer call into the unbound activity.
    view7f0a0931.setOnClickListener(null);
    view7f0a0931 = null;
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
    view7f0a00bf.setOnClickListener(null);
    view7f0a00bf = null;
    view7f0a00bd.setOnClickListener(null);
    view7f0a00bd = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a00b6.setOnClickListener(null);
    view7f0a00b6 = null;
    view7f0a0782.setOnClickListener(null);
    view7f0a0782 = null;

    // The base class clears its own bindings last, after every view of this subclass has been
    // released.
    super.unbind();
  }
}

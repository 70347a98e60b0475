/*
 * Connects FsControlActivity to its layout. The constructor finds the checkBoxMicOnOff checkbox
 * and fifteen clickable views in the given root, keeps each clickable view in a field, and
 * attaches a debounced listener that forwards taps to the matching activity method. The base class
 * binds its own views first through super. unbind drops the activity reference, clears the
 * checkbox field, detaches every listener and then lets the base class release its bindings; a
 * binding can be unbound only once.
 */
package com.app.fitplus.ui.device.device1.treadmill;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.BaseDeviceControlActivity_ViewBinding;

public class FsControlActivity_ViewBinding extends BaseDeviceControlActivity_ViewBinding {
  /**
   * Set only between construction and unbind; null marks the binding as already released.
   */
  private FsControlActivity target;

  /**
   * Each view field below keeps a clicked view found in the constructor so unbind can detach its
   * listener; this one holds the tv_start_stop view.
   */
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

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's current window.
   */
  public FsControlActivity_ViewBinding(FsControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FsControlActivity_ViewBinding(final FsControlActivity target, View source) {
    // Super binds the shared device-control views first; the lookups below run against the same
    // root.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // a CheckBox, naming the quoted field in the message.
    target.checkBoxMicOnOff = Utils.findRequiredViewAsType(source, R.id.checkBoxOnOff, "field 'checkBoxMicOnOff'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_start_stop, "method 'onStartMachine'");
    view7f0a0931 = view;
    // The debounced listener ignores a second tap that arrives before the first has been handled,
    // so a fast double tap calls onStartMachine only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartMachine();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ripple__pause, "method 'onPauseDevice'");
    view7f0a00e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPauseDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ripple_speed_plus, "method 'onSpeedPlus'");
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpeedPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ripple_speed_minus, "method 'onSpeedMinus'");
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpeedMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ripple_incline_plus, "method 'onInclinePlus'");
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInclinePlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ripple_incline_minus, "method 'onInclineMinus'");
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInclineMinus();
      }
    });
    // The four speed-step buttons call handlers with no argument, while the incline-step buttons
    // further down pass the tapped view along.
    view = Utils.findRequiredView(source, R.id.button_speed_up_by_two, "method 'increaseSpeedByTwo'");
    view7f0a00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.increaseSpeedByTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_speed_up_four, "method 'increaseSpeedByFour'");
    view7f0a00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.increaseSpeedByFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_speed_up_by_six, "method 'increaseSpeedBySix'");
    view7f0a00bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.increaseSpeedBySix();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_speed_up_by_eight, "method 'increaseSpeedByEight'");
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.increaseSpeedByEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_incline_up_by_two, "method 'onInclineUpByTwo'");
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed, so the handler receives the incline-by-two button itself.
        target.onInclineUpByTwo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_incline_up_by_four, "method 'onInclineUpByFour'");
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInclineUpByFour(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_incline_up_by_six, "method 'onInclineUpBySix'");
    view7f0a00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInclineUpBySix(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_incline_up_by_eight, "method 'onInclineUpByEight'");
    view7f0a00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInclineUpByEight(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view7f0a0782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    FsControlActivity target = this.target;
    // A second unbind fails fast here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the checkbox is stored on the activity; the clickable views live in this binding and
    // are cleared below.
    target.checkBoxMicOnOff = null;

    // Each listener is detached before its field is nulled, so the views stop holding the
    // anonymous listeners, which hold the activity.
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

    // The base binding is released last, after this class has cleared its own views.
    super.unbind();
  }
}

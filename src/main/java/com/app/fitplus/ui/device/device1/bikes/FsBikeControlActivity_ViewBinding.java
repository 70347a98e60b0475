/*
 * Connects the bike control screen's buttons to the methods of FsBikeControlActivity that handle
 * them, and disconnects them again when the screen is torn down. The constructor runs the parent
 * binding first, then looks up each required view in the source view and gives it a debouncing
 * click listener that calls one target method. Each looked-up view is kept in a field so that
 * unbind can remove its listener later. unbind must be called at most once: it clears this class's
 * listeners and references, then hands over to the parent's unbind.
 */
package com.app.fitplus.ui.device.device1.bikes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.BaseDeviceBikeControlActivity_ViewBinding;

public class FsBikeControlActivity_ViewBinding extends BaseDeviceBikeControlActivity_ViewBinding {
  private FsBikeControlActivity target;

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

  private View view7f0a0782;

  /**
   * Uses the activity's window decor view as the root to search, so all of the activity's content
   * can be reached from it.
   */
  public FsBikeControlActivity_ViewBinding(FsBikeControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding happens in the order the views appear below. If any required view is not in the
   * layout, findRequiredView throws, and the description string it is given is used in the error
   * message.
   */
  public FsBikeControlActivity_ViewBinding(final FsBikeControlActivity target, View source) {
    // The parent binding runs first, so the shared bike-control views and handlers are in place
    // before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each view is stored in its own field before its listener is set, because unbind needs that
    // view again to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_stop, "method 'onStartMachine'");
    view7f0a0931 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap does not send
    // the command twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartMachine();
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
    // The four speed buttons each call a separate method on the target; which speed each one sets
    // is decided there, not here.
    view = Utils.findRequiredView(source, R.id.button_speed_up_by_two, "method 'increaseSpeedByTwo'");
    view7f0a00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseSpeedByTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_speed_up_four, "method 'increaseSpeedByFour'");
    view7f0a00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseSpeedByFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_speed_up_by_six, "method 'increaseSpeedBySix'");
    view7f0a00bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseSpeedBySix();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_speed_up_by_eight, "method 'increaseSpeedByEight'");
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseSpeedByEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view7f0a0782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Reverses the constructor. It clears the target first, so a second call fails at once instead
   * of acting on views that are already released.
   */
  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Removing the listener breaks the view's link to the anonymous listener, which holds the
    // activity. Nulling the field drops this binding's own reference to the view.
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
    view7f0a0782.setOnClickListener(null);
    view7f0a0782 = null;

    // The parent is unbound last, after this subclass's own views, which is the reverse of the
    // constructor's order.
    super.unbind();
  }
}

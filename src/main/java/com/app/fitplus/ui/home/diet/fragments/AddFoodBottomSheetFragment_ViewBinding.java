/*
 * Implements the fragment's @OnClick bindings for its nine clickable views. The constructor looks
 * up each view in the inflated layout, keeps it in a field and installs a debouncing listener that
 * forwards the click to the matching fragment method. unbind reverses this by clearing every
 * listener and reference. The constructor runs once per inflated view, and unbind may run only
 * once after it.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AddFoodBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the clicks; unbind sets it to null, and that null also marks the bindings
   * as already cleared.
   */
  private AddFoodBottomSheetFragment target;

  private View view8b7;

  private View view8b9;

  private View view875;

  private View view8b1;

  private View view8b3;

  private View view8b4;

  private View view8b8;

  private View view8ce;

  private View view8cf;

  @UiThread
  public AddFoodBottomSheetFragment_ViewBinding(final AddFoodBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted method name goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.rl_add_mor_snacks, "method 'addMorningSnacks'");
    view8b3 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous debounced click's
    // re-enable runs on the main thread, so a quick double tap launches only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the only handler that forwards the clicked view, matching
        // addMorningSnacks(View).
        target.addMorningSnacks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_breakfast, "method 'addBreakfast'");
    view875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBreakfast();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_mid_morning, "method 'addMidMorning'");
    view8b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMidMorning();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_lunch, "method 'addLunch'");
    view8b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addLunch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_mid_evening, "method 'addMidEvening'");
    view8b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMidEvening();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_dinner, "method 'addDinner'");
    view8b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addDinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_bed_time, "method 'addBedTime'");
    view8b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBedTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_cancel, "method 'onCancel'");
    view8ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_skip, "method 'onSkip'");
    view8cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails fast here instead of dereferencing the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener and dropping each view reference lets the fragment and its views be
    // released after unbind.
    view8b3.setOnClickListener(null);
    view8b3 = null;
    view875.setOnClickListener(null);
    view875 = null;
    view8b7.setOnClickListener(null);
    view8b7 = null;
    view8b4.setOnClickListener(null);
    view8b4 = null;
    view8b8.setOnClickListener(null);
    view8b8 = null;
    view8b9.setOnClickListener(null);
    view8b9 = null;
    view8b1.setOnClickListener(null);
    view8b1 = null;
    view8ce.setOnClickListener(null);
    view8ce = null;
    view8cf.setOnClickListener(null);
    view8cf = null;
  }
}

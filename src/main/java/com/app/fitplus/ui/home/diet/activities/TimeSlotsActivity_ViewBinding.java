/*
 * Wires TimeSlotsActivity's views and clicks. The constructor looks up the grid and the submit
 * button by id, stores them in the activity's fields, and attaches click listeners that call
 * clickOnSubmit and onClickToolbarBack. unbind reverses this exactly once, clearing the fields and
 * listeners.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TimeSlotsActivity_ViewBinding implements Unbinder {
  private TimeSlotsActivity target;

  private View viewSubmit;

  private View viewToolbarBack;

  public TimeSlotsActivity_ViewBinding(TimeSlotsActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TimeSlotsActivity_ViewBinding(final TimeSlotsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewTimeSlots = Utils.findRequiredViewAsType(source, R.id.rv_time_slots, "field 'recyclerViewTimeSlots'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'textViewSubmit' and method 'clickOnSubmit'");
    target.textViewSubmit = Utils.castView(view, R.id.btn_submit, "field 'textViewSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled. This adds to the preventTwoClick call in clickOnSubmit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickOnSubmit(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClickToolbarBack'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickToolbarBack();
      }
    });
  }

  @Override
  public void unbind() {
    TimeSlotsActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTimeSlots = null;
    target.textViewSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}

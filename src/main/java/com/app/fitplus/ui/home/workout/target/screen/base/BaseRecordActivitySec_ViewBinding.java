/*
 * Connects BaseRecordActivitySec to its views. The constructor looks up the today label and the
 * previous and next containers in the source view. It stores the label on the activity and routes
 * clicks on all three views to the activity's onRecord, onClickPrev and onClickNext. The view
 * fields keep those views so unbind can remove their listeners. unbind works only once.
 */
package com.app.fitplus.ui.home.workout.target.screen.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class BaseRecordActivitySec_ViewBinding implements Unbinder {
  private BaseRecordActivitySec target;

  private View view7f0a0951;

  private View view7f0a0474;

  private View view7f0a0472;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be set
   * when this runs.
   */
  public BaseRecordActivitySec_ViewBinding(BaseRecordActivitySec target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseRecordActivitySec_ViewBinding(final BaseRecordActivitySec target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onRecord'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    view7f0a0951 = view;
    // A debouncing listener ignores further clicks until the current one has been dispatched, so a
    // rapid double tap reaches onRecord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_prev, "method 'onClickPrev'");
    view7f0a0474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPrev(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_next, "method 'onClickNext'");
    view7f0a0472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNext(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BaseRecordActivitySec target = this.target;
    // target is nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToday = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view7f0a0951.setOnClickListener(null);
    view7f0a0951 = null;
    view7f0a0474.setOnClickListener(null);
    view7f0a0474 = null;
    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
  }
}

/*
 * Butter Knife binding for SportModeAddActivity. It finds count_tv and gridView under the source
 * view and stores them in the activity's fields. It also wires toolbar_back to back() and
 * textViewDone to done(View) through debouncing click listeners. unbind undoes all of this once.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.band.customeviews.CustomMyGridView;

public class SportModeAddActivity_ViewBinding implements Unbinder {
  private SportModeAddActivity target;

  private View view7f0a0782;

  private View view7f0a06d5;

  public SportModeAddActivity_ViewBinding(SportModeAddActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SportModeAddActivity_ViewBinding(final SportModeAddActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomMyGridView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view7f0a0782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewDone, "method 'done'");
    view7f0a06d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportModeAddActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countTv = null;
    target.gridView = null;

    // The clicked views were kept in fields only so their listeners can be detached here before
    // the references are dropped.
    view7f0a0782.setOnClickListener(null);
    view7f0a0782 = null;
    view7f0a06d5.setOnClickListener(null);
    view7f0a06d5 = null;
  }
}

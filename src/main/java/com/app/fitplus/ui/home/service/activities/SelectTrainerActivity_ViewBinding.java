/*
 * Looks up the five view fields of SelectTrainerActivity under a root view by id and expected
 * type, and sets them to null again on unbind. The activity constructor uses the window's decor
 * view as the root. A binding may be cleared only once.
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SelectTrainerActivity_ViewBinding implements Unbinder {
  private SelectTrainerActivity target;

  @UiThread
  public SelectTrainerActivity_ViewBinding(SelectTrainerActivity target) {
    // The decor view is the root, so every id in the activity's content can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTrainerActivity_ViewBinding(SelectTrainerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type. A layout
    // without one of these ids therefore fails at bind time, not on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", AppCompatTextView.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.clNoData, "field 'clNoData'", ConstraintLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTrainerActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewDate = null;
    target.textViewTime = null;
    target.clNoData = null;
    target.textViewNoData = null;
  }
}

/*
 * Connects AddBandAlarmActivity to its layout. It fills the recycler view and add-row fields and
 * routes clicks on the add row and on the Done view to onClickAddAlarmView and setData. unbind
 * drops the field references and both click listeners; it works once and throws if called again.
 */
package com.app.fitplus.ui.device.band.alarm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AddBandAlarmActivity_ViewBinding implements Unbinder {
  private AddBandAlarmActivity target;

  private View addAlarmClickView;

  private View doneClickView;

  @UiThread
  public AddBandAlarmActivity_ViewBinding(AddBandAlarmActivity target) {
    // This form searches the whole window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBandAlarmActivity_ViewBinding(final AddBandAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewAlarms = Utils.findRequiredViewAsType(source, R.id.rv_band_alarms, "field 'recyclerViewAlarms'", RecyclerView.class);
    // The add row is looked up once and serves both as a field and as a click source; keeping the
    // view lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.cl_add_alarm, "field 'constraintLayoutAddAlarm' and method 'onClickAddAlarmView'");
    target.constraintLayoutAddAlarm = Utils.castView(view, R.id.cl_add_alarm, "field 'constraintLayoutAddAlarm'", ConstraintLayout.class);
    addAlarmClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddAlarmView();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewDone, "method 'setData'");
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBandAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAlarms = null;
    target.constraintLayoutAddAlarm = null;

    // Clearing the listeners stops the views from calling back into the released activity.
    addAlarmClickView.setOnClickListener(null);
    addAlarmClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
  }
}

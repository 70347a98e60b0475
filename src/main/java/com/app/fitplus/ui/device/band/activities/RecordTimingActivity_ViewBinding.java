/*
 * Connects RecordTimingActivity's bound fields to views in a layout and routes three view clicks
 * to its handler methods. The constructor looks up each required view by id and fails if a view is
 * missing or of the wrong type. The three click targets are kept in fields so that unbind can
 * detach their listeners. unbind nulls every bound field, removes those listeners and throws if
 * called a second time.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class RecordTimingActivity_ViewBinding implements Unbinder {
  private RecordTimingActivity target;

  private View view7f0a03e7;

  private View view7f0a0875;

  private View view7f0a03ec;

  /**
   * Searches the window's decor view, so it must run after the activity has set its content view.
   */
  public RecordTimingActivity_ViewBinding(RecordTimingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordTimingActivity_ViewBinding(final RecordTimingActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recording_activities, "field 'recyclerView'", RecyclerView.class);
    target.settings = Utils.findRequiredViewAsType(source, R.id.llDone, "field 'settings'", LinearLayout.class);
    target.imageViewSettings = Utils.findRequiredViewAsType(source, R.id.iv_done, "field 'imageViewSettings'", ImageView.class);
    target.tvAvgSteps = Utils.findRequiredViewAsType(source, R.id.tv_day_avg_step, "field 'tvAvgSteps'", TextView.class);
    target.tvAvgDistance = Utils.findRequiredViewAsType(source, R.id.tv_day_avg_distance, "field 'tvAvgDistance'", TextView.class);
    target.tvAvgFuel = Utils.findRequiredViewAsType(source, R.id.tv_day_fuel_save, "field 'tvAvgFuel'", TextView.class);
    target.tvAvgCal = Utils.findRequiredViewAsType(source, R.id.tv_day_burned_cal, "field 'tvAvgCal'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'tvNoData'", TextView.class);
    // One lookup serves as both the llNextDate field and the click target for onClickNext.
    view = Utils.findRequiredView(source, R.id.iv_next_date, "field 'llNextDate' and method 'onClickNext'");
    target.llNextDate = Utils.castView(view, R.id.iv_next_date, "field 'llNextDate'", LinearLayout.class);
    view7f0a03e7 = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_date, "field 'tvCurrentDate' and method 'onRecord'");
    target.tvCurrentDate = Utils.castView(view, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    view7f0a0875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord();
      }
    });
    target.textViewLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'textViewLevel'", TextView.class);
    target.clDailyAvg = Utils.findRequiredViewAsType(source, R.id.cl_daily_avg, "field 'clDailyAvg'", ConstraintLayout.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.llRefresh, "field 'llRefresh'", LinearLayout.class);
    // This view only has a click handler; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.iv_pre_date, "method 'onClickPrev'");
    view7f0a03ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
  }

  @Override
  public void unbind() {
    RecordTimingActivity target = this.target;
    // A second unbind fails here instead of clearing listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.settings = null;
    target.imageViewSettings = null;
    target.tvAvgSteps = null;
    target.tvAvgDistance = null;
    target.tvAvgFuel = null;
    target.tvAvgCal = null;
    target.tvNoData = null;
    target.llNextDate = null;
    target.tvCurrentDate = null;
    target.textViewLevel = null;
    target.clDailyAvg = null;
    target.llRefresh = null;

    // The listeners are removed so the views stop calling into the activity once the bindings are
    // cleared.
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
    view7f0a0875.setOnClickListener(null);
    view7f0a0875 = null;
    view7f0a03ec.setOnClickListener(null);
    view7f0a03ec = null;
  }
}

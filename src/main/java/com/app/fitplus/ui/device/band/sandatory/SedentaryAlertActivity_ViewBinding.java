/*
 * Connects SedentaryAlertActivity to its layout for ButterKnife. The constructor looks up each
 * bound view by id and stores it in the activity's package-private field. It then wires the start
 * row, end row and Done view to sandStarTime, sandEndTime and saveData. unbind reverses this by
 * nulling those fields and detaching the click listeners, and it may run only once.
 */
package com.app.fitplus.ui.device.band.sandatory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SedentaryAlertActivity_ViewBinding implements Unbinder {
  private SedentaryAlertActivity target;

  /**
   * Clickable views are kept only so that unbind can detach their listeners.
   */
  private View view7f0a0589;

  private View view7f0a0588;

  private View view7f0a06d5;

  public SedentaryAlertActivity_ViewBinding(SedentaryAlertActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SedentaryAlertActivity_ViewBinding(SedentaryAlertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.switchCompatSandAlert = Utils.findRequiredViewAsType(source, R.id.switch_sanda_alert, "field 'switchCompatSandAlert'", SwitchCompat.class);
    target.textViewStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_value, "field 'textViewStartTime'", TextView.class);
    target.textViewEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_value, "field 'textViewEndTime'", TextView.class);
    target.recyclerViewDays = Utils.findRequiredViewAsType(source, R.id.rv_alarm_repeat, "field 'recyclerViewDays'", RecyclerView.class);
    target.linearLayoutSetShall = Utils.findRequiredViewAsType(source, R.id.remind_sport_set_ll, "field 'linearLayoutSetShall'", LinearLayout.class);
    target.seekBarInterval = Utils.findRequiredViewAsType(source, R.id.remind_sport_interval, "field 'seekBarInterval'", SeekBar.class);
    target.textViewSeekBarValue = Utils.findRequiredViewAsType(source, R.id.seekbarValue, "field 'textViewSeekBarValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remind_sand_start, "method 'sandStarTime'");
    view7f0a0589 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap opens one picker or
    // sends the setting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sandStarTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_sand_end, "method 'sandEndTime'");
    view7f0a0588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sandEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewDone, "method 'saveData'");
    view7f0a06d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveData();
      }
    });
  }

  @Override
  public void unbind() {
    SedentaryAlertActivity target = this.target;
    // A second unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCompatSandAlert = null;
    target.textViewStartTime = null;
    target.textViewEndTime = null;
    target.recyclerViewDays = null;
    target.linearLayoutSetShall = null;
    target.seekBarInterval = null;
    target.textViewSeekBarValue = null;

    view7f0a0589.setOnClickListener(null);
    view7f0a0589 = null;
    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a06d5.setOnClickListener(null);
    view7f0a06d5 = null;
  }
}

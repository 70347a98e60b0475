/*
 * Binds the five views that HeartRateZoneActivity uses: three level TextViews, the done view as an
 * AppCompatTextView, and the zone switch. No click handlers are attached, so unbind only has to
 * null the fields. Each lookup throws if its view is missing or of another type, so the layout
 * must be set before binding.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class HeartRateZoneActivity_ViewBinding implements Unbinder {
  private HeartRateZoneActivity target;

  @UiThread
  public HeartRateZoneActivity_ViewBinding(HeartRateZoneActivity target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateZoneActivity_ViewBinding(HeartRateZoneActivity target, View source) {
    this.target = target;

    // Lookups run in this order and the first failure stops the rest, so later fields stay unset
    // when an earlier view is missing.
    target.textViewPeekLevel = Utils.findRequiredViewAsType(source, R.id.tv_peek_level, "field 'textViewPeekLevel'", TextView.class);
    target.textViewCardioLevel = Utils.findRequiredViewAsType(source, R.id.tv_cardio_level, "field 'textViewCardioLevel'", TextView.class);
    target.textViewFatLevel = Utils.findRequiredViewAsType(source, R.id.tv_fat_level, "field 'textViewFatLevel'", TextView.class);
    target.textViewDone = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'textViewDone'", AppCompatTextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_heart_rate_zone, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateZoneActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textViewPeekLevel = null;
    target.textViewCardioLevel = null;
    target.textViewFatLevel = null;
    target.textViewDone = null;
    target.switchCompat = null;
  }
}

/*
 * Wires DeviceLanguageActivity to its layout with ButterKnife. It looks up the language
 * RecyclerView and the done view, and routes clicks on the done view to target.done(). The content
 * view must be set before construction, because each required lookup throws when the view is
 * missing. unbind reverses every step and may run only once.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class DeviceLanguageActivity_ViewBinding implements Unbinder {
  private DeviceLanguageActivity target;

  /**
   * Kept so unbind can remove the click listener from the done view.
   */
  private View view7f0a06d5;

  @UiThread
  public DeviceLanguageActivity_ViewBinding(DeviceLanguageActivity target) {
    // The window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceLanguageActivity_ViewBinding(final DeviceLanguageActivity target, View source) {
    this.target = target;

    View view;
    target.rvBandLanguages = Utils.findRequiredViewAsType(source, R.id.rv_band_lang, "field 'rvBandLanguages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textViewDone, "method 'done'");
    view7f0a06d5 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a burst of taps calls done once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceLanguageActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvBandLanguages = null;

    view7f0a06d5.setOnClickListener(null);
    view7f0a06d5 = null;
  }
}

/*
 * Binds ChooseBandActivity's five view fields to their layout views and routes clicks on
 * button_refresh and rp_done to onClickRefresh and onClickDone, then clears all of it on unbind.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ChooseBandActivity_ViewBinding implements Unbinder {
  private ChooseBandActivity target;

  private View view7f0a00bb;

  private View view7f0a05d5;

  public ChooseBandActivity_ViewBinding(ChooseBandActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBandActivity_ViewBinding(final ChooseBandActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, so every field is
    // non-null once this constructor returns.
    target.recyclerViewBands = Utils.findRequiredViewAsType(source, R.id.rv_band_devices, "field 'recyclerViewBands'", RecyclerView.class);
    target.progressBarSearchBand = Utils.findRequiredViewAsType(source, R.id.progress_bar_search_device, "field 'progressBarSearchBand'", ProgressBar.class);
    target.buttonDone = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'buttonDone'", AppCompatTextView.class);
    target.searchLevel = Utils.findRequiredViewAsType(source, R.id.tv_search_band_level, "field 'searchLevel'", TextView.class);
    target.imageViewProgressLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'imageViewProgressLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_refresh, "method 'onClickRefresh'");
    view7f0a00bb = view;
    // The debouncing listener ignores a burst of rapid repeat clicks, so a fast double tap calls
    // onClickRefresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rp_done, "method 'onClickDone'");
    view7f0a05d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseBandActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners lets the activity and its views be released even if this
    // binding object stays referenced.
    target.recyclerViewBands = null;
    target.progressBarSearchBand = null;
    target.buttonDone = null;
    target.searchLevel = null;
    target.imageViewProgressLogo = null;

    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a05d5.setOnClickListener(null);
    view7f0a05d5 = null;
  }
}

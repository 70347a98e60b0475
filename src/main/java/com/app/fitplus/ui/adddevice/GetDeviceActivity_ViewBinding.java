/*
 * Connects GetDeviceActivity's view fields to views found in a source view, and wires the Google
 * Fit and Fitbit rows to the activity's sync methods. unbind undoes this: it clears every field
 * and removes the two click listeners. It may run only once.
 */
package com.app.fitplus.ui.adddevice;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

/**
 * Binds the device list, the Google Fit and Fitbit rows and the refresh button. Every view is
 * required; the two rows also get their sync click handlers.
 */
public class GetDeviceActivity_ViewBinding implements Unbinder {
  private GetDeviceActivity target;

  /**
   * The clickable rows are kept here so unbind can still remove their listeners after the target's
   * fields are cleared.
   */
  private View viewRlGoogleFit;
  private View viewRlFitbit;

  public GetDeviceActivity_ViewBinding(GetDeviceActivity target) {
    // With no explicit source, the activity's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GetDeviceActivity_ViewBinding(final GetDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.ivGoogleFit = Utils.findRequiredViewAsType(source, R.id.iv_google_fit, "field 'ivGoogleFit'", ImageView.class);
    target.tvGoogleFit = Utils.findRequiredViewAsType(source, R.id.tv_google_fit, "field 'tvGoogleFit'", TextView.class);
    target.ivGoogleFitMain = Utils.findRequiredViewAsType(source, R.id.iv_google_fit_main, "field 'ivGoogleFitMain'", ImageView.class);
    target.ivFitbitMain = Utils.findRequiredViewAsType(source, R.id.iv_fitbit_main, "field 'ivFitbitMain'", ImageView.class);
    // ibRefreshDevices is bound to R.id.btn_speak, so the layout must use that id for the refresh
    // button.
    target.ibRefreshDevices = Utils.findRequiredViewAsType(source, R.id.btn_speak, "field 'ibRefreshDevices'", ImageButton.class);
    target.ivFitbit = Utils.findRequiredViewAsType(source, R.id.iv_fitbit, "field 'ivFitbit'", ImageView.class);
    target.tvFitbit = Utils.findRequiredViewAsType(source, R.id.tv_fitbit, "field 'tvFitbit'", TextView.class);
    // The view is found once and used for both the field cast and the click listener; the
    // description string names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.rl_google_fit, "field 'rlGoogleFit' and method 'onGoogleFitSync'");
    target.rlGoogleFit = Utils.castView(view, R.id.rl_google_fit, "field 'rlGoogleFit'", RelativeLayout.class);
    viewRlGoogleFit = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable is posted back to
    // the main thread, so a fast double tap starts one sync.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleFitSync();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fitbit, "field 'rlFitbit' and method 'onFitbitSync'");
    target.rlFitbit = Utils.castView(view, R.id.rl_fitbit, "field 'rlFitbit'", RelativeLayout.class);
    viewRlFitbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFitbitSync();
      }
    });
  }

  @Override
  public void unbind() {
    GetDeviceActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.ivGoogleFit = null;
    target.tvGoogleFit = null;
    target.ivGoogleFitMain = null;
    target.ivFitbitMain = null;
    target.ibRefreshDevices = null;
    target.ivFitbit = null;
    target.tvFitbit = null;
    target.rlGoogleFit = null;
    target.rlFitbit = null;

    viewRlGoogleFit.setOnClickListener(null);
    viewRlGoogleFit = null;
    viewRlFitbit.setOnClickListener(null);
    viewRlFitbit = null;
  }
}

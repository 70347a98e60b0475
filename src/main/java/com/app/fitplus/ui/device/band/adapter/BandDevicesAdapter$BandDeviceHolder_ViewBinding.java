/*
 * Binds the five views of one band device row (name, address, check icon, row container, progress
 * bar) to the holder's fields and clears them again. The constructor finds each view by id in the
 * row's root view and casts it. unbind sets every field to null and can run only once.
 */
package com.app.fitplus.ui.device.band.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class BandDevicesAdapter$BandDeviceHolder_ViewBinding implements Unbinder {
  private BandDevicesAdapter.BandDeviceHolder target;

  @UiThread
  public BandDevicesAdapter$BandDeviceHolder_ViewBinding(BandDevicesAdapter.BandDeviceHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view there has another type.
    target.bandName = Utils.findRequiredViewAsType(source, R.id.tv_band_name, "field 'bandName'", TextView.class);
    target.bandMac = Utils.findRequiredViewAsType(source, R.id.tv_band_mac, "field 'bandMac'", TextView.class);
    // The view with the checkbox id is read as an ImageView, so the layout must hold an ImageView,
    // or a subclass of one, under that id.
    target.checkBoxBandConnect = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBoxBandConnect'", ImageView.class);
    target.constraintLayoutRow = Utils.findRequiredViewAsType(source, R.id.cl_choose_device_row_container, "field 'constraintLayoutRow'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pro_bar_connect, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandDevicesAdapter.BandDeviceHolder target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bandName = null;
    target.bandMac = null;
    target.checkBoxBandConnect = null;
    target.constraintLayoutRow = null;
    target.progressBar = null;
  }
}

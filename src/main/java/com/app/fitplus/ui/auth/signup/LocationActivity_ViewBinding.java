/*
 * Binds the views of a LocationActivity layout to the activity's fields and wires three click
 * handlers, then undoes both in unbind. The constructor looks up each view by id under a source
 * view. Any missing or wrongly typed view fails the lookup. The three clicked views are kept in
 * this object's fields so unbind can detach their listeners later. unbind works once; a second
 * call throws because target has already been cleared.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View view7f0903b0;

  private View view7f08023b;

  private View view7f0802a7;

  /**
   * Searches from the activity window's decor view, so the activity's content view must already be
   * set before this constructor runs.
   */
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view cannot be cast to the given
    // class; the quoted text names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", EditText.class);
    target.textLayoutLocation = Utils.findRequiredViewAsType(source, R.id.textLayoutLocation, "field 'textLayoutLocation'", TextInputLayout.class);
    target.progressForLocation = Utils.findRequiredViewAsType(source, R.id.progressForLocation, "field 'progressForLocation'", ProgressBar.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);
    target.ivArrowPopup = Utils.findRequiredViewAsType(source, R.id.ivArrowPopup, "field 'ivArrowPopup'", LinearLayout.class);
    // Click-only views are held here, not on the activity, purely so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tvCurrentLocation, "method 'onGetCurrentLocation'");
    view7f0903b0 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onGetCurrentLocation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCurrentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_next, "method 'onNextLocation'");
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHeaderRides, "method 'onPopupClick'");
    view7f0802a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopupClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.etLocation = null;
    target.textLayoutLocation = null;
    target.progressForLocation = null;
    target.btnNext = null;
    target.toolbar_back = null;
    target.ivArrow = null;
    target.ivArrowPopup = null;

    // Removing each listener cuts the link from the view's anonymous listener back to the
    // activity.
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
    view7f0802a7.setOnClickListener(null);
    view7f0802a7 = null;
  }
}

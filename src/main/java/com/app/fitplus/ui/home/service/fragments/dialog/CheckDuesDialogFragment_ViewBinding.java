/*
 * Connects CheckDuesDialogFragment's three view fields to the views with matching ids in an
 * inflated layout, and clears them again. The constructor looks up each view with
 * findRequiredViewAsType, which needs the view to exist with the expected type. unbind drops the
 * fragment reference and nulls the fields.
 */
package com.app.fitplus.ui.home.service.fragments.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class CheckDuesDialogFragment_ViewBinding implements Unbinder {
  private CheckDuesDialogFragment target;

  @UiThread
  public CheckDuesDialogFragment_ViewBinding(CheckDuesDialogFragment target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imageViewAppLogo = Utils.findRequiredViewAsType(source, R.id.imageViewAppLogo, "field 'imageViewAppLogo'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDuesDialogFragment target = this.target;
    // A second unbind throws IllegalStateException, because the target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.progressBar = null;
    target.imageViewAppLogo = null;
  }
}

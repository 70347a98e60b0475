/*
 * Connects the views of a ClaimFreeSessionActivity layout to its fields and clears them again. The
 * one-argument constructor searches from the window's decor view, while the two-argument one looks
 * up and casts each id under the given view. unbind nulls every field and drops the held activity,
 * so it can run only once per binding.
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ClaimFreeSessionActivity_ViewBinding implements Unbinder {
  private ClaimFreeSessionActivity target;

  public ClaimFreeSessionActivity_ViewBinding(ClaimFreeSessionActivity target) {
    // The decor view holds the content view, so the lookups below find the layout's views only if
    // setContentView ran first.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimFreeSessionActivity_ViewBinding(ClaimFreeSessionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout missing
    // any of these ids fails here rather than leaving a null field to fail later.
    target.imageViewDiet = Utils.findRequiredViewAsType(source, R.id.imageViewDiet, "field 'imageViewDiet'", AppCompatImageView.class);
    target.imageViewHW = Utils.findRequiredViewAsType(source, R.id.imageViewHW, "field 'imageViewHW'", AppCompatImageView.class);
    target.imageViewMedical = Utils.findRequiredViewAsType(source, R.id.imageViewMedical, "field 'imageViewMedical'", AppCompatImageView.class);
    target.textViewDietTitle = Utils.findRequiredViewAsType(source, R.id.textViewDietTitle, "field 'textViewDietTitle'", AppCompatTextView.class);
    target.textViewHwTitle = Utils.findRequiredViewAsType(source, R.id.textViewHwTitle, "field 'textViewHwTitle'", AppCompatTextView.class);
    target.textViewFreeDoctorSession = Utils.findRequiredViewAsType(source, R.id.textViewFreeDoctorSession, "field 'textViewFreeDoctorSession'", AppCompatTextView.class);
    target.textViewDietSessionLeft = Utils.findRequiredViewAsType(source, R.id.textViewDietSessionLeft, "field 'textViewDietSessionLeft'", AppCompatTextView.class);
    target.textViewHwSessionLeft = Utils.findRequiredViewAsType(source, R.id.textViewHwSessionLeft, "field 'textViewHwSessionLeft'", AppCompatTextView.class);
    target.textViewDoctorSessionLeft = Utils.findRequiredViewAsType(source, R.id.textViewDoctorSessionLeft, "field 'textViewDoctorSessionLeft'", AppCompatTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.textViewNoOffers = Utils.findRequiredViewAsType(source, R.id.textViewNoOffers, "field 'textViewNoOffers'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ClaimFreeSessionActivity target = this.target;
    // Clearing the target before nulling the fields means a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewDiet = null;
    target.imageViewHW = null;
    target.imageViewMedical = null;
    target.textViewDietTitle = null;
    target.textViewHwTitle = null;
    target.textViewFreeDoctorSession = null;
    target.textViewDietSessionLeft = null;
    target.textViewHwSessionLeft = null;
    target.textViewDoctorSessionLeft = null;
    target.nestedScrollView = null;
    target.textViewNoOffers = null;
  }
}

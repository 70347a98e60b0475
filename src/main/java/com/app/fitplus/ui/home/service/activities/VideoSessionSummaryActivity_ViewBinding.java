/*
 * Binds the layout views of VideoSessionSummaryActivity to its annotated fields and clears them
 * again. Each lookup requires the view to exist with the expected class, so a missing id or a
 * wrong type fails when ButterKnife.bind runs in onCreate. After unbind the fields are null, and a
 * second unbind throws.
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class VideoSessionSummaryActivity_ViewBinding implements Unbinder {
  private VideoSessionSummaryActivity target;

  /**
   * Searches the activity's whole window decor view for the ids.
   */
  public VideoSessionSummaryActivity_ViewBinding(VideoSessionSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Sets the thirteen fields. R.id.toolbar_back fills layoutBack, the only field whose name
   * differs from its id.
   */
  public VideoSessionSummaryActivity_ViewBinding(VideoSessionSummaryActivity target, View source) {
    this.target = target;

    target.appCompatImageView = Utils.findRequiredViewAsType(source, R.id.appCompatImageView, "field 'appCompatImageView'", AppCompatImageView.class);
    target.textViewTrainerName = Utils.findRequiredViewAsType(source, R.id.textViewTrainerName, "field 'textViewTrainerName'", AppCompatTextView.class);
    target.textViewTrainingType = Utils.findRequiredViewAsType(source, R.id.textViewTrainingType, "field 'textViewTrainingType'", AppCompatTextView.class);
    target.textViewService = Utils.findRequiredViewAsType(source, R.id.textViewService, "field 'textViewService'", AppCompatTextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
    target.textViewTiming = Utils.findRequiredViewAsType(source, R.id.textViewTiming, "field 'textViewTiming'", AppCompatTextView.class);
    target.textViewMrp = Utils.findRequiredViewAsType(source, R.id.textViewMrp, "field 'textViewMrp'", AppCompatTextView.class);
    target.textViewDiscount = Utils.findRequiredViewAsType(source, R.id.textViewDiscount, "field 'textViewDiscount'", AppCompatTextView.class);
    target.textViewPayable = Utils.findRequiredViewAsType(source, R.id.textViewPayable, "field 'textViewPayable'", AppCompatTextView.class);
    target.buttonPay = Utils.findRequiredViewAsType(source, R.id.buttonPay, "field 'buttonPay'", AppCompatTextView.class);
    target.buttonReport = Utils.findRequiredViewAsType(source, R.id.buttonReport, "field 'buttonReport'", AppCompatTextView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'layoutBack'", LinearLayout.class);
    target.clServiceName = Utils.findRequiredViewAsType(source, R.id.clServiceName, "field 'clServiceName'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VideoSessionSummaryActivity target = this.target;
    // Clearing target first makes any repeated unbind throw instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity holds no view references, so any later use of these fields meets
    // null.
    target.appCompatImageView = null;
    target.textViewTrainerName = null;
    target.textViewTrainingType = null;
    target.textViewService = null;
    target.textViewDate = null;
    target.textViewTiming = null;
    target.textViewMrp = null;
    target.textViewDiscount = null;
    target.textViewPayable = null;
    target.buttonPay = null;
    target.buttonReport = null;
    target.layoutBack = null;
    target.clServiceName = null;
  }
}

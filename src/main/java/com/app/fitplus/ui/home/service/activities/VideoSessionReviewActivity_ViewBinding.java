package com.app.fitplus.ui.home.service.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Finds each of the activity's eight bound views by id, stores it in the matching field, and
 * clears the fields again in unbind. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType throws if a view is missing or has another type, naming the field
 * in the message. The target reference doubles as the bound state, so only one unbind per binding
 * is allowed.
 */
public class VideoSessionReviewActivity_ViewBinding implements Unbinder {
  private VideoSessionReviewActivity target;

  public VideoSessionReviewActivity_ViewBinding(VideoSessionReviewActivity target) {
    // Delegates with the decor view, so every id below is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VideoSessionReviewActivity_ViewBinding(VideoSessionReviewActivity target, View source) {
    this.target = target;

    // Each id maps to the field of the same annotation; for example, toolbar_back fills layoutBack
    // as a LinearLayout.
    target.appCompatImageView = Utils.findRequiredViewAsType(source, R.id.appCompatImageView, "field 'appCompatImageView'", AppCompatImageView.class);
    target.textViewTrainerName = Utils.findRequiredViewAsType(source, R.id.textViewTrainerName, "field 'textViewTrainerName'", AppCompatTextView.class);
    target.textViewSpeciality = Utils.findRequiredViewAsType(source, R.id.textViewSpeciality, "field 'textViewSpeciality'", AppCompatTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'editTextMessage'", AppCompatEditText.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", AppCompatButton.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'layoutBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoSessionReviewActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state check above catches any repeat call.
    this.target = null;

    // Nulling the fields drops the activity's view references; using any of them afterwards throws
    // NullPointerException.
    target.appCompatImageView = null;
    target.textViewTrainerName = null;
    target.textViewSpeciality = null;
    target.ratingBar = null;
    target.textInputLayout = null;
    target.editTextMessage = null;
    target.buttonSubmit = null;
    target.layoutBack = null;
  }
}

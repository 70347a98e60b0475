/*
 * Binds the views of LiveSessionReviewActivity's layout to its annotated fields, and releases them
 * again. The constructor finds each view by id and assigns it to the field. unbind() sets the
 * target reference and every bound field back to null.
 */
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

public class LiveSessionReviewActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. Its value is null after unbind(), which is how a repeated unbind is detected.
   */
  private LiveSessionReviewActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this constructor runs.
   */
  public LiveSessionReviewActivity_ViewBinding(LiveSessionReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the view is of a different
   * class. The quoted label names the field in that message.
   */
  public LiveSessionReviewActivity_ViewBinding(LiveSessionReviewActivity target, View source) {
    this.target = target;

    target.appCompatImageView = Utils.findRequiredViewAsType(source, R.id.appCompatImageView, "field 'appCompatImageView'", AppCompatImageView.class);
    target.textViewTrainerName = Utils.findRequiredViewAsType(source, R.id.textViewTrainerName, "field 'textViewTrainerName'", AppCompatTextView.class);
    target.textViewSpeciality = Utils.findRequiredViewAsType(source, R.id.textViewSpeciality, "field 'textViewSpeciality'", AppCompatTextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'editTextMessage'", AppCompatEditText.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", AppCompatButton.class);
    // The toolbar_back view is stored in layoutBack, the field the activity uses for its back
    // handling.
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'layoutBack'", LinearLayout.class);
  }

  /**
   * The target is cleared before the fields are, so a second call throws IllegalStateException at
   * the null check.
   */
  @Override
  public void unbind() {
    LiveSessionReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nine fields the constructor set, so the activity no longer holds its views
    // after unbinding.
    target.appCompatImageView = null;
    target.textViewTrainerName = null;
    target.textViewSpeciality = null;
    target.textViewDate = null;
    target.ratingBar = null;
    target.textInputLayout = null;
    target.editTextMessage = null;
    target.buttonSubmit = null;
    target.layoutBack = null;
  }
}

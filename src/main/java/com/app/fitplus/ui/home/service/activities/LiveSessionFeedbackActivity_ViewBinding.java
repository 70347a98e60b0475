/*
 * Binds the views of LiveSessionFeedbackActivity's layout to its fields and clears them again. The
 * constructor looks up each view by id and stores it in the matching field. unbind() releases the
 * activity and sets those same fields back to null.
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

public class LiveSessionFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it. A null value means the bindings are already
   * released.
   */
  private LiveSessionFeedbackActivity target;

  /**
   * Activity form: it uses the window's decor view as the root, so setContentView must already
   * have run, or the lookups below find nothing.
   */
  public LiveSessionFeedbackActivity_ViewBinding(LiveSessionFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is missing under source or the view has another
   * type. The quoted text names the field in that error.
   */
  public LiveSessionFeedbackActivity_ViewBinding(LiveSessionFeedbackActivity target, View source) {
    this.target = target;

    target.appCompatImageView = Utils.findRequiredViewAsType(source, R.id.appCompatImageView, "field 'appCompatImageView'", AppCompatImageView.class);
    target.textViewTrainerName = Utils.findRequiredViewAsType(source, R.id.textViewTrainerName, "field 'textViewTrainerName'", AppCompatTextView.class);
    target.textViewSpeciality = Utils.findRequiredViewAsType(source, R.id.textViewSpeciality, "field 'textViewSpeciality'", AppCompatTextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'editTextMessage'", AppCompatEditText.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", AppCompatButton.class);
    // The toolbar_back id is bound to the field layoutBack, so the id and the field name differ
    // here.
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'layoutBack'", LinearLayout.class);
  }

  /**
   * Reads and clears the target first, so a second call hits the null check and throws instead of
   * clearing the fields twice.
   */
  @Override
  public void unbind() {
    LiveSessionFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Each field set in
    // the constructor is cleared here.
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

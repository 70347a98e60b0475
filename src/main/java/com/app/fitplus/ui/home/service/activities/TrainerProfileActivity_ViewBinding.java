/*
 * Binds and releases the view fields of TrainerProfileActivity for ButterKnife. The one-argument
 * constructor looks views up under the activity window's decor view, and the two-argument
 * constructor looks up each id under the given root. findRequiredViewAsType throws when a view is
 * absent or has another type, and the error names the field. unbind clears every bound field and
 * works only once for each binding.
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TrainerProfileActivity_ViewBinding implements Unbinder {
  private TrainerProfileActivity target;

  public TrainerProfileActivity_ViewBinding(TrainerProfileActivity target) {
    // Searching from the decor view only finds the views after the content view is set, which
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public TrainerProfileActivity_ViewBinding(TrainerProfileActivity target, View source) {
    this.target = target;

    // Each id is matched to its field and view class; a wrong class in the layout fails here
    // rather than later.
    target.imageViewTrainer = Utils.findRequiredViewAsType(source, R.id.imageViewTrainer, "field 'imageViewTrainer'", AppCompatImageView.class);
    target.textViewFitnessTrainerName = Utils.findRequiredViewAsType(source, R.id.textViewFitnessTrainerName, "field 'textViewFitnessTrainerName'", AppCompatTextView.class);
    target.textViewRate = Utils.findRequiredViewAsType(source, R.id.textViewRate, "field 'textViewRate'", AppCompatTextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
    target.textViewExperienceLevel = Utils.findRequiredViewAsType(source, R.id.textViewExperienceLevel, "field 'textViewExperienceLevel'", AppCompatTextView.class);
    target.textViewExperienceVal = Utils.findRequiredViewAsType(source, R.id.textViewExperienceVal, "field 'textViewExperienceVal'", AppCompatTextView.class);
    target.textViewSpecialityLevel = Utils.findRequiredViewAsType(source, R.id.textViewSpecialityLevel, "field 'textViewSpecialityLevel'", AppCompatTextView.class);
    target.textViewSpeciality = Utils.findRequiredViewAsType(source, R.id.textViewSpeciality, "field 'textViewSpeciality'", AppCompatTextView.class);
    target.textViewDescriptionLevel = Utils.findRequiredViewAsType(source, R.id.textViewDescriptionLevel, "field 'textViewDescriptionLevel'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.textViewRatingLevel = Utils.findRequiredViewAsType(source, R.id.textViewRatingLevel, "field 'textViewRatingLevel'", AppCompatTextView.class);
    target.textViewServices = Utils.findRequiredViewAsType(source, R.id.textViewServices, "field 'textViewServices'", AppCompatTextView.class);
    // The textViewServicesNames id is bound to the field textViewServiceName; the id and the field
    // have different names.
    target.textViewServiceName = Utils.findRequiredViewAsType(source, R.id.textViewServicesNames, "field 'textViewServiceName'", AppCompatTextView.class);
    target.buttonScheduleAppointment = Utils.findRequiredViewAsType(source, R.id.buttonScheduleAppointment, "field 'buttonScheduleAppointment'", AppCompatButton.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
  }

  @Override
  public void unbind() {
    TrainerProfileActivity target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity.
    this.target = null;

    // After this the activity's view fields are null, so any code that uses them has to run before
    // unbind.
    target.imageViewTrainer = null;
    target.textViewFitnessTrainerName = null;
    target.textViewRate = null;
    target.textViewDate = null;
    target.textViewExperienceLevel = null;
    target.textViewExperienceVal = null;
    target.textViewSpecialityLevel = null;
    target.textViewSpeciality = null;
    target.textViewDescriptionLevel = null;
    target.textViewDescription = null;
    target.textViewRatingLevel = null;
    target.textViewServices = null;
    target.textViewServiceName = null;
    target.buttonScheduleAppointment = null;
    target.ratingBar = null;
  }
}

/*
 * Binds each view of a trainer row to the matching field of an AdapterTrainers.MyViewHolder, and
 * clears those fields again on unbind. The constructor looks up every view by id inside the given
 * source view. Each lookup fails at once if the id is missing or the view has a different type.
 * unbind may run only once per binding.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AdapterTrainers$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind call is detected.
   */
  private AdapterTrainers.MyViewHolder target;

  public AdapterTrainers$MyViewHolder_ViewBinding(AdapterTrainers.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a required view cannot be found
    // or cast.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.textViewTrainerName = Utils.findRequiredViewAsType(source, R.id.textViewTrainerName, "field 'textViewTrainerName'", AppCompatTextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.textViewCertified = Utils.findRequiredViewAsType(source, R.id.textViewCertified, "field 'textViewCertified'", AppCompatTextView.class);
    target.textViewExperience = Utils.findRequiredViewAsType(source, R.id.textViewExperience, "field 'textViewExperience'", AppCompatTextView.class);
    // The ratingsTitle field is filled from the textViewRatingLevel id, not from an id of the same
    // name, matching the @BindView on the holder.
    target.ratingsTitle = Utils.findRequiredViewAsType(source, R.id.textViewRatingLevel, "field 'ratingsTitle'", AppCompatTextView.class);
    target.textViewRating = Utils.findRequiredViewAsType(source, R.id.textViewRating, "field 'textViewRating'", AppCompatTextView.class);
    target.textViewJobs = Utils.findRequiredViewAsType(source, R.id.textViewJobs, "field 'textViewJobs'", AppCompatTextView.class);
    target.textViewRate = Utils.findRequiredViewAsType(source, R.id.textViewRate, "field 'textViewRate'", AppCompatTextView.class);
    target.freeTxt = Utils.findRequiredViewAsType(source, R.id.freeTxt, "field 'freeTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdapterTrainers.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder keeps no view references
    // after unbinding.
    target.imageView = null;
    target.textViewTrainerName = null;
    target.clRoot = null;
    target.textViewCertified = null;
    target.textViewExperience = null;
    target.ratingsTitle = null;
    target.textViewRating = null;
    target.textViewJobs = null;
    target.textViewRate = null;
    target.freeTxt = null;
  }
}

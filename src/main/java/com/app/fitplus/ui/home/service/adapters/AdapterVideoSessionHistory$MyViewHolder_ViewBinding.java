/*
 * Connects each view field of an AdapterVideoSessionHistory.MyViewHolder to the view with the
 * matching id inside the row view, and later clears those references. The constructor fills all
 * thirteen fields through Utils.findRequiredViewAsType, and unbind sets them back to null. unbind
 * can succeed only once per instance, because the stored target is dropped on the first call.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AdapterVideoSessionHistory$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays non-null until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private AdapterVideoSessionHistory.MyViewHolder target;

  @UiThread
  public AdapterVideoSessionHistory$MyViewHolder_ViewBinding(AdapterVideoSessionHistory.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup requires that a view with this id exists under source and has the given class;
    // the quoted field name is only used in the error message when the lookup fails.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.textViewServiceName = Utils.findRequiredViewAsType(source, R.id.textViewServiceName, "field 'textViewServiceName'", AppCompatTextView.class);
    target.textViewSessionType = Utils.findRequiredViewAsType(source, R.id.textViewSessionType, "field 'textViewSessionType'", AppCompatTextView.class);
    target.textViewDateTime = Utils.findRequiredViewAsType(source, R.id.textViewDateTime, "field 'textViewDateTime'", AppCompatTextView.class);
    target.textViewTrainerName = Utils.findRequiredViewAsType(source, R.id.textViewTrainerName, "field 'textViewTrainerName'", AppCompatTextView.class);
    target.textViewTimeSlot = Utils.findRequiredViewAsType(source, R.id.textViewTimeSlot, "field 'textViewTimeSlot'", AppCompatTextView.class);
    target.textViewRating = Utils.findRequiredViewAsType(source, R.id.textViewRating, "field 'textViewRating'", AppCompatTextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.textViewDone = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'textViewDone'", AppCompatTextView.class);
    target.imageViewExpired = Utils.findRequiredViewAsType(source, R.id.imageViewExpired, "field 'imageViewExpired'", AppCompatImageView.class);
    target.textViewHelp = Utils.findRequiredViewAsType(source, R.id.textViewHelp, "field 'textViewHelp'", AppCompatTextView.class);
    target.imageViewTag = Utils.findRequiredViewAsType(source, R.id.imageViewTag, "field 'imageViewTag'", AppCompatImageView.class);
    target.tvTagReview = Utils.findRequiredViewAsType(source, R.id.tvTagReview, "field 'tvTagReview'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterVideoSessionHistory.MyViewHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields of a holder that no
    // longer belongs to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so an unbind call from anywhere later sees null
    // and throws.
    this.target = null;

    target.imageView = null;
    target.textViewServiceName = null;
    target.textViewSessionType = null;
    target.textViewDateTime = null;
    target.textViewTrainerName = null;
    target.textViewTimeSlot = null;
    target.textViewRating = null;
    target.clRoot = null;
    target.textViewDone = null;
    target.imageViewExpired = null;
    target.textViewHelp = null;
    target.imageViewTag = null;
    target.tvTagReview = null;
  }
}

/*
 * Binds the eight views of a session row to the row holder's fields by id, and later clears them
 * again. The constructor fills every field in one pass. unbind drops the holder reference and
 * nulls each field, and it can run only once per binding.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

/**
 * Keeps the holder it filled so that unbind can clear the same object's fields afterwards.
 */
public class AdapterHomeSession$MyViewHolder_ViewBinding implements Unbinder {
  private AdapterHomeSession.MyViewHolder target;

  public AdapterHomeSession$MyViewHolder_ViewBinding(AdapterHomeSession.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different class. The row layout must therefore contain all eight ids with these
    // widget types.
    target.textViewNextSession = Utils.findRequiredViewAsType(source, R.id.textViewNextSession, "field 'textViewNextSession'", AppCompatTextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", AppCompatTextView.class);
    target.textViewTrainerName = Utils.findRequiredViewAsType(source, R.id.textViewTrainerName, "field 'textViewTrainerName'", AppCompatTextView.class);
    target.textViewJoin = Utils.findRequiredViewAsType(source, R.id.textViewJoin, "field 'textViewJoin'", AppCompatTextView.class);
    target.imageViewFreeTag = Utils.findRequiredViewAsType(source, R.id.imageViewFreeTag, "field 'imageViewFreeTag'", AppCompatImageView.class);
    target.imageViewRescheduledTag = Utils.findRequiredViewAsType(source, R.id.imageViewRescheduledTag, "field 'imageViewRescheduledTag'", AppCompatImageView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.rootCard = Utils.findRequiredViewAsType(source, R.id.rootCard, "field 'rootCard'", CardView.class);
  }

  @Override
  public void unbind() {
    AdapterHomeSession.MyViewHolder target = this.target;
    // The holder is copied into a local and then the field is nulled, so unbind works only once. A
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNextSession = null;
    target.textViewTime = null;
    target.textViewTrainerName = null;
    target.textViewJoin = null;
    target.imageViewFreeTag = null;
    target.imageViewRescheduledTag = null;
    target.clRoot = null;
    target.rootCard = null;
  }
}

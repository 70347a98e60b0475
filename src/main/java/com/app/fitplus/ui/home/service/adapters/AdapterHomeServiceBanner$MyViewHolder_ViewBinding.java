/*
 * Looks up the four views of an AdapterHomeServiceBanner row by id and stores them in the holder's
 * fields, then clears those fields again on unbind. The constructor does the binding, and unbind
 * may be called only once afterwards, because a second call finds no target and throws.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AdapterHomeServiceBanner$MyViewHolder_ViewBinding implements Unbinder {
  private AdapterHomeServiceBanner.MyViewHolder target;

  @UiThread
  public AdapterHomeServiceBanner$MyViewHolder_ViewBinding(AdapterHomeServiceBanner.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here at bind time, so
    // the holder never gets a null field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.textViewServiceName = Utils.findRequiredViewAsType(source, R.id.textViewServiceName, "field 'textViewServiceName'", AppCompatTextView.class);
    target.textViewTrainerDesc = Utils.findRequiredViewAsType(source, R.id.textViewTrainerDesc, "field 'textViewTrainerDesc'", AppCompatTextView.class);
    target.imageViewComp = Utils.findRequiredViewAsType(source, R.id.imageViewComp, "field 'imageViewComp'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHomeServiceBanner.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.imageView = null;
    target.textViewServiceName = null;
    target.textViewTrainerDesc = null;
    target.imageViewComp = null;
  }
}

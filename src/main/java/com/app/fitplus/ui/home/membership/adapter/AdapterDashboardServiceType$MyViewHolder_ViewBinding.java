/*
 * Connects a dashboard service row holder's three view fields to the views in its row. The
 * constructor fills the fields from source, and unbind clears them so the holder no longer refers
 * to those views.
 */
package com.app.fitplus.ui.home.membership.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AdapterDashboardServiceType$MyViewHolder_ViewBinding implements Unbinder {
  private AdapterDashboardServiceType.MyViewHolder target;

  /**
   * Each lookup throws an error naming the quoted field if its id is missing from source or if the
   * view found is not of the given class.
   */
  public AdapterDashboardServiceType$MyViewHolder_ViewBinding(
      AdapterDashboardServiceType.MyViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.textViewServiceName = Utils.findRequiredViewAsType(source, R.id.textViewServiceName, "field 'textViewServiceName'", AppCompatTextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AdapterDashboardServiceType.MyViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind finds null here and
    // throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewServiceName = null;
    target.clRoot = null;
  }
}

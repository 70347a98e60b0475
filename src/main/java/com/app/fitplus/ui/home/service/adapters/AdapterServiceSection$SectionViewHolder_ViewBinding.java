/*
 * Connects the section row's five views to the fields of AdapterServiceSection.SectionViewHolder
 * and clears them again. ButterKnife.bind in the holder's constructor creates this binder, and its
 * constructor looks up each view in the row by id and assigns it. unbind nulls the same fields and
 * may run only once.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AdapterServiceSection$SectionViewHolder_ViewBinding implements Unbinder {
  private AdapterServiceSection.SectionViewHolder target;

  @UiThread
  public AdapterServiceSection$SectionViewHolder_ViewBinding(
      AdapterServiceSection.SectionViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the row layout lacks the id or the view found is not of the given
    // class. The quoted field name is used in that failure message.
    target.textViewSectionLevel = Utils.findRequiredViewAsType(source, R.id.textViewSectionLevel, "field 'textViewSectionLevel'", AppCompatTextView.class);
    target.clSessionLeft = Utils.findRequiredViewAsType(source, R.id.clSessionLeft, "field 'clSessionLeft'", ConstraintLayout.class);
    target.textViewSessionLeft = Utils.findRequiredViewAsType(source, R.id.textViewSessionLeft, "field 'textViewSessionLeft'", AppCompatTextView.class);
    target.imageViewFreeTag = Utils.findRequiredViewAsType(source, R.id.imageViewFreeTag, "field 'imageViewFreeTag'", AppCompatImageView.class);
    target.rvSessionItems = Utils.findRequiredViewAsType(source, R.id.rvSessionItems, "field 'rvSessionItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterServiceSection.SectionViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSectionLevel = null;
    target.clSessionLeft = null;
    target.textViewSessionLeft = null;
    target.imageViewFreeTag = null;
    target.rvSessionItems = null;
  }
}

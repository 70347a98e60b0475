/*
 * Binds a timing section row's header text and nested RecyclerView to the holder's fields, and
 * unbind later sets both back to null. Each view is found by id in the row's root view and cast to
 * the field's type.
 */
package com.app.fitplus.ui.device.band.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class RecordTimingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecordTimingAdapter.MyViewHolder target;

  @UiThread
  public RecordTimingAdapter$MyViewHolder_ViewBinding(RecordTimingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewSectionHeader = Utils.findRequiredViewAsType(source, R.id.textViewSectionHeader, "field 'textViewSectionHeader'", AppCompatTextView.class);
    // Throws if the layout has no RecyclerView under this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordTimingAdapter.MyViewHolder target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSectionHeader = null;
    target.recyclerView = null;
  }
}

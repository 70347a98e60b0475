/*
 * Connects the sheet's Cancel, Done and list views from a given root and sets them back to null on
 * unbind. A binding can be unbound only once.
 */
package com.app.fitplus.ui.home.service.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TimeSlotsBottomSheetFragment_ViewBinding implements Unbinder {
  private TimeSlotsBottomSheetFragment target;

  public TimeSlotsBottomSheetFragment_ViewBinding(TimeSlotsBottomSheetFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain all three views.
    target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.textViewCancel, "field 'textViewCancel'", AppCompatTextView.class);
    target.textViewDone = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'textViewDone'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeSlotsBottomSheetFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCancel = null;
    target.textViewDone = null;
    target.recyclerView = null;
  }
}

/*
 * Wires a DaysViewHolder of the dietitians list to its row views. The constructor finds the
 * picture, name, description, chat count and row container by id in the row view, and stores each
 * on the holder with its cast type. unbind() clears all five references, once.
 */
package com.app.fitplus.ui.messaging.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class DietitiansAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  private DietitiansAdapter.DaysViewHolder target;

  @UiThread
  public DietitiansAdapter$DaysViewHolder_ViewBinding(DietitiansAdapter.DaysViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has a different type. Binding therefore fails on a layout lacking any of these ids.
    target.imageViewDietician = Utils.findRequiredViewAsType(source, R.id.iv_dietician, "field 'imageViewDietician'", ImageView.class);
    target.textViewDietitianName = Utils.findRequiredViewAsType(source, R.id.tv_dietician_name, "field 'textViewDietitianName'", TextView.class);
    target.textViewDietitianDesc = Utils.findRequiredViewAsType(source, R.id.tv_dietician_desc, "field 'textViewDietitianDesc'", TextView.class);
    target.textViewChatCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'textViewChatCount'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_row_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DietitiansAdapter.DaysViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a second unbind() hits the check above and throws IllegalStateException.
    this.target = null;

    target.imageViewDietician = null;
    target.textViewDietitianName = null;
    target.textViewDietitianDesc = null;
    target.textViewChatCount = null;
    target.constraintLayout = null;
  }
}

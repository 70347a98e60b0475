/*
 * Attaches a TrainersListAdapter.DaysViewHolder to its row view. The constructor finds the avatar,
 * name, description, unread-count and container views by id in source, checks each against its
 * expected class and assigns it to the holder. unbind drops all five references. The binding runs
 * from ButterKnife.bind in the holder constructor, so the fields are set before setData uses them.
 */
package com.app.fitplus.ui.messaging.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TrainersListAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  private TrainersListAdapter.DaysViewHolder target;

  @UiThread
  public TrainersListAdapter$DaysViewHolder_ViewBinding(TrainersListAdapter.DaysViewHolder target,
      View source) {
    this.target = target;

    target.imageViewDietician = Utils.findRequiredViewAsType(source, R.id.iv_dietician, "field 'imageViewDietician'", ImageView.class);
    target.textViewDietitianName = Utils.findRequiredViewAsType(source, R.id.tv_dietician_name, "field 'textViewDietitianName'", TextView.class);
    target.textViewDietitianDesc = Utils.findRequiredViewAsType(source, R.id.tv_dietician_desc, "field 'textViewDietitianDesc'", TextView.class);
    target.textViewChatCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'textViewChatCount'", TextView.class);
    // The container field is typed as ConstraintLayout, so cl_row_container must be that class in
    // the row layout or the typed lookup fails.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_row_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TrainersListAdapter.DaysViewHolder target = this.target;
    // Only one unbind is allowed, because the first call clears the target that this check reads.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewDietician = null;
    target.textViewDietitianName = null;
    target.textViewDietitianDesc = null;
    target.textViewChatCount = null;
    target.constraintLayout = null;
  }
}

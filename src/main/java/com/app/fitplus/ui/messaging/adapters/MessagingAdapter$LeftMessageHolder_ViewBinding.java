/*
 * Wires a MessagingAdapter.LeftMessageHolder to its inflated row view. The constructor finds the
 * message text, time and avatar views by id in source, checks each against its expected class and
 * stores it in the holder's fields. unbind later clears those fields again; the holder's
 * constructor triggers the binding through ButterKnife.bind.
 */
package com.app.fitplus.ui.messaging.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class MessagingAdapter$LeftMessageHolder_ViewBinding implements Unbinder {
  private MessagingAdapter.LeftMessageHolder target;

  @UiThread
  public MessagingAdapter$LeftMessageHolder_ViewBinding(MessagingAdapter.LeftMessageHolder target,
      View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The avatar is read from iv_reciever_pro_pic, while the right-hand binding reads
    // iv_sender_pro_pic into a field of the same name.
    target.imageViewSenderProPic = Utils.findRequiredViewAsType(source, R.id.iv_reciever_pro_pic, "field 'imageViewSenderProPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessagingAdapter.LeftMessageHolder target = this.target;
    // Only one unbind is allowed, because the first call clears the target reference that this
    // check reads.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvTime = null;
    target.imageViewSenderProPic = null;
  }
}

/*
 * Binds MessagingActivity's layout views to its fields and routes clicks on four views to its
 * handler methods, using ButterKnife helpers. The constructor looks each view up by id in the
 * source view and throws if a required one is missing or has the wrong type. It keeps the four
 * clickable views in fields. unbind undoes this once: it nulls the activity's view fields and
 * detaches every listener it set.
 */
package com.app.fitplus.ui.messaging.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class MessagingActivity_ViewBinding implements Unbinder {
  private MessagingActivity target;

  private View view7f0a040a;

  private View view7f0a0786;

  private View view7f0a03f9;

  private View view7f0a0782;

  public MessagingActivity_ViewBinding(MessagingActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MessagingActivity_ViewBinding(final MessagingActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewMessaging = Utils.findRequiredViewAsType(source, R.id.recycler_view_messaging, "field 'recyclerViewMessaging'", RecyclerView.class);
    target.etMessaging = Utils.findRequiredViewAsType(source, R.id.et_messaging, "field 'etMessaging'", EditText.class);
    // The same found view is stored in a field and given a click listener, and the description
    // string names both so a lookup error points at each.
    view = Utils.findRequiredView(source, R.id.iv_to_chat_member, "field 'imageViewToChatUser' and method 'onClickDietitianPic'");
    target.imageViewToChatUser = Utils.castView(view, R.id.iv_to_chat_member, "field 'imageViewToChatUser'", ImageView.class);
    view7f0a040a = view;
    // A DebouncingOnClickListener ignores a repeat click that arrives before the first has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDietitianPic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'textViewDietitianName' and method 'onClickDietitianName'");
    target.textViewDietitianName = Utils.castView(view, R.id.toolbar_title, "field 'textViewDietitianName'", TextView.class);
    view7f0a0786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDietitianName(p0);
      }
    });
    target.constraintLayoutNoData = Utils.findRequiredViewAsType(source, R.id.no_data_on_screen, "field 'constraintLayoutNoData'", ConstraintLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data_match, "field 'textViewNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_send_messaging, "field 'imageViewSendMessage' and method 'onSendMessaging'");
    target.imageViewSendMessage = Utils.castView(view, R.id.iv_send_messaging, "field 'imageViewSendMessage'", ImageView.class);
    view7f0a03f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessaging(p0);
      }
    });
    target.linearLayoutSend = Utils.findRequiredViewAsType(source, R.id.linear_send, "field 'linearLayoutSend'", LinearLayout.class);
    // This view has no field on the activity; only this binding keeps it, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClickBack'");
    view7f0a0782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessagingActivity target = this.target;
    // The first call nulls target, so a second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMessaging = null;
    target.etMessaging = null;
    target.imageViewToChatUser = null;
    target.textViewDietitianName = null;
    target.constraintLayoutNoData = null;
    target.textViewNoData = null;
    target.imageViewSendMessage = null;
    target.linearLayoutSend = null;

    // Each listener is removed as well as its view reference dropped, because the anonymous
    // listeners hold the activity through target.
    view7f0a040a.setOnClickListener(null);
    view7f0a040a = null;
    view7f0a0786.setOnClickListener(null);
    view7f0a0786 = null;
    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    view7f0a0782.setOnClickListener(null);
    view7f0a0782 = null;
  }
}

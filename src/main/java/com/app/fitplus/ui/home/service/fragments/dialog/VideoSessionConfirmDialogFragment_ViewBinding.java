/*
 * Connects VideoSessionConfirmDialogFragment's date text field and its two click handlers to views
 * in the inflated layout. The done button and the reschedule text are each looked up by id,
 * remembered, and given a debouncing listener. That listener passes the clicked view to done(View)
 * or reschedule(View). unbind nulls the field and the fragment reference, removes both listeners,
 * and throws IllegalStateException if called twice.
 */
package com.app.fitplus.ui.home.service.fragments.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class VideoSessionConfirmDialogFragment_ViewBinding implements Unbinder {
  private VideoSessionConfirmDialogFragment target;

  private View btnDoneView;

  private View tvRescheduleView;

  @UiThread
  public VideoSessionConfirmDialogFragment_ViewBinding(VideoSessionConfirmDialogFragment target,
      View source) {
    this.target = target;

    target.textViewAppointDate = Utils.findRequiredViewAsType(source, R.id.tv_app_date, "field 'textViewAppointDate'", TextView.class);
    View view;
    // findRequiredView fails when the layout lacks this id, and its message names the method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'done'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reschedule, "method 'reschedule'");
    tvRescheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reschedule(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSessionConfirmDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAppointDate = null;

    // The listeners are removed before the view references are dropped, since after that the views
    // can no longer be reached.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    tvRescheduleView.setOnClickListener(null);
    tvRescheduleView = null;
  }
}

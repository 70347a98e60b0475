/*
 * Binds FullBodyResultActivity's labels, grid and progress bar to its layout with ButterKnife. It
 * also wires the Done button to done(), and unbind releases the fields and the listener.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class FullBodyResultActivity_ViewBinding implements Unbinder {
  private FullBodyResultActivity target;

  /**
   * Keeps the Done button so unbind can detach its click listener.
   */
  private View view7f0a008a;

  @UiThread
  public FullBodyResultActivity_ViewBinding(FullBodyResultActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullBodyResultActivity_ViewBinding(final FullBodyResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field's name in the message if the id is absent or the view is
    // of another type.
    target.textViewWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'textViewWeight'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_body_details, "field 'recyclerView'", RecyclerView.class);
    target.textViewBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'textViewBMI'", AppCompatTextView.class);
    target.textViewBMR = Utils.findRequiredViewAsType(source, R.id.tv_bmr_value, "field 'textViewBMR'", AppCompatTextView.class);
    target.progressBarWeight = Utils.findRequiredViewAsType(source, R.id.pb_weight, "field 'progressBarWeight'", ProgressBar.class);
    // A missing Done button throws, naming the done method in the message.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'done'");
    view7f0a008a = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not run
    // done twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullBodyResultActivity target = this.target;
    // Calling unbind a second time throws, because the target reference is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewWeight = null;
    target.recyclerView = null;
    target.textViewBMI = null;
    target.textViewBMR = null;
    target.progressBarWeight = null;

    // Removing the listener releases its reference to the activity.
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
  }
}

/*
 * Butter Knife binding for the screenshot dialog: the constructor finds the product image view and
 * the submit button in the source view. It stores the image on the target and sends debounced
 * button clicks to the target's submit method. unbind reverses both steps and may run only once.
 */
package com.app.fitplus.ui.home.outdoor.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ScreenShotDialogFragment_ViewBinding implements Unbinder {
  private ScreenShotDialogFragment target;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View view7f0a009b;

  public ScreenShotDialogFragment_ViewBinding(final ScreenShotDialogFragment target, View source) {
    this.target = target;

    View view;
    target.imageViewProduct = Utils.findRequiredViewAsType(source, R.id.imageViewProduct, "field 'imageViewProduct'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScreenShotDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProduct = null;

    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
  }
}

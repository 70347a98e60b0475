/*
 * Connects a CoinsRedeemConfirmDialogFragment to its inflated view. The constructor finds the
 * product image and the submit and cancel views, keeps the two clickable views in fields, and
 * gives each a debounced click listener that calls the fragment's submit or cancel method. unbind
 * undoes all of this by clearing the image field and detaching both listeners.
 */
package com.app.fitplus.ui.home.healthcoins.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class CoinsRedeemConfirmDialogFragment_ViewBinding implements Unbinder {
  private CoinsRedeemConfirmDialogFragment target;

  /**
   * Kept only so unbind can detach the submit listener; the cancel field below serves the same
   * purpose.
   */
  private View btnSubmitView;

  private View textViewCancelView;

  @UiThread
  public CoinsRedeemConfirmDialogFragment_ViewBinding(final CoinsRedeemConfirmDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType and findRequiredView fail when the id is missing from the layout, so
    // the layout must contain all three ids.
    target.imageViewProduct = Utils.findRequiredViewAsType(source, R.id.imageViewProduct, "field 'imageViewProduct'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewCancel, "method 'cancel'");
    textViewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoinsRedeemConfirmDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind on the same binding throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProduct = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    textViewCancelView.setOnClickListener(null);
    textViewCancelView = null;
  }
}

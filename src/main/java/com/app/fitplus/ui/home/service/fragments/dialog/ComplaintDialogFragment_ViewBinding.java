/*
 * Connects ComplaintDialogFragment's edit box and close-icon fields to views in the inflated
 * layout, and routes clicks on the submit button to its submit method. The button reference is
 * kept so unbind can remove its listener. unbind also nulls the fields and the fragment reference,
 * and throws IllegalStateException if it runs a second time.
 */
package com.app.fitplus.ui.home.service.fragments.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ComplaintDialogFragment_ViewBinding implements Unbinder {
  private ComplaintDialogFragment target;

  private View buttonSubmitView;

  @UiThread
  public ComplaintDialogFragment_ViewBinding(ComplaintDialogFragment target, View source) {
    this.target = target;

    target.editTextReport = Utils.findRequiredViewAsType(source, R.id.editTextReport, "field 'editTextReport'", AppCompatEditText.class);
    target.imageViewDismiss = Utils.findRequiredViewAsType(source, R.id.imageViewDismiss, "field 'imageViewDismiss'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "method 'submit'");
    buttonSubmitView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so rapid
    // taps call submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextReport = null;
    target.imageViewDismiss = null;

    // Removes the listener so the button no longer calls back into the fragment after unbinding.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}

/*
 * Connects EmailActivity's fields to the views under a given root and sends the next button's
 * clicks to emailExits. The one-argument constructor uses the window's decor view as that root.
 * Each lookup fails with an error naming the field or method if the view is missing or has the
 * wrong type. unbind clears the fields and the click listener once, and a second call throws
 * IllegalStateException.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  private View rvNext;

  @UiThread
  public EmailActivity_ViewBinding(EmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'", TextInputLayout.class);
    target.progressBarEmail = Utils.findRequiredViewAsType(source, R.id.progress_bar_email, "field 'progressBarEmail'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rv_next, "method 'emailExits'");
    rvNext = view;
    // The debouncing listener ignores clicks that come in quick succession, which keeps a double
    // tap from sending two email checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.emailExits();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.textInputLayoutEmail = null;
    target.progressBarEmail = null;

    rvNext.setOnClickListener(null);
    rvNext = null;
  }
}

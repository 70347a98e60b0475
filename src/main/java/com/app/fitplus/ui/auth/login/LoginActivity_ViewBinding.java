/*
 * Connects LoginActivity to its layout. The constructor looks up each required view, stores five
 * of them in the activity's fields, and gives seven views click listeners that call the matching
 * activity method. unbind undoes this by clearing those fields and listeners and dropping the held
 * views, and it may run only once per binding.
 */
package com.app.fitplus.ui.auth.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each view that got a listener is held in one of these fields so that unbind can remove that
   * listener later.
   */
  private View view7f09012a;

  private View view7f0900ca;

  private View view7f090288;

  private View view7f090204;

  private View view7f0901c8;

  private View view7f0901c5;

  private View view7f0901a9;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so every id is searched for across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password_login, "field 'etPassword'", EditText.class);
    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'", TextInputLayout.class);
    target.textInputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_password, "field 'textInputLayoutPassword'", TextInputLayout.class);
    // This view is both stored in a field and given a click listener, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ivHideShowPassword, "field 'ivHideShowPassword' and method 'hideShowPassword'");
    target.ivHideShowPassword = Utils.castView(view, R.id.ivHideShowPassword, "field 'ivHideShowPassword'", AppCompatImageView.class);
    view7f09012a = view;
    // The debouncing listener ignores further clicks until the pending one has run, so a fast
    // double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideShowPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'emailLogin'");
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.root, "method 'root'");
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.root();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'forgotPassword'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_sign_up, "method 'signUp'");
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_google_sign_in, "method 'signInGoogle'");
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_facebook, "method 'fBLogin'");
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fBLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.textInputLayoutEmail = null;
    target.textInputLayoutPassword = null;
    target.ivHideShowPassword = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
  }
}

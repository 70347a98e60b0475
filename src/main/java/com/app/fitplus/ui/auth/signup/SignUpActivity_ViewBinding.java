/*
 * Binds SignUpActivity's annotated fields and click handlers to views found under a root view, and
 * undoes that binding in unbind. The constructor looks up seven views into the activity's fields
 * and gives six other views a debouncing click listener, each calling one handler on the target.
 * Those six views are kept in fields so unbind can detach their listeners. Once unbind has cleared
 * everything, a second call throws.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * Each of these fields holds one clicked view, only so that unbind can remove its listener and
   * drop the reference.
   */
  private View view2131363273;

  private View view2131361944;

  private View view2131362937;

  private View view2131364161;

  private View view2131363317;

  private View view2131363314;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // With no root given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups fail with an exception naming the field when the view is
    // missing or has the wrong type, so the layout must contain every bound id.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConPassword = Utils.findRequiredViewAsType(source, R.id.et_con_password, "field 'etConPassword'", EditText.class);
    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'", TextInputLayout.class);
    target.textInputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_password, "field 'textInputLayoutPassword'", TextInputLayout.class);
    target.textInputLayoutConPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_con_password, "field 'textInputLayoutConPassword'", TextInputLayout.class);
    target.progressBarEmail = Utils.findRequiredViewAsType(source, R.id.progress_bar_email, "field 'progressBarEmail'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onClickRoot'");
    view2131363273 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on sign-up does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoot();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'signUp'");
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_sign_in, "method 'signIn'");
    view2131362937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_term_condition, "method 'termCondition'");
    view2131364161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_google_sign_in, "method 'signInGoogle'");
    view2131363317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_facebook, "method 'fBLogin'");
    view2131363314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fBLogin();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A null target means bindings were already cleared, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer refers to the
    // activity.
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.etConPassword = null;
    target.textInputLayoutEmail = null;
    target.textInputLayoutPassword = null;
    target.textInputLayoutConPassword = null;
    target.progressBarEmail = null;

    // Removing each listener before dropping the view stops any later click from reaching the
    // cleared target.
    view2131363273.setOnClickListener(null);
    view2131363273 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131362937.setOnClickListener(null);
    view2131362937 = null;
    view2131364161.setOnClickListener(null);
    view2131364161 = null;
    view2131363317.setOnClickListener(null);
    view2131363317 = null;
    view2131363314.setOnClickListener(null);
    view2131363314 = null;
  }
}

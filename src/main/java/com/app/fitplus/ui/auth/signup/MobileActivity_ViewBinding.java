/*
 * Binds MobileActivity's phone-entry views to its fields and wires two click handlers. Clicks on
 * the dial-code field go to showPicker, and clicks on the next view go to mobileVarification. Both
 * clicked views are kept in fields so unbind can detach their listeners. unbind clears the target
 * first and throws if called a second time.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

public class MobileActivity_ViewBinding implements Unbinder {
  private MobileActivity target;

  private View view7f0903cc;

  private View view7f08023b;

  public MobileActivity_ViewBinding(MobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileActivity_ViewBinding(final MobileActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks the type and
    // fails with the combined description if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.et_phone_code, "field 'etPhoneCode' and method 'showPicker'");
    target.etPhoneCode = Utils.castView(view, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    view7f0903cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPicker();
      }
    });
    target.textInputLayoutPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_input_layout_phone_number, "field 'textInputLayoutPhoneNumber'", TextInputLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.progressBarPhone = Utils.findRequiredViewAsType(source, R.id.progress_bar_phone, "field 'progressBarPhone'", ProgressBar.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'buttonNext'", Button.class);
    // rv_next is only clicked, never stored on the activity, so it lives solely in this object's
    // field.
    view = Utils.findRequiredView(source, R.id.rv_next, "method 'mobileVarification'");
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobileVarification();
      }
    });
  }

  @Override
  public void unbind() {
    MobileActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneCode = null;
    target.textInputLayoutPhoneNumber = null;
    target.etPhoneNumber = null;
    target.progressBarPhone = null;
    target.buttonNext = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view7f0903cc.setOnClickListener(null);
    view7f0903cc = null;
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}

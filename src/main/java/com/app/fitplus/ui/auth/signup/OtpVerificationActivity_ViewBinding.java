/*
 * Connects OtpVerificationActivity's annotated fields and click handlers to its layout. The
 * constructor looks up each view by id, stores it in the activity's fields, and wires the resend
 * and Next views to resentOtp and mobileVarification. unbind undoes this by nulling the fields and
 * detaching both click listeners, and it can run only once per binding.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class OtpVerificationActivity_ViewBinding implements Unbinder {
  private OtpVerificationActivity target;

  private View tvResentOtpView;

  private View rvNextView;

  public OtpVerificationActivity_ViewBinding(OtpVerificationActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OtpVerificationActivity_ViewBinding(final OtpVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.etOtp1 = Utils.findRequiredViewAsType(source, R.id.et_otp_1, "field 'etOtp1'", EditText.class);
    target.etOtp2 = Utils.findRequiredViewAsType(source, R.id.et_otp_2, "field 'etOtp2'", EditText.class);
    target.etOtp3 = Utils.findRequiredViewAsType(source, R.id.et_otp_3, "field 'etOtp3'", EditText.class);
    target.etOtp4 = Utils.findRequiredViewAsType(source, R.id.et_otp_4, "field 'etOtp4'", EditText.class);
    target.tvTimerOtp = Utils.findRequiredViewAsType(source, R.id.tv_timer_otp, "field 'tvTimerOtp'", TextView.class);
    target.tvDid = Utils.findRequiredViewAsType(source, R.id.tv_did, "field 'tvDid'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // The resend view is looked up once and serves both as the tvResentOtp field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_resent_otp, "field 'tvResentOtp' and method 'resentOtp'");
    target.tvResentOtp = Utils.castView(view, R.id.tv_resent_otp, "field 'tvResentOtp'", TextView.class);
    tvResentOtpView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling through to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resentOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_next, "method 'mobileVarification'");
    rvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobileVarification();
      }
    });
  }

  @Override
  public void unbind() {
    OtpVerificationActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOtp1 = null;
    target.etOtp2 = null;
    target.etOtp3 = null;
    target.etOtp4 = null;
    target.tvTimerOtp = null;
    target.tvDid = null;
    target.tvPhoneNumber = null;
    target.tvResentOtp = null;

    // The two click views are kept in fields only so that their listeners can be removed here.
    tvResentOtpView.setOnClickListener(null);
    tvResentOtpView = null;
    rvNextView.setOnClickListener(null);
    rvNextView = null;
  }
}

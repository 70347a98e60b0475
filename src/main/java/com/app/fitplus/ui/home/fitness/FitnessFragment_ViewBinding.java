/*
 * Connects FitnessFragment's annotated fields to views in the inflated layout and wires the submit
 * button, and unbind later reverses this. The constructor looks up each id in source and assigns
 * the matching field, failing if a view is missing or has the wrong type. It also keeps the button
 * view so its listener can be cleared later. unbind may run only once, because it clears target
 * first and a second call then throws.
 */
package com.app.fitplus.ui.home.fitness;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

public class FitnessFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as already cleared.
   */
  private FitnessFragment target;

  /**
   * Kept separately because target.btn_Submit is nulled in unbind while its listener still has to
   * be removed.
   */
  private View btnSubmitView;

  public FitnessFragment_ViewBinding(final FitnessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfile'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tv_coupon_Text = Utils.findRequiredViewAsType(source, R.id.tv_coupon_Text, "field 'tv_coupon_Text'", TextView.class);
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.linear_image, "field 'linearImage'", LinearLayout.class);
    target.tvRestTime = Utils.findRequiredViewAsType(source, R.id.tv_restTime, "field 'tvRestTime'", TextView.class);
    target.rlEnterCode = Utils.findRequiredViewAsType(source, R.id.rl_enter_code, "field 'rlEnterCode'", RelativeLayout.class);
    target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step1, "field 'ivStep1'", ImageView.class);
    target.textInputLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.text_input_layout_coupon, "field 'textInputLayoutCoupon'", TextInputLayout.class);
    target.etCoupon = Utils.findRequiredViewAsType(source, R.id.et_coupon, "field 'etCoupon'", EditText.class);
    // A single lookup serves both the button field and the onSubmitCoupon click method; castView
    // then checks its type.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_Submit' and method 'onSubmitCoupon'");
    target.btn_Submit = Utils.castView(view, R.id.btn_submit, "field 'btn_Submit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onSubmitCoupon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitCoupon();
      }
    });
    target.linearLayoutFitness = Utils.findRequiredViewAsType(source, R.id.linear_layout_fitness, "field 'linearLayoutFitness'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FitnessFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so fragment code running after unbind sees null views.
    target.ivProfile = null;
    target.tvUserName = null;
    target.tv_coupon_Text = null;
    target.linearImage = null;
    target.tvRestTime = null;
    target.rlEnterCode = null;
    target.ivStep1 = null;
    target.textInputLayoutCoupon = null;
    target.etCoupon = null;
    target.btn_Submit = null;
    target.linearLayoutFitness = null;
    target.swipeRefreshLayout = null;

    // Removes the listener so the button no longer refers to the fragment.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

/*
 * Connects DietFragment's view fields to views looked up by id in the inflated layout, and hooks
 * the submit button up to onSubmitCoupon; unbind reverses both. Every lookup is required, so a
 * missing id or a view of the wrong type makes Utils throw at bind time, naming the field it was
 * trying to fill.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

public class DietFragment_ViewBinding implements Unbinder {
  private DietFragment target;

  /**
   * Keeps the submit button so unbind can remove its click listener.
   */
  private View view7f0a009b;

  @UiThread
  public DietFragment_ViewBinding(final DietFragment target, View source) {
    this.target = target;

    View view;
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfile'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tv_coupon_Text = Utils.findRequiredViewAsType(source, R.id.tv_coupon_Text, "field 'tv_coupon_Text'", TextView.class);
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.linear_image, "field 'linearImage'", LinearLayout.class);
    target.rlEnterCode = Utils.findRequiredViewAsType(source, R.id.rl_enter_code, "field 'rlEnterCode'", RelativeLayout.class);
    target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step1, "field 'ivStep1'", ImageView.class);
    target.tvRestTime = Utils.findRequiredViewAsType(source, R.id.tv_restTime, "field 'tvRestTime'", TextView.class);
    target.textInputLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.text_input_layout_coupon, "field 'textInputLayoutCoupon'", TextInputLayout.class);
    target.etCoupon = Utils.findRequiredViewAsType(source, R.id.et_coupon, "field 'etCoupon'", EditText.class);
    // The button is looked up once and then serves as the btn_Submit field and the click target.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_Submit' and method 'onSubmitCoupon'");
    target.btn_Submit = Utils.castView(view, R.id.btn_submit, "field 'btn_Submit'", Button.class);
    view7f0a009b = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs, so a quick
    // double tap calls onSubmitCoupon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitCoupon();
      }
    });
    target.linearLayoutDiet = Utils.findRequiredViewAsType(source, R.id.linear_layout_diet, "field 'linearLayoutDiet'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DietFragment target = this.target;
    // Unbinding is allowed only once; a second call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and the fragment's null checks then skip any UI work
    // that arrives later.
    target.ivProfile = null;
    target.tvUserName = null;
    target.tv_coupon_Text = null;
    target.linearImage = null;
    target.rlEnterCode = null;
    target.ivStep1 = null;
    target.tvRestTime = null;
    target.textInputLayoutCoupon = null;
    target.etCoupon = null;
    target.btn_Submit = null;
    target.linearLayoutDiet = null;
    target.swipeRefreshLayout = null;

    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
  }
}

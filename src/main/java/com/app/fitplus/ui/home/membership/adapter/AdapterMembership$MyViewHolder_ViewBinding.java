/*
 * Connects the membership row holder's view fields to the matching views in its layout, and
 * disconnects them again. The constructor looks up nineteen ids in source. It casts every view
 * except the separator to the declared field type. unbind nulls those same nineteen fields and
 * drops the holder reference, so any further call fails fast.
 */
package com.app.fitplus.ui.home.membership.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.view.RippleView;

public class AdapterMembership$MyViewHolder_ViewBinding implements Unbinder {
  private AdapterMembership.MyViewHolder target;

  public AdapterMembership$MyViewHolder_ViewBinding(AdapterMembership.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", AppCompatImageView.class);
    // Field names and resource ids follow different styles (tvProductName reads tv_product_name,
    // tvMembershipExpiryDate reads tv_membership_exp_date_value), so renaming either side must
    // keep this pairing and the matching @BindView in the holder.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", AppCompatTextView.class);
    target.tvGuaranteeValue = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_value, "field 'tvGuaranteeValue'", AppCompatTextView.class);
    target.tvMembershipStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_membership_status_value, "field 'tvMembershipStatusValue'", AppCompatTextView.class);
    target.tvMembershipSinceValue = Utils.findRequiredViewAsType(source, R.id.tv_membership_since_value, "field 'tvMembershipSinceValue'", AppCompatTextView.class);
    target.tvMembershipExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_membership_exp_date_value, "field 'tvMembershipExpiryDate'", AppCompatTextView.class);
    target.tvRepaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_repayment_date_value, "field 'tvRepaymentDate'", AppCompatTextView.class);
    // btnUpdatePlan and btnCancel are RippleView instances; setHolderData attaches a click
    // listener to btnCancel but not to btnUpdatePlan.
    target.btnUpdatePlan = Utils.findRequiredViewAsType(source, R.id.rippleViewBtnUpdate, "field 'btnUpdatePlan'", RippleView.class);
    target.tvPaymentPlanValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_plan_value, "field 'tvPaymentPlanValue'", AppCompatTextView.class);
    target.tvDepositValue = Utils.findRequiredViewAsType(source, R.id.tv_deposit_amount_value, "field 'tvDepositValue'", AppCompatTextView.class);
    target.tvTransactionStatus = Utils.findRequiredViewAsType(source, R.id.tv_transaction_status, "field 'tvTransactionStatus'", AppCompatTextView.class);
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvTransactionAmount'", AppCompatTextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tvTransactionDate'", AppCompatTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", AppCompatTextView.class);
    target.tvCardDetails = Utils.findRequiredViewAsType(source, R.id.tv_Card_details, "field 'tvCardDetails'", AppCompatTextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.rippleViewBtnCancel, "field 'btnCancel'", RippleView.class);
    target.ltTransactionHistory = Utils.findRequiredViewAsType(source, R.id.ltTransactionHistoryHolder, "field 'ltTransactionHistory'", ConstraintLayout.class);
    // The separator field is a plain View, so it uses the uncast lookup, and any view type with
    // this id is accepted.
    target.viewMembershipSeparator = Utils.findRequiredView(source, R.id.viewSeparatorMembership, "field 'viewMembershipSeparator'");
    target.tvMembershipAndBilling = Utils.findRequiredViewAsType(source, R.id.tv_membership, "field 'tvMembershipAndBilling'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copying target and then clearing the field means a repeated unbind throws
    // IllegalStateException instead of silently nulling the fields a second time.
    AdapterMembership.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the holder that reads these fields gets null, so it must not run
    // once the holder is unbound.
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvGuaranteeValue = null;
    target.tvMembershipStatusValue = null;
    target.tvMembershipSinceValue = null;
    target.tvMembershipExpiryDate = null;
    target.tvRepaymentDate = null;
    target.btnUpdatePlan = null;
    target.tvPaymentPlanValue = null;
    target.tvDepositValue = null;
    target.tvTransactionStatus = null;
    target.tvTransactionAmount = null;
    target.tvTransactionDate = null;
    target.tvEmail = null;
    target.tvCardDetails = null;
    target.btnCancel = null;
    target.ltTransactionHistory = null;
    target.viewMembershipSeparator = null;
    target.tvMembershipAndBilling = null;
  }
}

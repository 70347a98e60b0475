/*
 * Renders a user's memberships as detailed cards covering product, latest transaction and
 * subscription billing, and forwards cancel and transaction-history taps to the host. setData
 * swaps in the caller's list and redraws. Each bound row receives its MembershipData, and
 * setHolderData takes the product, the first transaction and the subscription from it. It writes
 * each value that is present, non-blank or non-zero into its view. The stored BaseActivity
 * supplies the string resources for the formatted text, and the listener receives the row position
 * with the tapped view.
 */
package com.app.fitplus.ui.home.membership.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.membership.model.membership.MembershipData;
import com.app.fitplus.ui.home.membership.model.membership.ProductData;
import com.app.fitplus.ui.home.membership.model.membership.SubscriptionData;
import com.app.fitplus.ui.home.membership.model.membership.TransactionData;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.view.RippleView;

import java.util.ArrayList;
import java.util.List;

public class AdapterMembership extends RecyclerView.Adapter<AdapterMembership.MyViewHolder> {

    public static final String TAG = AdapterMembership.class.getSimpleName();

    private BaseActivity activity;
    /**
     * Starts empty so 0 rows are reported before setData; setData can later store null here, which
     * getItemCount treats as 0.
     */
    private List<MembershipData> membershipDataList = new ArrayList<>();

    public AdapterMembership(BaseActivity activity, onRecyclerItemClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    /**
     * Both callbacks receive the bound row position and the view the click listener was attached
     * to.
     */
    public interface onRecyclerItemClickListener{
        void onCancelBtnClick(int position, View view);

        void onTransactionHistoryClick(int position, View view);
    }
    private onRecyclerItemClickListener clickListener;

    public void setData(List<MembershipData> data){
        // The caller's list itself is kept, not a copy, so later changes the caller makes to it
        // show up at the next bind.
        this.membershipDataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_my_membership, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.setHolderData(membershipDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return membershipDataList == null ? 0 : membershipDataList.size();
    }

    public class  MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rippleViewBtnCancel)
        RippleView btnCancel;
        @BindView(R.id.ivProduct)
        AppCompatImageView ivProduct;
        @BindView(R.id.tv_product_name)
        AppCompatTextView tvProductName;
        @BindView(R.id.tv_membership_status_value)
        AppCompatTextView tvMembershipStatusValue;
        @BindView(R.id.tv_membership_since_value)
        AppCompatTextView tvMembershipSinceValue;
        @BindView(R.id.tv_membership_exp_date_value)
        AppCompatTextView tvMembershipExpiryDate;
        @BindView(R.id.tv_repayment_date_value)
        AppCompatTextView tvRepaymentDate;
        @BindView(R.id.tv_payment_plan_value)
        AppCompatTextView tvPaymentPlanValue;
        @BindView(R.id.tv_deposit_amount_value)
        AppCompatTextView tvDepositValue;
        @BindView(R.id.tv_guarantee_value)
        AppCompatTextView tvGuaranteeValue;
        @BindView(R.id.tv_transaction_status)
        AppCompatTextView tvTransactionStatus;
        @BindView(R.id.tv_transaction_amount)
        AppCompatTextView tvTransactionAmount;
        @BindView(R.id.tv_transaction_date)
        AppCompatTextView tvTransactionDate;
        @BindView(R.id.tv_email)
        AppCompatTextView tvEmail;
        @BindView(R.id.tv_Card_details)
        AppCompatTextView tvCardDetails;
        @BindView(R.id.rippleViewBtnUpdate)
        RippleView btnUpdatePlan;
        @BindView(R.id.ltTransactionHistoryHolder)
        ConstraintLayout ltTransactionHistory;
        @BindView(R.id.viewSeparatorMembership)
        View viewMembershipSeparator;
        @BindView(R.id.tv_membership)
        AppCompatTextView tvMembershipAndBilling;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setHolderData(MembershipData data, int position){
            // When data is null, every view update is skipped, but the two click listeners at the
            // end are still attached.
            if(data != null){

                ProductData productObj = null;
                TransactionData transactionObj = null;
                SubscriptionData subscriptionObj = null;

                if(data.productData != null){
                    productObj = data.productData;
                }
                // Only the first transaction is shown; a null list, an empty list or a null first
                // entry leaves transactionObj null, and then no transaction view is touched.
                if(data.transactionData != null && !data.transactionData.isEmpty() && data.transactionData.get(0) != null){
                    transactionObj = data.transactionData.get(0);
                }
                if(data.subscriptionData != null){
                    subscriptionObj = data.subscriptionData;
                }

                if(productObj != null){
                    // Strings that trim to empty are treated like null; for example, a product
                    // name of only spaces sets no text.
                    if(productObj.productImage != null && !productObj.productImage.trim().isEmpty()){
                        AppUtil.loadImageUrl(ivProduct, productObj.productImage);
                    }
                    if(productObj.productName != null && !productObj.productName.trim().isEmpty()){
                        tvProductName.setText(productObj.productName);
                    }
                }

                if(transactionObj != null){

                    // transactionStatus is matched as an int code, and any code other than 0, 1 or
                    // 2 matches no case and sets no status text.
                    switch (transactionObj.transactionStatus){
                        case 0:
                        tvTransactionStatus.setText("Initial");
                        break;

                        case 1:
                            tvTransactionStatus.setText("Paid");
                        break;

                        case 2:
                            tvTransactionStatus.setText("Cancelled");
                            break;
                    }

                    // An amount of exactly 0 is skipped; any other amount fills the
                    // tv_value_payment_price format string from the activity's resources.
                    if(transactionObj.amount != 0){
                        tvTransactionAmount.setText(String.format(activity.getString(R.string.tv_value_payment_price), transactionObj.amount));
                    }

                    if(transactionObj.created != null && !transactionObj.created.trim().isEmpty()){
                        // The input pattern expects milliseconds and a literal Z, and the output
                        // pattern gives an abbreviated month name, a two-digit day and a
                        // four-digit year.
                        tvTransactionDate.setText(AppUtil.getCreatedDate(transactionObj.created, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",  "MMM dd, yyyy"));
                    }
                }

                if(subscriptionObj != null){

                    // A price of 0 sets no plan text. Otherwise tenure picks the format: above 1
                    // uses the months format with price and tenure (price 20, tenure 12), 1 or a
                    // negative value uses the singular format, and 0 uses the price-only format.
                    if(subscriptionObj.price != 0.0){
                        if(subscriptionObj.planTenure != 0){
                            if(subscriptionObj.planTenure > 1){
                                tvPaymentPlanValue.setText(String.format(activity.getString(R.string.tv_value_payment_plan_months), subscriptionObj.price, subscriptionObj.planTenure));
                            }else{
                                tvPaymentPlanValue.setText(String.format(activity.getString(R.string.tv_value_payment_plan), subscriptionObj.price, subscriptionObj.planTenure));
                            }
                        }else{
                            tvPaymentPlanValue.setText(String.format(activity.getString(R.string.tv_value_payment_plan_price), subscriptionObj.price));
                        }
                    }
                    // The guarantee text uses the same tenure split regardless of price: 3 gives
                    // "3 " plus the months string, 1 gives "1 " plus the month string, and 0 sets
                    // nothing.
                    if(subscriptionObj.planTenure != 0){
                        if(subscriptionObj.planTenure > 1){
                            tvGuaranteeValue.setText(subscriptionObj.planTenure + " " + activity.getString(R.string.months));
                        }else{
                            tvGuaranteeValue.setText(subscriptionObj.planTenure + " " + activity.getString(R.string.month));
                        }
                    }
                    if(subscriptionObj.status != null && !subscriptionObj.status.trim().isEmpty()){
                        tvMembershipStatusValue.setText(subscriptionObj.status);
                    }

                    // Both dates go to AppUtil.getDateFromSeconds, and a value of 0 is treated as
                    // absent and skipped.
                    if(subscriptionObj.start_Date != 0L){
                        tvMembershipSinceValue.setText(AppUtil.getDateFromSeconds(subscriptionObj.start_Date, "MMM dd, yyyy"));
                    }

                    if(subscriptionObj.end_Date != 0L){
                        tvMembershipExpiryDate.setText(AppUtil.getDateFromSeconds(subscriptionObj.end_Date,  "MMM dd, yyyy"));
                        // The repayment date comes from end_Date through the Extra24hrs helper
                        // instead of being shown as is, and it is set only when an end date
                        // exists.
                        tvRepaymentDate.setText(AppUtil.getDateFromSecondsExtra24hrs(subscriptionObj.end_Date,  "MMM dd, yyyy"));
                    }
                    // The deposit reuses the same price format as the transaction amount, and a
                    // deposit of 0.0 is skipped.
                    if(subscriptionObj.refundableDeposit != 0.0){
                        tvDepositValue.setText(String.format(activity.getString(R.string.tv_value_payment_price), subscriptionObj.refundableDeposit));
                    }

                    // customerObject may be null; email and payment method are each shown only
                    // when non-blank.
                    if(subscriptionObj.customerObject != null){
                        if(subscriptionObj.customerObject.email != null && !subscriptionObj.customerObject.email.trim().isEmpty()){
                            tvEmail.setText(subscriptionObj.customerObject.email);
                        }
                        if(subscriptionObj.customerObject.method != null && !subscriptionObj.customerObject.method.trim().isEmpty()){
                            tvCardDetails.setText(subscriptionObj.customerObject.method);
                        }
                    }

                    // When cancelPlan equals 1, the separator, the cancel button and the
                    // membership heading are hidden; any other value shows all three, so each bind
                    // sets all three visibilities.
                    if(subscriptionObj.cancelPlan == 1){
                        viewMembershipSeparator.setVisibility(View.GONE);
                        btnCancel.setVisibility(View.GONE);
                        tvMembershipAndBilling.setVisibility(View.GONE);
                    }else{
                        viewMembershipSeparator.setVisibility(View.VISIBLE);
                        btnCancel.setVisibility(View.VISIBLE);
                        tvMembershipAndBilling.setVisibility(View.VISIBLE);
                    }

                }
            }
            // These listeners are attached on every bind, even for null data, and replace those of
            // the row's previous item. Each one captures the position passed to this bind and
            // reports the bound view instead of v.
            btnCancel.setOnClickListener(v -> clickListener.onCancelBtnClick(position, btnCancel));
            ltTransactionHistory.setOnClickListener(v -> clickListener.onTransactionHistoryClick(position, ltTransactionHistory));
        }
    }
}

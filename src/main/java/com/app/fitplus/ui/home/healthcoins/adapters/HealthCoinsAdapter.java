/*
 * Lists reward products bought with health coins, with each row showing an image, a name, a coin
 * cost and a redeem button. The activity passed in supplies strings and the fragment manager used
 * to show the confirm dialog. Holder.setData first styles the button by comparing the user's total
 * coins from AppUtil with the product's minimum. The redeem status then overrides that style. A
 * tap records an analytics event, and when the balance is high enough it opens
 * CoinsRedeemConfirmDialogFragment for that product.
 */
package com.app.fitplus.ui.home.healthcoins.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.healthcoins.fragments.CoinsRedeemConfirmDialogFragment;
import com.app.fitplus.ui.home.healthcoins.models.RewardProductsByUserResult;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class HealthCoinsAdapter extends RecyclerView.Adapter<HealthCoinsAdapter.Holder> {

    private List<RewardProductsByUserResult> list;
    private final BaseActivity activity;

    public HealthCoinsAdapter(BaseActivity activity, List<RewardProductsByUserResult> list) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Takes the new list reference as it is, without clearing the old list, unlike updateData.
     */
    public void setData(List<RewardProductsByUserResult> data) {
        list = data;
        notifyDataSetChanged();
    }

    /**
     * Empties the previous list in place first, so the same list object must not be passed back. A
     * null list shows no rows.
     */
    public void updateData(List<RewardProductsByUserResult> list) {
        if (this.list != null) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_heath_coin_row, parent, false);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        AppCompatImageView imageView;
        @BindView(R.id.textViewProductName)
        AppCompatTextView textViewProductName;
        @BindView(R.id.textViewCoinsNum)
        AppCompatTextView textViewCoinsNum;
        @BindView(R.id.buttonRedeem)
        AppCompatButton buttonRedeem;

        public Holder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RewardProductsByUserResult result) {

            if (result != null) {
                AppUtil.loadImageWithPlaceHolder(imageView, result.productImage, R.drawable.ic_placeholder_no_exercise);
                textViewProductName.setText(result.productName);
                // coinsRequired is truncated to int for the label, so 99.9 shows as 99.
                textViewCoinsNum.setText(App.getInstance().getString(R.string.text_health_coins_num, (int) result.coinsRequired));

                //RedeemStatus: 1 : Pending, 2 : Redeemed
                double totalCoins = AppUtil.getTotalUserHealthCoins(); // Total Coins
                // The balance sets the first style, and a pending or redeemed status below
                // overrides it. For example, with a balance of 150, a minimum of 100 and status 1,
                // the button ends gray and disabled even though 150 >= 100.
                if (totalCoins >= result.minAmount) {
                    buttonRedeem.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gradient_save));
                } else {
                    buttonRedeem.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gray_save));
                }
                switch (result.redeemStatus) {
                    case 1:
                        buttonRedeem.setText(activity.getText(R.string.text_pending));
                        buttonRedeem.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gray_save));
                        buttonRedeem.setEnabled(false);
                        break;
                    case 2:
                        buttonRedeem.setText(activity.getText(R.string.text_redeemed));
                        buttonRedeem.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gray_save));
                        buttonRedeem.setEnabled(false);
                        break;

                    // Any status other than 1 or 2 re-enables the button, which a recycled row
                    // needs after showing a pending or redeemed product. The background keeps the
                    // balance-based choice.
                    default:
                        buttonRedeem.setText(activity.getText(R.string.text_redeem));
                        buttonRedeem.setEnabled(true);
                        break;
                }


                // The listener captures totalCoins as read at bind time, so a change in balance is
                // seen only after the row rebinds. When the balance is below the minimum, a tap
                // still logs the event but opens nothing.
                buttonRedeem.setOnClickListener(v -> {
                    AppUtil.preventTwoClick(v);
                    FAManager.addEvent(HealthCoinsAdapter.class.getSimpleName(), "On_Click_Offer_Redeem");
                    if (totalCoins >= result.minAmount) {
                        // Sets the flag on the product model itself before handing it to the
                        // dialog, so the flag stays on that list entry.
                        result.isBanner = true;
                        CoinsRedeemConfirmDialogFragment fragment = CoinsRedeemConfirmDialogFragment.newInstance(result);
                        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                        // Any fragment found under the new fragment's tag is removed in the same
                        // transaction that shows the dialog. That transaction is added to the back
                        // stack.
                        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(fragment.getTag());
                        if (prev != null) {
                            ft.remove(prev);
                        }
                        ft.addToBackStack(null);
                        fragment.show(ft, fragment.getTag());
                    }
                });
            }
        }
    }
}

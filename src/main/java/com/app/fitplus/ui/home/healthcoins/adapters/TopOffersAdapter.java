/*
 * Lists reward offers in a RecyclerView and lets the user start redeeming one. Each row shows the
 * product image, name, coin cost and, for deals, a validity period, then styles the redeem button
 * from the user's coin total and the offer's redeem status. Clicking the button checks the coin
 * total again and, if it is enough, shows CoinsRedeemConfirmDialogFragment for that offer through
 * the activity's fragment manager. Products cost a fixed coinsRequired, while deals cost a range
 * from minAmount to maxAmount. The activity given at construction supplies the button texts and
 * the fragment manager.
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

import com.app.fitplus.R;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.healthcoins.fragments.CoinsRedeemConfirmDialogFragment;
import com.app.fitplus.ui.home.healthcoins.models.RewardProductsByUserResult;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;

import java.util.List;

public class TopOffersAdapter extends RecyclerView.Adapter<TopOffersAdapter.Holder> {

    /**
     * The list passed in is kept by reference and changed in place by setData and updateData, so
     * it must be non-null and modifiable.
     */
    private List<RewardProductsByUserResult> list;
    private final BaseActivity activity;

    public TopOffersAdapter(BaseActivity activity, List<RewardProductsByUserResult> list) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Copies the new items into the held list. Because clear runs first, the argument must be a
     * different list from the held one, or the adapter ends up empty.
     */
    public void setData(List<RewardProductsByUserResult> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the old list, which the caller may still hold, then adopts the argument itself.
     * Later setData calls write into that new list.
     */
    public void updateData(List<RewardProductsByUserResult> list) {
        this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_top_activities_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface PRODUCT_TYPE {
        int PRODUCT = 1;
        int DEEL = 2;
    }

    /**
     * Values of redeemStatus. Only PENDING and REDEEMED change the button, and every other value
     * falls to the default Redeem state.
     */
    public interface REDEEM_STATUS {
        int REDEEM_STATUS_0 = 0;
        int PENDING = 1;
        int REDEEMED = 2;
        int REDEEM_STATUS_3 = 3;

    }

    /**
     * Declared non-static so the click handler and text lookups can reach the adapter's activity.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewProductName)
        AppCompatTextView textViewProductName;
        @BindView(R.id.textViewCoinsRequired)
        AppCompatTextView textViewCoinsRequired;
        @BindView(R.id.buttonRedeem)
        AppCompatButton buttonRedeem;
        @BindView(R.id.imageView)
        AppCompatImageView imageView;
        @BindView(R.id.textViewDateValidLevel)
        AppCompatTextView textViewDateValidLevel;
        @BindView(R.id.textViewDateValid)
        AppCompatTextView textViewDateValid;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final RewardProductsByUserResult data) {

            if (data == null) return;

            AppUtil.loadImageWithPlaceHolderAndRoundedCorner(imageView, data.productImage,R.drawable.ic_placeholder_no_exercise);

            textViewProductName.setText(data.productName);

            // Read once per bind. The click listener below captures this value, so a balance that
            // changes later is not seen until the row is bound again.
            float totalHealthCoins = AppUtil.getTotalUserHealthCoins();

            if (data.productType == PRODUCT_TYPE.PRODUCT) {
                // coinsRequired is truncated to an int for both the label and the comparison. For
                // example, 1.0 shows "1 Coin", 0 shows "0 Coin", and 5.9 shows "5 Coins" and is
                // met by a total of 5.
                if ((int) data.coinsRequired > 1) {
                    textViewCoinsRequired.setText((int) data.coinsRequired + " Coins");
                } else {
                    textViewCoinsRequired.setText((int) data.coinsRequired + " Coin");
                }

                // For products only the background changes here. The enabled state is left to the
                // redeem-status switch below.
                if (totalHealthCoins >= (int) data.coinsRequired) {
                    buttonRedeem.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gradient_save));
                } else {
                    buttonRedeem.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gray_save));
                }

                textViewDateValid.setVisibility(View.GONE);
                textViewDateValidLevel.setVisibility(View.GONE);

            } else if (data.productType == PRODUCT_TYPE.DEEL) {
                textViewCoinsRequired.setText(data.minAmount + "-" + data.maxAmount + " Coins");

                // A deal counts as affordable once the total reaches its minimum, so a 50-200
                // range is met by 50 coins.
                if (totalHealthCoins >= data.minAmount) {
                    buttonRedeem.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gradient_save));
                    buttonRedeem.setEnabled(true);
                } else {
                    buttonRedeem.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gray_save));
                    buttonRedeem.setEnabled(false);
                }

                long validTo= data.validTo, validFrom= data.validFrom;
                // The period is shown only when both ends are set. A zero at either end hides both
                // the dates and their label.
                if (validTo != 0 && validFrom != 0) {
                    String validFromDate = GraphUtils.convertLongToStringDateLocalFormat(validFrom, "dd /MM /yy");
                    String validToDate = GraphUtils.convertLongToStringDateLocalFormat(validTo, "dd /MM /yy");
                    textViewDateValid.setText(validFromDate + "  -  "+ validToDate);
                    textViewDateValid.setVisibility(View.VISIBLE);
                    textViewDateValidLevel.setVisibility(View.VISIBLE);
                }else {
                    textViewDateValid.setVisibility(View.GONE);
                    textViewDateValidLevel.setVisibility(View.GONE);
                }

            }else {
                // Rows of any other type keep whatever cost text, background and date visibility
                // an earlier binding left, and the type is logged.
                LoggerReport.addLoggerFile("OFFER ADAPTER : "+data.productType);
            }

            // Runs after the type branches, so the text, background and enabled state it sets
            // replace those set above. The default case enables the button whatever the coin
            // total, leaving the check in the click listener to decide whether a dialog opens.
            switch (data.redeemStatus) {
                case REDEEM_STATUS.PENDING:
                    buttonRedeem.setText(activity.getText(R.string.text_pending));
                    buttonRedeem.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gray_save));
                    buttonRedeem.setEnabled(false);
                    break;
                // A REDEEMED item of any other type is only logged, so its button keeps the text
                // from its previous binding.
                case REDEEM_STATUS.REDEEMED:
                    if (data.productType == PRODUCT_TYPE.DEEL || data.productType == PRODUCT_TYPE.PRODUCT) {
                        buttonRedeem.setText(activity.getText(R.string.text_redeemed));
                        buttonRedeem.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gray_save));
                        buttonRedeem.setEnabled(false);
                    } else {
                        LoggerReport.addLoggerFile("OFFER switch : "+data.productType);
                    }
                    break;

                default:
                    buttonRedeem.setText(activity.getText(R.string.text_redeem));
                    buttonRedeem.setEnabled(true);
                    break;
            }

            buttonRedeem.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                FAManager.addEvent(TopOffersAdapter.class.getSimpleName(), "On_Click_Offer_Redeem");
                // The flag is stored on the list item itself, which is then passed to newInstance,
                // so the dialog receives it.
                data.isBanner = data.productType != PRODUCT_TYPE.PRODUCT;

                // Products are checked against the truncated coinsRequired and all other types
                // against minAmount. When the total falls short, no dialog opens.
                if (!data.isBanner && totalHealthCoins >= (int) data.coinsRequired) {
                    CoinsRedeemConfirmDialogFragment redeemConfirmDialogFragment = CoinsRedeemConfirmDialogFragment.newInstance(data);
                    FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                    Fragment previousFragment = activity.getSupportFragmentManager().findFragmentByTag(redeemConfirmDialogFragment.getTag());
                    if (previousFragment != null) {
                        ft.remove(previousFragment);
                    }
                    // Adding to the back stack lets Back pop this transaction, and show commits
                    // it.
                    ft.addToBackStack(null);
                    redeemConfirmDialogFragment.show(ft, redeemConfirmDialogFragment.getTag());

                } else if (data.isBanner && totalHealthCoins >= data.minAmount) {
                    // Same dialog steps as the product branch, taken for any non-product type
                    // whose minAmount is met.
                    CoinsRedeemConfirmDialogFragment redeemConfirmDialogFragment = CoinsRedeemConfirmDialogFragment.newInstance(data);
                    FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                    Fragment previousFragment = activity.getSupportFragmentManager().findFragmentByTag(redeemConfirmDialogFragment.getTag());
                    if (previousFragment != null) {
                        ft.remove(previousFragment);
                    }
                    ft.addToBackStack(null);
                    redeemConfirmDialogFragment.show(ft, redeemConfirmDialogFragment.getTag());
                }

            });

        }
    }
}

/*
 * Shows one order's delivery progress as a row of step icons and connector lines, with its id,
 * dispatch date and address. onCreate first asks for the user's profile so the KYC state is known.
 * Whichever callback answers then reads the order from the intent extras and hands it to setData;
 * if no request goes out, getProfileData does this itself. isKycCompleted is the only state shared
 * between the callbacks and the drawing, and it must be settled before setData runs because every
 * step after the first depends on it.
 */
package com.app.fitplus.ui.home.membership.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.usercoin.UserProfileRes;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.membership.model.myorders.Address;
import com.app.fitplus.ui.home.membership.model.myorders.Order;
import com.app.fitplus.ui.home.membership.model.myorders.OrderList;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;

public class TrackOrderActivity extends BaseActivity implements APICallHandler {

    /**
     * Starts false and is raised only by a profile response whose Kyc is non-zero; setData reads
     * it once when drawing.
     */
    private boolean isKycCompleted=false;

    @BindView(R.id.tv_order_id_value)
    AppCompatTextView tvOrderId;
    @BindView(R.id.tv_destination_value)
    AppCompatTextView tvDestinationValue;
    @BindView(R.id.tv_date_value)
    AppCompatTextView tvDateValue;
    @BindView(R.id.tv_address_value)
    AppCompatTextView tvAddressValue;

    @BindView(R.id.iv_ordered)
    AppCompatImageView imageViewOrdered;
    @BindView(R.id.iv_kyc)
    AppCompatImageView imageViewKyc;
    @BindView(R.id.iv_in_transit)
    AppCompatImageView imageViewInTransit;
    @BindView(R.id.iv_installation)
    AppCompatImageView imageViewInstallation;
    @BindView(R.id.iv_delivered)
    AppCompatImageView imageViewDelivered;

    @BindView(R.id.view_ordered)
    View viewOrdered;
    @BindView(R.id.view_kyc_start)
    View viewKycStart;
    @BindView(R.id.view_kyc_end)
    View viewKycEnd;
    @BindView(R.id.view_in_transit_start)
    View viewInTransitStart;
    @BindView(R.id.view_in_transit_end)
    View viewInTransitEnd;
    @BindView(R.id.view_delivered_start)
    View viewDeliveredStart;
    @BindView(R.id.view_delivered_end)
    View viewDeliveredEnd;
    @BindView(R.id.view_installation)
    View viewInstallation;

    @BindView(R.id.lt_root)
    ConstraintLayout ltRoot;

    /**
     * onCreate is Called when activity gets instantiate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_order);
        ButterKnife.bind(this);
        setToolbar(App.getInstance().getString(R.string.title_track_order_status));
        // The order extras are read after this call reports back, on success or failure, or at
        // once when no request is sent, so the KYC flag is settled before setData runs.
        getProfileData();
    }

    /**
     * Pulls the serialized OrderList stored under "orderDetails"; with no extras nothing is drawn
     * and the views keep whatever the layout gave them.
     */
    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            OrderList orderList = (OrderList) extras.getSerializable("orderDetails");
            setData(orderList);
        }
    }

    /**
     * With no connection or no stored profile, no request is sent and the order is drawn at once
     * with KYC unmarked.
     */
    private void getProfileData() {
        if (AppUtil.isConnection()) {
            UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
            if (userProfile != null) {
                showProgressBar();
                String userId = userProfile._id;
                // This activity is the handler, so the answer comes back through onSuccess or
                // onFailure tagged GET_PROFILE.
                APICallManager<UserProfileRes> apiCallManager = new APICallManager<>(APIType.GET_PROFILE, this);
                apiCallManager.getProfileAPI(userId);
                return;
            }
        }
        getIntentData();
    }

    @Override
    public void onSuccess(APIType type, Object result) {
        hideProgressBar();
        // Only a UserProfileRes result leads on to drawing; any other result hides the progress
        // bar and leaves the order undrawn. A response without a profile still draws, with KYC
        // unmarked.
        if (result instanceof UserProfileRes) {
            UserProfileRes userProfileRes = (UserProfileRes) result;
            UserProfile userProfile = userProfileRes.userProfile;
            if (userProfile != null) {
                if(userProfile.Kyc!=0){
                    isKycCompleted=true;
                }
            }
            getIntentData();
        }
    }

    @Override
    public void onFailure(APIType type, int statusCode, Errors error) {
        hideProgressBar();
        // Failures of other request types are ignored here; a failed profile call still draws the
        // order, with KYC left unmarked.
        if (type.equals(APIType.GET_PROFILE)) {
            getIntentData();
        }
    }

    /**
     * Steps are only ever switched on, never reset, so this expects a freshly inflated layout. The
     * first check accepts Status 0 to 4; any other value marks no step but still fills the text
     * fields.
     */
    private void setData(OrderList orderList) {
        if (orderList != null) {
            Order order = null;
            if (orderList.order != null) {
                order = orderList.order;
            }
            if(order!=null){
                //Ordered
                if (order.Status == 4 || order.Status == 3 || order.Status == 2 || order.Status == 1 || order.Status == 0) {
                    imageViewOrdered.setImageResource(R.drawable.ic_ordered_selected);
                    viewOrdered.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));
                    // Without KYC every later step stays unmarked whatever the status: Status 4
                    // with isKycCompleted false lights only the ordered step.
                    if(isKycCompleted) {
                        //KYC Completed
                        imageViewKyc.setImageResource(R.drawable.ic_complete_kyc_selected);
                        viewKycEnd.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));
                        viewKycStart.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));

                        // Each higher status repeats the lower steps: Status 2 adds in transit, 3
                        // also the delivered step, and 4 also installation, while 0 and 1 stop at
                        // KYC.
                        if(order.Status == 2){
                            imageViewInTransit.setImageResource(R.drawable.ic_intransit_selected);
                            viewInTransitStart.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));
                            viewInTransitEnd.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));
                        }else if(order.Status == 3){
                            imageViewInTransit.setImageResource(R.drawable.ic_intransit_selected);
                            viewInTransitStart.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));
                            viewInTransitEnd.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));

                            imageViewDelivered.setImageResource(R.drawable.ic_intransit_selected);
                            viewDeliveredEnd.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));
                            viewDeliveredStart.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));
                        }else  if(order.Status == 4){
                            imageViewInTransit.setImageResource(R.drawable.ic_intransit_selected);
                            viewInTransitStart.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));
                            viewInTransitEnd.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));

                            imageViewDelivered.setImageResource(R.drawable.ic_intransit_selected);
                            viewDeliveredEnd.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));
                            viewDeliveredStart.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));

                            imageViewInstallation.setImageResource(R.drawable.ic_installation_selected);
                            viewInstallation.setBackgroundColor(AppUtil.getColor(R.color.color_FF1939));
                        }
                    }
                }
                // Null, empty or whitespace-only ids leave whatever text the view already has.
                if (order.id != null && !order.id.trim().isEmpty()) {
                    tvOrderId.setText(order.id);
                }
                // A dispatch date of 0 counts as unset; any other value is formatted by
                // AppUtil.getDateFromSeconds with the pattern MMM dd, yyyy.
                if (order.dispatchDate != 0L) {
                    tvDateValue.setText(AppUtil.getDateFromSeconds(order.dispatchDate, "MMM dd, yyyy"));
                }
                if (order.address != null) {
                    // Cleared first so an address whose parts are all blank shows nothing rather
                    // than the view's earlier text.
                    tvAddressValue.setText("");
                    Address address = order.address;
                    if (address.country != null && !address.country.trim().isEmpty()) {
                        tvDestinationValue.setText(address.country);
                    }
                    // Each present part brings its own separator: firstname A, lastname B, city C
                    // and zipcode 123 give "A B, C 123"; with only the last name it gives "B, ". A
                    // blank part is skipped together with its separator.
                    StringBuilder builder = new StringBuilder();
                    if (address.firstname != null && !address.firstname.trim().isEmpty()) {
                        builder.append(address.firstname);
                        builder.append(" ");
                    }
                    if (address.lastname != null && !address.lastname.trim().isEmpty()) {
                        builder.append(address.lastname);
                        builder.append(", ");
                    }
                    if (address.city != null && !address.city.trim().isEmpty()) {
                        builder.append(address.city);
                        builder.append(" ");
                    }
                    if (address.zipcode != null && !address.zipcode.trim().isEmpty()) {
                        builder.append(address.zipcode);
                    }
                    // An all-blank result keeps the text cleared above.
                    if (!builder.toString().trim().isEmpty()) {
                        tvAddressValue.setText(builder.toString());
                    }
                }
            }
        }
    }
}

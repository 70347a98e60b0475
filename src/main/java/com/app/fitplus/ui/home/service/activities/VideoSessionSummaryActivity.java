/*
 * Shows the price summary of one scheduled video session and takes payment for it through the
 * Razorpay Checkout library. onCreate reads a session id from the launching intent and requests
 * that session from the server. onSuccess stores the returned session and payment key, fills the
 * views in initView, and shows the pay and help buttons only when the session carries an order.
 * Tapping pay opens Checkout with that order, and Checkout calls back into onPaymentSuccess or
 * onPaymentError. A successful payment is acknowledged to the server, and the reply decides, by
 * the "from" extra, which screen comes next.
 */
package com.app.fitplus.ui.home.service.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.models.ExpertDetails;
import com.app.fitplus.ui.home.service.models.LastVideoCallScheduleByIdRes;
import com.app.fitplus.ui.home.service.models.PaymentDoneRes;
import com.app.fitplus.ui.home.service.models.ServiceDetails;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.ui.home.service.models.VideoSessionOrderResult;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

public class VideoSessionSummaryActivity extends BaseActivity implements APICallHandler, PaymentResultListener {
    private static final String TAG = "VideoSessionSummaryActivity";
    @BindView(R.id.appCompatImageView)
    AppCompatImageView appCompatImageView;
    @BindView(R.id.textViewTrainerName)
    AppCompatTextView textViewTrainerName;
    @BindView(R.id.textViewTrainingType)
    AppCompatTextView textViewTrainingType;
    @BindView(R.id.textViewService)
    AppCompatTextView textViewService;
    @BindView(R.id.textViewDate)
    AppCompatTextView textViewDate;
    @BindView(R.id.textViewTiming)
    AppCompatTextView textViewTiming;
    @BindView(R.id.textViewMrp)
    AppCompatTextView textViewMrp;
    @BindView(R.id.textViewDiscount)
    AppCompatTextView textViewDiscount;
    @BindView(R.id.textViewPayable)
    AppCompatTextView textViewPayable;
    @BindView(R.id.buttonPay)
    AppCompatTextView buttonPay;
    @BindView(R.id.buttonReport)
    AppCompatTextView buttonReport;
    @BindView(R.id.toolbar_back)
    LinearLayout layoutBack;
    @BindView(R.id.clServiceName)
    ConstraintLayout clServiceName;
    /**
     * Session returned by the schedule lookup; it stays null until that call succeeds and is read
     * by the payment callbacks and the acknowledgement handler.
     */
    private VideoSession videoSession;
    /**
     * Order id and currency come from the session's order object; while orderId is empty, tapping
     * pay does nothing.
     */
    private String orderId;
    private String currency;
    /**
     * Key taken from the lookup response and handed to Checkout as its key id; pay does nothing
     * while it is empty.
     */
    private String paymentKey;
    /**
     * Id from the "videoSessionId" extra, used both for the lookup and by the help button.
     */
    private String sessionId;
    private ExpertDetails expertDetails;
    /**
     * Caller code from the "from" extra, 0 when absent; it decides where back and a confirmed
     * payment lead, with 1, 3, 4 and 5 handled.
     */
    private int from;
    /**
     * Discounted price computed in initView; it is truncated to an int when passed to Checkout.
     */
    private float payableAmount;
    private FirebaseAnalytics fa;
    /**
     * Profile of the stored user, supplying name, email and phone for the Checkout prefill; pay
     * does nothing while it is null.
     */
    private UserProfile profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_session_summary);
        ButterKnife.bind(this);
        fa = FirebaseAnalytics.getInstance(this);
        setToolbar("");
        // Loads Checkout's resources ahead of time, before the user reaches the pay step.
        Checkout.preload(App.getInstance());
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                sessionId = bundle.getString("videoSessionId");
                from = bundle.getInt("from", 0);
                // Without an id no request is made, so the screen stays unfilled and only a log
                // line records the case.
                if (!TextUtils.isEmpty(sessionId)) {
                    getVideoCallScheduleById(sessionId);
                } else {
                    LoggerReport.addLoggerFile("VideoSessionSummaryActivity sessionId  empty");
                }

            }
        }
        User user = preferenceKeeper.getUser();
        if (user != null) {
            profile = user.userProfile;
        }
    }

    /**
     * Fills the summary from videoSession and attaches the click listeners. Both buttons are
     * hidden here, and onSuccess shows them afterwards only when an order exists.
     */
    private void initView() {
        layoutBack.setVisibility(View.VISIBLE);
        setToolbar(getString(R.string.text_summary));
        buttonPay.setVisibility(View.INVISIBLE);
        buttonReport.setVisibility(View.INVISIBLE);
        if (videoSession != null) {
            expertDetails = videoSession.expertDetails;
            if (expertDetails != null) {
                String profile = expertDetails.profilePic;
                String firstName = expertDetails.firstName;
                String lastName = expertDetails.lastName;
                String speciality = expertDetails.speciality;
                long timeStamp = videoSession.callDate;
                long type = videoSession.videoSessionType;

                // Each text field is set only when its value is non-empty; otherwise the layout's
                // own text stays in place.
                if (!TextUtils.isEmpty(profile)) {
                    AppUtil.loadImageCircle(appCompatImageView, profile);
                }
                if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                    textViewTrainerName.setText(getString(R.string.text_name, firstName, lastName));
                }
                if (!TextUtils.isEmpty(speciality)) {
                    textViewTrainingType.setText(speciality);
                }
                ServiceDetails serviceDetails = expertDetails.serviceDetails;
                // The service row is hidden when there are no service details or the name is
                // empty.
                if (serviceDetails != null) {
                    String serviceName = serviceDetails.serviceName;
                    if (!TextUtils.isEmpty(serviceName)) {
                        clServiceName.setVisibility(View.VISIBLE);
                        textViewService.setText(serviceName);
                    } else {
                        clServiceName.setVisibility(View.GONE);
                    }
                } else {
                    clServiceName.setVisibility(View.GONE);
                }

                // A call date of zero leaves the date view untouched.
                if (timeStamp != 0) {
                    String date = GraphUtils.onLongToDateConverter(timeStamp, "EEE, d MMM");
                    textViewDate.setText(date);
                }

                // Type 1 uses the expert's single price and any other type uses the group price.
                // The discount is a percentage of that price: a price of 500 with a discount of 10
                // gives 500 - 10 * 500 / 100 = 450 payable.
                double mrp;
                if (type == 1) {
                    mrp = (float) videoSession.expertDetails.price;
                } else {
                    mrp = (float) videoSession.expertDetails.groupSessionPrice;
                }
                double discount = expertDetails.discount;
                double discountPrice;
                discountPrice = (float) (mrp - (discount * mrp) / 100);
                payableAmount = (float) discountPrice;
                textViewMrp.setText(getString(R.string.text_price, mrp));
                textViewDiscount.setText(getString(R.string.text_discount_percent, discount) + "%");
                textViewPayable.setText(getString(R.string.text_price, payableAmount));
            }

            if (!TextUtils.isEmpty(videoSession.callTimeSlot)) {
                textViewTiming.setText(videoSession.callTimeSlot);
            }
        }
        setListenerToView();
    }

    /**
     * Handles the server replies for the session lookup and for the payment acknowledgement.
     */
    @Override
    public void onSuccess(APIType type, Object responseModel) {
        hideProgressBar();
        switch (type) {
            case GET_VIDEO_SESSION_BY_SCHEDULED_ID:
                hideProgressBar();
                if (responseModel instanceof LastVideoCallScheduleByIdRes) {
                    LastVideoCallScheduleByIdRes res = (LastVideoCallScheduleByIdRes) responseModel;
                    if (res.result != null) {
                        paymentKey = res.apiKey;
                        videoSession = res.result;
                        VideoSessionOrderResult videoSessionOrderId = videoSession.videoSessionOrderId;
                        // initView runs first because it hides both buttons, which would otherwise
                        // undo the visibility set just below.
                        initView();
                        if (videoSessionOrderId != null) {
                            buttonPay.setVisibility(View.VISIBLE);
                            buttonReport.setVisibility(View.VISIBLE);
                            orderId = videoSessionOrderId.orderId;
                            currency = videoSessionOrderId.currency;
                        }
                    } else {
                        LoggerReport.addLoggerFile(" Summary session object is empty");
                    }
                }
                break;
            case API_ACK_PAYMENT_DONE:
                if (responseModel instanceof PaymentDoneRes) {
                    // After a confirmed payment, from 1 goes to the home screen. From 4 opens the
                    // review screen with the session as JSON when it has no review yet. Every
                    // other case returns result code 1100 to the caller, and the activity then
                    // finishes.
                    if (from == 1) {
                        launchActivityMain(HomeActivity.class);
                    } else if (from == 4 && TextUtils.isEmpty(videoSession.review)) {
                        // session not reviewed yet: open the review screen
                        if (videoSession != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 4);
                            bundle.putString("model", GsonUtils.getJsonString(videoSession));
                            launchActivityMain(VideoSessionReviewActivity.class, bundle);
                        }
                        finish();
                    } else {
                        setResult(1100, new Intent());
                    }
                    finish();
                }
                break;
        }
    }

    /**
     * A failed lookup keeps both buttons hidden, while a failed acknowledgement shows the pay
     * button again; both show the server's error message.
     */
    @Override
    public void onFailure(APIType type, int errorCode, Errors error) {
        hideProgressBar();
        switch (type) {
            case GET_VIDEO_SESSION_BY_SCHEDULED_ID:
                showSnackbar(error.errorMessage);
                buttonPay.setVisibility(View.INVISIBLE);
                buttonReport.setVisibility(View.INVISIBLE);
                break;
            case API_ACK_PAYMENT_DONE:
                buttonPay.setVisibility(View.VISIBLE);
                showSnackbar(error.errorMessage);
                break;
        }
    }

    /**
     * Called by Checkout once a payment succeeds. It sends an empty signature, the payment id, the
     * stored orderId and the session's _id to the server, and the reply reaches onSuccess. Any
     * exception is logged and not rethrown.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        try {
            showSnackbar(getString(R.string.text_msg_payment_done));
            if (videoSession != null) {
                String callScheduleId = videoSession._id;
                if (!TextUtils.isEmpty(callScheduleId)) {
                    LoggerReport.addLoggerFile("onPaymentSuccess : paymentDone Api Called " + razorpayPaymentID + " orderId : " + orderId + " callScheduleId : " + callScheduleId);
                    paymentDone("", razorpayPaymentID, orderId, callScheduleId);
                } else {
                    Log.d(TAG, "CASE NOT HANDLED: ");
                    LoggerReport.addLoggerFile("onPaymentSuccess : callScheduleId  is empty");

                }
            } else {
                LoggerReport.addLoggerFile("onPaymentSuccess : videoSession  is null");
            }

        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        // Code 0 is shown as a cancellation; any other code shows a toast and logs the code and
        // response.
        if (code == 0) {
            showSnackbar(getString(R.string.text_msg_payment_cancelled));
        } else {
            try {
                Toast.makeText(this, "Payment failed: ", Toast.LENGTH_SHORT).show();
                LoggerReport.addLoggerFile("onPayment Failed" + code + " " + response);
            } catch (Exception e) {
                Log.e(TAG, "Exception in onPaymentError", e);
            }
        }
    }

    private void setListenerToView() {
        // Back with from 1, 3 or 4 only closes the screen, from 5 opens home first and then
        // closes, and any other value makes the tap do nothing.
        layoutBack.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            if (from == 1 || from == 3 || from == 4) {
                finish();
            } else if (from == 5) {
                launchActivityMain(HomeActivity.class, null);
                finish();
            }
        });
        // Logs an analytics event, then opens Checkout only when the key, profile and order id are
        // all present.
        buttonPay.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.analytics_class_name), VideoSessionSummaryActivity.class.getSimpleName());
            if (fa != null) {
                fa.logEvent(getString(R.string.analytics_to_pay_button_summary), bundle);
            }
            if (!TextUtils.isEmpty(paymentKey) && profile != null && !TextUtils.isEmpty(orderId)) {
                String name = profile.firstName + " " + profile.lastName;
                // The payment description is read from the service view, so it matches whatever
                // initView displayed there.
                String serviceName = textViewService.getText().toString();
                String email = profile.email;
                String phone = profile.mobileNo;
                String image = expertDetails.profilePic;
                startPayment(paymentKey, name, serviceName, image, orderId, email, phone, (int) payableAmount, currency);
            }
        });
        buttonReport.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.analytics_class_name), VideoSessionSummaryActivity.class.getSimpleName());
            if (fa != null) {
                fa.logEvent(getString(R.string.analytics_to_need_help_button_summary), bundle);
            }
            // The help dialog needs the session id from the intent; without it the tap only logs
            // the analytics event.
            if (!TextUtils.isEmpty(sessionId)) {
                ServicesUtil.showComplaintDialog(this, sessionId, "");
            }
        });
    }

    /**
     * Requests the session by id when a connection exists, and the reply reaches onSuccess or
     * onFailure under GET_VIDEO_SESSION_BY_SCHEDULED_ID. When offline it only shows a snackbar.
     */
    public void getVideoCallScheduleById(String id) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager api = new APICallManager<>(APIType.GET_VIDEO_SESSION_BY_SCHEDULED_ID, this);
            api.getCallScheduleById(id);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Acknowledges the payment to the server when a connection exists, and the reply arrives under
     * API_ACK_PAYMENT_DONE. When offline it only shows a snackbar, and the acknowledgement is not
     * retried here.
     */
    private void paymentDone(String paymentSignature, String razorpayPaymentID, String orderId, String callScheduleId) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager api = new APICallManager<>(APIType.API_ACK_PAYMENT_DONE, this);
            api.paymentDone(paymentSignature, razorpayPaymentID, orderId, callScheduleId);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Builds the Checkout options and opens the payment sheet over this activity; the result
     * arrives in onPaymentSuccess or onPaymentError. Any error while building or opening is only
     * logged.
     */
    public void startPayment(String key, String name, String description, String image, String orderId, String email, String phone, int amount, String currency) {
        final Checkout checkout = new Checkout();
        checkout.setKeyID(key);
        checkout.setImage(R.mipmap.ic_launcher);
        try {
            JSONObject options = new JSONObject();
            options.put("name", name);
            options.put("description", description);
            options.put("image", image);
            options.put("order_id", orderId);
            options.put("currency", currency);
            options.put("payment_capture", false);
            options.put("theme.color", "#ff7f00");
            // The amount is sent in hundredths of the currency unit: a payable of 449.5 arrives
            // here as 449 and is sent as 44900.
            amount = amount * 100;
            options.put("amount", amount);
            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", phone);
            options.put("prefill", preFill);
            checkout.open(this, options);
        } catch (Exception e) {
            Log.d(TAG, "startPayment: " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

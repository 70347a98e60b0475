/*
 * Shows how many free diet, trainer and doctor sessions the user has, and lets them tap a category
 * to go and book one. On create, the layout is bound, the toolbar and analytics are set up, and
 * the free-session-left request is sent. The response comes back through the APICallHandler
 * callbacks, which hide the progress bar and, on success, pass the result to setDataToView. That
 * method fills the three status labels and installs click listeners that log an analytics event
 * and open OnlineServicesListActivity, but only when that category's count is nonzero. A null
 * result shows the no-offers message instead.
 */
package com.app.fitplus.ui.home.service.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.models.FreeSessionLeftResponseData;
import com.app.fitplus.ui.home.service.models.FreeSessionLeftResult;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.LoggerReport;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The activity is passed as its own callback when the request is made, so onSuccess and onFailure
 * run for the call started in getSessionLeftApi.
 */
public class ClaimFreeSessionActivity extends BaseActivity implements APICallHandler {
    @BindView(R.id.imageViewDiet)
    AppCompatImageView imageViewDiet;
    @BindView(R.id.imageViewHW)
    AppCompatImageView imageViewHW;
    @BindView(R.id.imageViewMedical)
    AppCompatImageView imageViewMedical;
    @BindView(R.id.textViewDietTitle)
    AppCompatTextView textViewDietTitle;
    @BindView(R.id.textViewHwTitle)
    AppCompatTextView textViewHwTitle;
    @BindView(R.id.textViewFreeDoctorSession)
    AppCompatTextView textViewFreeDoctorSession;
    @BindView(R.id.textViewDietSessionLeft)
    AppCompatTextView textViewDietSessionLeft;
    @BindView(R.id.textViewHwSessionLeft)
    AppCompatTextView textViewHwSessionLeft;
    @BindView(R.id.textViewDoctorSessionLeft)
    AppCompatTextView textViewDoctorSessionLeft;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.textViewNoOffers)
    AppCompatTextView textViewNoOffers;
    /**
     * Analytics handle set in onCreate; the click listeners still check it for null before
     * logging.
     */
    private FirebaseAnalytics fa;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_free_session);
        // Binding has to follow setContentView, because it looks up the annotated fields in the
        // layout just set, and initView reads those fields right after.
        ButterKnife.bind(this);
        setToolbar(getString(R.string.text_my_free_sessions));
        fa = FirebaseAnalytics.getInstance(this);
        initView();
    }

    private void initView() {
        // Both the no-offers text and the content stay hidden until a response arrives. If the
        // device is offline they stay hidden and only the snackbar appears.
        textViewNoOffers.setVisibility(View.INVISIBLE);
        nestedScrollView.setVisibility(View.INVISIBLE);
        getSessionLeftApi();
    }

    @Override
    public void onSuccess(APIType apiType, Object object) {
        // The progress bar is hidden for every response. Only the free-session-left type with the
        // expected payload reaches setDataToView; anything else is ignored.
        hideProgressBar();
        if (apiType == APIType.API_FREE_SESSION_LEFT && object instanceof FreeSessionLeftResponseData) {
            FreeSessionLeftResponseData data = (FreeSessionLeftResponseData) object;
            setDataToView(data.result);
        }
    }

    @Override
    public void onFailure(APIType apiType, int responseCode, Errors errors) {
        hideProgressBar();
        if (apiType == APIType.API_FREE_SESSION_LEFT) {
            // A failure shows the server's message, and the views stay hidden as initView left
            // them.
            showSnackbar(errors.errorMessage);
        }
    }

    private void getSessionLeftApi() {
        // The progress bar is shown only when a request is actually sent, so each show is matched
        // by the hide in one of the callbacks.
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_FREE_SESSION_LEFT, this).getFreeSessionsLeft();
        } else {
            showSnackbar(getString(R.string.msg_network_connection));
        }
    }

    private void setDataToView(FreeSessionLeftResult result) {
        if (result != null) {
            textViewNoOffers.setVisibility(View.INVISIBLE);
            nestedScrollView.setVisibility(View.VISIBLE);
            // Counts and flags are copied into locals so the click lambdas below can capture them;
            // each listener keeps the values from this response.
            int freeDieticianSessions = result.freeDieticianSessions;
            int freeTrainerSessions = result.freeTrainerSessions;
            int freeDoctorSessions = result.freeDoctorSessions;
            boolean isDieticianSessionTaken = result.isDieticianSessionTaken;
            boolean isTrainerSessionTaken = result.isTrainerSessionTaken;
            boolean isDoctorSessionTaken = result.isDoctorSessionTaken;
            textViewHwSessionLeft.setVisibility(View.VISIBLE);
            textViewDoctorSessionLeft.setVisibility(View.VISIBLE);
            textViewDietSessionLeft.setVisibility(View.VISIBLE);
            // Each label follows the same rule: a count of 0 shows the claimed text, otherwise the
            // taken flag picks booked or book-now. Example: freeTrainerSessions 2 with
            // isTrainerSessionTaken false gives book-now, while freeTrainerSessions 0 gives
            // claimed whatever the flag says.
            if (freeTrainerSessions != 0) {
                if (isTrainerSessionTaken) {
                    textViewHwSessionLeft.setText(getString(R.string.text_session_booked));
                } else {
                    textViewHwSessionLeft.setText(getString(R.string.text_session_book_now));
                }
            } else {
                textViewHwSessionLeft.setText(getString(R.string.text_session_claimed));
            }
            if (freeDoctorSessions != 0) {
                if (isDoctorSessionTaken) {
                    textViewDoctorSessionLeft.setText(getString(R.string.text_session_booked));
                } else {
                    textViewDoctorSessionLeft.setText(getString(R.string.text_session_book_now));
                }
            } else {
                textViewDoctorSessionLeft.setText(getString(R.string.text_session_claimed));
            }
            if (freeDieticianSessions != 0) {
                if (isDieticianSessionTaken) {
                    textViewDietSessionLeft.setText(getString(R.string.text_session_booked));
                } else {
                    textViewDietSessionLeft.setText(getString(R.string.text_session_book_now));
                }
            } else {
                textViewDietSessionLeft.setText(getString(R.string.text_session_claimed));
            }
            // Setting a listener replaces any earlier one, so a later response changes what a tap
            // does. A tap does nothing when the category's count is 0. Otherwise the view is
            // guarded against a double tap, the event is logged with this class name, and the
            // services list opens.
            imageViewDiet.setOnClickListener(view -> {
                if (freeDieticianSessions != 0) {
                    AppUtil.preventTwoClick(view);
                    Bundle bundle = new Bundle();
                    bundle.putString(getString(R.string.analytics_class_name), ClaimFreeSessionActivity.class.getSimpleName());
                    if (fa != null)
                        fa.logEvent(getString(R.string.analytics_to_claim_diet_free_session), bundle);
                    launchActivity(OnlineServicesListActivity.class);
                }
            });

            // Same flow as the diet image, using the trainer count and its own analytics event.
            imageViewHW.setOnClickListener(view -> {
                if (freeTrainerSessions != 0) {
                    AppUtil.preventTwoClick(view);
                    Bundle bundle = new Bundle();
                    bundle.putString(getString(R.string.analytics_class_name), ClaimFreeSessionActivity.class.getSimpleName());
                    if (fa != null)
                        fa.logEvent(getString(R.string.analytics_to_claim_hw_free_session), bundle);
                    launchActivity(OnlineServicesListActivity.class);
                }
            });

            // Same flow again for the doctor count and the medicine event; all three images open
            // the same list screen.
            imageViewMedical.setOnClickListener(view -> {
                if (freeDoctorSessions != 0) {
                    AppUtil.preventTwoClick(view);
                    Bundle bundle = new Bundle();
                    bundle.putString(getString(R.string.analytics_class_name), ClaimFreeSessionActivity.class.getSimpleName());
                    if (fa != null)
                        fa.logEvent(getString(R.string.analytics_to_claim_medicine_free_session), bundle);
                    launchActivity(OnlineServicesListActivity.class);
                }
            });

        } else {
            // A missing result shows the no-offers text in place of the content and writes a log
            // entry naming the API.
            textViewNoOffers.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.INVISIBLE);
            LoggerReport.addLoggerFile("--API_FREE_SESSION_LEFT-");
        }
    }
}

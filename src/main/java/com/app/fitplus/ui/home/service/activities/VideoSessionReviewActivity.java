/*
 * Shows the expert and any earlier review and rating of a video session, lets the user edit them,
 * and sends the result to the session-rating API. onCreate binds the views and reads the intent
 * extras, which fill the screen and attach the listeners. The Submit button and the keyboard Done
 * action both lead to addReview, which validates the input and starts the call; the reply comes
 * back through onSuccess or onFailure. The "from" code and the free-session flag are read once
 * from the extras and decide where the screen goes after a successful rating and on back.
 */
package com.app.fitplus.ui.home.service.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.service.models.ExpertDetails;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public class VideoSessionReviewActivity extends BaseActivity implements APICallHandler {


    private static final String TAG = "VideoSessionReviewActivity";
    @BindView(R.id.appCompatImageView)
    AppCompatImageView appCompatImageView;
    @BindView(R.id.textViewTrainerName)
    AppCompatTextView textViewTrainerName;
    @BindView(R.id.textViewSpeciality)
    AppCompatTextView textViewSpeciality;
    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.editTextMessage)
    AppCompatEditText editTextMessage;
    @BindView(R.id.buttonSubmit)
    AppCompatButton buttonSubmit;

    @BindView(R.id.toolbar_back)
    LinearLayout layoutBack;
    private VideoSession videoSession;
    private FirebaseAnalytics fa;
    /**
     * Caller code from the "from" extra, 0 when the extra is absent; 1, 3 and 4 hide the back
     * control, and 1 and 4 also pick the screen opened after rating.
     */
    private int comingFrom;
    /**
     * When true, a successful rating closes this screen instead of opening the summary, and back
     * skips the summary.
     */
    private boolean isFreeSessionAvailable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_session_review);
        // Must follow setContentView so the bound fields exist before getDataFromBundle uses
        // layoutBack.
        ButterKnife.bind(this);
        fa = FirebaseAnalytics.getInstance(this);
        if (getIntent() != null) {
            getDataFromBundle();
        }
    }


    private void getDataFromBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The session arrives as JSON under "model"; if parsing yields null, initView is
            // skipped, so the views stay unfilled and no listeners are attached.
            videoSession = GsonUtils.parseJson(bundle.getString("model", ""), VideoSession.class);
            comingFrom = bundle.getInt("from");
            isFreeSessionAvailable=bundle.getBoolean("is_free_session");
            // Codes 1, 3 and 4 keep the back control's space but hide it; any other code shows it.
            if (comingFrom == 3 || comingFrom == 4 || comingFrom == 1) {
                layoutBack.setVisibility(View.INVISIBLE);
            } else {
                layoutBack.setVisibility(View.VISIBLE);
            }
            if (null != videoSession) {
                initView(videoSession);
            }
        }

    }

    private void initView(VideoSession videoSession) {
        ExpertDetails expertDetails = videoSession.expertDetails;
        if (null != expertDetails) {
            String profilePath = expertDetails.profilePic;
            String firstName = expertDetails.firstName;
            String lastName = expertDetails.lastName;
            String speciality = expertDetails.speciality;
            //for avatar
            if (!TextUtils.isEmpty(profilePath))
                AppUtil.loadImageCircle(appCompatImageView, profilePath);
            // The name is set only when both parts are non-empty; otherwise the layout's own text
            // stays.
            if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName))
                textViewTrainerName.setText(getString(R.string.text_name, firstName, lastName));
            // Speciality is hidden when empty or equal, ignoring case, to the text_na string.
            if (!TextUtils.isEmpty(speciality) && !speciality.equalsIgnoreCase(getString(R.string.text_na)))
            {
                textViewSpeciality.setText(speciality);
                textViewSpeciality.setVisibility(View.VISIBLE);
            }
            else
                textViewSpeciality.setVisibility(View.GONE);

        }
        if (!TextUtils.isEmpty(videoSession.review))
            editTextMessage.setText(videoSession.review);
        // The stored rating is cast to float for the bar, so a rating of 4 shows as 4.0 stars.
        float rating = (float) videoSession.rating;
        ratingBar.setRating(rating);
        // Added after the review is prefilled, so that setText does not reach the watcher.
        editTextMessage.addTextChangedListener(new MyTextWatcher(editTextMessage, textInputLayout));
        setListenerToView();
    }

    private void setListenerToView() {
        layoutBack.setOnClickListener(v -> onBackPressed());
        // Done submits without logging the analytics event; returning true consumes the action,
        // and other actions fall through.
        editTextMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addReview();
                return true;
            }
            return false;
        });

        buttonSubmit.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.analytics_class_name), VideoSessionReviewActivity.class.getSimpleName());
            if (fa != null) {
                fa.logEvent(getString(R.string.analytics_to_submit_review), bundle);
            }
            addReview();

        });
    }


    /**
     * Checks the review first, then the rating; a rating of 0 means no star is chosen. The API is
     * called only when both pass and the session id is non-empty; with no session nothing happens.
     */
    private void addReview() {
        if (videoSession != null) {
            // requireNonNull throws if the field returns no text object rather than an empty one.
            String review = Objects.requireNonNull(editTextMessage.getText()).toString();
            float rating = ratingBar.getRating();
            String videoSessionId = videoSession._id;
            if (!validation(review))
                showSnackbar(App.getInstance().getString(R.string.error_msg_review_not_empty));
            else if (rating == 0)
                showSnackbar(App.getInstance().getString(R.string.error_msg_rating_not_empty));
            else {
                // An empty id only logs, and the user gets no message.
                if (!TextUtils.isEmpty(videoSessionId)) {
                    hideSoftKeyBoard();
                    apiToRateSession(videoSessionId, rating, review);
                } else Log.d(TAG, "CLICK SUBMIT : CASE NOT HANDLED");
            }
        }
    }


    @Override
    public void onSuccess(APIType apiType, Object data) {
        // The progress bar shown by apiToRateSession is hidden for every reply, matching or not.
        hideProgressBar();
        if (apiType == APIType.API_RATE_VIDEO_SESSION) {
            editTextMessage.setText("");
            // Free session: code 1 opens HomeActivity, code 4 opens MyBookingActivity, any other
            // code returns result 1100 to the caller; the screen finishes in all three cases.
            if(isFreeSessionAvailable){
                if(comingFrom==1){
                    launchActivityMain(HomeActivity.class);
                }else if(comingFrom==4){
                    launchActivityMain(MyBookingActivity.class);
                }else{
                    setResult(1100, new Intent());
                }
                finish();
            }else{
                // Paid session: the summary opens unless the code is 4. Code 4 opens
                // MyBookingActivity without finishing here, and a null session just finishes.
                if (videoSession != null && comingFrom != 4) {
                    launchSummary();
                } else {
                    if (comingFrom == 4) {
                        launchActivityMain(MyBookingActivity.class);
                    } else {
                        finish();
                    }
                }
            }

        }
    }

    /**
     * Needs a non-null videoSession; both callers check it first. Passes the caller code and
     * session id on, then closes this screen.
     */
    private void launchSummary() {
        AppUtil.showToast(getString(R.string.text_msg_dis_by_trainer));
        Bundle bundle = new Bundle();
        bundle.putInt("from", comingFrom);
        bundle.putString("videoSessionId", videoSession._id);
        launchActivity(VideoSessionSummaryActivity.class, bundle);
        finish();
    }

    @Override
    public void onFailure(APIType apiType, int statusCode, Errors errors) {
        hideProgressBar();
        // Only rating failures are shown, using the server's error message.
        if (apiType == APIType.API_RATE_VIDEO_SESSION)
            showSnackbar(errors.errorMessage);
    }

    private boolean validation(String review) {
        return validateMessage(review, textInputLayout);
    }

    /**
     * Without a connection, no progress bar is shown and no call is made.
     */
    private void apiToRateSession(String videoSessionId, float rating, String review) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_RATE_VIDEO_SESSION, this).rateToSession(videoSessionId, rating, review);
        } else
            showSnackbar(R.string.msg_network_connection);

    }

    /**
     * For a paid session not opened with code 4, the summary opens first; the default back
     * handling still runs afterwards. For example, code 2 with no free session launches the
     * summary and this screen closes.
     */
    @Override
    public void onBackPressed() {
        LoggerReport.addLoggerFile(TAG + " onBackPressed isFreeSessionAvailable" + isFreeSessionAvailable);
        if (videoSession != null && comingFrom != 4) {
            if (!isFreeSessionAvailable)
                launchSummary();
        }
        super.onBackPressed();
    }
}

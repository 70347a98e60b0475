/*
 * Collects a star rating and an optional message about a live session and sends them to the
 * server. onCreate binds the views, then getDataFromBundle reads the serialized session under
 * "model". Only when that session is present does initView fill the trainer, title and time views
 * and attach the listeners. Submitting by button or by the keyboard's Done action goes through
 * addReview, which rejects a zero rating before calling the feedback API. Success clears the text
 * and finishes the screen; failure shows the server's message.
 */
package com.app.fitplus.ui.home.service.activities;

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
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class LiveSessionFeedbackActivity extends BaseActivity implements APICallHandler {
    @BindView(R.id.toolbar_back)
    LinearLayout layoutBack;

    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.editTextMessage)
    AppCompatEditText editTextMessage;
    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.buttonSubmit)
    AppCompatButton buttonSubmit;
    @BindView(R.id.textViewDate)
    AppCompatTextView textViewDate;
    @BindView(R.id.textViewTrainerName)
    AppCompatTextView textViewTrainerName;
    @BindView(R.id.textViewSpeciality)
    AppCompatTextView textViewSpeciality;
    @BindView(R.id.appCompatImageView)
    AppCompatImageView appCompatImageView;

    /**
     * Session from the "model" extra. When it is null, the screen is left unfilled and no
     * listeners are attached, so the back and submit buttons do nothing.
     */
    private HomeVideoSession session;

    private static final String TAG = LiveSessionFeedbackActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_sessio_feedback);
        // Binding has to follow setContentView, because the @BindView fields stay null until this
        // call.
        ButterKnife.bind(this);
        String strTitle = App.getInstance().getString(R.string.text_title_live_session_feedback);
        setToolbar(strTitle);
        if (getIntent() != null) {
            getDataFromBundle();
        }
    }

    private void getDataFromBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            session = (HomeVideoSession) getIntent().getSerializableExtra("model");
            // The back layout is shown whenever extras exist, even if the session is missing.
            layoutBack.setVisibility(View.VISIBLE);
            if (session != null) {
                initView(session);
            }
        }
    }

    private void initView(HomeVideoSession session) {
        ExpertId expertId = session.expertId;
        if (expertId != null) {
            String url = expertId.profilePic;
            String firstName = expertId.firstName;
            String lastName = expertId.lastName;
            if (!TextUtils.isEmpty(url)) {
                AppUtil.loadImageCircle(appCompatImageView, url);
            }
            // The name is shown only when both first and last name are non-empty. Otherwise the
            // layout's own text stays.
            if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                textViewTrainerName.setText(getString(R.string.text_name, firstName, lastName));
            }
            // The title is hidden when it is empty or equals the text_na string, ignoring case.
            if (!TextUtils.isEmpty(session.title) && !session.title.equalsIgnoreCase(getString(R.string.text_na))) {
                textViewSpeciality.setText(session.title);
                textViewSpeciality.setVisibility(View.VISIBLE);
            } else {
                textViewSpeciality.setVisibility(View.GONE);
            }
        }
        String startTime = GraphUtils.onLongToDateConverter(session.startTime, "hh:mm aa");
        String endTime = GraphUtils.onLongToDateConverter(session.endTime, "hh:mm aa");
        // The date comes from startTime, giving text like "dd/MM/yy", then a newline, then "hh:mm
        // aa-hh:mm aa". Only the date is checked before the view is shown.
        String date = GraphUtils.onLongToDateConverter(session.startTime, "dd/MM/yy");
        if (!TextUtils.isEmpty(date)) {
            textViewDate.setText(date + "\n" + startTime + "-" + endTime);
            textViewDate.setVisibility(View.VISIBLE);
        } else {
            textViewDate.setVisibility(View.GONE);
        }

        // The rating starts at 5, so the zero check in addReview only fires if the user lowers it
        // to 0.
        ratingBar.setRating(5F);

        editTextMessage.addTextChangedListener(new MyTextWatcher(editTextMessage, textInputLayout));
        // Listeners are attached only here, which happens only after a session has loaded.
        setListenerToView();

    }

    private void setListenerToView() {
        layoutBack.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            if (session != null) {
                String sessionId = session._id;
                if (!TextUtils.isEmpty(sessionId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Class_Name", TAG);
                    bundle.putString("Video_Session_Id", sessionId);
                    FAManager.addEvent(bundle, "OFPLive_On_Feedback_Cancel");
                }
            }
            onBackPressed();
        });
        // The Done key submits without logging the analytics event that the button logs.
        editTextMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addReview();
                return true;
            }
            return false;
        });
        buttonSubmit.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            if (session != null) {
                String sessionId = session._id;
                if (!TextUtils.isEmpty(sessionId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Class_Name", TAG);
                    bundle.putString("Video_Session_Id", sessionId);
                    FAManager.addEvent(bundle, "OFPLive_On_Feedback_Submit");
                }
            }
            addReview();
        });
    }

    private void addReview() {
        if (session != null) {
            // requireNonNull throws if the field returns no Editable. An empty message is sent as
            // is; only the rating is checked.
            String message = Objects.requireNonNull(editTextMessage.getText()).toString();
            float rating = ratingBar.getRating();
            String sessionId = session._id;
            if (rating == 0) {
                showSnackbar(App.getInstance().getString(R.string.error_msg_rating_not_empty));
                return;
            }
            if (!TextUtils.isEmpty(sessionId)) {
                hideSoftKeyBoard();
                apiToRateSession(sessionId, rating, message);
            } else {
                Log.d(TAG, "CLICK SUBMIT : CASE NOT HANDLED");
            }
        }
    }

    @Override
    public void onSuccess(APIType type, Object response) {
        hideProgressBar();
        switch (type) {
            case API_GIVE_FEEDBACK_LIVE_SESSION: {
                // Clears the input before closing the screen once the server accepts the feedback.
                editTextMessage.setText("");
                finish();
            }
        }
    }

    @Override
    public void onFailure(APIType type, int statusCode, Errors errors) {
        hideProgressBar();
        switch (type) {
            case API_GIVE_FEEDBACK_LIVE_SESSION: {
                showSnackbar(errors.errorMessage);
            }
        }
    }

    private boolean validation(String message) {
        if (!validateMessage(message, textInputLayout)) {
            return false;
        } else
            return true;
    }

    /**
     * Same pattern as the other request methods: offline, only a snackbar appears and the progress
     * bar is never shown.
     */
    private void apiToRateSession(String id, float rating, String message) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_GIVE_FEEDBACK_LIVE_SESSION, this).feedbackLiveSession(id, rating, message);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

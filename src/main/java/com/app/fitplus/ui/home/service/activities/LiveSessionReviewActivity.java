/*
 * Shows a feedback form for a live video session and sends the user's star rating and message to
 * the server. onCreate binds the views and then reads the serialized session from the intent.
 * initView runs only when a session is present: it fills in the trainer, title and time and
 * attaches the listeners. The submit button and the keyboard's Done action both call addReview,
 * which checks the rating and the session id before apiToRateSession sends the request with this
 * activity as the callback. The request ends in onSuccess, which closes the screen, or in
 * onFailure, which shows the server's message.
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

public class LiveSessionReviewActivity extends BaseActivity
        implements APICallHandler {
    /**
     * Simple class name, used as the log tag and as the Class_Name value in analytics events.
     */
    private static final String TAG = LiveSessionReviewActivity.class.getSimpleName();
    @BindView(R.id.appCompatImageView)
    AppCompatImageView appCompatImageView;
    @BindView((R.id.textViewTrainerName))
    AppCompatTextView textViewTrainerName;
    @BindView(R.id.textViewSpeciality)
    AppCompatTextView textViewSpeciality;
    @BindView(R.id.textViewDate)
    AppCompatTextView textViewDate;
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

    /**
     * Session read from the "model" extra. It stays null when the extras are missing, and then
     * addReview and both click handlers do nothing with it.
     */
    private HomeVideoSession session;
    private String from;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_sessio_feedback_sec);
        ButterKnife.bind(this);
        setToolbar(App.getInstance().getString(R.string.text_title_live_session_feedback));
        // The layout is bound before the extras are read, because getDataFromBundle writes to
        // layoutBack and initView writes to the other bound views.
        if (getIntent()!= null) {
            getDataFromBundle();
        }
    }
    /**
     * The back view is shown only when extras exist. initView, and with it every listener, runs
     * only when the "model" extra deserializes to a session.
     */
    private void getDataFromBundle() {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            session = (HomeVideoSession) getIntent().getSerializableExtra("model");
            from =  getIntent().getStringExtra("from");
            layoutBack.setVisibility(View.VISIBLE);
            if (session != null)
                initView(session);
        }
    }

    /**
     * Trainer fields are read only when expertId is non-null. Without it, the name, picture and
     * title keep their layout defaults.
     */
    private void initView(HomeVideoSession session) {
        ExpertId trainerId = session.expertId;
        if (trainerId!=null) {
            String avatar   = trainerId.profilePic;
            String fName    = trainerId.firstName;
            String lName    = trainerId.lastName;
            if (!TextUtils.isEmpty(avatar))
                AppUtil.loadImageCircle(appCompatImageView, avatar);
            // The name is set only when both the first and the last name are non-empty. With one
            // missing, the view keeps its layout text.
            if (!TextUtils.isEmpty(fName) && !TextUtils.isEmpty(lName)) {
                textViewTrainerName.setText(getString(R.string.text_name, fName, lName));
            }

            // The title is hidden when it is empty or equals the text_na string, compared without
            // regard to case.
            if (!TextUtils.isEmpty(session.title) && !session.title.equalsIgnoreCase(getString(R.string.text_na))) {
               textViewSpeciality.setText(session.title);
               textViewSpeciality.setVisibility(View.VISIBLE);
            } else {
                textViewSpeciality.setVisibility(View.GONE);
            }
        }

        // Only the end time's pattern carries the "aa" part, so the shown text is the start in
        // "hh:mm", a dash, then the end in "hh:mm aa". The date pattern below only decides whether
        // the line is shown at all.
        String startTime = GraphUtils.onLongToDateConverter(session.startTime, "hh:mm");
        String endTime = GraphUtils.onLongToDateConverter(session.endTime, "hh:mm aa");
        if (!TextUtils.isEmpty(GraphUtils.onLongToDateConverter(session.startTime, "dd/MM/yy"))){
            textViewDate.setText(startTime+"-"+endTime);
            textViewDate.setVisibility(View.VISIBLE);
        } else {
            textViewDate.setVisibility(View.GONE);
        }
        // Starting at 5 stars means a user who never touches the bar still passes the zero-rating
        // check in addReview.
        ratingBar.setRating(5);
        editTextMessage.addTextChangedListener(new BaseActivity.MyTextWatcher(editTextMessage, textInputLayout));
        // Listeners are attached only here, so without a session the back, submit and Done actions
        // get no handlers.
        setListenerToView();
    }

    private void setListenerToView() {
        // Logs a cancel event with the session id, and only when that id is non-empty. The back
        // action runs in every case.
        layoutBack.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            if (session!=null) {
                String videoSessionId = session._id;
                if (!TextUtils.isEmpty(videoSessionId)) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("Class_Name", TAG);
                    bundle.putString("Video_Session_Id", videoSessionId);
                    FAManager.addEvent(bundle, "OFPLive_On_Feedback_Cancel");
                }
            }
            onBackPressed();
        });
        // Done on the keyboard submits directly and skips the submit analytics event that the
        // button sends. Returning true only for Done leaves other actions to the default handling.
        editTextMessage.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addReview();
                handled = true;
            }
            return handled;
        });
        // The submit event is logged before addReview runs, so it is recorded even when validation
        // then stops the request.
        buttonSubmit.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            if (session!=null) {
                String videoSessionId = session._id;
                if (!TextUtils.isEmpty(videoSessionId)) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("Class_Name", TAG);
                    bundle.putString("Video_Session_Id", videoSessionId);
                    FAManager.addEvent(bundle, "OFPLive_On_Feedback_Submit");
                }
            }
            addReview();
        });
    }

    /**
     * Checks are applied in order: a rating of 0 shows an error and returns, then an empty session
     * id only writes a log line. The message itself is sent as typed, even when it is empty.
     */
    private void addReview() {
        if (session!=null) {
            // requireNonNull throws NullPointerException if the field returns null text rather
            // than an empty editable.
            String msg = Objects.requireNonNull(editTextMessage.getText()).toString();
            float rating = ratingBar.getRating();
            String videoSessionId = session._id;

            if (rating == 0.0f) {
                showSnackbar(App.getInstance().getString(R.string.error_msg_rating_not_empty));
                return;
            }
            if (!TextUtils.isEmpty(videoSessionId)) {
                // The keyboard is hidden before the request, so the progress bar and any snackbar
                // are not covered by it.
                hideSoftKeyBoard();
                apiToRateSession(videoSessionId, rating, msg);
            } else {
                Log.d(TAG, "CLICK SUBMIT : CASE NOT HANDLED");
            }
        }
    }

    /**
     * Both callbacks hide the progress bar that apiToRateSession showed. Only the feedback API
     * type is acted on further.
     */
    @Override
    public void onSuccess(APIType type, Object Data) {
        hideProgressBar();
        if (type == APIType.API_GIVE_FEEDBACK_LIVE_SESSION) {
            // Clears the message, then finishes the activity so the user goes back to the previous
            // screen.
            editTextMessage.setText("");
            finish();
        }
    }

    @Override
    public void onFailure(APIType type, int code, Errors error) {
        hideProgressBar();
        if (type == APIType.API_GIVE_FEEDBACK_LIVE_SESSION) {
            // Shows the server's message. error is dereferenced without a null check.
            showSnackbar(error.errorMessage);
        }
    }

    /**
     * Initial validation
     */
    private boolean validation(String msg) {
      return validateMessage(msg, textInputLayout);
    }
    /**
     * Call rating feedback API
     */
    private void apiToRateSession(String videoSessionId, float rating, String message) {
       // When offline, no request is made and no progress bar is shown, only the network snackbar.
       if (AppUtil.isConnection()) {
          showProgressBar();
          new APICallManager<>(APIType.API_GIVE_FEEDBACK_LIVE_SESSION, this).feedbackLiveSession(videoSessionId, rating, message);
      } else {
           showSnackbar(R.string.msg_network_connection);
       }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Collects a star rating and an optional review for one dietitian and sends them to the server.
 * newInstance stores the dietitian id, the earlier rating and the earlier review in the arguments
 * bundle, and onCreateView reads them back to fill the form. The dietitian id is set only in
 * onCreateView, so submit depends on the view having been created. submit checks the input and
 * starts an API request with this fragment as the handler. The server's answer then arrives at
 * onSuccess or onFailure, keyed by APIType.ADD_DIETITIAN_RATING.
 */
package com.app.fitplus.ui.messaging.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.utils.AppUtil;

/**
 * Lets the user rate a dietitian (stars and an optional review), prefilled with the rating given
 * before. A saved rating closes the dialog and tells the host through RatingDialogCallback.
 */
public class DietitianRatingDialogFragment extends DialogFragment implements APICallHandler<Object> {
    private static final String ARG_ID = "dietitian_id";
    private static final String ARG_RATING = "rating";
    private static final String ARG_REVIEW = "review";

    private String dietitianId;
    private RatingBar ratingBar;
    private EditText editTextReview;
    private RatingDialogCallback ratingDialogCallback;

    public static DietitianRatingDialogFragment newInstance(String dietitianId, float rating, String review) {
        DietitianRatingDialogFragment fragment = new DietitianRatingDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, dietitianId);
        args.putFloat(ARG_RATING, rating);
        args.putString(ARG_REVIEW, review);
        fragment.setArguments(args);
        return fragment;
    }

    public void setRatingDialogCallback(RatingDialogCallback ratingDialogCallback) {
        this.ratingDialogCallback = ratingDialogCallback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dietitian_rating_dialog, container, false);
        ratingBar = view.findViewById(R.id.rating_bar_dietitian);
        editTextReview = view.findViewById(R.id.et_dietitian_review);
        Bundle args = getArguments();
        // With no arguments the form starts blank and dietitianId stays null, so submit then stops
        // silently after the rating check.
        if (args != null) {
            dietitianId = args.getString(ARG_ID);
            ratingBar.setRating(args.getFloat(ARG_RATING));
            editTextReview.setText(args.getString(ARG_REVIEW));
        }
        view.findViewById(R.id.btn_submit_rating).setOnClickListener(v -> submit());
        view.findViewById(R.id.tv_cancel_rating).setOnClickListener(v -> dismiss());
        return view;
    }

    private void submit() {
        // A rating of 0 means no star was picked, so the request is refused with a toast; the
        // review may be empty after trimming.
        if (ratingBar.getRating() <= 0) {
            AppUtil.showToast(getString(R.string.messaging_select_rating));
            return;
        }
        // With no dietitian id nothing is sent and no message is shown.
        if (TextUtils.isEmpty(dietitianId)) {
            return;
        }
        // When offline, only a toast appears and the dialog stays open, so the user can tap submit
        // again.
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.ADD_DIETITIAN_RATING, this)
                    .addDietitianRating(dietitianId, ratingBar.getRating(), editTextReview.getText().toString().trim());
        } else {
            AppUtil.showToast(getString(R.string.msg_network_connection));
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        // Only the rating request's answer is acted on; a reply for any other type is ignored.
        if (apiType == APIType.ADD_DIETITIAN_RATING) {
            // The answer can come after the dialog was closed, so the text comes from the app.
            AppUtil.showToast(App.getInstance().getString(R.string.messaging_rating_saved));
            if (ratingDialogCallback != null) {
                ratingDialogCallback.onRatingAddSuccessfully();
            }
            // The state-loss variant is used because the answer can arrive after the host saved
            // its state, when a plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        // On failure the dialog stays open, and a toast appears only when the server sent a
        // non-empty message.
        if (errors != null && !TextUtils.isEmpty(errors.errorMessage)) {
            AppUtil.showToast(errors.errorMessage);
        }
    }

    /**
     * Told once a rating has been saved, so the host can fetch it again.
     */
    public interface RatingDialogCallback {
        void onRatingAddSuccessfully();
    }
}

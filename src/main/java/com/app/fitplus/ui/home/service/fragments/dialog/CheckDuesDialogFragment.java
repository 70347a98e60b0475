/*
 * Shows a loading dialog that asks the server whether the user has a session with dues before
 * letting them join the session passed to newInstance. Once the view is created it sends the dues
 * request, and the reply arrives in onSuccess or onFailure because this fragment is the
 * APICallHandler. If the reply holds a session with a non-empty id, that session's summary screen
 * opens. Otherwise the stored HomeVideoSession is routed by its type to either the free-session
 * screen or the paid call screen. A parsed dues reply and any failure both dismiss the dialog.
 */
package com.app.fitplus.ui.home.service.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseDialogFragment;
import com.app.fitplus.ui.home.service.activities.FreeSessionYoutubeActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionSummaryActivity;
import com.app.fitplus.ui.home.service.chime.ChimeVideoStreamActivity;
import com.app.fitplus.ui.home.service.models.DuesPaymentRes;
import com.app.fitplus.ui.home.service.models.ExpertDetails;
import com.app.fitplus.ui.home.service.models.ServiceDetails;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.Objects;

/**
 * Expects the session argument under the key "model". Without it join() does nothing, so only the
 * summary path can still open a screen.
 */
public class CheckDuesDialogFragment extends BaseDialogFragment implements APICallHandler {


    @BindView(R.id.textViewTitle)
    AppCompatTextView textViewTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imageViewAppLogo)
    AppCompatImageView imageViewAppLogo;


    private DeviceInfo deviceInfoFitkit;
    /**
     * Session to join, read back from the arguments in onCreate. It stays null when no arguments
     * were supplied.
     */
    private HomeVideoSession homeVideoSession;

    public CheckDuesDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the session as a Serializable under "model" so it survives fragment recreation.
     * onCreate reads it back with the same key.
     */
    public static CheckDuesDialogFragment newInstance(HomeVideoSession homeVideoSession) {
        CheckDuesDialogFragment fragment = new CheckDuesDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("model", homeVideoSession);
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This is done in onStart, once the dialog and its window exist. The width fills the
            // screen and the height wraps the content.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public int getTheme() {
        return super.getTheme();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            homeVideoSession = (HomeVideoSession) getArguments().getSerializable("model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_check_dues_dialog, container, false);
        // Fills the @BindView fields from this layout. They stay null until this runs, so no view
        // may be touched before onCreateView returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after binding, because getDuesPaymentOfSessions changes the
        // visibility of the progress bar and logo.
        getDuesPaymentOfSessions();
    }


    @Override
    public boolean onBackPressed() {
        // A back press closes the dialog straight away.
        dismiss();
        return false;
    }

    @Override
    public void onSuccess(APIType type, Object obj) {
        // The loading indicators are hidden first, so they are cleared for any reply type.
        progressBar.setVisibility(View.INVISIBLE);
        imageViewAppLogo.setVisibility(View.INVISIBLE);
        // Replies of another request type, or with another object type, leave the dialog open and
        // launch nothing.
        if (type == APIType.API_CHECK_DUE_PAYMENT) {
            if (obj instanceof DuesPaymentRes) {
                VideoSession videoSession = ((DuesPaymentRes) obj).result;
                if (videoSession != null) {
                    String videoSessionId = videoSession._id;
                    // For example, a result with _id "abc" opens the summary for "abc". A null
                    // result and an empty id both fall through to join().
                    if (!TextUtils.isEmpty(videoSessionId)) {
                        launchSummary(videoSessionId);
                    } else {
                        join();
                    }
                } else {
                    join();
                }
                // The dialog closes after the next screen is launched, whichever branch ran.
                dismiss();
            }
        }
    }


    @Override
    public void onFailure(APIType type, int errorCode, Errors errors) {
        // The dialog is dismissed before the message appears. The snackbar is shown through the
        // host activity, not inside the dialog.
        dismiss();
        progressBar.setVisibility(View.INVISIBLE);
        imageViewAppLogo.setVisibility(View.INVISIBLE);
        activity.showSnackbar(errors.errorMessage);
    }

    /**
     * Opens the summary screen with the due session's id and "from" set to 1. joinPaidSession uses
     * 0 for the same key.
     */
    private void launchSummary(String videoSessionId) {
        Bundle bundle = new Bundle();
        bundle.putString("videoSessionId", videoSessionId);
        bundle.putInt("from", 1);
        activity.launchActivity(VideoSessionSummaryActivity.class, bundle);
    }


    private void join() {
        if (homeVideoSession != null) {
            // Type 3 goes to the free-session screen. Every other type value, including unknown
            // ones, takes the paid path.
            if (homeVideoSession.videoSessionType == 3) {
                joinFreeSession(homeVideoSession);
            } else {
                joinPaidSession(homeVideoSession);
            }
        }
    }

    private void joinFreeSession(HomeVideoSession obj) {
        HomeVideoSession homeVideoSession = obj;
        // Nothing happens when the session has no url. serviceDetails is also required, for the
        // screen title; when it is absent the case is logged and no screen opens.
        if (!TextUtils.isEmpty(homeVideoSession.url)) {
            ServiceDetails serviceDetails = homeVideoSession.serviceDetails;
            if (serviceDetails != null) {
                String serviceName = serviceDetails.serviceName;
                Bundle bundle = new Bundle();
                bundle.putString("title", serviceName);
                bundle.putString("broadcast_url", homeVideoSession.url);
                // The url goes both into the bundle and into preferences.
                PreferenceKeeper.getInstance().setBroadCastUrl(homeVideoSession.url);
                bundle.putSerializable("model", homeVideoSession);
                activity.launchActivity(FreeSessionYoutubeActivity.class, bundle);
            } else {
                LoggerReport.addLoggerFile("Dialog : ServiceDetails : are missing");
            }
        }
    }

    private void joinPaidSession(HomeVideoSession obj) {
        HomeVideoSession sessionModel = obj;
        ExpertId expertId = sessionModel.expertId;
        // Without an expert, the session is reported as not started and no screen opens.
        if (expertId != null) {
            ExpertDetails expertDetails = new ExpertDetails();
            expertDetails._id = expertId._id;
            expertDetails.firstName = expertId.firstName;
            expertDetails.lastName = expertId.lastName;
            expertDetails.profilePic = expertId.profilePic;
            expertDetails.price = expertId.price;
            expertDetails.groupSessionPrice = expertId.groupSessionPrice;
            expertDetails.discount = expertId.discount;
            ServiceDetails serviceDetails = sessionModel.serviceDetails;
            VideoSession videoSession = new VideoSession();
            videoSession.callTimeSlot = sessionModel.callTimeSlot;
            videoSession.callDate = sessionModel.callDate;
            videoSession.callDuration = sessionModel.callDuration;
            videoSession.expertDetails = expertDetails;
            videoSession.videoSessionType = sessionModel.videoSessionType;
            videoSession._id = sessionModel._id;
            videoSession.chimeAttendeeInfo = sessionModel.chimeAttendeeInfo;
            videoSession.chimeHostInfo = sessionModel.chimeHostInfo;
            videoSession.chimeMeetingSession = sessionModel.chimeMeetingSession;
            if (sessionModel.videoSessionOrderId != null) {
                videoSession.videoSessionOrderId = sessionModel.videoSessionOrderId;
            }
            // A missing service is only logged, and the launch still goes ahead.
            if (serviceDetails != null) {
                videoSession.serviceId = serviceDetails._id;
            } else {
                LoggerReport.addLoggerFile("Dialog : joinPaidSession  serviceId : are missing");
            }
            // The call screen receives the session id with "from" set to 0.
            Bundle bundle = new Bundle();
            bundle.putString("videoSessionId", videoSession._id);
            bundle.putInt("from", 0);
            activity.launchActivity(ChimeVideoStreamActivity.class, bundle);
        } else {
            activity.showSnackbar("This video session is not started yet.");
        }
    }


    /*
    Get Dues Payment of sessions
    method : getDuesPaymentOfSessions
     */
    private void getDuesPaymentOfSessions() {
        // Connectivity is checked before sending. When offline, the indicators are hidden and a
        // network message is shown, while the dialog stays open.
        if (AppUtil.isConnection()) {
            progressBar.setVisibility(View.VISIBLE);
            imageViewAppLogo.setVisibility(View.VISIBLE);
            // Passes the request type and this fragment as the handler. onSuccess matches replies
            // against the same type.
            new APICallManager<>(APIType.API_CHECK_DUE_PAYMENT, this).getDuesPaymentOfSessions();
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            imageViewAppLogo.setVisibility(View.INVISIBLE);
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

}

/*
 * Lets the user write or edit a complaint about a scheduled session and send it to the server. The
 * schedule id and any earlier complaint text come in through newInstance, and the text is put into
 * the edit box once the views exist. Submit sends the trimmed text, and the reply arrives in
 * onSuccess or onFailure because this fragment is the APICallHandler. On success the dialog
 * closes. Then either the booking list reloads, or for any other host a preference flag is set and
 * the host activity finishes.
 */
package com.app.fitplus.ui.home.service.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseDialogFragment;
import com.app.fitplus.ui.home.service.activities.MyBookingActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.Objects;

public class ComplaintDialogFragment extends BaseDialogFragment implements APICallHandler {

    /**
     * These argument keys are shared by newInstance and onCreate, so both sides must use the same
     * strings.
     */
    private static final String ARG_CALL_SCHEDULE_ID = "callScheduledId";
    private static final String ARG_ADDED_COMPLAINT = "addedComplaint";

    private String callScheduleId;
    private String addedComplaint;

    @BindView(R.id.editTextReport)
    AppCompatEditText editTextReport;
    @BindView(R.id.imageViewDismiss)
    AppCompatImageView imageViewDismiss;

    public ComplaintDialogFragment() {
        // Required empty public constructor
    }

    public static ComplaintDialogFragment newInstance(String callScheduledId, String addedComplaint) {
        ComplaintDialogFragment fragment = new ComplaintDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CALL_SCHEDULE_ID, callScheduledId);
        args.putString(ARG_ADDED_COMPLAINT, addedComplaint);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Applies the ThanksDialogAnimation style to the window's animations and a transparent
        // background, so only the layout's shape shows.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.ThanksDialogAnimation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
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
            callScheduleId = getArguments().getString(ARG_CALL_SCHEDULE_ID);
            addedComplaint = getArguments().getString(ARG_ADDED_COMPLAINT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_session_report_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prefills the earlier complaint. A null argument leaves the box empty.
        editTextReport.setText(addedComplaint);
        // The close icon is wired here directly, while the submit button is wired through the
        // binding class.
        imageViewDismiss.setOnClickListener(v -> dismiss());
    }


    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @OnClick(R.id.buttonSubmit)
    void submit() {
        // Without a schedule id the click does nothing and shows no message.
        if (!TextUtils.isEmpty(callScheduleId)) {
            // Whitespace-only text trims to empty and is rejected with a snackbar; for example, "
            // " becomes "".
            String complaint = Objects.requireNonNull(editTextReport.getText()).toString().trim();
            if (!TextUtils.isEmpty(complaint)) {
                // Clears any error marker left on the field before sending.
                editTextReport.setError(null);
                AddComplaint(callScheduleId, complaint);
            } else {
                activity.showSnackbar(activity.getString(R.string.text_msg_write_report));
            }
        }
    }

    @Override
    public void onSuccess(APIType requestType, Object data) {
        // The progress bar belongs to the host activity, so it is hidden there whatever the reply.
        activity.hideProgressBar();
        if (requestType == APIType.API_ADD_COMPLAINTS) {
            dismiss();
            // A MyBookingActivity host reloads its list in place. Any other host records the flag
            // and then finishes.
            if (activity instanceof MyBookingActivity) {
                ((MyBookingActivity) activity).refreshHistory();
            } else {
                PreferenceKeeper.getInstance().saveUpFreeSessionHome(true);
                activity.finish();
            }
        }
    }


    @Override
    public void onFailure(APIType requestType, int errorCode, Errors errorModel) {
        // On failure the dialog stays open and keeps the typed text.
        activity.hideProgressBar();
        activity.showSnackbar(errorModel.errorMessage);
    }

    /*
    call add complaint api method
     */
    private void AddComplaint(String scheduleId, String complaint) {
        // When offline, nothing is sent and only a network message appears. The activity's
        // progress bar is shown only when online.
        if (AppUtil.isConnection()) {
            if (activity != null) {
                activity.showProgressBar();
            }
            new APICallManager<>(APIType.API_ADD_COMPLAINTS, this).addComplaint(scheduleId, complaint);
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }

    }
}

/*
 * Confirms a booked video session by showing its date and time slot, and reports the user's choice
 * of done or reschedule to the host. The host context must implement
 * AppointmentScheduleConfirmCallback, because onAttach casts it. Both click handlers post the
 * callback to a main-thread handler, so it runs after the current click handling returns. done
 * dismisses the dialog first, while reschedule leaves it open.
 */
package com.app.fitplus.ui.home.service.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.utils.AppUtil;

import java.util.Objects;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link VideoSessionConfirmDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VideoSessionConfirmDialogFragment extends DialogFragment {

    /**
     * Main-looper handler that defers the callbacks to a later message on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * param1 carries the appointment date and param2 the time slot; onCreate reads both back.
     */
    private static final String ARG_PARAM2 = "param2";

    private String appointmentDate;
    private String timeSlot;

    @BindView(R.id.tv_app_date)
    TextView textViewAppointDate;
    private AppointmentScheduleConfirmCallback confirmCallback;

    public VideoSessionConfirmDialogFragment() {
        // Required empty public constructor
    }

    public static VideoSessionConfirmDialogFragment newInstance(String param1, String param2) {
        VideoSessionConfirmDialogFragment fragment = new VideoSessionConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.ThanksDialogAnimation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host without the interface fails here with ClassCastException when the fragment
        // attaches.
        confirmCallback = (VideoSessionConfirmDialogFragment.AppointmentScheduleConfirmCallback) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Taps outside the dialog don't close it, but this setting leaves the back key able to
            // cancel it.
            dialog.setCanceledOnTouchOutside(false);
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
            appointmentDate = getArguments().getString(ARG_PARAM1);
            timeSlot = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_session_confirm_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, date "X" and slot "Y" show as "X   Y" with three spaces. A missing argument
        // appears as the text "null".
        textViewAppointDate.setText(appointmentDate + "   " + timeSlot);
    }

    /**
     * handle done click
     * method : done
     */
    @OnClick(R.id.btn_done)
    void done(View view) {
        AppUtil.preventTwoClick(view);
        // Dismiss runs first, and the callback is posted to run afterwards. confirmCallback is
        // checked for null only when the posted task runs.
        dismiss();
        handler.post(() -> {
            if (confirmCallback != null) {
                confirmCallback.done();
            }
        });
    }

    /**
     * handle reschedule click
     * method : reschedule
     */
    @OnClick(R.id.tv_reschedule)
    void reschedule(View view) {
        AppUtil.preventTwoClick(view);
        // Reschedule does not dismiss the dialog, so it stays open unless the host closes it.
        handler.post(() -> {
            if (confirmCallback != null) {
                confirmCallback.reschedule();
            }
        });
    }

    /**
     * Notifies the host context of the done or reschedule click.
     */
    public interface AppointmentScheduleConfirmCallback {
        void done();


        void reschedule();
    }
}

/*
 * Verifies a four-digit one-time code for the phone number carried in the launching intent's user
 * profile. Four single-character boxes pass focus forward as digits arrive and back on delete. A
 * local broadcast carrying a matching message can fill the boxes and submit by itself. A
 * java.util.Timer counts resentTime down once a second off the UI thread, sends label updates
 * through updateLabel, and shows the resend links at zero. Verify and resend both go through
 * APICallManager and come back in onSuccess or onFailure keyed by APIType; a successful verify
 * either opens the sign-up profile screen or saves the profile into the stored user, then
 * finishes.
 */
package com.app.fitplus.ui.auth.signup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.OtpResponse;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.CommonApiResponse;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class OtpVerificationActivity extends BaseActivity implements APICallHandler {
    @BindView(R.id.et_otp_1)
    EditText etOtp1;
    @BindView(R.id.et_otp_2)
    EditText etOtp2;
    @BindView(R.id.et_otp_3)
    EditText etOtp3;
    @BindView(R.id.et_otp_4)
    EditText etOtp4;

    @BindView(R.id.tv_timer_otp)
    TextView tvTimerOtp;
    @BindView(R.id.tv_did)
    TextView tvDid;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_resent_otp)
    TextView tvResentOtp;

    /**
     * Launch extras; read again on each verify attempt and passed unchanged to
     * SignUpProfileActivity after a successful verify.
     */
    private Bundle bundle;
    private boolean isFromProfile;
    private Timer timer;
    /**
     * Seconds left before resend is offered; written both by the timer thread and by the UI
     * thread.
     */
    private int resentTime;
    /**
     * Number (1 to 4) of the box that last received a digit; the delete handler walks it back
     * toward 0.
     */
    private int currentEditIndex;
    /**
     * Profile from the launch extras; its msgId is replaced after each successful resend, so the
     * next verify targets the newest code.
     */
    private UserProfile userProfile;
    private Task<Void> task;
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            EditText edittext = (EditText) v;
            // Acts only on key events in an already empty box, so an ordinary backspace that
            // removes the box's own digit is left to the EditText.
            if (edittext.getText().toString().isEmpty()) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Example: with all four boxes filled the index is 4; a delete in the now
                    // empty fourth box lowers it to 3, clears box 3, focuses it, and leaves the
                    // index at 2 for the next press.
                    if (currentEditIndex == 4) {
                        currentEditIndex = 3;
                    }
                    if (currentEditIndex > 0) {
                        EditText editText = Objects.requireNonNull(getEditTextFromIndex(currentEditIndex));
                        editText.setText("");
                        editText.requestFocusFromTouch();
                        currentEditIndex--;
                    }
                }
            }
            // Returning false lets the EditText still process the key itself.
            return false;
        }
    };
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (Objects.requireNonNull(intent.getAction()).equalsIgnoreCase("otp")) {
                String message = intent.getStringExtra("message");
                // The message must contain the phrase your verification code and a space; the code
                // is then taken as its first space-separated word.
                if (message!=null && message.contains("your verification code") && message.contains(" ")) {
                    String[] abc = message.split(" ");
                    if (abc.length > 0) {
                        // the first word of the message holds the code
                        char[] otpDigits = abc[0].toCharArray();
                        // At least four characters are required, and only the first four fill the
                        // boxes, so a six-character word submits its first four.
                        if (otpDigits.length > 3) {
                            // The boxes are filled on the main looper after an 800 ms delay and
                            // then submitted at once, without the connection check that the Next
                            // button makes.
                            new Handler(getMainLooper()).postDelayed(() -> {
                                etOtp1.setText(String.valueOf(otpDigits[0]));
                                etOtp2.setText(String.valueOf(otpDigits[1]));
                                etOtp3.setText(String.valueOf(otpDigits[2]));
                                etOtp4.setText(String.valueOf(otpDigits[3]));
                                verifyOtpGoProfileScreen();
                            }, 800);
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        ButterKnife.bind(this);

        setToolbar("");
        etOtp1.addTextChangedListener(new OtpTextWatcher(1));
        etOtp2.addTextChangedListener(new OtpTextWatcher(2));
        etOtp3.addTextChangedListener(new OtpTextWatcher(3));
        etOtp4.addTextChangedListener(new OtpTextWatcher(4));

        etOtp1.setOnKeyListener(keyListener);
        etOtp2.setOnKeyListener(keyListener);
        etOtp3.setOnKeyListener(keyListener);
        etOtp4.setOnKeyListener(keyListener);

        Intent i = getIntent();
        if (i != null) {
            bundle = i.getExtras();
            // The extras must hold a UserProfile under userprofle; the phone label gets a plus
            // sign only when the country code lacks one, so 91 and +91 both show as +91 followed
            // by the number.
            userProfile = (UserProfile) bundle.getSerializable("userprofle");
            isFromProfile = bundle.getBoolean("isFromProfile");
            if (userProfile.countryCode.contains("+")) {
                tvPhoneNumber.setText(userProfile.countryCode + " " + userProfile.mobileNo);
            } else {
                tvPhoneNumber.setText("+" + userProfile.countryCode + " " + userProfile.mobileNo);
            }
        }

        // The countdown starts with zero delay and ticks every 1000 ms on the timer's own thread.
        resentTime = AppConstant.RESENT_OTP_TIME;
        timer = new Timer();
        OTPTimerTask mTestTask = new OTPTimerTask();
        timer.schedule(mTestTask, 0, 1000);
    }

    /**
     * Maps box numbers 1 to 4 to their EditText; any other number gives null, which callers guard
     * with requireNonNull.
     */
    private EditText getEditTextFromIndex(int index) {
        switch (index) {
            case 1:
                return etOtp1;
            case 2:
                return etOtp2;
            case 3:
                return etOtp3;
            case 4:
                return etOtp4;
            default:
                return null;
        }
    }

    /**
     * Bound to the Next view; submits only when AppUtil reports a connection.
     */
    @OnClick(R.id.rv_next)
    public void mobileVarification() {
        if (AppUtil.isConnection()) {
            verifyOtpGoProfileScreen();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Needs all four boxes to be non-empty; otherwise a snackbar asks for the code and no request
     * is made.
     */
    private void verifyOtpGoProfileScreen() {
        String otpNo1 = etOtp1.getText().toString();
        String otpNo2 = etOtp2.getText().toString();
        String otpNo3 = etOtp3.getText().toString();
        String otpNo4 = etOtp4.getText().toString();

        if (TextUtils.isEmpty(otpNo1) || TextUtils.isEmpty(otpNo2) || TextUtils.isEmpty(otpNo3) || TextUtils.isEmpty(otpNo4)) {
            showSnackbar(R.string.otp_can_not_blank);
        } else {
            String otp = otpNo1 + otpNo2 + otpNo3 + otpNo4;
            Intent i = getIntent();
            if (i != null) {
                bundle = i.getExtras();
                showProgressBar();
                // Without a profile no request is sent; the verify call uses the msgId from the
                // last send and the country code with any plus sign removed, so +91 goes out as
                // 91.
                if (userProfile != null) {
                    APICallManager manager = new APICallManager(APIType.VERIFY_OTP, this);
                    String countryCode = userProfile.countryCode;
                    if (countryCode.contains("+")) {
                        countryCode = countryCode.replace("+", "");
                    }
                    showProgressBar();
                    manager.verifyOTPAPI(userProfile.msgId, userProfile.mobileNo, otp, countryCode);
                }

            }


        }

    }

    /**
     * Clears the boxes, hides the resend links and restarts the countdown before asking for a new
     * code.
     */
    @OnClick(R.id.tv_resent_otp)
    public void resentOtp() {

        if (userProfile != null) {
            etOtp1.setText("");
            etOtp2.setText("");
            etOtp3.setText("");
            etOtp4.setText("");
            tvResentOtp.setVisibility(View.INVISIBLE);
            tvDid.setVisibility(View.INVISIBLE);
            resentTime = AppConstant.RESENT_OTP_TIME;
            // A cancelled Timer cannot take new tasks, so the old one is cancelled and a fresh
            // Timer replaces it.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            OTPTimerTask mTestTask = new OTPTimerTask();
            timer.schedule(mTestTask, 0, 1000);

            String countryCode = userProfile.countryCode;
            String mobile = userProfile.mobileNo;
            getEditTextFromIndex(1).requestFocusFromTouch();
            showProgressBar();
            APICallManager apiCallManager = new APICallManager(APIType.SEND_OTP, this);
            apiCallManager.sendOTPAPI(countryCode, mobile);

        }
    }

    /**
     * Handles both API types; a null result only hides the progress bar.
     */
    @Override
    public void onSuccess(APIType apiType, Object result) {
        hideProgressBar();
        if (result != null) {
            switch (apiType) {
                case VERIFY_OTP:
                    CommonApiResponse commonApiResponse = (CommonApiResponse) result;
                    showSnackbar(commonApiResponse.message);
                    resentTime = AppConstant.RESENT_OTP_TIME;
                    tvResentOtp.setVisibility(View.VISIBLE);
                    tvDid.setVisibility(View.VISIBLE);
                    // Verification succeeded, so the countdown is stopped and the label is redrawn
                    // from the reset time.
                    timer.cancel();
                    updateLabel.sendEmptyMessage(0);
                    // With launch extras present, the sign-up flow goes on to
                    // SignUpProfileActivity with the same bundle, while the profile flow writes
                    // the profile into the stored user; in both cases the activity finishes.
                    if (bundle != null) {
                        if (!isFromProfile) {
                            launchActivity(SignUpProfileActivity.class, bundle);
                        } else {
                            User user = PreferenceKeeper.getInstance().getUser();
                            user.userProfile = userProfile;
                            PreferenceKeeper.getInstance().saveUser(user);
                        }
                        finish();
                    }
                    break;
                case SEND_OTP:
                    OtpResponse otpResponse = (OtpResponse) result;
                    tvResentOtp.setVisibility(View.INVISIBLE);
                    showSnackbar(otpResponse.message);
                    // Keeping the new message id ties the next verify request to the code just
                    // sent.
                    if (userProfile != null && otpResponse.result != null) {
                        userProfile.msgId = otpResponse.result.id;
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onFailure(APIType apiType, int code, Errors errors) {
        hideSoftKeyBoard();
        hideProgressBar();
        // A failed verify only refreshes the timer label; every failure shows the error message.
        switch (apiType) {
            case VERIFY_OTP:
                updateLabel.sendEmptyMessage(0);
            default:
                break;
        }
        showSnackbar(errors.errorMessage);
    }


    /**
     * Watches one box, numbered 1 to 4 when it is constructed.
     */
    private class OtpTextWatcher implements TextWatcher {
        private int index;

        public OtpTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // When the box holds exactly one character, focus moves to the next box (there is none
            // after box 4) and this box becomes the current index for the delete handler.
            if (editable != null && editable.length() == 1) {
                if (index < 4) {
                    Objects.requireNonNull(getEditTextFromIndex(index)).clearFocus();
                    Objects.requireNonNull(getEditTextFromIndex((index + 1))).requestFocusFromTouch();

                }
                currentEditIndex = index;
            }
        }
    }

    /**
     * Created on the UI thread while the activity is constructed, so messages sent from the timer
     * thread are handled there. Formats resentTime as mm:ss, so 125 seconds gives 02:05.
     */
    private final Handler updateLabel = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int seconds = resentTime % 60;
            int minutes = resentTime / 60 % 60;
            if (tvTimerOtp.getVisibility() == View.INVISIBLE) {
                tvTimerOtp.setVisibility(View.VISIBLE);
            }
            tvTimerOtp.setText(String.format("%02d:%02d", minutes, seconds));
        }
    };

    /**
     * Runs once a second on the Timer thread. Each tick decrements resentTime and sends a label
     * update; at zero it posts the view changes to the UI thread, where resentTime is reset, and
     * cancels the timer.
     */
    private class OTPTimerTask extends TimerTask {
        public void run() {

            if (resentTime <= 0) {
                tvResentOtp.post(() -> {
                    resentTime = AppConstant.RESENT_OTP_TIME;
                    tvResentOtp.setVisibility(View.VISIBLE);
                    tvDid.setVisibility(View.VISIBLE);
                    tvTimerOtp.setVisibility(View.INVISIBLE);
                });
                timer.cancel();
            } else {
                resentTime--;
                updateLabel.sendEmptyMessage(0);
            }
        }
    }


    /**
     * The receiver is registered only while the activity is resumed, so codes broadcast while it
     * is paused are not picked up.
     */
    @Override
    public void onResume() {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("otp"));
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

    }
}

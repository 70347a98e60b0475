/*
 * Screen where the user turns the band's call alert on or off and picks a delay before the band
 * alerts. onCreate loads the stored notice record, or a new one, and restores the switch before it
 * wires the listeners. Turning the switch on requests four permissions covering contacts, phone
 * state, calling and the call log, and a grant reveals the delay seek bar, which keeps delayTime
 * equal to MIN_DELAY plus its progress. Tapping Done writes the delay to preferences and the
 * database, sends the switch state to the band with setFindPhoneSwitch, and closes the screen
 * after DELAY_TIME milliseconds. Band setting and phone-event callbacks are registered only
 * between onStart and onStop.
 */
package com.app.fitplus.ui.device.band.activities;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.BandNotice;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.utils.permissions.MultiplePermissionListener;
import com.app.fitplus.utils.permissions.PermissionErrorListener;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.PhoneMsgNoticeCallBack;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.protocol.model.BasicInfo;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

public class RemindPhoneActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, SettingCallBack.ICallBack {

    public static final String TAG = "RemindPhoneActivity";
    /**
     * Smallest delay the seek bar can express, since progress 0 maps to this value; onCreate
     * lowers it to 2 for three device ids.
     */
    public static int MIN_DELAY = 3;
    /**
     * Milliseconds that save waits before it hides the progress bar and closes the screen.
     */
    public static int DELAY_TIME = 2000;

    @BindView(R.id.switch_call_alert)
    SwitchCompat switchCompatCallAlert;

    @BindView(R.id.textViewDone)
    AppCompatTextView buttonDone;

    @BindView(R.id.phone_remind_delay)
    SeekBar seekBarDelay;

    @BindView(R.id.phone_delay)
    TextView textViewDelay;

    @BindView(R.id.ll_phone_delay)
    LinearLayout linearLayoutDelay;

    /**
     * Delay that save will store; the seek bar keeps it at MIN_DELAY + progress.
     */
    public int delayTime;
    public boolean phoneSwitch;

    private BandNotice bandNotice;
    private PreferenceKeeper preferenceKeeper;
    /**
     * Bound to the main looper, so the closing runnable runs on the UI thread, where finish and
     * view changes must happen.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MultiplePermissionsListener multiplePermissionListener;
    private PermissionRequestErrorListener errorListener;

    /**
     * Phone-event listener registered with the band in onStart; each event is only logged.
     */
    private final PhoneMsgNoticeCallBack.ICallBack iCallBack = new PhoneMsgNoticeCallBack.ICallBack() {
        @Override
        public void onCalling() {
            Log.d("EEEEE", "onCalling: ");
        }

        @Override
        public void onStopCall() {
            Log.d("EEEEE", "onStopCall: ");
        }

        @Override
        public void onNewMessage() {
            Log.d("EEEEE", "onNewMessage: ");
        }

        @Override
        public void onUnReadMessage() {
            Log.d("EEEEE", "onUnReadMessage: ");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_phone);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.text_band_call_alert));

        preferenceKeeper = PreferenceKeeper.getInstance();
        createPermissionListeners();


        // The band's cached device id decides the minimum delay; with no basic info cached, the
        // default of 3 stays.
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo != null && (basicInfo.deivceId == 6715 || basicInfo.deivceId == 6716 || basicInfo.deivceId == 6717)) {
            MIN_DELAY = 2;
        }

        // With no stored record a new BandNotice is used, so the screen starts from that object's
        // default switch and delay.
        bandNotice = DBManager.getNoticeOnOff();
        if (bandNotice == null) {
            bandNotice = new BandNotice();
        }

        phoneSwitch = bandNotice.callOnOff;
        delayTime = bandNotice.callDelayTime;

        // Restored before setEvent installs the switch listener, so this does not start a
        // permission request, and the delay panel stays hidden.
        if (phoneSwitch) {
            switchCompatCallAlert.setChecked(true);
        }

        linearLayoutDelay.setVisibility(View.GONE);
        setEvent();
    }

    /**
     * Runs on Done. It writes the chosen delay to preferences, stores the record under the fixed
     * id 1 with the switch state and delay, and sends the switch state to the band. The progress
     * bar stays up for DELAY_TIME before the screen closes, and onFailed may hide it sooner.
     */
    @OnClick(R.id.textViewDone)
    void save() {

        showProgressBar();

        preferenceKeeper.setPhoneValue(delayTime);
        bandNotice._id = 1;
        bandNotice.callDelayTime = delayTime;

        if (switchCompatCallAlert.isChecked()) {
            bandNotice.callOnOff = true;
            BLEManager.setFindPhoneSwitch(true);
        } else {
            bandNotice.callOnOff = false;
            BLEManager.setFindPhoneSwitch(false);
        }

        DBManager.insertNotice(bandNotice);

        // Removing any pending run first means a second tap restarts the 2000 ms wait instead of
        // queuing a second finish.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, DELAY_TIME);
        }
    }

    /**
     * Ends a save by hiding the progress bar and closing the screen.
     */
    Runnable runnable = () -> {
        hideProgressBar();
        finish();
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so band results reach this screen only while it
        // is visible.
        BLEManager.registerSettingCallBack(this);
        BLEManager.registerPhoneMsgNoticeCallBack(iCallBack);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BLEManager.unregisterSettingCallBack(this);
        BLEManager.unregisterPhoneMsgNoticeCallBack(iCallBack);
        // Hides any progress bar left by an unfinished save when the screen leaves view.
        hideProgressBar();
    }

    /**
     * Success is only logged; during a save the runnable's timer hides the progress bar.
     */
    @Override
    public void onSuccess(SettingCallBack.SettingType settingType) {
        Log.d(TAG, "onSuccess: Setting ---->>" + settingType.name());
    }

    /**
     * A failed band setting shows a toast and stops the progress bar; the database record written
     * in save stays as it is.
     */
    @Override
    public void onFailed(SettingCallBack.SettingType settingType) {
        AppUtil.showToast("Failed");
        hideProgressBar();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        showProgressBar();
        BLEManager.setFindPhoneSwitch(b);
    }

    /**
     * Turning the switch on asks for the four permissions, and the delay panel appears only when a
     * grant arrives. Turning it off just hides the panel; the band and the database change only on
     * save.
     */
    private void setEvent() {

        switchCompatCallAlert.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {

                Dexter.withActivity(this)
                        .withPermissions(Manifest.permission.READ_CONTACTS,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.CALL_PHONE,
                                Manifest.permission.READ_CALL_LOG)
                        .withListener(multiplePermissionListener)
                        .withErrorListener(errorListener)
                        .check();
            } else {
                linearLayoutDelay.setVisibility(View.GONE);
            }
        });

        seekBarDelay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: with MIN_DELAY 3, progress 4 gives a delay of 7, which is shown through
                // the text_band_phone_alert string.
                delayTime = MIN_DELAY + progress;
                textViewDelay.setText(getResources().getString(R.string.text_band_phone_alert, delayTime));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // When a drag starts, the bar is put back at the position for the current
                // delayTime.
                seekBar.setProgress(delayTime - MIN_DELAY);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });
    }

    /**
     * Both listeners must exist before setEvent hands them to the permission request, so onCreate
     * calls this first.
     */
    private void createPermissionListeners() {
        multiplePermissionListener = new MultiplePermissionListener(this);
        errorListener = new PermissionErrorListener();
    }

    @Override
    public void showPermissionGranted(String permissionName) {
        permissionGranted(permissionName);
    }

    /**
     * Each of the four requested permissions leads to proceedAfterPermission, and any other name
     * throws, so a permission added to the request also needs a case here.
     */
    private void permissionGranted(String permissionName) {
        switch (permissionName) {
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.READ_CONTACTS:
                proceedAfterPermission();
                break;
            default:
                throw new RuntimeException("No feedback view for this permission");
        }
    }

    @Override
    public void showPermissionDenied(String permissionName, boolean isPermanentlyDenied) {
        // For the four requested permissions, a dialog offers the app's permission settings, and
        // cancelling closes the screen. The permanent-denial flag is not read, so both kinds of
        // denial get the same dialog; other names are ignored.
        switch (permissionName) {
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.READ_CONTACTS:
                DialogUtils.showAlert(RemindPhoneActivity.this, getString(R.string.text_band_permission_title), getString(R.string.text_band_permission_message), getString(android.R.string.ok), getString(android.R.string.cancel), new IDialogCallback() {
                    @Override
                    public void onClick(boolean isYesClicked) {
                        if (isYesClicked) {
                            AppUtil.openAppPermissionScreen(RemindPhoneActivity.this);
                        } else {
                            finish();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void showPermissionRationale(PermissionToken token) {
        // After the base handling, a dialog lets the user continue the pending request, or cancel
        // it, which also closes the screen.
        super.showPermissionRationale(token);
        DialogUtils.showAlert(RemindPhoneActivity.this, getString(R.string.text_band_permission_title), getString(R.string.text_band_permission_message), getString(android.R.string.ok), getString(android.R.string.cancel), new IDialogCallback() {
            @Override
            public void onClick(boolean isYesClicked) {
                if (isYesClicked) {
                    token.continuePermissionRequest();
                } else {
                    token.cancelPermissionRequest();
                    finish();
                }
            }
        });
    }

    /**
     * setChecked(true) calls the switch listener only if the switch was off, because a switch that
     * is already checked reports no change. The bar is set to delayTime - MIN_DELAY: a saved delay
     * of 7 with MIN_DELAY 3 puts it at 4, and SeekBar clamps a negative result to its minimum.
     */
    private void proceedAfterPermission() {
        switchCompatCallAlert.setChecked(true);
        linearLayoutDelay.setVisibility(View.VISIBLE);
        seekBarDelay.setProgress(delayTime - MIN_DELAY);
        textViewDelay.setText(getResources().getString(R.string.text_band_phone_alert, delayTime));
    }
}

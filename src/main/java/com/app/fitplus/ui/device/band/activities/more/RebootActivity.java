/*
 * Lets the user confirm a reboot of the band over BLE. Tapping done with the switch on opens a
 * confirmation dialog; with the switch off, tapping done simply closes the screen. If the user
 * accepts, a progress bar is shown and BLEManager.reBoot sends the command. The reboot and setting
 * callbacks are registered in onStart and removed in onStop, so this screen listens for results
 * only while it is started. Every result hides the progress bar, and a success closes the screen.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.ido.ble.BLEManager;
import com.ido.ble.callback.RebootCallback;
import com.ido.ble.callback.SettingCallBack;

public class RebootActivity extends BaseActivity implements RebootCallback.ICallBack{

    public static final String TAG = "RebootActivity";

    @BindView(R.id.sc_reboot)
    SwitchCompat switchCompatReboot;

    @BindView(R.id.textViewDone)
    AppCompatTextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reboot);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.text_band_reboot));
        done.setVisibility(View.VISIBLE);
        setListener();

    }

    private void setListener() {
        done.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            if (switchCompatReboot.isChecked()) {
                // Only a positive dialog result starts the reboot; the progress bar shown here is
                // hidden by whichever reboot or setting callback answers.
                DialogUtils.showAlert(this, getString(R.string.text_band_name), getString(R.string.text_band_reboot_confirm), getString(R.string.text_band_confirm), "", result -> {
                    if (result) {
                        showProgressBar();
                        BLEManager.reBoot();
                    }
                });
            } else {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the two registrations paired across
        // stop and restart.
        BLEManager.registerRebootCallBack(this);
        BLEManager.registerSettingCallBack(iCallBack);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BLEManager.unregisterRebootCallBack(this);
        BLEManager.unregisterSettingCallBack(iCallBack);
    }

    /**
     * 固件重启成功回调
     */
    @Override
    public void onSuccess() {
        // Fired after reBoot succeeds; the switch is set on before the screen closes.
        hideProgressBar();
        switchCompatReboot.setChecked(true);
        finish();
    }

    /**
     * 固件重启失败回调
     */
    @Override
    public void onFailed() {
        // The screen stays open with the switch off, so a later done tap just finishes instead of
        // asking again.
        hideProgressBar();
        switchCompatReboot.setChecked(false);
    }

    /**
     * Also listens for setting results: a setting success closes the screen like a reboot success,
     * while a setting failure shows the reboot-failed toast and leaves the switch unchanged.
     */
    private final SettingCallBack.ICallBack iCallBack = new SettingCallBack.ICallBack() {
        /**
         * 设置成功回调
         * @param settingType enum信息
         */
        @Override
        public void onSuccess(SettingCallBack.SettingType settingType) {
            hideProgressBar();
            finish();
        }

        /**
         * 设置失败回调
         * @param settingType enum信息
         */
        @Override
        public void onFailed(SettingCallBack.SettingType settingType) {
            hideProgressBar();
            AppUtil.showToast(getString(R.string.text_band_failed_to_reboot));
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

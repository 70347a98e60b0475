/*
 * Lets the user choose between automatic and manual heart rate measuring on a connected band. On
 * create it reads the band's cached mode from LocalDataManager and marks the matching row. Tapping
 * a row changes only the check marks and a local HeartRateMeasureMode. Done sends that mode with
 * BLEManager.setHeartRateMeasureMode and waits for SettingCallBack, which is registered from
 * onStart to onStop. Success finishes the screen, and failure just hides the progress bar.
 */
package com.app.fitplus.ui.device.band.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.protocol.model.HeartRateMeasureMode;

public class HeartRateAutoDetectActivity extends BaseActivity implements SettingCallBack.ICallBack {

    @BindView(R.id.iv_auto)
    ImageView imageViewAuto;
    @BindView(R.id.iv_manualy)
    ImageView imageViewManually;

    /**
     * Pending mode that done sends. Only the row taps write it, and they also set isAnyChange, so
     * done never sends it before a tap.
     */
    private HeartRateMeasureMode heartRateMeasureMode = new HeartRateMeasureMode();
    /**
     * Becomes true after any row tap, even one that re-selects the current mode; it decides
     * whether done contacts the band.
     */
    private boolean isAnyChange;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate_auto_detect);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.heart_rate_detection));
        setData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A reply that arrives while the screen is stopped is not delivered to this activity.
        BLEManager.registerSettingCallBack(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BLEManager.unregisterSettingCallBack(this);
    }

    private void setData() {
        // Without a connection the cached mode is never read, so both check marks keep their
        // layout state.
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        HeartRateMeasureMode measureMode = LocalDataManager.getHeartRateMode();
        // A null cached mode, or any value other than the two cases, leaves both check marks as
        // the layout defines them.
        if (measureMode != null) {
            // 136 marks automatic measuring, 170 manual
            switch (measureMode.mode) {
                case 136:
                    imageViewAuto.setVisibility(View.VISIBLE);
                    imageViewManually.setVisibility(View.INVISIBLE);
                    break;
                case 170:
                    imageViewAuto.setVisibility(View.INVISIBLE);
                    imageViewManually.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @OnClick(R.id.rl_automatic)
    void onClickAuto() {
        isAnyChange = true;
        imageViewAuto.setVisibility(View.VISIBLE);
        imageViewManually.setVisibility(View.INVISIBLE);
        // Example: tapping automatic and then manual leaves mode at 170, because only the last tap
        // counts.
        heartRateMeasureMode.mode = 136;
    }

    @OnClick(R.id.rl_manually)
    void onClickManual() {
        isAnyChange = true;
        imageViewAuto.setVisibility(View.INVISIBLE);
        imageViewManually.setVisibility(View.VISIBLE);
        heartRateMeasureMode.mode = 170;
    }

    @Override
    public void onSuccess(SettingCallBack.SettingType type) {
        hideProgressBar();
        HeartRateMeasureMode measureMode = LocalDataManager.getHeartRateMode();
        if (measureMode != null) {
            switch (measureMode.mode) {
                case 136:
                    imageViewAuto.setVisibility(View.VISIBLE);
                    imageViewManually.setVisibility(View.INVISIBLE);
                    break;
                case 170:
                    imageViewAuto.setVisibility(View.INVISIBLE);
                    imageViewManually.setVisibility(View.VISIBLE);
                    break;
            }
        }
        finish();
    }

    @Override
    public void onFailed(SettingCallBack.SettingType type) {
        // The selection and isAnyChange are left as they are, so pressing done again retries the
        // same mode.
        hideProgressBar();
    }

    @OnClick(R.id.textViewDone)
    void done() {
        // If nothing was tapped since the screen opened, done goes back without contacting the
        // band.
        if (isAnyChange) {
            showProgressBar();
            // The result arrives later through onSuccess or onFailed, and both hide the progress
            // bar shown above.
            BLEManager.setHeartRateMeasureMode(heartRateMeasureMode);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

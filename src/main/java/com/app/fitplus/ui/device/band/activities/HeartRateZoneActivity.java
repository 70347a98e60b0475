/*
 * Sets up the heart rate zones screen. It inflates the layout, hides the done view and titles the
 * toolbar. Only when a band is connected does it call initUI and then setListeners, which attaches
 * a checked-change listener to the zone switch.
 */
package com.app.fitplus.ui.device.band.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.ido.ble.BLEManager;

public class HeartRateZoneActivity
    extends BaseActivity {

    @BindView(R.id.tv_peek_level)
    TextView textViewPeekLevel;
    @BindView(R.id.tv_cardio_level)
    TextView textViewCardioLevel;
    @BindView(R.id.tv_fat_level)
    TextView textViewFatLevel;
    @BindView(R.id.textViewDone)
    AppCompatTextView textViewDone;
    @BindView(R.id.switch_heart_rate_zone)
    SwitchCompat switchCompat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate_zone);
        ButterKnife.bind(this);

        // The done view is hidden before the connection check, so it stays hidden even on the
        // early return.
        textViewDone.setVisibility(View.GONE);
        setToolbar(getString(R.string.text_band_heart_rate_zones_title));

        // When no band is connected the method returns after the snackbar, so neither initUI nor
        // setListeners runs.
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }

        initUI();
        setListeners();
    }

    private void setListeners() {
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> {
        });
    }

    private void initUI() {
    }


}

/*
 * Menu of band settings, each row opening its own settings screen. Five rows (activities display,
 * language, time format, dial and steps length) open only when the band is both connected and
 * bound, and otherwise show a snackbar. Three rows (heart rate zone, do not disturb and reboot)
 * need only binding and otherwise show a toast. onResume refreshes the do-not-disturb and
 * time-format summaries, so returning from a child screen shows its saved value.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.activities.DeviceLanguageActivity;
import com.app.fitplus.ui.device.band.activities.HeartRateZoneActivity;
import com.app.fitplus.ui.device.band.activities.SportActivitiesListActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.protocol.model.NotDisturbPara;

public class MoreActivity extends BaseActivity {


    @BindView(R.id.textViewDone)
    AppCompatTextView done;

    @BindView(R.id.tv_no_disturb)
    TextView textViewNoDisturb;
    @BindView(R.id.tv_time_format)
    TextView textViewTimeFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Hidden rather than removed, so the toolbar keeps its layout while this screen has
        // nothing to save.
        done.setVisibility(View.INVISIBLE);
        setToolbar(getString(R.string.text_band_more));
        if (!BLEManager.isConnected()) {
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only in onCreate, so that changes made in
        // DoNotDisturbModeActivity or BandTimeFormatActivity appear when the user comes back.
        setNotDisturbModeText();
        setTimeMode();
    }

    @OnClick(R.id.clActivitiesDisplay)
    void activityDisplay() {
        if (BLEManager.isConnected() && BLEManager.isBind())
            launchActivity(SportActivitiesListActivity.class);
        else
            showSnackbar(getString(R.string.error_band_not_connected));
    }

    @OnClick(R.id.clLanguage)
    void onClickLanguage() {
        if (BLEManager.isConnected() && BLEManager.isBind())
            launchActivity(DeviceLanguageActivity.class);
        else
            showSnackbar(getString(R.string.error_band_not_connected));
    }

    @OnClick(R.id.clTimeFormat)
    void onClickTimeFormat() {
        if (BLEManager.isConnected() && BLEManager.isBind())
            launchActivity(BandTimeFormatActivity.class);
        else
            showSnackbar(getString(R.string.error_band_not_connected));
    }

    @OnClick(R.id.clDialSetting)
    void onClick(View view) {
        AppUtil.preventTwoClick(view);
        if (BLEManager.isConnected() && BLEManager.isBind())
            launchActivity(BandDialSettingActivity.class);
        else
            showSnackbar(getString(R.string.error_band_not_connected));
    }

    @OnClick(R.id.clStepsLength)
    void onClickStepsLength() {
        if (BLEManager.isConnected() && BLEManager.isBind())
            launchActivity(StepsLengthActivity.class);
        else
            showSnackbar(getString(R.string.error_band_not_connected));
    }

    @OnClick(R.id.clHrtZone)
    void onClickHrtZone() {
        if (!BLEManager.isBind()) {
            AppUtil.showToast(getString(R.string.error_band_not_bind_yet));
        } else {
            launchActivity(HeartRateZoneActivity.class);
        }

    }

    @OnClick(R.id.clNoDisturb)
    void onClickNoDisturb() {
        if (!BLEManager.isBind()) {
            AppUtil.showToast(getString(R.string.error_band_not_bind_yet));
        } else {
            launchActivity(DoNotDisturbModeActivity.class);
        }

    }

    @OnClick(R.id.clReboot)
    void onClickReboot() {
        if (!BLEManager.isBind()) {
            AppUtil.showToast(getString(R.string.error_band_not_bind_yet));
        } else {
            launchActivity(RebootActivity.class);
        }

    }

    private void setNotDisturbModeText()
    {
        // Reads the band library's cache, where 0x55 shows off and 0xAA shows on; with no cache or
        // any other value, the text keeps its previous content.
        NotDisturbPara notDisturbPara = LocalDataManager.getNotDisturbPara();
        if (notDisturbPara != null) {
            switch (notDisturbPara.onOFf) {
                case 0x55:
                    textViewNoDisturb.setText(getString(R.string.text_band_off));
                    break;
                case 0xAA:
                    textViewNoDisturb.setText(getString(R.string.text_band_on));
                    break;
            }
        }
    }

    private void setTimeMode()
    {
        // Reads the preference that BandTimeFormatActivity writes; mode 0 (follow the phone) has
        // no case, so the text keeps its previous content.
        switch (PreferenceKeeper.getInstance().getTimeMode()) {
            case 1:
                textViewTimeFormat.setText(getString(R.string.text_ban_24_format));
                break;
            case 2:
                textViewTimeFormat.setText(getString(R.string.text_ban_12_format));

                break;
        }
    }
}

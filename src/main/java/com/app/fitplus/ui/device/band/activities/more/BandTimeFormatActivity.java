/*
 * Lets the user choose how the band shows time: follow the phone (0), 24-hour (1) or 12-hour (2).
 * Tapping a row or the switch only changes the in-memory timeMode and the check marks. Done saves
 * the choice to preferences and sends a Units record to the band through BLEManager; mode 0 is
 * first turned into 1 or 2 from the phone's own clock setting. Results arrive through the setting
 * callback, which is registered only between onStart and onStop: onSuccess redraws and closes the
 * screen, and onFailed shows a snackbar and keeps it open.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.common.TimeUtil;
import com.ido.ble.protocol.model.Units;

import java.util.Locale;

public class BandTimeFormatActivity extends BaseActivity implements SettingCallBack.ICallBack {

    public static final String TAG = BandTimeFormatActivity.class.getSimpleName();
    /**
     * The pending choice (0, 1 or 2) that Done will send; the row and switch handlers overwrite it
     * without touching preferences until Done is tapped.
     */
    public int timeMode;
    @BindView(R.id.textViewDone)
    AppCompatTextView textViewDone;
    @BindView(R.id.relative_default)
    RelativeLayout rlDefault;
    @BindView(R.id.relative_12_hour)
    RelativeLayout rl12Hour;
    @BindView(R.id.relative_24_hour)
    RelativeLayout rl24Hour;
    @BindView(R.id.iv_12_selected)
    ImageView iv12Selected;
    @BindView(R.id.iv_24_selected)
    ImageView iv24Selected;
    @BindView(R.id.switch_time)
    SwitchCompat switchCompatDefault;
    /**
     * Assigned once in initUI; the Done handler builds its own fresh copy through getUnits instead
     * of reading this field.
     */
    public Units units;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_time_format);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        setToolbar(getString(R.string.text_band_time_format));
        units = getUnits();
        // This is seeded from the saved preference, which the selection marks below are also
        // drawn from.
        timeMode = PreferenceKeeper.getInstance().getTimeMode();
        setTimeModeUI();
        setListeners();
    }

    private void setTimeModeUI() {
        // Only modes 1 and 2 change the views here; any other value, including 0, leaves the marks
        // and switch as the layout inflated them.
        switch (PreferenceKeeper.getInstance().getTimeMode()) {
            case 1:
                iv24Selected.setVisibility(View.VISIBLE);
                iv12Selected.setVisibility(View.INVISIBLE);
                switchCompatDefault.setChecked(false);
                break;
            case 2:
                iv12Selected.setVisibility(View.VISIBLE);
                iv24Selected.setVisibility(View.INVISIBLE);
                switchCompatDefault.setChecked(false);
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so a setting result that arrives while the screen
        // is stopped reaches neither onSuccess nor onFailed.
        BLEManager.registerSettingCallBack(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        BLEManager.unregisterSettingCallBack(this);
    }

    @Override
    public void onSuccess(SettingCallBack.SettingType settingType) {
        // The progress bar is hidden for every setting type, but only a UNIT result redraws the
        // marks; finish runs after any successful type.
        hideProgressBar();
        if (settingType == SettingCallBack.SettingType.UNIT) {
            timeMode = PreferenceKeeper.getInstance().getTimeMode();
            switch (timeMode) {
                case 1:
                    iv24Selected.setVisibility(View.VISIBLE);
                    iv12Selected.setVisibility(View.INVISIBLE);
                    switchCompatDefault.setChecked(false);
                    break;
                case 2:
                    iv12Selected.setVisibility(View.VISIBLE);
                    iv24Selected.setVisibility(View.INVISIBLE);
                    switchCompatDefault.setChecked(false);
                    break;
            }
        }
        finish();
    }

    @Override
    public void onFailed(SettingCallBack.SettingType settingType) {
        // The screen stays open on failure, so the user can tap Done again with the same pending
        // timeMode.
        hideProgressBar();
        if (settingType == SettingCallBack.SettingType.UNIT) {
            showSnackbar(getString(R.string.saving_data_fail));
        }
    }

    private void setListeners() {
        textViewDone.setOnClickListener(view -> {

            AppUtil.preventTwoClick(view);
            Units units = getUnits();
            units.timeMode = this.timeMode;
            // Saved before the band answers, and onFailed does not change it back; MoreActivity
            // reads this same preference for its summary text.
            PreferenceKeeper.getInstance().setTimeMode(units.timeMode);
            // Mode 0 must be written to preferences first, because setUnitsFlowSystem reads the
            // mode back from preferences rather than from this local Units. Example: with the
            // phone on a 24-hour clock, the band is sent timeMode 1.
            if (units.timeMode == 0) {
                setUnitsFlowSystem(App.getInstance(), true);
            } else {
                BLEManager.setUnit(units);
            }
            showProgressBar();
        });

        rl12Hour.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            iv12Selected.setVisibility(View.VISIBLE);
            iv24Selected.setVisibility(View.INVISIBLE);
            switchCompatDefault.setChecked(false);
            timeMode = 2;
        });
        rl24Hour.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            iv24Selected.setVisibility(View.VISIBLE);
            iv12Selected.setVisibility(View.INVISIBLE);
            switchCompatDefault.setChecked(false);
            timeMode = 1;
        });

        rlDefault.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            switchCompatDefault.setChecked(true);
            iv24Selected.setVisibility(View.INVISIBLE);
            iv12Selected.setVisibility(View.INVISIBLE);
            timeMode = 0;
        });
        // Only turning the switch on changes timeMode; the programmatic setChecked(false) calls in
        // the row handlers fire this listener with b false, which is ignored.
        switchCompatDefault.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                switchCompatDefault.setChecked(true);
                iv24Selected.setVisibility(View.INVISIBLE);
                iv12Selected.setVisibility(View.INVISIBLE);
                timeMode = 0;
            }
        });

    }

    /**
     * Returns the band library's stored units or, when none are stored, defaults built from the
     * phone language: "zh" gives 1 and any other language gives 2 for dist, weight, temp and
     * language, with stride fixed at 75 and timeMode taken from preferences.
     */
    public static Units getUnits() {
        Units units = LocalDataManager.getUnits();
        if (units == null) {
            // No units stored for the band yet, fall back to locale-based defaults.
            units = new Units();
            boolean isZh = Locale.getDefault().getLanguage().equals("zh");
            int res = isZh ? 1 : 2;
            units.dist = res;
            units.weight = res;
            units.temp = res;
            units.stride = 75;
            units.language = res;
            units.timeMode = PreferenceKeeper.getInstance().getTimeMode();
        }
        return units;
    }

    /**
     * Loads the stored units, or an empty Units when none exist, and replaces timeMode only when
     * the saved mode is 0, using the phone's clock format (24-hour gives 1, 12-hour gives 2). A
     * saved mode of 1 or 2 leaves the stored timeMode untouched. sendNow chooses an immediate
     * setUnit over setUnitPending.
     */
    public void setUnitsFlowSystem(Context context, boolean sendNow) {
        final PreferenceKeeper preferenceKeeper = PreferenceKeeper.getInstance();
        preferenceKeeper.getLanguage();
        Units units = LocalDataManager.getUnits();
        int timeMode = preferenceKeeper.getTimeMode();
        if (units == null) {
            units = new Units();
        }
        if (timeMode == 0) {
            units.timeMode = TimeUtil.is24HourFormat(context) ? 1 : 2;
        }
        if (sendNow) {
            BLEManager.setUnit(units);
        } else {
            BLEManager.setUnitPending(units);
        }

    }
}

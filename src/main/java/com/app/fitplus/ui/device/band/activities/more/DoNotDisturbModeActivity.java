/*
 * Shows and sets the band's do-not-disturb switch. The switch starts from the parameters cached by
 * the band library, where 0xAA means on and 0x55 means off, and is also moved by parameter-change
 * pushes from the band. Done sends the switch state to the band, and the setting callback then
 * closes the screen on success or shows a toast on failure. Both callbacks are registered only
 * between onStart and onStop.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.DeviceParaChangedCallBack;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.protocol.model.DeviceChangedPara;
import com.ido.ble.protocol.model.NotDisturbPara;

public class DoNotDisturbModeActivity extends BaseActivity implements DeviceParaChangedCallBack.ICallBack {

    public static final String TAG = DoNotDisturbModeActivity.class.getSimpleName();
    @BindView(R.id.sc_do_not_disturb)
    SwitchCompat switchCompatDoNotDisturb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_not_disturb_mode);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.text_band_do_not_disturb));
        // When the band is not bound or not connected, the cached state is not read and the switch
        // keeps its layout default, yet Done can still be tapped.
        if (!BLEManager.isBind() || !BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
        } else {
            getModeState();
        }
    }


    private void getModeState() {
        NotDisturbPara notDisturbPara = LocalDataManager.getNotDisturbPara();
        // Leaves the switch unchanged when nothing is cached or onOFf holds any value other than
        // 0x55 or 0xAA.
        if (notDisturbPara != null && notDisturbPara.onOFf == 0x55) {
            switchCompatDoNotDisturb.setChecked(false);
        } else if (notDisturbPara != null && notDisturbPara.onOFf == 0xAA) {
            switchCompatDoNotDisturb.setChecked(true);
        }
    }


    @OnClick(R.id.textViewDone)
    void save() {
        // A fresh NotDisturbPara, so every field except onOFf keeps its default value when sent.
        NotDisturbPara notDisturbPara = new NotDisturbPara();
        showProgressBar();
        if (switchCompatDoNotDisturb.isChecked())
        {
            notDisturbPara.onOFf = 0xAA;
            BLEManager.setNotDisturbPara(notDisturbPara);
        }
        else
        {
            notDisturbPara.onOFf = 0x55;
            BLEManager.setNotDisturbPara(notDisturbPara);
        }
    }

    /**
     * Kept as a field so that onStop can unregister the same instance that onStart registered.
     */
    private final SettingCallBack.ICallBack iCallBack = new SettingCallBack.ICallBack() {
        @Override
        public void onSuccess(SettingCallBack.SettingType settingType) {
            hideProgressBar();
            // Re-reading the cache before finish, and again after a failure, returns the switch to
            // whatever state the library has stored.
            getModeState();
            finish();
        }

        @Override
        public void onFailed(SettingCallBack.SettingType settingType) {
            hideProgressBar();
            AppUtil.showToast("Fail to set do not disturb mode");
            getModeState();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        BLEManager.registerDeviceParaChangedCallBack(this);
        BLEManager.registerSettingCallBack(iCallBack);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BLEManager.unregisterDeviceParaChangedCallBack(this);
        BLEManager.unregisterSettingCallBack(iCallBack);
    }


    @Override
    public void onChanged(DeviceChangedPara deviceChangedPara) {
        Log.d(TAG, "onChanged: " + deviceChangedPara.doNotDisturb);
        hideProgressBar();
        // The pushed value uses 1 for on and 0 for off, unlike the 0xAA and 0x55 codes in
        // NotDisturbPara; other values leave the switch as it is.
        switch (deviceChangedPara.doNotDisturb) {
            case 1:
                switchCompatDoNotDisturb.setChecked(true);
                break;
            case 0:
                switchCompatDoNotDisturb.setChecked(false);
                break;
        }
    }

}

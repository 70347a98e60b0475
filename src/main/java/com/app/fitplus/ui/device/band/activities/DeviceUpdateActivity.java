/*
 * Opens the device update screen. Callers pass its data through Intent extras in one of two ways:
 * a flag plus the device id, address and name, or a single DeviceUpdateInfo. onCreate only sets
 * the layout and binds views, and none of the extras is read here.
 */
package com.app.fitplus.ui.device.band.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.models.DeviceUpdateInfo;

public class DeviceUpdateActivity extends BaseActivity {

    private static int REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 2;

    /**
     * Extra keys; any code that reads this Intent must use these same strings.
     */
    public static final String DFU_MODE_KEY = "isDfuMode";
    public static final String DEVIC_INFO_KEY = "deviceInfo";
    public static final String DEVICEID_KEY = "deviceId";
    public static final String DEVICEADDR_KEY = "deviceAddr";
    public static final String DEVICENAME_KEY = "deviceName";

    /**
     * Sets DFU_MODE_KEY to true alongside the id, address and name, so a reader can tell this
     * launch from the DeviceUpdateInfo one, which leaves that flag absent.
     */
    public static void startActivity(Activity activity, int deviceId,String deviceAddr,String deviceName) {
        Intent intent = new Intent(activity, DeviceUpdateActivity.class);
        intent.putExtra(DFU_MODE_KEY, true);
        intent.putExtra(DEVICEID_KEY, deviceId);
        intent.putExtra(DEVICEADDR_KEY, deviceAddr);
        intent.putExtra(DEVICENAME_KEY, deviceName);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, DeviceUpdateInfo deviceUpdateInfo) {
        Intent intent = new Intent(activity, DeviceUpdateActivity.class);
        // For putExtra to accept this object, DeviceUpdateInfo must be Parcelable or Serializable.
        intent.putExtra(DEVIC_INFO_KEY, deviceUpdateInfo);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_update);
        // Binding after setContentView lets ButterKnife find views in the inflated layout.
        ButterKnife.bind(this);
    }
}

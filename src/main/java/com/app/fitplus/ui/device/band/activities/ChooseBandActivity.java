/*
 * Scans for bands over BLE, connects and binds the one the user picks, then registers it with the
 * backend and opens the band settings screen. onCreate saves the last band MAC, builds the list
 * and checks Bluetooth, which either starts a scan or asks the user to turn it on. Scan results
 * gather in a map keyed by MAC and reach the list when the scan ends. Tapping a row connects, Done
 * binds, and a bound band goes through connectDeviceBand. The API reply in onSuccess marks the
 * device connected, starts BandSyncService and opens SettingsBandActivity, while onFailure stops
 * that service.
 */
package com.app.fitplus.ui.device.band.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.adapter.BandDevicesAdapter;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.callback.BindCallBack;
import com.ido.ble.callback.ConnectCallBack;
import com.ido.ble.callback.ScanCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ChooseBandActivity extends BaseActivity implements BandDevicesAdapter.ChosenDeviceListener, APICallHandler {

  public static final String TAG = "ChooseBandActivity";
  private static final int REQUEST_ENABLE_BT = 1;
  @BindView(R.id.rv_band_devices)
  RecyclerView recyclerViewBands;
  @BindView(R.id.progress_bar_search_device)
  ProgressBar progressBarSearchBand;
  @BindView(R.id.textViewDone)
  AppCompatTextView buttonDone;
  @BindView(R.id.tv_search_band_level)
  TextView searchLevel;
  @BindView(R.id.app_logo)
  ImageView imageViewProgressLogo;
  /**
   * Adapter row of the band last tapped in onChosenBand; the connect callbacks use it to mark that
   * row as connected or failed.
   */
  private int selectedDevicePosition;
  private List<BLEDevice> bleDevices = new LinkedList<>();
  private BandDevicesAdapter bandDevicesAdapter;
  /**
   * Keyed by MAC address, so a band reported several times in one scan is kept once here, while
   * bleDevices keeps every report.
   */
  HashMap<String, BLEDevice> bleDevicesMap = new HashMap<>();
  ScanCallBack.ICallBack iCallBackScan = new ScanCallBack.ICallBack() {
    @Override
    public void onStart() {
      progressBarSearchBand.setVisibility(View.VISIBLE);
      imageViewProgressLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFindDevice(BLEDevice bleDevice) {

      // Both collections are changed only on the UI thread, the same thread that reads and clears
      // them in onScanFinished and onClickRefresh.
      runOnUiThread(() -> {
        LoggerReport.addLoggerFile("ON FIND FITNESS TRACKER " + bleDevice.mDeviceName);
        LoggerReport.addLoggerFile("ON FIND FITNESS TRACKER " + bleDevice.mDeviceAddress);
        bleDevicesMap.put(bleDevice.mDeviceAddress, bleDevice);
        bleDevices.add(bleDevice);
      });
    }

    // Scanner stops scanning
    @Override
    public void onScanFinished() {
      runOnUiThread(() -> {
        progressBarSearchBand.setVisibility(View.GONE);
        imageViewProgressLogo.setVisibility(View.GONE);
        // Both must be non-empty to show results. The list is built from the map, so a band found
        // three times gives bleDevices three entries but only one adapter row.
        if (bleDevices.size() == 0 || bleDevicesMap.size() == 0) {
          LoggerReport.addLoggerFile("NO DEVICE FOUND");
          searchLevel.setVisibility(View.VISIBLE);
          searchLevel.setText(getString(R.string.no_device_found));
        } else {
          searchLevel.setVisibility(View.GONE);
          List<BLEDevice> values = new ArrayList<>(bleDevicesMap.values());
          bandDevicesAdapter.setData(values);
          LoggerReport.addLoggerFile("ON STOP DEVICE SCAN");
          BLEManager.stopScanDevices();
        }
      });
    }
  };
  ConnectCallBack.ICallBack iCallBackConnection = new ConnectCallBack.ICallBack() {
    @Override
    public void onConnectStart() {
      LoggerReport.addLoggerFile("ON CONNECTION START");
      Log.d(TAG, "ON-CONNECT-START: ");
    }

    @Override
    public void onConnecting() {
      LoggerReport.addLoggerFile("ON CONNECTING");
      Log.d(TAG, "ON-CONNECTING: ");
    }

    @Override
    public void onConnectSuccess() {
      LoggerReport.addLoggerFile("ON CONNECTION SUCCESS");
      // The null check covers a connect event that arrives before setAdapter has created the
      // adapter.
      if (bandDevicesAdapter != null) {
        bandDevicesAdapter.onDeviceConnected(selectedDevicePosition);
      }
    }

    @Override
    public void onInitCompleted() {
    }

    @Override
    public void onConnectFailed() {
      LoggerReport.addLoggerFile("ON CONNECTION FAILED");
      if (bandDevicesAdapter != null) {
        bandDevicesAdapter.onDeviceConnectedError(selectedDevicePosition);
      }
    }

    @Override
    public void onInDfuMode(BLEDevice bleDevice) {
      LoggerReport.addLoggerFile("ON DFU MODE");
    }

    @Override
    public void onConnectBreak() {
      LoggerReport.addLoggerFile("ON CONNECTION BREAK");
    }

    @Override
    public void onRetry(int count) {

    }
  };
  private PreferenceKeeper keeper;
  int count = 0;
  BindCallBack.ICallBack iCallBackBind = new BindCallBack.ICallBack() {
    @Override
    public void onSuccess() {
      LoggerReport.addLoggerFile("BIND_SUCCESS: ");
      hideProgressBar();
      // A successful bind goes straight on to registering the band with the backend.
      connectDeviceBand();
    }

    @Override
    public void onFailed(BindCallBack.BindFailedError bindFailedError) {
      LoggerReport.addLoggerFile("BIND-FAILED : " + bindFailedError.name());
      hideProgressBar();
      // Starting from 0, the first and second failures (count 1 and 2) bind again and the third
      // (count 3) disconnects, which gives three bind attempts in a fresh activity.
      count++;
      if (count < 3) {
        showProgressBar();
        BLEManager.bind();
      } else {
        BLEManager.disConnect();
      }
    }

    @Override
    public void onReject() {
      Log.d(TAG, "BIND-REJECT: ");
    }

    @Override
    public void onCancel() {
      Log.d(TAG, "BIND-CANCEL: ");
    }

    @Override
    public void onNeedAuth() {
      Log.d(TAG, "BIND-NEED_AUTH: ");
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife.bind must run before anything below touches the bound views, such as buttonDone
    // or the progress views used by enableBt.
    setContentView(R.layout.activity_choose_band);
    ButterKnife.bind(this);
    setToolbar(getString(R.string.text_band_choose_device));
    buttonDone.setVisibility(View.GONE);
    keeper = PreferenceKeeper.getInstance();
    // Reads the previously connected band before this screen connects a new one, so onSuccess can
    // tell whether a different band was chosen.
    getLastConnectedBand();
    // The adapter has to exist before its listener is set and before scan callbacks hand results
    // to it.
    setAdapter();
    bandDevicesAdapter.setListener(this);
    enableBt();
  }

  private void getLastConnectedBand() {
    // Nothing is saved when there is no earlier band or its MAC is empty, so any MAC stored before
    // is kept.
    BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
    if (bleDevice != null) {
      String lastBandMac = bleDevice.mDeviceAddress;
      if (!TextUtils.isEmpty(lastBandMac)) {
        keeper.saveLastBandMac(lastBandMac);
      }
    }
  }

  private void enableBt() {
    BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
    BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
    // With no adapter the device has no Bluetooth and the screen closes. A disabled adapter brings
    // up the system prompt, whose reply arrives in onActivityResult. Otherwise scanning starts at
    // once.
    if (bluetoothAdapter == null) {
      Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
      finish();
    } else if (!bluetoothAdapter.isEnabled()) {
      LoggerReport.addLoggerFile("BLUETOOTH IS NOT ENABLE");
      Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    } else {
      progressBarSearchBand.setVisibility(View.VISIBLE);
      imageViewProgressLogo.setVisibility(View.VISIBLE);
      searchLevel.setVisibility(View.VISIBLE);
      searchLevel.setText(getString(R.string.text_band_searching_device));
      LoggerReport.addLoggerFile("START SEARCH BAND");
      try{
        BLEManager.startScanDevices();
      } catch (Exception e){
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onChosenBand(BLEDevice bleDevice, int position) {
    selectedDevicePosition = position;
    BLEManager.connect(bleDevice);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Callbacks are live only between onStart and onStop, so scan, connect and bind events that
    // come while the screen is stopped are not handled here.
    registerCallBacksOfBand();
  }

  @Override
  protected void onStop() {
    super.onStop();
    unResisterCallBacksOfBand();
    BLEManager.stopFindDevice();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @OnClick(R.id.button_refresh)
  void onClickRefresh() {
    LoggerReport.addLoggerFile("CLICKED ON REFRESH ");
    // Drops any current connection and binding before rescanning, so the user must connect and
    // bind the new choice again.
    if (BLEManager.isConnected()) {
      BLEManager.disConnect();
    }
    if (BLEManager.isBind()) {
      BLEManager.unbind();
    }
    if (bleDevices == null) return;
    bleDevices.clear();
    bleDevicesMap.clear();
    // The adapter gets the now empty list and is redrawn, so old rows vanish before new results
    // arrive at the end of the scan.
    bandDevicesAdapter.updateList(bleDevices);
    bandDevicesAdapter.notifyDataSetChanged();
    searchLevel.setVisibility(View.VISIBLE);
    searchLevel.setText(getString(R.string.text_band_searching_device));
    BLEManager.startScanDevices();
  }

  @OnClick(R.id.rp_done)
  void onClickDone() {
    // Done needs a connected band. An unbound band is bound first and continues through
    // iCallBackBind.onSuccess; a band that is already bound goes straight to the backend call.
    if (!BLEManager.isConnected()) {
      AppUtil.showToast(getString(R.string.text_band_error_no_one_device_connected));
      return;
    }
    if (!BLEManager.isBind()) {
      showProgressBar();
      BLEManager.bind();
    } else {
      PreferenceKeeper.getInstance().setShouldAutoSync(true);
      connectDeviceBand();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (requestCode == REQUEST_ENABLE_BT) {
        // Once the user turns Bluetooth on, scanning starts 500 ms later; a refusal, or a result
        // for any other request code, leaves the screen through onBackPressed.
        new Handler().postDelayed(() -> BLEManager.startScanDevices(), 500);
      } else {
        onBackPressed();
      }
    } else {
      onBackPressed();
    }
  }

  public void connectDeviceBand() {
    // The device id comes from the stored record whose own id is fitness_trackers; when no such
    // record exists, a null id is sent.
    DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
    String deviceId = null;
    if (deviceInfo != null) {
      deviceId = deviceInfo._id;
    }
    // Without a network connection nothing is sent and only a snackbar appears. Otherwise the
    // reply arrives in onSuccess or onFailure with APIType.CONNECT_DEVICE.
    if (AppUtil.isConnection()) {
      showProgressBar();
      new APICallManager<>(APIType.CONNECT_DEVICE, this).connectDevice(deviceId);
    } else {
      showSnackbar(R.string.msg_network_connection);
    }
  }

  @Override
  public void onSuccess(APIType type, Object response) {
    hideProgressBar();
    if (type == APIType.CONNECT_DEVICE) {
      // The local record is marked connected and its id saved as the user's last synced device,
      // but only when that record exists.
      DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
      if (deviceInfo != null) {
        deviceInfo.isConnected = true;
        DBManager.insert(deviceInfo);
        User user = keeper.getUser();
        UserProfile userProfile = user.userProfile;
        userProfile.lastSyncedDeviceId = deviceInfo._id;
        user.userProfile = userProfile;
        keeper.saveUser(user);
      }
      keeper.setShouldAutoSync(true);
      keeper.addLastSyncDeviceIndex(6);
      BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
      Bundle bundle = new Bundle();
      if (bleDevice != null) {
        String macAddress = bleDevice.mDeviceAddress;
        String lastBandMac = keeper.getLastBandMac();
        // True only when the current MAC is non-empty and differs from the one saved in onCreate:
        // saved X and current Y gives true, equal MACs give false. With no connected band the key
        // is left out.
        if (!TextUtils.isEmpty(macAddress) && !macAddress.equals(lastBandMac)) {
          bundle.putBoolean("DELETE_BAND_DATA", true);
        } else {
          bundle.putBoolean("DELETE_BAND_DATA", false);
        }
      }
      // The isServiceRunning flag, set by startStickyService and cleared by stopService, stops
      // BandSyncService from being started a second time.
      if (!isServiceRunning) {
        LoggerReport.addLoggerFile("onSuccess isServiceRunning: " + isServiceRunning);
        startStickyService();
      }
      LoggerReport.addLoggerFile("BAND IS CONNECTED");
      launchActivity(SettingsBandActivity.class, bundle);
      finish();
    }
  }

  private void startStickyService() {
    // ContextCompat calls startForegroundService on Android versions that have it and startService
    // on older ones.
    ContextCompat.startForegroundService(this, new Intent(this, BandSyncService.class));
    isServiceRunning = true;
  }

  private void stopService() {
    LoggerReport.addLoggerFile("stopService");
    stopService(new Intent(this, BandSyncService.class));
    isServiceRunning = false;
  }

  @Override
  public void onFailure(APIType type, int errorCode, Errors errors) {
    hideProgressBar();
    if (type == APIType.CONNECT_DEVICE) {
      // A failed backend registration shows the server's message and stops BandSyncService.
      showSnackbar(errors.errorMessage);
      stopService();
    }
  }

  public void registerCallBacksOfBand() {
    // The same three callback objects must be passed to the unregister calls in
    // unResisterCallBacksOfBand.
    BLEManager.registerScanCallBack(iCallBackScan);
    BLEManager.registerBindCallBack(iCallBackBind);
    BLEManager.registerConnectCallBack(iCallBackConnection);
  }

  public void unResisterCallBacksOfBand() {
    BLEManager.unregisterScanCallBack(iCallBackScan);
    BLEManager.unregisterConnectCallBack(iCallBackConnection);
    BLEManager.unregisterBindCallBack(iCallBackBind);
  }

  void setAdapter() {
    bandDevicesAdapter = new BandDevicesAdapter(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setSmoothScrollbarEnabled(true);
    recyclerViewBands.setHasFixedSize(true);
    recyclerViewBands.setLayoutManager(linearLayoutManager);
    recyclerViewBands.setAdapter(bandDevicesAdapter);
  }
}

/*
 * Waits for a Bluetooth Low Energy treadmill before opening its control screen. onCreate binds the
 * views and calls startTreadmillActivity, which reads the launch extras, loads the stored device
 * with own id "fitkit", and either asks the user to enable Bluetooth or goes straight to
 * setUpDevice. setUpDevice starts a BLEManager scan whose delegate calls findTreadmill on
 * power-on, discovery and nearest-device events, and findTreadmill posts a two-second runnable
 * that opens the control screen while the manager is still set. Tapping the device image instead
 * calls the connect-device API, and a successful reply marks the stored device connected before
 * the same screen opens.
 */
package com.app.fitplus.ui.device.device1.treadmill;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.device1.bikes.FsBikeControlActivity;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.ui.onefitplus.OneFitPlusFsControlYouTubeActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DeviceType;
import com.app.fitplus.utils.LoggerReport;
import com.fithome.bluetooth.BLEDevice;
import com.fithome.bluetooth.BLEManager;

public class SyncFsDeviceActivity extends BaseActivity implements APICallHandler {
	/**
	 * Request code matched in onActivityResult to recognise the answer to the enable-Bluetooth
	 * prompt.
	 */
	private static final int REQUEST_ENABLE_BT = 1;
	private BluetoothAdapter mBluetoothAdapter;
	@BindView(R.id.iv_device_1) ImageView ivDevice1;
	@BindView(R.id.threadmill_refresh) Button refresh;
	@BindView(R.id.threadmill_progress) RelativeLayout prg;
	@BindView(R.id.threadmill_failedTxt) TextView threadmillTxt;
	/**
	 * Read from the is_from_device extra and forwarded unchanged to the control screen.
	 */
	private int fromDevice;
	@BindView(R.id.tv_wait_msg) TextView tvWaitMsg;
	private DeviceInfo deviceInfo;
	private BLEManager manager;
	/**
	 * Gate in findTreadmill: false lets the next call post the delayed launch, true makes later
	 * calls only cancel it; didNearestDevice and startTreadmillActivity reset it to false.
	 */
	private boolean isOneTime;
	private HomeVideoSession session;
	/**
	 * Set from the overlay extra; true opens the YouTube overlay variant of the control screen.
	 */
	private boolean showOverlay = false;

	private final BLEManager.Delegate delegate = new BLEManager.Delegate<BLEDevice>() {
		// state codes: 0 unsupported, 1 power off, 2 power on, 3 scan error
		@Override
		public void didManagerState(BLEManager manager, int state) {
			// Unsupported, powered-off and scan-error states all close the screen without
			// launching anything.
			if (state == 0) {
				LoggerReport.addLoggerFile("FITKIT unsupported");
				finish();
			} else if (state == 2) {
				LoggerReport.addLoggerFile("FITKIT Power on");
				findTreadmill();
			} else if (state == 1) {
				LoggerReport.addLoggerFile("FITKIT Power off");
				finish();
			} else if (state == 3) {
				LoggerReport.addLoggerFile("FITKIT STATE_SCANERROR");
				finish();
			} else {
				// Any state code outside the four listed is treated like power on and continues
				// the search.
				LoggerReport.addLoggerFile("FITKIT ELSE");
				findTreadmill();
			}
		}

		@Override
		public void didDiscoverDevice(BLEManager manager, BLEDevice bleDevice) {
			// Each discovery goes through findTreadmill, which cancels any pending launch and
			// re-posts it only while isOneTime is false.
			findTreadmill();

		}

		@Override
		public void didRemoveDevice(BLEManager manager, BLEDevice bleDevice, int i) {

		}

		@Override
		public void didNearestDevice(BLEManager manager, BLEDevice bleDevice, int i) {
			// Clearing the gate first lets this call post a fresh two-second launch even after an
			// earlier one was posted.
			isOneTime = false;
			findTreadmill();
		}
	};

	public void startTreadmillActivity() {
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			// Bundle.getInt returns 0 and getBoolean returns false when the extra is missing, so
			// those are the defaults for source and overlay.
			fromDevice = bundle.getInt("is_from_device");
			String exerciseCatTitle = bundle.getString("fitness_exercise_cat_title");
			session = (HomeVideoSession) getIntent().getSerializableExtra("model");
			showOverlay = bundle.getBoolean("overlay");
			LoggerReport.addLoggerFile("FITKIT : intent != null ");
			LoggerReport.addLoggerFile("FITKIT : fromDevice " + fromDevice);
			setToolbar(exerciseCatTitle);
		}

		// Looked up again on every start, including each refresh tap.
		deviceInfo = DBManager.getDeviceByOwnId("fitkit");

		tvWaitMsg.setVisibility(View.VISIBLE);
		// A restart through refresh clears the gate so the next scan event can schedule the launch
		// again.
		isOneTime = false;
		final BluetoothManager mBluetoothManager =
				(BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = mBluetoothManager.getAdapter();
		// A null adapter means the phone has no Bluetooth, so the screen shows a toast and closes.
		if (mBluetoothAdapter == null) {
			LoggerReport.addLoggerFile(getString(R.string.error_bluetooth_not_supported));
			Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
			finish();
			return;
		} else if (!mBluetoothAdapter.isEnabled()) {
			// The prompt's answer returns in onActivityResult, which starts the scan only when the
			// user accepts.
			Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
		} else {
			setUpDevice();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sync_device);
		ButterKnife.bind(this);

		startTreadmillActivity();
	}

	private void setUpDevice() {
		// The progress view replaces the failure text and refresh button while scanning.
		prg.setVisibility(View.VISIBLE);
		threadmillTxt.setVisibility(View.GONE);
		refresh.setVisibility(View.GONE);
		// The manager is built from the application instance, not this activity, and is checked
		// for null before scanning.
		manager = BLEManager.manager(App.getInstance(), BLEDevice.class);
		if (manager != null) {
			manager.startScan();
			manager.setDelegate(delegate);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an accepted enable-Bluetooth prompt starts the scan; a refusal or any other request
		// code leaves through onBackPressed.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_ENABLE_BT) {
				LoggerReport.addLoggerFile("Bluetooth is on");
				setUpDevice();
			} else {
				LoggerReport.addLoggerFile("Bluetooth is off");
				onBackPressed();
			}
		} else {
			LoggerReport.addLoggerFile("Bluetooth is off");
			onBackPressed();
		}
	}

	private void findTreadmill() {
		LoggerReport.addLoggerFile("FITKIT : findTreadmill : isOneTime" + isOneTime);

		// onDestroy nulls both fields, so delegate callbacks arriving after destruction do nothing
		// here.
		if (handler != null && runnable != null) {
			// Removing first means a pending launch never runs twice; when isOneTime is already
			// true this call leaves no launch pending.
			handler.removeCallbacks(runnable);
			if (!isOneTime) {
				Log.d("BBBB", "postDelayed ");
				if (handler == null) {
					handler = new Handler();
				}
				// Example: a discovery at time t posts the launch for t plus 2000 ms and sets the
				// gate; a didNearestDevice at t plus 1500 ms resets it and the launch moves to t
				// plus 3500 ms.
				handler.postDelayed(runnable, 2000);
				isOneTime = true;
			} else {
				Log.d("BBBB", "postDelayed ELSE");
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Resumes scanning when the activity becomes visible again, as long as the manager has not
		// been released.
		if (manager != null) {
			manager.startScan();
		}
	}

	@Override
	public void onBackPressed() {

		// Stopping the scan and dropping the delegate before leaving keeps scan callbacks from
		// reaching a closing activity.
		if (manager != null) {
			manager.stopScan();
			manager.setDelegate(null);
			manager = null;
		}

		// prg is nulled after the failure views are shown, so this block runs at most once per
		// bound layout.
		if (prg != null) {
			prg.setVisibility(View.GONE);
			threadmillTxt.setVisibility(View.VISIBLE);
			refresh.setVisibility(View.VISIBLE);
			prg = null;
		}

		// Cancelling the pending launch keeps the control screen from opening after the user has
		// left.
		if (handler != null && runnable != null) {
			handler.removeCallbacks(runnable);
		}
		super.onBackPressed();
	}

	@OnClick(R.id.iv_device_1)
	public void onDeviceClick1() {
		connectDeviceAPI();
	}

	@OnClick(R.id.threadmill_refresh)
	public void refresh() {
		startTreadmillActivity();
	}

	private void launchFsControlScreen(int fromDevice) {
		LoggerReport.addLoggerFile("FITKIT : launchFsControlScreen() ");
		Bundle bundle = new Bundle();
		Intent mIntent;
		// showOverlay picks between the two control screens; both receive the same device type,
		// source and session extras.
		if (showOverlay) {
			mIntent = new Intent(this, OneFitPlusFsControlYouTubeActivity.class);
		} else {
			mIntent = new Intent(this, FsControlActivity.class);
		}
		bundle.putSerializable("device_type", DeviceType.DEVICE_FS);
		bundle.putInt("is_from_device", fromDevice);
		bundle.putSerializable("model", session);
		mIntent.putExtras(bundle);
		startActivity(mIntent);
		// finish removes this screen, so going back from the control screen does not return to the
		// search.
		finish();
	}

	private void launchFsBikeControlScreen(int fromDevice) {
		Bundle bundle = new Bundle();
		Intent mIntent = new Intent(this, FsBikeControlActivity.class);
		bundle.putSerializable("device_type", DeviceType.DEVICE_FS);
		bundle.putInt("is_from_device", fromDevice);
		mIntent.putExtras(bundle);
		startActivity(mIntent);
		finish();
	}

	public void connectDeviceAPI() {
		// Without a stored fitkit record the connect request is sent with a null id.
		String device = deviceInfo != null ? deviceInfo._id : null;

		// Offline, the request is skipped and only a snackbar is shown, so no progress bar is left
		// on screen.
		if (AppUtil.isConnection()) {
			showProgressBar();
			new APICallManager<>(APIType.CONNECT_DEVICE, this).connectDevice(device);
		} else {
			showSnackbar(R.string.msg_network_connection);
		}
	}

	@Override
	public void onSuccess(APIType apiType, Object data) {
		hideProgressBar();
		// A null body hides the progress bar but neither marks the device nor opens the control
		// screen.
		if (data == null) {return;}
		if (apiType == APIType.CONNECT_DEVICE) {
			DeviceInfo info = DBManager.getDeviceByOwnId("fitkit");
			if (info != null) {
				// The connected flag is saved through DBManager.insert on the freshly loaded
				// record, not on the deviceInfo field.
				info.isConnected = true;
				DBManager.insert(info);
			}
			launchFsControlScreen(fromDevice);
		}
	}

	@Override
	public void onFailure(APIType apiType, int errorCode, Errors error) {
		// The user stays on this screen with the server's message and can tap the device image
		// again.
		showSnackbar(error.errorMessage);
		hideProgressBar();
	}

	/**
	 * findTreadmill, onBackPressed and onDestroy all cancel this same runnable through this
	 * handler.
	 */
	private Handler handler = new Handler();

	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			LoggerReport.addLoggerFile("FITKIT : runnable " + fromDevice);
			// A released manager shows the failure text and refresh button instead of launching.
			if (manager == null) {
				LoggerReport.addLoggerFile("FITKIT : ble device not found");
				prg.setVisibility(View.GONE);
				refresh.setVisibility(View.VISIBLE);
				threadmillTxt.setVisibility(View.VISIBLE);
			} else {
				prg.setVisibility(View.GONE);
				refresh.setVisibility(View.GONE);
				threadmillTxt.setVisibility(View.GONE);
				launchFsControlScreen(fromDevice);
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Nulling both fields disables findTreadmill for any delegate callback that still arrives.
		if (handler != null && runnable != null) {
			handler.removeCallbacks(runnable);
			handler = null;
			runnable = null;
		}
		if (manager != null) {
			manager.stopScan();
			manager.setDelegate(null);
			manager = null;
		}
		super.onDestroy();
	}
}

package com.app.fitplus.ui.home.workout;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.device.fitbit.FitBitActivity;
import com.app.fitplus.ui.device.fitbit.FitbitManager;
import com.app.fitplus.ui.device.googlefit.GoogleFitManager;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.ido.ble.BLEManager;

public class WorkoutFragment extends BaseFragment implements APICallHandler {
  /**
   * Bound to the main looper, so the delayed band sync runs on the UI thread.
   */
  private final Handler handlerForSyncBandLiveData = new Handler(Looper.getMainLooper());
  /**
   * Kept as a single field so that removeCallbacks in syncHealthData matches the instance that was
   * posted.
   */
  private final Runnable runnableHealthData = () -> runnableSycHealthData();
  @BindView(R.id.card_exercise)
  CardView cardExercise;
  @BindView(R.id.linear_refresh)
  LinearLayout linearLayoutRefresh;
  @BindView(R.id.iv_google_fit_main)
  ImageView ivGoogleFitMain;
  @BindView(R.id.iv_sync_google_fit)
  ImageView ivSyncGoogleFit;
  @BindView(R.id.iv_fitbit_main)
  ImageView ivFitbitMain;
  @BindView(R.id.iv_sync_fitbit)
  ImageView ivSyncFitbit;
  @BindView(R.id.iv_device_1)
  ImageView ivDevice1;
  @BindView(R.id.iv_device_2)
  ImageView ivDevice2;
  @BindView(R.id.iv_device_3)
  ImageView ivDevice3;
  @BindView(R.id.iv_sync_band)
  ImageView imageViewSynBand;
  @BindView(R.id.iv_device_1_main)
  ImageView ivDevice1Main;
  @BindView(R.id.iv_device_2_main)
  ImageView ivDevice2Main;
  @BindView(R.id.iv_device_3_main)
  ImageView ivDevice3Main;
  @BindView(R.id.rl_device_1)
  RelativeLayout rlDevice1;
  @BindView(R.id.rl_device_2)
  RelativeLayout rlDevice2;
  @BindView(R.id.rl_device_3)
  RelativeLayout rlDevice3;
  @BindView(R.id.rl_band_container)
  RelativeLayout rlBandContainer;
  @BindView(R.id.imageViewTickEllipticals)
  ImageView imageViewTickEllipticals;
  @BindView(R.id.imageViewSpinBike)
  AppCompatImageView imageViewSpinBike;
  @BindView(R.id.rlSpinBike)
  RelativeLayout rlSpinBike;
  @BindView(R.id.rlEllipticals)
  RelativeLayout rlEllipticals;
  @BindView(R.id.imageViewEllipticals)
  AppCompatImageView imageViewEllipticals;
  @BindView(R.id.card_distance)
  CardView cardDistance;
  @BindView(R.id.imageViewAddActivity)
  AppCompatImageView imageViewAddActivity;
  @BindView(R.id.imageViewTickSpinBike)
  ImageView imageViewTickSpinBike;
  private DeviceInfo googleDeviceInfo;
  private DeviceInfo fitbitDeviceInfo;
  private DeviceInfo deviceInfoFitkit;
  private DeviceInfo deviceInfoRpm;
  private DeviceInfo deviceInfoRpm500;
  private DeviceInfo fitnessTracker;
  private DeviceInfo deviceInfoSpinBike;
  private DeviceInfo deviceInfoElliptical;
  /**
   * When false, the next autoSyncCurrentDevice call rebuilds the device row and stored index from
   * the profile instead of syncing. It is cleared when a Google Fit or Fitbit permission request
   * is launched.
   */
  private boolean onBlockAutoSync;
  private boolean lastExerciseCalling;

  private void autoSyncCurrentDevice() {
    LoggerReport.addLoggerFile(
        "WorkoutFragment " + "autoSyncCurrentDevice " + " onBlockAutoSync: " + onBlockAutoSync);
    if (onBlockAutoSync) {
      int syncDeviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
      Log.d("YYYYYY", "autoSyncCurrentDevice: " + syncDeviceIndex);
      // Syncs only while the home activity reports tab 0. The cast assumes the host activity is a
      // HomeActivity.
      if (((HomeActivity) activity).getCurrentFragment() == 0) {
        boolean isShowSyncTick = PreferenceKeeper.getInstance().isShowSyncTick();

        // 0 = Google Fit, 1 = Fitbit, 6 = fitness band; anything else reloads the last exercises
        switch (syncDeviceIndex) {
          case 0:
            if (isShowSyncTick) {
              syncGoogleFit();
              LoggerReport.addLoggerFile("Syncing GoogleFit");
            }
            break;
          case 1:
            if (isShowSyncTick) {
              LoggerReport.addLoggerFile("Syncing Fitbit");
              syncFitbit();
            }
            break;
          case 6:
            LoggerReport.addLoggerFile("Syncing Fitness band");
            syncHealthData();
            break;
          default:
            // Skipped while lastExerciseCalling is set or once the fragment is detached, so no
            // second exercises request is issued from here.
            if (!lastExerciseCalling) {
              if (!isDetached()) {
                CallLastExercisesApi();
              }
            }
            break;
        }
      }
    } else {
      setDeviceVisibilityAndTodayUI();
      setLastIndexAfterSync();
      if (PreferenceKeeper.getInstance().getLastSyncDeviceIndex() != -1) {
        if (!lastExerciseCalling)
          if (!isDetached()) {
            CallLastExercisesApi();
          }
      }
    }
    // Runs after either branch. The next call therefore takes the sync path, even if syncGoogleFit
    // or syncFitbit cleared the flag during this call.
    onBlockAutoSync = true;
  }

  /**
   * Each image loads only when its device info is present. Otherwise the view keeps whatever it
   * showed before.
   */
  private void setDeviceImage() {

    if (googleDeviceInfo != null) {
      AppUtil.loadImageWithPlaceHolder(
          ivGoogleFitMain, googleDeviceInfo.deviceImage, R.drawable.ic_google_fit);
    }
    if (fitbitDeviceInfo != null) {
      AppUtil.loadImageWithPlaceHolder(
          ivFitbitMain, fitbitDeviceInfo.deviceImage, R.drawable.ic_fitbitlogo);
    }
    if (deviceInfoFitkit != null) {
      AppUtil.loadImageWithPlaceHolder(
          ivDevice1Main, deviceInfoFitkit.deviceImage, R.drawable.ic_device_1);
    }
    if (deviceInfoRpm != null) {
      AppUtil.loadImageWithPlaceHolder(
          ivDevice2Main, deviceInfoRpm.deviceImage, R.drawable.ic_device_3);
    }
    if (deviceInfoRpm500 != null) {
      AppUtil.loadImageWithPlaceHolder(
          ivDevice3Main, deviceInfoRpm500.deviceImage, R.drawable.ic_device_3);
    }

    if (deviceInfoSpinBike != null) {
      AppUtil.loadImageWithPlaceHolder(
          imageViewSpinBike, deviceInfoSpinBike.deviceImage, R.drawable.ic_spin_bike_category);
    }
    if (deviceInfoElliptical != null) {
      AppUtil.loadImageWithPlaceHolder(
          imageViewEllipticals, deviceInfoElliptical.deviceImage, R.drawable.ic_ellipticals);
    }
  }

  /**
   * Matches the profile's lastSyncedDeviceId against each known device's _id in this order, and
   * the first match wins. It highlights that device's tick and stores its index: 0 Google Fit, 1
   * Fitbit, 3, 4, 5 for the wired devices, spin bike and elliptical, and 6 the fitness tracker.
   * Devices with a null or empty _id never match. If an id matches none of them, no view changes
   * and the stored index keeps its previous value.
   */
  private void setLastIndexAfterSync() {
    String lastSyncDeviceId = null;
    // Only userProfile is null-checked here. getUser() itself must not return null.
    UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
    if (userProfile != null) {
      lastSyncDeviceId = userProfile.lastSyncedDeviceId;
    }

    if (lastSyncDeviceId != null) {
      boolean isShowSyncTick = PreferenceKeeper.getInstance().isShowSyncTick();
      if (googleDeviceInfo != null
          && !TextUtils.isEmpty(googleDeviceInfo._id)
          && (lastSyncDeviceId.equals(googleDeviceInfo._id))) {
        LoggerReport.addLoggerFile(
            "isGoogleFitPermission...."
                + PreferenceKeeper.getInstance().isGoogleFitPermission());
        // Without Google Fit permission the match changes nothing, so neither the UI nor the
        // stored index moves to 0.
        if (PreferenceKeeper.getInstance()
            .isGoogleFitPermission()) {
          if (isShowSyncTick) {
            ivSyncGoogleFit.setVisibility(View.VISIBLE);
          } else ivSyncGoogleFit.setVisibility(View.INVISIBLE);
          linearLayoutRefresh.setVisibility(View.VISIBLE);
          ivSyncFitbit.setVisibility(View.INVISIBLE);
          ivDevice1.setVisibility(View.INVISIBLE);
          ivDevice2.setVisibility(View.INVISIBLE);
          ivDevice3.setVisibility(View.INVISIBLE);
          imageViewTickSpinBike.setVisibility(View.INVISIBLE);
          imageViewTickEllipticals.setVisibility(View.INVISIBLE);
          imageViewSynBand.setVisibility(View.INVISIBLE);
          cardExercise.setVisibility(View.GONE);
          cardDistance.setVisibility(View.VISIBLE);
          imageViewAddActivity.setVisibility(View.INVISIBLE);
          PreferenceKeeper.getInstance()
              .addLastSyncDeviceIndex(0);
        }
      } else if (fitbitDeviceInfo != null
          && !TextUtils.isEmpty(fitbitDeviceInfo._id)
          && (lastSyncDeviceId.equals(fitbitDeviceInfo._id))) {
        LoggerReport.addLoggerFile(
            "isFitbitPermission...."
                + PreferenceKeeper.getInstance()
                .isFitbitPermission());
        // Without Fitbit permission the match changes nothing, so neither the UI nor the stored
        // index moves to 1.
        if (PreferenceKeeper.getInstance()
            .isFitbitPermission()) {
          if (isShowSyncTick) {
            ivSyncFitbit.setVisibility(View.VISIBLE);
          } else ivSyncFitbit.setVisibility(View.INVISIBLE);
          linearLayoutRefresh.setVisibility(View.VISIBLE);
          ivSyncGoogleFit.setVisibility(View.INVISIBLE);
          ivDevice1.setVisibility(View.INVISIBLE);
          ivDevice2.setVisibility(View.INVISIBLE);
          ivDevice3.setVisibility(View.INVISIBLE);
          imageViewTickSpinBike.setVisibility(View.INVISIBLE);
          imageViewTickEllipticals.setVisibility(View.INVISIBLE);
          imageViewSynBand.setVisibility(View.INVISIBLE);
          cardExercise.setVisibility(View.GONE);
          cardDistance.setVisibility(View.VISIBLE);
          imageViewAddActivity.setVisibility(View.INVISIBLE);
          PreferenceKeeper.getInstance()
              .addLastSyncDeviceIndex(1);
        }
      } else if (deviceInfoFitkit != null
          && !TextUtils.isEmpty(deviceInfoFitkit._id)
          && lastSyncDeviceId.equals(deviceInfoFitkit._id)) {
        if (isShowSyncTick) {
          ivDevice1.setVisibility(View.VISIBLE);
        } else ivDevice1.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice2.setVisibility(View.INVISIBLE);
        ivDevice3.setVisibility(View.INVISIBLE);
        imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        imageViewSynBand.setVisibility(View.INVISIBLE);
        cardExercise.setVisibility(View.GONE);
        cardDistance.setVisibility(View.VISIBLE);
        imageViewAddActivity.setVisibility(View.INVISIBLE);
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(3);
      } else if (deviceInfoRpm != null
          && !TextUtils.isEmpty(deviceInfoRpm._id)
          && lastSyncDeviceId.equals(deviceInfoRpm._id)) {
        if (isShowSyncTick) {
          ivDevice2.setVisibility(View.VISIBLE);
        } else ivDevice2.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice1.setVisibility(View.INVISIBLE);
        ivDevice3.setVisibility(View.INVISIBLE);
        imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        imageViewSynBand.setVisibility(View.INVISIBLE);
        cardExercise.setVisibility(View.GONE);
        cardDistance.setVisibility(View.VISIBLE);
        imageViewAddActivity.setVisibility(View.INVISIBLE);
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(4);
      } else if (deviceInfoRpm500 != null
          && !TextUtils.isEmpty(deviceInfoRpm500._id)
          && lastSyncDeviceId.equals(deviceInfoRpm500._id)) {
        if (isShowSyncTick) {
          ivDevice3.setVisibility(View.VISIBLE);
        } else ivDevice3.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice1.setVisibility(View.INVISIBLE);
        ivDevice2.setVisibility(View.INVISIBLE);
        imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        imageViewSynBand.setVisibility(View.INVISIBLE);
        cardExercise.setVisibility(View.GONE);
        cardDistance.setVisibility(View.VISIBLE);
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(5);
      } else if (fitnessTracker != null
          && !TextUtils.isEmpty(fitnessTracker._id)
          && lastSyncDeviceId.equals(fitnessTracker._id)) {
        if (isShowSyncTick) {
          imageViewSynBand.setVisibility(View.VISIBLE);
        } else imageViewSynBand.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice1.setVisibility(View.INVISIBLE);
        ivDevice2.setVisibility(View.INVISIBLE);
        ivDevice3.setVisibility(View.INVISIBLE);
        imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        cardDistance.setVisibility(View.VISIBLE);
        cardDistance.setVisibility(View.VISIBLE);
        // The BLE connection state decides the final visibility of the band tick, overriding the
        // isShowSyncTick choice above. The exercise card and add-activity button appear only while
        // connected.
        if (BLEManager.isConnected()) {
          cardExercise.setVisibility(View.VISIBLE);
          imageViewAddActivity.setVisibility(View.VISIBLE);
          imageViewSynBand.setVisibility(View.VISIBLE);
        } else {
          cardExercise.setVisibility(View.GONE);
          imageViewAddActivity.setVisibility(View.INVISIBLE);
          imageViewSynBand.setVisibility(View.INVISIBLE);
        }
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);
      } else if (deviceInfoSpinBike != null
          && !TextUtils.isEmpty(deviceInfoSpinBike._id)
          && lastSyncDeviceId.equals(deviceInfoSpinBike._id)) {
        if (isShowSyncTick) {
          imageViewTickSpinBike.setVisibility(View.VISIBLE);
        } else imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice1.setVisibility(View.INVISIBLE);
        ivDevice2.setVisibility(View.INVISIBLE);
        ivDevice3.setVisibility(View.INVISIBLE);
        imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        imageViewSynBand.setVisibility(View.INVISIBLE);
        cardExercise.setVisibility(View.GONE);
        cardDistance.setVisibility(View.VISIBLE);
        // Shares index 5 with the two branches around it, so autoSyncCurrentDevice cannot tell
        // these devices apart and handles them like any other non-0/1/6 index.
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(5);
      } else if (deviceInfoElliptical != null
          && !TextUtils.isEmpty(deviceInfoElliptical._id)
          && lastSyncDeviceId.equals(deviceInfoElliptical._id)) {

        if (isShowSyncTick) {
          imageViewTickEllipticals.setVisibility(View.VISIBLE);
        } else imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice1.setVisibility(View.INVISIBLE);
        ivDevice2.setVisibility(View.INVISIBLE);
        ivDevice3.setVisibility(View.INVISIBLE);
        imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        imageViewSynBand.setVisibility(View.INVISIBLE);
        cardExercise.setVisibility(View.GONE);
        cardDistance.setVisibility(View.VISIBLE);
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(5);
      }
    } else {
      //first time not any select device
      ivSyncGoogleFit.setVisibility(View.INVISIBLE);
      ivSyncFitbit.setVisibility(View.INVISIBLE);
      ivDevice1.setVisibility(View.INVISIBLE);
      ivDevice2.setVisibility(View.INVISIBLE);
      ivDevice3.setVisibility(View.INVISIBLE);
      cardExercise.setVisibility(View.GONE);
      linearLayoutRefresh.setVisibility(View.VISIBLE);
      cardDistance.setVisibility(View.VISIBLE);
      imageViewAddActivity.setVisibility(View.INVISIBLE);
      PreferenceKeeper.getInstance().addLastSyncDeviceIndex(-1);
    }
  }

  /**
   * The spin bike and elliptical rows are first shown and then recomputed below, so each stays
   * visible only when its device has a non-empty _id. rlDevice3 is always hidden.
   */
  private void setDeviceVisibilityAndTodayUI() {
    rlDevice1.setVisibility(View.VISIBLE);
    rlDevice2.setVisibility(View.VISIBLE);
    rlSpinBike.setVisibility(View.VISIBLE);
    rlEllipticals.setVisibility(View.VISIBLE);
    rlDevice3.setVisibility(View.GONE);
    // The band container appears only for a fitness tracker with a non-empty _id.
    if (fitnessTracker != null && !TextUtils.isEmpty(fitnessTracker._id)) {
      rlBandContainer.setVisibility(View.VISIBLE);
    } else rlBandContainer.setVisibility(View.GONE);

    if (deviceInfoSpinBike != null && !TextUtils.isEmpty(deviceInfoSpinBike._id)) {
      rlSpinBike.setVisibility(View.VISIBLE);
    } else rlSpinBike.setVisibility(View.GONE);

    if (deviceInfoElliptical != null && !TextUtils.isEmpty(deviceInfoElliptical._id)) {
      rlEllipticals.setVisibility(View.VISIBLE);
    } else rlEllipticals.setVisibility(View.GONE);
  }

  /**
   * With permission, this stores index 0 before checking the network, so the index is 0 even when
   * the snackbar is shown instead of syncing. Without permission, it asks Google Sign-In for the
   * four data types, and the answer arrives in onActivityResult under request code 22222.
   */
  private void syncGoogleFit() {
    if (PreferenceKeeper.getInstance().isGoogleFitPermission()) {
      PreferenceKeeper.getInstance().addLastSyncDeviceIndex(0);
      if (AppUtil.isConnection()) {
        activity.showProgressBar();
        GoogleFitManager.getInstance().initGoogleFit(activity);
        GoogleFitManager.getInstance().connected();
        GoogleFitManager.getInstance().syncData(mCallbackFromDevice);
      } else {
        activity.showSnackbar(R.string.msg_network_connection);
      }
    } else {
      // Clearing the flag makes a later autoSyncCurrentDevice rebuild the device UI rather than
      // sync straight away.
      onBlockAutoSync = false;
      FitnessOptions fitnessOptions;
      fitnessOptions =
          FitnessOptions.builder()
              .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
              .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
              .addDataType(DataType.TYPE_CALORIES_EXPENDED)
              .addDataType(DataType.TYPE_DISTANCE_DELTA)
              .build();
      GoogleSignInAccount googleFitAccount = GoogleSignIn.getLastSignedInAccount(activity);
      GoogleSignIn.requestPermissions(
          this, 22222, googleFitAccount, fitnessOptions);
    }
  }

  /**
   * Does nothing when offline or when no profile is stored. The response comes back through this
   * fragment's APICallHandler under GET_PROFILE.
   */
  public void getProfile() {
    if (AppUtil.isConnection()) {
      UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
      if (userProfile != null) {
        String userProfileID = userProfile._id;
        new APICallManager<>(APIType.GET_PROFILE, this).getProfileAPI(userProfileID);
      }
    }
  }

  /**
   * Unlike Google Fit, this checks no connectivity before calling the API. The callback is set
   * before the request so the result reaches mCallbackFromDevice.
   */
  private void syncFitbit() {
    if (!PreferenceKeeper.getInstance().isFitbitPermission()) {
      // Launches FitBitActivity. An OK result re-enters this method via request code 11111.
      onBlockAutoSync = false;
      startActivityForResult(
          new Intent(activity, FitBitActivity.class), 11111);
    } else {
      activity.showProgressBar();
      PreferenceKeeper.getInstance().addLastSyncDeviceIndex(1);
      FitbitManager.getInstance().setCallback(mCallbackFromDevice);
      FitbitManager.getInstance()
          .getFitbitAPICall(PreferenceKeeper.getInstance().getFitbitAccessToken());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result other than RESULT_OK, for either request code, shows the same snackbar.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 11111:
          // Only the Fitbit permission flag decides whether this retry syncs or opens
          // FitBitActivity again. This method does not set it.
          syncFitbit();
          break;
        case 22222:
          // The permission flag is stored before retrying, so syncGoogleFit takes the sync branch
          // instead of requesting permission again.
          PreferenceKeeper.getInstance().addGoogleFitPermission(true);
          syncGoogleFit();
          break;
      }
    } else activity.showSnackbar(R.string.google_fit_problem);
  }

  /**
   * Debounces band syncs. A pending run is cancelled before a new one is posted, so calls arriving
   * within 300 ms of each other collapse into one runnableSycHealthData run, 300 ms after the last
   * call.
   */
  public void syncHealthData() {
    handlerForSyncBandLiveData.removeCallbacks(runnableHealthData);
    handlerForSyncBandLiveData.postDelayed(
        runnableHealthData, 300L);
  }
}

/*
 * Shows the summary of a finished outdoor ride or run and sends it to the server with a title,
 * difficulty and photos. onCreate binds the layout and asks for the map asynchronously, and
 * onMapReady then reads the intent extras, draws the recorded path from the shared static
 * LIVE_LAT_LONG_MODEL, sets up the photo list and asks for file permission. Once read permission
 * holds, the path list is written as JSON to a timestamped file whose path goes into the upload. A
 * successful save clears the shared path list, stores the returned exercise data locally and
 * finishes with RESULT_OK. Back never leaves directly: a dialog offers to save or to drop the
 * record.
 */
package com.app.fitplus.ui.home.outdoor.save;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.databinding.ActivityOutdoorSaveRunningBinding;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.camera.CameraActivity;
import com.app.fitplus.ui.home.outdoor.adapter.AdapterOutdoorPhoto;
import com.app.fitplus.ui.home.outdoor.model.deleteOutdoor.CreateOutdoorResponse;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.ui.home.service_request.PermissionManager;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GsonUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static com.app.fitplus.ui.home.outdoor.fragments.RecordFragment.LIVE_LAT_LONG_MODEL;
import static com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils.addEventFirebase;
import static com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils.getSpeedOutdoor;
import static com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils.setDistance;
import static com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils.setTimeUI;

public class OutdoorSaveRunningActivity extends BaseActivity implements OnMapReadyCallback,
        PermissionManager.OnPermissionGrantListener, APICallHandler {


    public static final String TAG = OutdoorSaveRunningActivity.class.getSimpleName();
    private GoogleMap googleMap;
    private ActivityOutdoorSaveRunningBinding ui;
    /**
     * Keeps these defaults when the intent carries no extras.
     */
    private float duration = 0;
    private int caloriesBurned;
    private float distance;
    private String avgPace;
    /**
     * 2 selects the cycling branch with speed in km/h, and any other value is shown as a run;
     * Bundle.getInt gives 0 for a missing key, which means run.
     */
    private int activityType = 2;
    private String trackId;
    private float avgSpeed;
    /**
     * 1, 2 or 3 from the easy, moderate or hard rows; stays 1 if nothing is picked.
     */
    private int difficulty = 1;
    private double elevationGain;
    /**
     * At most two decimals, e.g. 12.3456 is shown as "12.35" and 7.5 as "7.5".
     */
    private final DecimalFormat decimalFormatForSpeed = new DecimalFormat("##.##");
    /**
     * Never changes, so every upload sends 0 steps.
     */
    private final float steps = 0;
    private AdapterOutdoorPhoto adapter;
    /**
     * Null until addLoggerFile runs; while null the upload sends a null file path.
     */
    private File myExternalFile = null;
    /**
     * Stays empty unless the device lookup in getIntentData finds a record, and saving is refused
     * while it is empty.
     */
    private String deviceID = "";

    /**
     * Absolute paths of accepted photos, shared by the adapter and the upload; the add buttons
     * stop at five.
     */
    private List<String> imageData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ui = DataBindingUtil.setContentView(this, R.layout.activity_outdoor_save_running);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapForSave);
        // The extras are read only in onMapReady, so no metrics are shown until the map is ready.
        mapFragment.getMapAsync(this);
        addEventFirebase(getString(R.string.ana_show_outdoor_save_record), TAG);
        ui.toolbar.toolbarTitle.setText(getString(R.string.save_activity));
        ui.toolbar.toolbarBack.setOnClickListener(view -> {
            onBackPressed();
        });
        setListener();

    }

    private void setListener() {
        ui.btnSaveRun.setOnClickListener(view -> {
            addEventFirebase(getString(R.string.ana_click_outdoor_save_record), TAG);
            addOutdoorActivityAPI();
        });

        ui.tvDiscard.setOnClickListener(view -> {
            addEventFirebase(getString(R.string.ana_click_outdoor_discard_record), TAG);
            // Discard only hides the chosen row; difficulty keeps its last picked value and is
            // still sent.
            ui.tvDiscard.setVisibility(View.GONE);
            ui.linearType.setVisibility(View.GONE);
        });

        // Each difficulty row sets its level and shows the chosen row with a matching label and
        // icon.
        ui.linearEasy.setOnClickListener(view -> {
            difficulty = 1;
            ui.tvDiscard.setVisibility(View.VISIBLE);
            ui.linearType.setVisibility(View.VISIBLE);
            ui.tvType.setText(getString(R.string.easy_diff));
            ui.ivType.setImageResource(R.drawable.ic_outdoor_save_easy);
        });

        ui.linearModerate.setOnClickListener(view -> {
            difficulty = 2;
            ui.tvDiscard.setVisibility(View.VISIBLE);
            ui.linearType.setVisibility(View.VISIBLE);
            ui.tvType.setText(getString(R.string.moderate_diff));
            ui.ivType.setImageResource(R.drawable.ic_outdoor_save_moderate);
        });

        ui.linearHard.setOnClickListener(view -> {
            difficulty = 3;
            ui.tvDiscard.setVisibility(View.VISIBLE);
            ui.linearType.setVisibility(View.VISIBLE);
            ui.tvType.setText(getString(R.string.hard_diff));
            ui.ivType.setImageResource(R.drawable.ic_outdoor_save_hard);
        });

        ui.ivAddPhoto.setOnClickListener(view -> {
            // Blocks a sixth photo; below five, the capture sheet opens.
            if (imageData.size() == 5)
                AppUtil.showToast(getString(R.string.max_5_photo_activity));
            else
                selectCamera();
        });

        ui.tvAddPhoto.setOnClickListener(view -> {
            if (imageData.size() == 5)
                AppUtil.showToast(getString(R.string.max_5_photo_activity));
            else
                selectCamera();
        });
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.setTrafficEnabled(false);
        googleMap.setBuildingsEnabled(true);
        googleMap.setIndoorEnabled(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Must follow the googleMap assignment, because getIntentData draws the path on it; the
        // adapter is built before any photo result can arrive.
        getIntentData();
        setAdapter();
        PermissionManager.askFilePermission(this, this);


    }

    @Override
    public void onPermissionGrantSuccess() {
        // Checked again here because onResume and onActivityResult also call this method without
        // asking first.
        if (PermissionManager.isReadFilePermissionGranted()) {
            try {
                // Any failure while serializing or writing is ignored, and the save goes on
                // without a new file.
                addLoggerFile(GsonUtils.getJson(LIVE_LAT_LONG_MODEL));
            } catch (Exception ignored) {
            }
        }
    }


    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        // With no extras, deviceID stays empty, so a save attempt only shows a toast.
        if (extras != null) {
            duration = extras.getFloat("outdoor_duration");
            caloriesBurned = extras.getInt("outdoor_cal");
            distance = extras.getFloat("outdoor_dis");
            avgPace = extras.getString("outdoor_pace");
            activityType = extras.getInt("OUTDOOR_ACTIVITY_TYPE");
            trackId = extras.getString("OUTDOOR_TRACK_ID");
            // This value from the extras is what the upload sends; the speed shown on screen is
            // computed separately below.
            avgSpeed = extras.getFloat("OUTDOOR_AVG_SPEED");
            elevationGain = extras.getDouble("OUTDOOR_ELEVATION");
            setDistance(distance, ui.includeSave.tvDis, decimalFormatForSpeed);
            DecimalFormat df = new DecimalFormat("##.##");
            if (activityType == 2) {
                ui.includeSave.tvPaceKey.setText(getString(R.string.text_avg_speed));
                ui.includeSave.ivSaveType.setImageResource(R.drawable.ic_outdoor_ride);
                // The displayed speed is computed from distance and duration and shadows the field
                // only inside this block.
                float avgSpeed = getSpeedOutdoor(distance, duration);
                ui.includeSave.tvPaceLavel.setText(String.format("%s km/h", decimalFormatForSpeed.format(avgSpeed)));
                // The cycle and run branches look up different device records, and the result
                // feeds the required deviceID.
                DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("outdoor_cycle");
                if (deviceInfo != null)
                    deviceID = deviceInfo._id;
            } else {
                ui.includeSave.ivSaveType.setImageResource(R.drawable.ic_running);
                ui.includeSave.tvPaceKey.setText(getString(R.string.avg_pace));
                ui.includeSave.tvPaceLavel.setText(avgPace + getString(R.string.mi_unit));
                DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("outdoor_run");
                if (deviceInfo != null)
                    deviceID = deviceInfo._id;
            }
            // caloriesBurned is an int, so the pattern prints a whole number, e.g. 250 as "250".
            ui.includeSave.tvCal.setText(df.format(caloriesBurned));
            setTimeUI(ui.includeSave.tvTime, duration);
            OutdoorUtils.setPathForActivityFile(LIVE_LAT_LONG_MODEL, googleMap, Color.RED);
        }

    }


    private void addOutdoorActivityAPI() {
        // Throws if the field returns null text; a blank or all-space title stops with a toast.
        String activityTitle = Objects.requireNonNull(ui.etActivityTitle.getText()).toString().trim();
        if (TextUtils.isEmpty(activityTitle)) {
            AppUtil.showToast(getString(R.string.enter_activity_title));
            return;
        }
        // Checks run in order: title, read permission, connection, then device id, and each
        // failure shows its own message.
        if (PermissionManager.isReadFilePermissionGranted()) {
            if (AppUtil.isConnection()) {
                if (!TextUtils.isEmpty(deviceID)) {
                    // The progress bar is hidden again in onSuccess or onFailure.
                    showProgressBar("", false);
                    String filePath = null;
                    if (myExternalFile != null)
                        filePath = myExternalFile.getAbsolutePath();
                    addEventFirebase(getString(R.string.ana_click_outdoor_save_record_type), TAG);
                    new APICallManager<>(APIType.API_ADD_OUT_DOOR_ACTIVITIES, this).addOutdoorActivityAPI(deviceID,
                            activityTitle, duration, caloriesBurned, distance, steps, null, "", activityType, avgSpeed,
                            trackId, difficulty, (float) elevationGain, avgPace, filePath, imageData);
                } else
                    AppUtil.showToast("Device id can not be blank.");
            } else
                showSnackbar(R.string.msg_network_connection);
        } else {
            // Without permission the user can open this app's system settings page.
            DialogUtils.showAlert(OutdoorSaveRunningActivity.this, getString(R.string.app_name), getString(R.string.storage_file_permission), getString(R.string.yes), getString(R.string.no), confirm -> {
                if (confirm) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", OutdoorSaveRunningActivity.this.getPackageName(), null);
                    intent.setData(uri);
                    // On return (2206) onActivityResult saves again if access was given.
                    startActivityForResult(intent, 2206);
                }
            });
        }

    }

    // Select camera
    private void selectCamera() {

        // Both options open CameraActivity with request 100 and differ only in the "camera" extra,
        // 0 or 1; each needs a connection first.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_capture, null);
        mBottomSheetDialog.setContentView(sheetView);
        LinearLayout fromCamera = sheetView.findViewById(R.id.linear_from_camera);
        LinearLayout fromGallery = sheetView.findViewById(R.id.linear_from_gallery);
        LinearLayout cancel = sheetView.findViewById(R.id.linear_cancel);

        fromCamera.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            mBottomSheetDialog.dismiss();
            if (AppUtil.isConnection()) {
                Bundle args = new Bundle();
                Intent intent = new Intent(this, CameraActivity.class);
                args.putInt("camera", 0);
                intent.putExtras(args);
                startActivityForResult(intent, 100);
            } else {
                showSnackbar(R.string.msg_network_connection);
            }
        });

        fromGallery.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            mBottomSheetDialog.dismiss();
            if (AppUtil.isConnection()) {
                Bundle args = new Bundle();
                Intent intent = new Intent(this, CameraActivity.class);
                args.putInt("camera", 1);
                intent.putExtras(args);
                startActivityForResult(intent, 100);
            } else {
                showSnackbar(R.string.msg_network_connection);
            }
        });

        cancel.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each resume writes another timestamped file and replaces
        // myExternalFile; only the latest one is uploaded.
        onPermissionGrantSuccess();
    }


    private void setAdapter() {


        adapter = new AdapterOutdoorPhoto(this);
        ui.rvPhoto.setHasFixedSize(true);
        ui.rvPhoto.setAdapter(adapter);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Does not look at resultCode, because returning from the settings page gives no result;
        // only the permission check decides whether to save.
        if (requestCode == 2206 && PermissionManager.isReadFilePermissionGranted()) {
            onPermissionGrantSuccess();
            addOutdoorActivityAPI();
        }
        if (RESULT_OK == resultCode) {
            if (data != null && data.getExtras() != null) {
                // Request code 200 is accepted as well, though only 100 is launched from this
                // class.
                if (requestCode == 100 || requestCode == 200) {
                    File filePathImage = (File) data.getExtras().getSerializable("filePathImage");
                    if (filePathImage != null) {
                        // size in MB
                        int imageLength = (int) (filePathImage.length() * Math.pow(2, -20));
                        // The shift truncates, e.g. 10,485,760 bytes gives 10 and is rejected,
                        // while 10,485,759 gives 9 and is kept.
                        if (imageLength >= 10) {
                            showSnackbar(R.string.pic_size_10_mb);
                        } else {
                            // The text link hides after a photo is added, but the icon button
                            // stays visible for more photos.
                            ui.tvAddPhoto.setVisibility(View.GONE);
                            imageData.add(filePathImage.getAbsolutePath());
                            adapter.setData(imageData);
                        }
                    }
                }
            }
        }

    }


    @Override
    public void onSuccess(APIType apiType, Object response) {
        hideProgressBar();
        // Runs before the switch on any success, so the shared path list is empty for the next
        // recording.
        LIVE_LAT_LONG_MODEL.clear();
        switch (apiType) {
            case API_ADD_OUT_DOOR_ACTIVITIES:
                CreateOutdoorResponse createOutdoorResponse = (CreateOutdoorResponse) response;
                if (createOutdoorResponse != null) {
                    // Saves locally only when the result has exercise data, but the screen
                    // finishes with RESULT_OK either way.
                    if (createOutdoorResponse.result != null && createOutdoorResponse.result.exerciseData != null) {
                        DBManager.insert(createOutdoorResponse.result.exerciseData);
                        AppUtil.showToast(createOutdoorResponse.message);
                    }
                }
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int status, Errors error) {
        hideProgressBar();
        // The screen stays open and the path list is kept, so the user can try saving again.
        AppUtil.showToast(error.errorMessage);
    }

    @Override
    public void gpsAlert() {
        // Save goes through the same checks as the save button; Remove finishes with RESULT_OK
        // without uploading and leaves the shared path list as it is.
        DialogUtils.showAlert(OutdoorSaveRunningActivity.this, getString(R.string.app_name), getString(R.string.save_track_msg), getString(R.string.save), getString(R.string.remove), confirm -> {
            if (confirm) {
                addOutdoorActivityAPI();
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        gpsAlert();
    }

    private void addLoggerFile(String json) {
        try {
            // The name is the current milliseconds followed by "_record.json", so each write makes
            // a separate file.
            myExternalFile = new File(OutdoorUtils.getAppDirectory(), System.currentTimeMillis() + "_record.json");
            FileWriter writer = new FileWriter(myExternalFile);
            writer.append(json);
            writer.flush();
            writer.close();
        } catch (Exception e) {
        }
    }


    /**
     * Shows the add-photo text only for position 0, judged by the position alone and not by how
     * many photos remain.
     */
    public void onDeletePhoto(int position) {
        if (position == 0) {
            ui.tvAddPhoto.setVisibility(View.VISIBLE);
        } else {
            ui.tvAddPhoto.setVisibility(View.GONE);
        }
    }

}

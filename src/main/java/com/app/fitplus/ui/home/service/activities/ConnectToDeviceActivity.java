/*
 * Screen shown before a video session, offering to connect a fitness device or skip straight to
 * the stream. It reads a HomeVideoSession from the intent to label the connect button, prompts for
 * the draw-over-other-apps permission when it is missing, and sends the user's geocoded location
 * to the profile update API. Connect routes by category: 1 asks for fine location and GPS before
 * opening device search, 2 opens device search directly, and others open
 * FreeSessionYoutubeActivity. Skip opens that same player when online. Each route that launches
 * the next screen also finishes this one.
 */
package com.app.fitplus.ui.home.service.activities;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.LocationDetails;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.SearchDeviceActivity;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class ConnectToDeviceActivity extends BaseActivity implements APICallHandler {
    private static final String TAG = ConnectToDeviceActivity.class.getSimpleName();
    /**
     * Request code for the overlay settings screen; onActivityResult matches against it.
     */
    public static final int REQUEST_CODE = 655;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvDesc)
    AppCompatTextView tvDesc;
    @BindView(R.id.tvSkip)
    AppCompatTextView tvSkip;
    @BindView(R.id.buttonConnect)
    AppCompatButton buttonConnect;
    /**
     * Session read from the "model" extra. It is null when the extra is absent, and then both
     * connect and skip do nothing.
     */
    private HomeVideoSession session;
    private boolean isForSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_to_device);
        ButterKnife.bind(this);
        initView();
        // Views are bound and labelled first; the overlay prompt may then open over the screen
        // while the location update runs behind it.
        checkDrawOverlayPermissionOnSkip();
        editProfileAPI();

    }

    private void initView() {
        if (getIntent() != null) {
            session = (HomeVideoSession) getIntent().getSerializableExtra("model");
            if (session != null) {
                // Categories 1 and 2 name a specific device in the button text, and any other id
                // uses a generic label. A missing session leaves the layout's own text.
                switch (session.categoryId) {
                    case 1:
                        buttonConnect.setText(App.getInstance().getString(R.string.text_button_connect_to_device, "Spin Bike"));
                        break;
                    case 2:
                        buttonConnect.setText(App.getInstance().getString(R.string.text_button_connect_to_device, "Treadmill"));
                        break;
                    default:
                        buttonConnect.setText(App.getInstance().getString(R.string.text_button_connect_to_device, "Other"));
                        break;
                }
            }
        }
    }

    @OnClick(R.id.buttonConnect)
    void onClickConnect(View v) {
        AppUtil.preventTwoClick(v);
        FAManager.addEvent(TAG, "OFPLive_On_Connect_To_Device_Click");
        launchConnectionClass();
    }

    @OnClick(R.id.tvSkip)
    void onClickSkip(View v) {
        AppUtil.preventTwoClick(v);
        // Skip needs a connection because it goes straight to the stream; offline, it only shows a
        // snackbar and the screen stays.
        if (AppUtil.isConnection()) {
            isForSkip = true;
            FAManager.addEvent(TAG, "OFPLive_On_Skip_Click");
            if (session != null) {
                Bundle bundle = new Bundle();
                // The player gets both the stream URL and the whole session, the same extras the
                // default connect route passes.
                bundle.putString("broadcast_url", session.url);
                bundle.putSerializable("model", session);
                launchActivity(FreeSessionYoutubeActivity.class, bundle);
                finish();
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }


    }

    public void checkDrawOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            overlyAlert();
        }
    }

    public void checkDrawOverlayPermissionOnSkip() {
        // Shows the overlay prompt only when the app cannot yet draw over other apps.
        if (!Settings.canDrawOverlays(this)) {
            overlyAlert();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            Settings.canDrawOverlays(this);
        }
    }

    private void launchConnectionClass() {
        if (session != null) {
            Bundle bundle = new Bundle();
            // Only the location case returns early. Its Dexter callback arrives asynchronously, so
            // finish has to wait until the callback launches device search; falling through would
            // close the screen before the user answers.
            switch (session.categoryId) {
                case 1:
                    Dexter.withActivity(this)
                            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                        // If permission is granted but GPS is off, the GPS prompt
                                        // shows and the screen stays open, so the user can tap
                                        // connect again.
                                        if (!isGpsEnable()) {
                                            gpsAlert();
                                        } else {
                                            bundle.putSerializable("model", session);
                                            bundle.putBoolean("overlay", true);
                                            // Device search gets the session, overlay true and
                                            // is_from_device 3 here, compared with 0 for category
                                            // 2.
                                            bundle.putInt("is_from_device", 3);
                                            launchActivity(SearchDeviceActivity.class, bundle);
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                        // On denial, OK in this dialog opens the app's permission
                                        // settings; cancel does nothing and the screen stays.
                                        DialogUtils.showAlert(ConnectToDeviceActivity.this,
                                                getString(R.string.permission_rationale_title),
                                                getString(R.string.permission_rationale_message),
                                                getString(android.R.string.ok),
                                                getString(android.R.string.cancel),
                                                b -> {
                                                    if (b) {
                                                        AppUtil.openAppPermissionScreen(ConnectToDeviceActivity.this);
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                        // Continuing the token lets Dexter show the system request
                                        // again without a custom rationale first.
                                        token.continuePermissionRequest();
                                    }
                                }
                            }).withErrorListener(error -> {
                        // Dexter errors are only logged; no screen change follows.
                        Log.d(TAG, "onError: " + error.name());
                    }).check();
                    return;
                case 2:
                    bundle.putSerializable("model", session);
                    bundle.putBoolean("overlay", true);
                    bundle.putInt("is_from_device", 0);
                    launchActivity(SearchDeviceActivity.class, bundle);
                    break;
                default:
                    // Categories other than 1 and 2 skip device search and go straight to the
                    // player.
                    bundle.putSerializable("model", session);
                    bundle.putString("broadcast_url", session.url);
                    launchActivity(FreeSessionYoutubeActivity.class, bundle);
                    break;
            }
            // Reached for every category except 1, closing the screen after the launch. A null
            // session skips the whole block and leaves the screen open.
            finish();
        }

    }

    public void overlyAlert() {
        // The negative button closes this screen, so refusing the overlay permission ends the
        // flow. The positive button opens the system overlay settings for this package and waits
        // for the result under REQUEST_CODE.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.overly_permission_message))
                .setPositiveButton("Ok", (dialog, which) -> {
                    LoggerReport.addLoggerFile("Enable Display overlay");
                    Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(myIntent, REQUEST_CODE);
                }).setNegativeButton("Cancel", (dialog, which) -> {
                    finish();
                }).show();

        // Touching outside cannot dismiss the dialog, so the user has to pick one of the two
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        // getButton returns the buttons only after show, which the builder chain above has already
        // called.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(AppUtil.getColor(R.color.colorBlack));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(AppUtil.getColor(R.color.colorBlack));
    }

    private void editProfileAPI() {
        if (AppUtil.isConnection()) {
            // Nothing is sent unless both saved coordinates exist; the stored strings are parsed
            // as doubles for the geocoder.
            if (preferenceKeeper.getUserLatitude() != null && preferenceKeeper.getUserLongitude() != null) {
                showProgressBar();
                String locationString = null;
                try {
                    // The geocoder runs synchronously on this thread and returns at most one
                    // address.
                    List<Address> addresses = new Geocoder(getApplicationContext(), Locale.getDefault())
                            .getFromLocation(Double.parseDouble(preferenceKeeper.getUserLatitude()),
                                    Double.parseDouble(preferenceKeeper.getUserLongitude()), 1);
                    // Only the first address is used. An empty result or an IOException leaves
                    // locationString null, and the update below is still sent with it.
                    if (addresses != null && addresses.size() > 0) {
                        LocationDetails details = new LocationDetails();
                        details.addressString = addresses.get(0).getAddressLine(0);
                        details.city = addresses.get(0).getLocality();
                        details.state = addresses.get(0).getAdminArea();
                        details.country = addresses.get(0).getCountryName();
                        details.pincode = addresses.get(0).getPostalCode();
                        locationString = GsonUtils.getJson(details);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                new APICallManager<>(APIType.EDIT_PROFILE, this).updateLocationAPI(locationString);
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object object) {
        // Both callbacks only hide the progress bar shown by editProfileAPI; the update's result
        // is not used on this screen.
        hideProgressBar();
    }

    @Override
    public void onFailure(APIType apiType, int responseCode, Errors errors) {
        hideProgressBar();
    }
}

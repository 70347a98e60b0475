/*
 * Asks for the user's city, either typed or filled in from a one-time GPS fix that Geocoder turns
 * into a place name, and saves it to the profile with the EDIT_PROFILE request. The isFromProfile
 * extra picks the mode. Opened from the profile, the screen fills in the saved city and simply
 * closes afterwards. Opened during sign-up, it opens HomeActivity and clears the task behind it.
 * Dexter checks location permission before a fix is requested, and onResume tries for a fix again
 * on return from settings. The ivArrow and ivArrowPopup pair forms a hint popup that most
 * interactions hide.
 */
package com.app.fitplus.ui.auth.signup;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.model.apimodel.LocationDetails;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.nlopez.smartlocation.SmartLocation;

import java.util.List;
import java.util.Locale;

public class LocationActivity extends BaseActivity implements APICallHandler {

    @BindView(R.id.etLocation)
    EditText etLocation;
    @BindView(R.id.textLayoutLocation)
    TextInputLayout textLayoutLocation;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.progressForLocation)
    ProgressBar progressForLocation;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbar_back;
    @BindView(R.id.ivArrow)
    AppCompatImageView ivArrow;
    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.ivArrowPopup)
    LinearLayout ivArrowPopup;

    /**
     * Read once from the intent extras; it stays false when no extras are passed, which selects
     * the sign-up flow.
     */
    private boolean isFromProfile;
    /**
     * Set when the user taps the locate icon so that, in profile mode, onResume also fetches a
     * fix; nothing here sets it back to false.
     */
    private boolean isGetLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);

        btnNext.setText(getString(R.string.submit));

        getIntentData();

        // Skip leaves without saving: profile mode just closes, and sign-up mode goes straight to
        // home with the same task clearing as a successful save.
        setToolbar("", getString(R.string.skip), view -> {

            hideSoftKeyBoard();
            ivArrow.setVisibility(View.INVISIBLE);
            ivArrowPopup.setVisibility(View.INVISIBLE);

            if (isFromProfile) {
                finish();

            } else {
                showProgressBar();
                launchActivity(HomeActivity.class);
                // finishAffinity removes the sign-up screens below, so pressing back from home
                // does not return to them.
                finishAffinity();
            }
        });

        if (isFromProfile) {
            toolbar_back.setVisibility(View.VISIBLE);
            String location = PreferenceKeeper.getInstance().getLocation();
            if (!TextUtils.isEmpty(location)) {
                etLocation.setText(location);
                etLocation.setSelection(location.length());
            }
        } else {
            toolbar_back.setVisibility(View.GONE);
        }

        etLocation.addTextChangedListener(new MyTextWatcher(etLocation, textLayoutLocation));

        root.setOnClickListener(view -> {
            ivArrow.setVisibility(View.INVISIBLE);
            ivArrowPopup.setVisibility(View.INVISIBLE);
        });


        // Returning false lets the touch still reach the field, so it gains focus and the keyboard
        // opens; only the hint popup is hidden.
        etLocation.setOnTouchListener((v, event) -> {
            ivArrow.setVisibility(View.INVISIBLE);
            ivArrowPopup.setVisibility(View.INVISIBLE);
            return false;
        });

    }

    private void getIntentData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            isFromProfile = bundle.getBoolean("isFromProfile");
        }
    }

    @OnClick(R.id.ivLocation)
    public void onGetCurrentLocation() {
        ivArrow.setVisibility(View.INVISIBLE);
        ivArrowPopup.setVisibility(View.INVISIBLE);
        // Set before the permission check so that, if the user is sent to settings, onResume
        // fetches the location on return.
        isGetLocation = true;
        hideSoftKeyBoard();
        checkFor9SDK();
    }

    @OnClick(R.id.rv_next)
    public void onNextLocation() {
        ivArrow.setVisibility(View.INVISIBLE);
        ivArrowPopup.setVisibility(View.INVISIBLE);
        if (isValidate(etLocation.getText().toString())) {
            hideSoftKeyBoard();
            editProfileAPI();
        }
    }

    @OnClick(R.id.ivArrow)
    public void onPopupClick() {
        displayPopupWindow();
    }

    private boolean isValidate(String cityName) {

        if (!validateCity(cityName, textLayoutLocation)) {
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Here checking is coming from profile than we should get the updated location
        if (!isFromProfile || isGetLocation) {
            // In sign-up mode a fix is tried on every resume; in profile mode only after the user
            // asked for one, so opening the screen does not replace the saved city.
            getCurrentLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any pending one-fix request so its callback does not update the field while the
        // screen is paused.
        SmartLocation.with(App.getInstance()).location().stop();
    }

    private void getCurrentLocation() {

        // Does nothing unless location services, GPS and the foreground permission are all
        // available; checkFor9SDK is the path that asks for whatever is missing.
        if (OutdoorUtils.isLocationService() && OutdoorUtils.isGpsEnable() && OutdoorUtils.isForegroundLocationPermission(this)) {
            progressForLocation.setVisibility(View.VISIBLE);

            SmartLocation.with(App.getInstance()).location()
                    .oneFix()
                    .start(location -> {
                        Geocoder gcd = new Geocoder(this, Locale.getDefault());
                        try {

                            // Asks for at most one address; an empty result makes get(0) throw,
                            // and the catch below absorbs it, leaving the field unchanged.
                            List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                            String sAddresses;
                            sAddresses = addresses.get(0).getSubAdminArea();
                            String sName = addresses.get(0).getFeatureName();
                            String sAdminAdreas = addresses.get(0).getAdminArea();

                            // Picks the first non-empty name in this order: sub-admin area, then
                            // feature name, then admin area; e.g. an empty sub-admin area and a
                            // feature name of "Riverside" put "Riverside" in the field.
                            if (TextUtils.isEmpty(sAddresses)) {
                                sAddresses = sName;

                                if (TextUtils.isEmpty(sAddresses)) {
                                    sAddresses = sAdminAdreas;
                                }
                            }

                            etLocation.setText(sAddresses);
                            etLocation.setSelection(sAddresses.length());

                        } catch (Exception e) {
                        }
                        // Runs whether or not an address was found, so the spinner is hidden once
                        // a fix arrives.
                        progressForLocation.setVisibility(View.GONE);
                    });
        }
    }

    private void checkFor9SDK() {

        // Fine and coarse location are requested together; onSameThread delivers the listener on
        // the calling thread, which the dialogs and view updates below rely on.
        Dexter.withActivity(this).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                /* check if all permissions are granted */
                if (report.areAllPermissionsGranted()) {

                    // Permission is granted but location is off: the dialog offers the system
                    // location settings, and onResume fetches the fix when the user comes back.
                    if (OutdoorUtils.isLocationService() && OutdoorUtils.isGpsEnable()) {
                        getCurrentLocation();
                    } else {
                        DialogUtils.showAlert(LocationActivity.this, getString(R.string.app_name), getString(R.string.req_current_location), getString(R.string.yes), getString(R.string.no), new IDialogCallback() {
                            @Override
                            public void onClick(boolean status) {
                                if (status) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, AppConstant.REQUEST_CODE.LOCATION_PERMISSION_REQ);
                                }
                            }
                        });
                    }
                } else {
                    // Any denied permission leads to a prompt for this app's settings page, where
                    // the user can grant it by hand.
                    showSetting();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system prompt without showing a rationale of its own.
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> {

        }).onSameThread().check();
    }


    /**
     * Sends only the city as JSON; the progress indicator stays up until onSuccess or onFailure
     * hides it.
     */
    private void editProfileAPI() {
        if (AppUtil.isConnection()) {
            showProgressBar();
            LocationDetails locationDetails = new LocationDetails();
            locationDetails.city = etLocation.getText().toString();
            String jsonRequest = GsonUtils.getJson(locationDetails);
            new APICallManager<>(APIType.EDIT_PROFILE, this).updateLocationAPI(jsonRequest);
        } else
            showSnackbar(R.string.msg_network_connection);
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        hideProgressBar();
        if (response != null) {
            switch (apiType) {
                case EDIT_PROFILE:
                    // The city is stored locally only after the server accepts it, and profile
                    // mode fills it in next time.
                    PreferenceKeeper.getInstance().saveLocation(etLocation.getText().toString());

                    if (isFromProfile) {
                        finish();
                    } else {
                        launchActivity(HomeActivity.class);
                        finishAffinity();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    private void showSetting() {
        DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.req_current_location), "Allow", "Cancel", status -> {
            if (status) {
                launchSetting();
            }
        });
    }

    private void launchSetting() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 11111);
    }

    /**
     * A failed save leaves the screen the same way a success does, but without storing the city
     * locally, so sign-up carries on to home.
     */
    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        hideProgressBar();
        if (!isFromProfile) {
            launchActivity(HomeActivity.class);
            finishAffinity();
        } else {
            finish();
        }
    }

    /**
     * Toggles the hint popup, using ivArrowPopup's visibility as the current state and keeping
     * ivArrow in step with it.
     */
    private void displayPopupWindow() {
        if (ivArrowPopup.getVisibility() == View.INVISIBLE) {
            ivArrow.setVisibility(View.VISIBLE);
            ivArrowPopup.setVisibility(View.VISIBLE);

        } else {
            ivArrow.setVisibility(View.INVISIBLE);
            ivArrowPopup.setVisibility(View.INVISIBLE);
        }
    }

}

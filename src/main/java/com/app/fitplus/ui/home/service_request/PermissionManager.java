/*
 * Checks and requests Android runtime permissions for the app. The isGranted checks read the
 * current state synchronously against the application context. Each ask method builds a permission
 * list and passes it to requestPermission, which runs a Dexter request against the given activity.
 * The caller's listener fires only when every requested permission is granted. If any permission
 * is permanently denied, a snackbar offers a shortcut to the app's system settings page instead.
 */
package com.app.fitplus.ui.home.service_request;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    /**
     * Returns true when either storage permission is granted, so holding only one of the two is
     * enough.
     */
    public static boolean isReadFilePermissionGranted() {
        return (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);

    }

    /**
     * Both camera and audio must be granted; storage is not checked here, although
     * askCameraPermission requests it.
     */
    public static boolean isCameraPermissionGranted() {
        return (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED);

    }

    public static boolean isCalendarPermissionGranted() {
        return (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED);
    }

    public static void askFilePermission(final BaseActivity activity, final OnPermissionGrantListener onPermissionGrantListener) {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        requestPermission(activity, list, onPermissionGrantListener);
    }

    public static void askCalendarPermission(final BaseActivity activity, final OnPermissionGrantListener onPermissionGrantListener) {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.WRITE_CALENDAR);
        requestPermission(activity, list, onPermissionGrantListener);
    }

    /**
     * Requests four permissions in one flow, and the listener fires only if all four are granted,
     * including storage, which isCameraPermissionGranted does not check.
     */
    public static void askCameraPermission(final BaseActivity activity, final OnPermissionGrantListener onPermissionGrantListener) {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.RECORD_AUDIO);
        requestPermission(activity, list, onPermissionGrantListener);
    }

    /**
     * Asks for camera and storage along with fine and coarse location; the listener runs only if
     * all five are granted.
     */
    public static void askLocationPermission(final BaseActivity activity, final OnPermissionGrantListener onPermissionGrantListener) {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        requestPermission(activity, list, onPermissionGrantListener);
    }


    /**
     * This callback covers only the case where everything is granted; there is no counterpart for
     * failure.
     */
    public interface OnPermissionGrantListener {
        void onPermissionGrantSuccess();
    }

    /**
     * check() starts the request immediately; onSameThread makes Dexter deliver the callbacks on
     * the calling thread, so call this from the main thread when the listener touches views.
     */
    public static void requestPermission(final BaseActivity activity, final List<String> permissionList, final OnPermissionGrantListener onPermissionGrantListener) {
        Dexter.withActivity(activity)
                .withPermissions(permissionList)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // If some permissions are denied but none permanently, neither branch
                            // runs and the caller gets no callback at all.
                            onPermissionGrantListener.onPermissionGrantSuccess();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show snackbar navigating to Settings
                            showSettingsDialog(activity);
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Skips any custom rationale UI and lets the system permission dialog
                        // continue straight away.
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }

    private static void showSettingsDialog(final BaseActivity activity) {
        // Anchors the snackbar to the activity's content root; tapping the Settings action opens
        // the app details page.
        Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.permission_rationale_message), Snackbar.LENGTH_LONG).setAction(R.string.settings, view -> {
            openSettings(activity);
        }).show();
    }

    // navigating user to app settings
    private static void openSettings(final BaseActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // Request code 101 comes back through the activity's onActivityResult, where permissions
        // can be rechecked after the user returns.
        activity.startActivityForResult(intent, 101);
    }
}

/*
 * Forwards Dexter's results for a multi-permission request to a BaseActivity. When the check
 * completes, each granted permission triggers showPermissionGranted, and each denied one triggers
 * showPermissionDenied with its permanent-denial flag. When a rationale is due, only the token
 * reaches showPermissionRationale, and the screen must continue or cancel the request with it.
 */
package com.app.fitplus.utils.permissions;

import com.app.fitplus.ui.BaseActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Hands Dexter's answers for a group of permissions to the screen's permission hooks, one call a
 * permission.
 */
public class MultiplePermissionListener implements MultiplePermissionsListener {

    private final BaseActivity activity;

    public MultiplePermissionListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Granted permissions are reported before denied ones, so one report can make several
        // calls on the activity, in that order.
        for (PermissionGrantedResponse response : report.getGrantedPermissionResponses()) {
            activity.showPermissionGranted(response.getPermissionName());
        }
        for (PermissionDeniedResponse response : report.getDeniedPermissionResponses()) {
            activity.showPermissionDenied(response.getPermissionName(), response.isPermanentlyDenied());
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        activity.showPermissionRationale(token);
    }
}

/*
 * Receives Dexter's request-level errors and writes them to the error log under the
 * PermissionError tag; nothing is shown to the user and the request is not retried.
 */
package com.app.fitplus.utils.permissions;

import android.util.Log;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Logs Dexter's own errors (e.g. a request made while another is running).
 */
public class PermissionErrorListener implements PermissionRequestErrorListener {

    private static final String TAG = "PermissionError";

    @Override
    public void onError(DexterError error) {
        Log.e(TAG, "Dexter error: " + error);
    }
}

/*
 * Checks whether a newer build of this app is published. The task fetches the store page for this
 * package on a worker thread, pulls the first dotted version number out of the page text, and
 * passes it to the callback on the main thread. compareVersions and showAppUpdateDialog are static
 * and share no state with the task, so they can be used from the callback with its result.
 */
package com.app.fitplus.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

import com.app.fitplus.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the version published on the app's store page in the background and hands it to the
 * callback (null when the page can't be read). The static helpers compare two version names and
 * show the update dialog.
 */
public class AppUpdateAsyncTask extends AsyncTask<Void, Void, String> {

    public interface AppUpdateCallback {
        void onAppUpdated(String appVersion);
    }

    /**
     * Finds a dotted number of at least two parts written in quotes just inside three opening
     * brackets and followed by two closing brackets; group 1 is the version text without the
     * quotes.
     */
    private static final Pattern VERSION = Pattern.compile("\\[\\[\\[\"(\\d+(?:\\.\\d+)+)\"\\]\\]");

    private final String packageName;
    private AppUpdateCallback appUpdateCallback;

    public AppUpdateAsyncTask(Context context) {
        // Only the package name is kept, so the running task holds no reference to the Context it
        // was built with.
        this.packageName = context.getPackageName();
    }

    /**
     * Must be set before the task finishes; onPostExecute reads it once and drops the result when
     * it is null.
     */
    public void setAppUpdateCallBack(AppUpdateCallback appUpdateCallback) {
        this.appUpdateCallback = appUpdateCallback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en");
            connection = (HttpURLConnection) url.openConnection();
            // Both the connect and read waits are capped at 10 s; a timeout throws, lands in the
            // catch and yields null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            StringBuilder page = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line;
                // Cancelling stops the read early, but the partial page is still searched, so a
                // version may still come back.
                while ((line = reader.readLine()) != null && !isCancelled()) {
                    page.append(line);
                }
            }
            Matcher matcher = VERSION.matcher(page);
            // Only the first match counts; a page without one gives null, the same as a failed
            // request.
            return matcher.find() ? matcher.group(1) : null;
        } catch (Exception e) {
            // Any failure, from a bad URL to an HTTP error thrown by getInputStream, becomes null
            // rather than reaching the caller.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String version) {
        // Runs on the main thread, so the callback may touch views directly.
        if (appUpdateCallback != null) {
            appUpdateCallback.onAppUpdated(version);
        }
    }

    /**
     * True when newVersion is later than currentVersion, part by part ("1.10.0" is later than
     * "1.9.3"); a missing part counts as 0 and the digits of each part are read, so an empty or
     * unreadable current version is older than any published one.
     */
    public static boolean compareVersions(String newVersion, String currentVersion) {
        // A null version yields no parts, so every part of it reads as 0; compareVersions("1.0",
        // null) is true.
        String[] newParts = newVersion == null ? new String[0] : newVersion.trim().split("\\.");
        String[] currentParts = currentVersion == null ? new String[0] : currentVersion.trim().split("\\.");
        int length = Math.max(newParts.length, currentParts.length);
        for (int i = 0; i < length; i++) {
            long n = i < newParts.length ? number(newParts[i]) : 0;
            long c = i < currentParts.length ? number(currentParts[i]) : 0;
            if (n != c) {
                // The first part that differs decides; later parts are never looked at.
                return n > c;
            }
        }
        // Versions that differ only by trailing zeros are equal: "2.0" against "2.0.0" gives
        // false.
        return false;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            // At most 18 digits are parsed, which always fits in a long (up to 19 digits), so very
            // long parts compare by their first 18 digits.
            return Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Tells the user a newer version exists. "Update" opens the app's store page; unless the
     * update is forced, "Later" closes the dialog. Unless the update is forced, the time it was
     * shown is stored, so the check waits a day before asking again; a forced dialog stays open.
     */
    public static void showAppUpdateDialog(Activity activity, boolean isForceUpdate) {
        // A finishing activity can no longer show a window, so nothing is shown or stored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!isForceUpdate) {
            // The time is saved before the dialog appears, so it counts as seen even if the user
            // leaves without tapping.
            PreferenceKeeper.getInstance().setLastSeenAppUpdateDialog(Calendar.getInstance().getTimeInMillis());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.app_update_title)
                .setMessage(R.string.app_update_message)
                .setCancelable(!isForceUpdate)
                .setPositiveButton(R.string.app_update_now, (dialog, which) -> openStore(activity));
        if (!isForceUpdate) {
            builder.setNegativeButton(R.string.app_update_later, (dialog, which) -> dialog.dismiss());
        }
        // show() both builds and displays the dialog; the button views exist only after this call.
        AlertDialog alertDialog = builder.show();
        if (isForceUpdate) {
            // An AlertDialog button closes the dialog after its listener runs; replacing the
            // button view's own listener opens the store without closing, so a forced dialog stays
            // on screen.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> openStore(activity));
        }
    }

    private static void openStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme opens the store app; when no activity handles it, the web page is
            // opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

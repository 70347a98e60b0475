/*
 * Reads this app's own package info and shows its version name and code in one formatted string.
 */
package com.app.fitplus.ui.auth.account;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;

/**
 * Version page from Settings: the installed app's version name and code.
 */
public class VersionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        setToolbar(getString(R.string.auth_version_title));
        TextView tvVersion = findViewById(R.id.tv_app_version);
        // These defaults are what the string shows if the package lookup fails.
        String versionName = "";
        long versionCode = 0;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            // getLongVersionCode returns the full 64-bit code, which is why versionCode is a long.
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The format string receives the name first and then the code, in that order.
        tvVersion.setText(getString(R.string.auth_version_value, versionName, versionCode));
    }
}

/*
 * Builds the privacy policy address by appending "privacy-policy" to the site base URL, which must
 * end with a slash to form the right path.
 */
package com.app.fitplus.ui.auth.account;

import android.os.Bundle;

import com.app.fitplus.R;
import com.app.fitplus.utils.AppConstant;

/**
 * Privacy policy page of the website, shown in a web view (opened from SettingsPrivacyPolicyActivity).
 */
public class PrivacyPolicyActivity extends WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(getString(R.string.auth_privacy_title), AppConstant.websiteURL + "privacy-policy");
    }
}

/*
 * Builds the terms address by appending "terms-and-conditions" to the site base URL; showPage runs
 * after super.onCreate so the base activity is already set up.
 */
package com.app.fitplus.ui.auth.account;

import android.os.Bundle;

import com.app.fitplus.R;
import com.app.fitplus.utils.AppConstant;

/**
 * Terms and conditions page of the website, shown in a web view (opened from Settings and from sign-up).
 */
public class TermsAndConditionActivity extends WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(getString(R.string.auth_terms_title), AppConstant.websiteURL + "terms-and-conditions");
    }
}

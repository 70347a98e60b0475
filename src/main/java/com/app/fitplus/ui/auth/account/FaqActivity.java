/*
 * Builds the FAQ address by appending "faq" to the site base URL, so that base must end with a
 * slash.
 */
package com.app.fitplus.ui.auth.account;

import android.os.Bundle;

import com.app.fitplus.R;
import com.app.fitplus.utils.AppConstant;

/**
 * Frequently asked questions page of the website, shown in a web view (opened from SettingsFaqActivity).
 */
public class FaqActivity extends WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(getString(R.string.auth_faq_title), AppConstant.websiteURL + "faq");
    }
}

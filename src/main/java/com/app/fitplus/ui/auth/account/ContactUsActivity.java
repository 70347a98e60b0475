/*
 * Contact page that fills in the support email and the website, and turns each into a tap that
 * hands the address to another app.
 */
package com.app.fitplus.ui.auth.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppConstant;

/**
 * Contact us page from Settings: the support email (opens a mail app) and the website.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setToolbar(getString(R.string.auth_contact_title));
        TextView tvEmail = findViewById(R.id.tv_contact_email);
        TextView tvWebsite = findViewById(R.id.tv_contact_website);
        String email = getString(R.string.auth_support_email);
        tvEmail.setText(email);
        tvWebsite.setText(AppConstant.websiteURL);
        // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email addresses.
        tvEmail.setOnClickListener(v -> open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))));
        tvWebsite.setOnClickListener(v -> open(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.websiteURL))));
    }

    /**
     * Starts the intent; when no installed app can handle it, shows a message instead of letting
     * ActivityNotFoundException escape the click.
     */
    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showSnackbar(R.string.auth_no_app_found);
        }
    }
}

/*
 * Runs the implicit-grant sign-in. onCreate builds the authorize URL and loads it, and every
 * navigation passes through handleRedirect. That method catches the redirect URI, reads the token
 * from the URL fragment and ends the activity. The result is preset to RESULT_CANCELED, so any
 * exit other than a successful redirect reports a cancel.
 */
package com.app.fitplus.ui.device.fitbit;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

/**
 * Fitbit sign-in (OAuth 2 implicit grant) in a WebView. When Fitbit redirects back with an access token, the token is
 * saved (saveFitbitAccessToken), the Fitbit permission flag is set (addFitbitPermission) and the screen closes with
 * RESULT_OK; a refusal or a back press closes it with RESULT_CANCELED.
 */
public class FitBitActivity extends BaseActivity {

    static final String AUTHORIZE_URL = "https://www.fitbit.com/oauth2/authorize";
    /**
     * Space-separated scopes; appendQueryParameter encodes the spaces.
     */
    static final String SCOPES = "activity heartrate nutrition profile sleep weight";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the redirect page, whose result
                // has already been taken.
                return handleRedirect(url);
            }
        });
        // Preset before loading, so a back press or any other exit reports a cancel unless
        // handleRedirect replaces it.
        setResult(RESULT_CANCELED);
        webView.loadUrl(authorizeUrl());
    }

    String authorizeUrl() {
        // Builds the authorize request with the client id and redirect URI from resources;
        // expires_in 604800 seconds is seven days.
        return Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("response_type", "token")
                .appendQueryParameter("client_id", getString(R.string.fitbit_client_id))
                .appendQueryParameter("redirect_uri", getString(R.string.fitbit_redirect_uri))
                .appendQueryParameter("scope", SCOPES)
                .appendQueryParameter("expires_in", "604800")
                .build().toString();
    }

    /** True when the URL is the app's redirect: the result is taken from it and the screen closes. */
    boolean handleRedirect(String url) {
        // Any other URL, including the sign-in pages themselves, loads normally in the WebView.
        if (url == null || !url.startsWith(getString(R.string.fitbit_redirect_uri))) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String fragment = uri.getEncodedFragment();
        String token = null;
        if (fragment != null) {
            // The token comes in the fragment, which Uri does not parse as a query, so the
            // fragment is wrapped in a dummy query string. For #access_token=abc&user_id=x this
            // yields abc.
            token = Uri.parse("http://redirect/?" + fragment).getQueryParameter("access_token");
        }
        if (!TextUtils.isEmpty(token)) {
            PreferenceKeeper.getInstance().saveFitbitAccessToken(token);
            PreferenceKeeper.getInstance().addFitbitPermission(true);
            LoggerReport.addLoggerFile("FITBIT connected");
            setResult(RESULT_OK);
        } else {
            // Without a token, the error is read from the query part of the redirect; it may be
            // null.
            LoggerReport.addLoggerFile("FITBIT refused: " + uri.getQueryParameter("error"));
            setResult(RESULT_CANCELED);
        }
        // The screen closes on every redirect, success or not.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first; only from the first page does it close
        // with the preset cancel.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

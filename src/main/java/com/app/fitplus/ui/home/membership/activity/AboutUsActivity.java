/*
 * Reads the URL and title from the launching intent, sets the toolbar title, then loads the page
 * in a CustomWebView. A WebViewClient shows the progress bar while each page loads. With no URL,
 * nothing is loaded and the page area stays blank.
 */
package com.app.fitplus.ui.home.membership.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.membership.webview.CustomWebView;

/**
 * Shows a web page inside the app: the extra "webview_url" is loaded (callers put the access token
 * in it) under the title "webview_title". Back goes back in the page history first.
 */
public class AboutUsActivity extends BaseActivity {

    public static final String EXTRA_URL = "webview_url";
    public static final String EXTRA_TITLE = "webview_title";

    private CustomWebView webView;
    private ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        Bundle extras = getIntent().getExtras();
        // Either extra may be missing; a missing extra becomes null instead of throwing.
        String url = extras != null ? extras.getString(EXTRA_URL) : null;
        String title = extras != null ? extras.getString(EXTRA_TITLE) : null;
        // A null title becomes an empty toolbar title.
        setToolbar(title == null ? "" : title);

        // These settings apply to every page loaded in this view, including links followed from
        // the first page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a client keeps link navigation inside this WebView instead of handing it to a
        // browser. Its callbacks toggle the bar on every navigation, not only the first.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // Without a load, onPageFinished never fires, so the bar is hidden here by hand.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes only once the page history is empty.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

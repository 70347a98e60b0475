/*
 * Base for web pages: subclasses call showPage once from onCreate, and it sets the layout and
 * toolbar, then loads the URL. Back presses step through the page history before leaving the
 * screen.
 */
package com.app.fitplus.ui.auth.account;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.View;
import android.widget.ProgressBar;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;

/**
 * Base of the account pages that show a page of the website: title in the toolbar, the page in a
 * web view, a spinner until it has loaded.
 */
public abstract class WebPageActivity extends BaseActivity {

    WebView webView;

    protected void showPage(String title, String url) {
        setContentView(R.layout.activity_web_page);
        setToolbar(title);
        webView = findViewById(R.id.web_view_page);
        ProgressBar progressBar = findViewById(R.id.progress_bar_page);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                // Hiding with GONE also removes the spinner's space from the layout, leaving the
                // web view alone on screen.
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // webView is null until showPage has run, so back then goes straight to the normal
        // behaviour.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

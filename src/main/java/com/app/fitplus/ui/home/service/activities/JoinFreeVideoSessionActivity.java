/*
 * Loads the join page once in onCreate, and back presses walk back through pages opened inside the
 * WebView before the screen itself closes.
 */
package com.app.fitplus.ui.home.service.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

/**
 * Shows a free video session's join page in a WebView. The page address comes in the "url"
 * extra; without one the screen tells so and closes.
 */
public class JoinFreeVideoSessionActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_free_video_session);
        ButterKnife.bind(this);
        // A missing intent and a missing extra both end as null, which the check below treats like
        // an empty string.
        String url = getIntent() != null ? getIntent().getStringExtra("url") : null;
        if (TextUtils.isEmpty(url)) {
            AppUtil.showToast(getString(R.string.user_notification_meeting_start_error));
            finish();
            // return stops onCreate, so the WebView is never set up on a finishing screen.
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // History comes first; the activity closes only when there is no page to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

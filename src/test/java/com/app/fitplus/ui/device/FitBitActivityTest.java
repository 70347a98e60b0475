/*
 * Drives FitBitActivity under Robolectric. The activity's first content child is its WebView, and
 * redirect hands a URL to that WebView's client as if the page had navigated there. Each test
 * reads the consent URL loaded at start, feeds the client a redirect, then reads back
 * PreferenceKeeper and the activity's result.
 */
package com.app.fitplus.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.fitbit.FitBitActivity;
import com.app.fitplus.utils.PreferenceKeeper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Fitbit sign-in opens Fitbit's consent page and keeps the token Fitbit redirects back with. */
@RunWith(RobolectricTestRunner.class)
public class FitBitActivityTest {

    /**
     * The cast assumes the WebView is the first child of android.R.id.content, so a wrapping
     * layout would make it throw.
     */
    private static WebView webView(Activity activity) {
        return (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Returns what shouldOverrideUrlLoading answers: true means the client took the URL itself
     * instead of letting the WebView load it.
     */
    private static boolean redirect(FitBitActivity activity, String url) {
        return Shadows.shadowOf(webView(activity)).getWebViewClient().shouldOverrideUrlLoading(webView(activity), url);
    }

    @Test
    public void tokenFromTheRedirectIsKept() {
        FitBitActivity activity = Robolectric.buildActivity(FitBitActivity.class).setup().get();
        Uri consent = Uri.parse(Shadows.shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals("www.fitbit.com", consent.getHost());
        assertEquals("token", consent.getQueryParameter("response_type"));

        // A page on Fitbit's own site is left to the WebView, so the client answers false; only
        // URLs on the app's redirect URI are taken over.
        assertFalse(redirect(activity, "https://www.fitbit.com/login"));
        // With response_type=token the token arrives in the fragment after '#', not in the query,
        // so the activity must parse the fragment.
        assertTrue(redirect(activity, activity.getString(R.string.fitbit_redirect_uri) + "#access_token=tok123&user_id=U1&token_type=Bearer"));
        assertEquals("tok123", PreferenceKeeper.getInstance().getFitbitAccessToken());
        assertTrue(PreferenceKeeper.getInstance().isFitbitPermission());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalKeepsNothing() {
        FitBitActivity activity = Robolectric.buildActivity(FitBitActivity.class).setup().get();
        // A refusal still lands on the redirect URI and is taken over, but with only error in the
        // query no token is stored and the result stays canceled.
        assertTrue(redirect(activity, activity.getString(R.string.fitbit_redirect_uri) + "?error=access_denied"));
        assertNull(PreferenceKeeper.getInstance().getFitbitAccessToken());
        assertFalse(PreferenceKeeper.getInstance().isFitbitPermission());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }
}

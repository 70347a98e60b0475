// Stand-in for firebase-perf's HttpMetric (not served): times one request from creation to stop.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

/**
 * Times from construction, as there is no start; stop logs once.
 */
public class HttpMetric {
    private final String url;
    private final String method;
    private final long createdAt = SystemClock.elapsedRealtime();
    private boolean stopped;

    public HttpMetric(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public void stop() {
        if (!stopped) {
            stopped = true;
            Log.d("FirebasePerformance", method + " " + url + " took " + (SystemClock.elapsedRealtime() - createdAt) + " ms");
        }
    }
}

// Stand-in for firebase-perf's Trace (not served): start/stop time a named span and log it.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

/**
 * A stop without start, or a second stop, logs nothing.
 */
public class Trace {
    private final String name;
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt >= 0) {
            Log.d("FirebasePerformance", name + " took " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
            startedAt = -1;
        }
    }
}

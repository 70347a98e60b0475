// Stand-in for firebase-perf's FirebasePerfUrlConnection (not served): no instrumentation, the
// connection is handed back unchanged.
package com.google.firebase.perf.network;

/**
 * Static holder; instrument returns its argument.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}

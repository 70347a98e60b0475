// Stand-in for com.google.firebase:firebase-analytics (not served): only the members the app calls.
// Events are kept in memory for the running process and written to the log; nothing leaves the device.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One shared instance from getInstance, which ignores the context; logEvent stores and logs the
 * name with the bundle's text.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        String entry = params == null ? name : name + " " + params;
        events.add(entry);
        Log.d("FirebaseAnalytics", entry);
    }
}

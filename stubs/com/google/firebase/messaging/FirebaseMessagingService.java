// Stand-in for firebase-messaging's FirebaseMessagingService (not served): a plain Service whose
// callbacks are called by whoever delivers a message (tests, the start runner).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Plain Service with empty message and token callbacks.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}

/*
 * Stand-in for Login with Amazon (the com.amazon.identity sign-in SDK, which no registry serves),
 * not the real SDK: it signs nobody in. Called members only.
 */
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

public final class AuthorizationManager {
    private AuthorizationManager() {
    }

    /** No Amazon account can be reached here: the request's listener hears an error. */
    public static void authorize(AuthorizeRequest request) {
        // No sign-in screen opens here, and a request without a registered listener hears nothing
        // at all.
        AuthorizeListener listener = request.context.listener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new AuthError("Login with Amazon is not available")));
        }
    }

    /** Nobody is signed in, so signing out always succeeds. */
    public static void signOut(Context context, Listener<Void, AuthError> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(null));
    }
}

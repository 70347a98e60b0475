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

public class User {
    private final String userId;

    private User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /** No one is signed in: the profile can't be fetched. */
    public static void fetch(Context context, Listener<User, AuthError> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AuthError("Not signed in")));
    }
}

/*
 * Holds one shared sign-in helper that starts Google and Facebook login from a BaseActivity and
 * hands Facebook profile data back through the FbCallback listener. initAuth must run before
 * signInGoogle or fbLogin, because it stores the activity and creates the Facebook callback
 * manager and the Google client that those methods use. The Google flow ends in the activity's
 * result under RC_SIGN_IN, and the activity passes that result's Task to handleSignInResult. The
 * Facebook flow goes through mCallbackManager, then a Graph "me" request, then the listener set by
 * setFBListener.
 */
package com.app.fitplus.ui.auth.manager;

import android.content.Intent;
import android.os.Bundle;

import com.app.fitplus.App;
import com.app.fitplus.ui.BaseActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;

public class AuthManager {

    /**
     * Request code the hosting activity must match in its result handling to pick out the Google
     * sign-in screen; both Google paths below launch with it.
     */
    public static final int RC_SIGN_IN = 1000;
    /**
     * Created on the first getInstance call and reused after that; the check-and-create step has
     * no locking.
     */
    private static AuthManager _INSTANCE;
    public GoogleSignInClient mGoogleSignInClient;
    /**
     * Receives Facebook login results; the hosting activity has to forward its activity results
     * here for the callback registered in fbLogin to run.
     */
    public CallbackManager mCallbackManager;
    /**
     * Activity from the latest initAuth call; it launches the sign-in screens and is the lifecycle
     * owner of the sign-out listener.
     */
    private BaseActivity baseActivity;
    private FbCallback callback;

    public static AuthManager getInstance() {
        if (_INSTANCE == null) {
            _INSTANCE = new AuthManager();
        }
        return _INSTANCE;
    }

    public void initAuth(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;

        // Facebook Factory
        mCallbackManager = CallbackManager.Factory.create();

        // Google Sign Config configuration
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().
                requestProfile().build();

        mGoogleSignInClient = GoogleSignIn.getClient(baseActivity, gso);
    }

    /**
     * Unwraps the Google sign-in Task delivered with RC_SIGN_IN and returns the account, or null
     * when getResult throws ApiException, for example after a cancelled sign-in, so callers must
     * check for null.
     */
    public GoogleSignInAccount handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        GoogleSignInAccount account = null;
        try {
            account = completedTask.getResult(ApiException.class);
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return account;
    }

    /**
     * With an account already signed in, it signs that account out first and relaunches the
     * account picker only once sign-out completes; otherwise it opens the picker directly, so the
     * user always gets to choose an account.
     */
    public void signInGoogle() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(App.getInstance());
        if (account == null) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            baseActivity.startActivityForResult(signInIntent, RC_SIGN_IN);
        } else {
            signOutGoogle();
        }
    }

    private void signOutGoogle() {
        // The listener is tied to baseActivity's lifecycle, so the picker is not relaunched if
        // that activity stops before sign-out finishes.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(baseActivity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                        baseActivity.startActivityForResult(signInIntent, RC_SIGN_IN);
                    }
                });

    }

    /**
     * Call facebook login method
     */
    public void fbLogin() {
        // Opens the Facebook login screen asking for the public profile and email, then registers
        // the callback that mCallbackManager invokes once the activity forwards the login result.
        LoginManager.getInstance().logInWithReadPermissions(baseActivity, Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                setFacebookData(loginResult);
            }

            @Override
            public void onCancel() {
                // The listener is optional; with none set, a cancel or an error is dropped.
                if (callback != null) {
                    callback.onFbCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (callback != null) {
                    callback.onFbError(error.getMessage());
                }
            }
        });
    }

    /**
     * Uses the new access token to fetch the user's id, email, names and gender asynchronously and
     * hands the raw GraphResponse to the listener; anything the listener's onFbResult throws comes
     * back to it as onFbError.
     */
    private void setFacebookData(LoginResult loginResult) {
        // Facebook Data processing method
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
            try {
                if (callback != null)
                    callback.onFbResult(response);
            } catch (Exception ex) {
                if (callback != null)
                    callback.onFbError(ex.getMessage());
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,first_name,last_name,gender");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void setFBListener(FbCallback callback) {
        this.callback = callback;
    }

    /**
     * onFbResult receives the unparsed Graph response, so the implementer reads the requested
     * fields and the response's error from it.
     */
    public interface FbCallback {
        void onFbCancel();

        void onFbError(String errorMsg);

        void onFbResult(GraphResponse response);
    }
}

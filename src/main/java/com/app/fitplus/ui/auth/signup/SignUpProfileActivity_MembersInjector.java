/*
 * Performs member injection for SignUpProfileActivity. It holds a provider of
 * DispatchingAndroidInjector, and each injectMembers call takes one instance from the provider and
 * hands it to DaggerAppCompatActivity_MembersInjector, which sets it on the activity.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpProfileActivity_MembersInjector
        implements MembersInjector<SignUpProfileActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SignUpProfileActivity_MembersInjector(
            javax.inject.Provider<DispatchingAndroidInjector<Object>>
                    androidInjectorProvider) {

        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Static factory that does exactly what the constructor does.
     */
    public static MembersInjector<SignUpProfileActivity> create(
            javax.inject.Provider<DispatchingAndroidInjector<Object>>
                    androidInjectorProvider) {

        return new SignUpProfileActivity_MembersInjector(androidInjectorProvider);
    }

    /**
     * The provider is queried on every call rather than once at construction, so each injected
     * activity gets whatever the provider returns at that moment.
     */
    @Override
    public void injectMembers(SignUpProfileActivity signUpMobileNumberActivity) {

        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                signUpMobileNumberActivity, androidInjectorProvider.get());
    }
}

/*
 * Performs member injection for SignUpWeightActivity. It keeps a provider of
 * DispatchingAndroidInjector, and each injectMembers call takes an instance from it and passes it
 * to DaggerAppCompatActivity_MembersInjector, which sets it on the activity.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpWeightActivity_MembersInjector
        implements MembersInjector<SignUpWeightActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SignUpWeightActivity_MembersInjector(
            javax.inject.Provider<DispatchingAndroidInjector<Object>>
                    androidInjectorProvider) {

        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Static factory that is equivalent to calling the constructor.
     */
    public static MembersInjector<SignUpWeightActivity> create(
            javax.inject.Provider<DispatchingAndroidInjector<Object>>
                    androidInjectorProvider) {

        return new SignUpWeightActivity_MembersInjector(androidInjectorProvider);
    }

    /**
     * The provider is called once per injection, not when the injector is created.
     */
    @Override
    public void injectMembers(SignUpWeightActivity signUpMobileNumberActivity) {

        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                signUpMobileNumberActivity, androidInjectorProvider.get());
    }
}

/*
 * Sets the dispatching Android injector on a SignUpGenderActivity. On every injectMembers call it
 * takes a value from the provider it holds and passes it to the DaggerAppCompatActivity injector
 * helper. create is a static wrapper around the constructor.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpGenderActivity_MembersInjector implements MembersInjector<SignUpGenderActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SignUpGenderActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<SignUpGenderActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new SignUpGenderActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(SignUpGenderActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

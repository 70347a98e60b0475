/*
 * Sets the dispatching Android injector on a SignUpDeviceTypeActivity. Each injectMembers call
 * takes a value from the held provider and passes it to the DaggerAppCompatActivity injector
 * helper. The static create method only wraps the constructor.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpDeviceTypeActivity_MembersInjector implements MembersInjector<SignUpDeviceTypeActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SignUpDeviceTypeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<SignUpDeviceTypeActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new SignUpDeviceTypeActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(SignUpDeviceTypeActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

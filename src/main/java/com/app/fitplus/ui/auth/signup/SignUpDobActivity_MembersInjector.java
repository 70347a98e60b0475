/*
 * Sets the dispatching Android injector on a SignUpDobActivity. Each injectMembers call asks the
 * held provider for a value and hands it to the DaggerAppCompatActivity injector helper. create is
 * a static factory that does the same as the constructor.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpDobActivity_MembersInjector implements MembersInjector<SignUpDobActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SignUpDobActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<SignUpDobActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new SignUpDobActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(SignUpDobActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

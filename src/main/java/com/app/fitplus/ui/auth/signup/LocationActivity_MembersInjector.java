/*
 * Gives a LocationActivity its dispatching Android injector: create wraps a provider, and each
 * injectMembers call takes a value from that provider and sets it on the activity through the
 * DaggerAppCompatActivity injection helper.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public LocationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<LocationActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new LocationActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(LocationActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

/*
 * Supplies SportActivitiesListActivity's injected members for Dagger. create wraps a provider, and
 * injectMembers takes a value from it on each call and passes it, with the activity, to
 * DaggerAppCompatActivity's injection routine.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SportActivitiesListActivity_MembersInjector implements MembersInjector<SportActivitiesListActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SportActivitiesListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.androidInjectorProvider = injectorProvider;
    }

    @Override
    public void injectMembers(SportActivitiesListActivity instance) {
        // Provider.get runs on every injection; the provider alone decides whether the injector is
        // shared.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    public static MembersInjector<SportActivitiesListActivity> create(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        return new SportActivitiesListActivity_MembersInjector(injectorProvider);
    }
}

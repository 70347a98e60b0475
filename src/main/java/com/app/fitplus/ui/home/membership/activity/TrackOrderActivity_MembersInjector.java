/*
 * Supplies a TrackOrderActivity with its DispatchingAndroidInjector: the provider is held from
 * construction, and each injectMembers call takes a value from it and stores it in the activity
 * through DaggerAppCompatActivity_MembersInjector.
 */
package com.app.fitplus.ui.home.membership.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TrackOrderActivity_MembersInjector implements MembersInjector<TrackOrderActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public TrackOrderActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<TrackOrderActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new TrackOrderActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(TrackOrderActivity instance) {
        // get is called on every injection, so the provider alone decides whether instances are
        // shared.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

/*
 * Dagger members injector for AppointmentHistoryActivity. It keeps a provider of
 * DispatchingAndroidInjector. injectMembers takes one from that provider and passes it to
 * DaggerAppCompatActivity's injection helper, which stores it on the activity.
 */
package com.app.fitplus.ui.messaging.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AppointmentHistoryActivity_MembersInjector implements MembersInjector<AppointmentHistoryActivity> {
    /**
     * Queried once per injectMembers call, so the provider decides whether activities share one
     * injector.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public AppointmentHistoryActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<AppointmentHistoryActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new AppointmentHistoryActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(AppointmentHistoryActivity instance) {
        // The instance must be a DaggerAppCompatActivity subtype for this helper to accept it,
        // which holds through BaseActivity.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

/*
 * Sets up dependency injection for RecordTimingActivity. It keeps a provider of the dispatching
 * Android injector, and create wraps that provider in a new instance. injectMembers fetches a
 * value from the provider on each call and passes it to the AppCompat activity injector, which
 * sets the injector on the activity.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RecordTimingActivity_MembersInjector implements MembersInjector<RecordTimingActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public RecordTimingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<RecordTimingActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new RecordTimingActivity_MembersInjector(androidInjectorProvider);
    }

    /**
     * Only the injector inherited from the base activity is set here.
     */
    @Override
    public void injectMembers(RecordTimingActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

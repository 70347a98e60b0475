/*
 * Supplies FsControlActivity with its dispatching Android injector: the provider is kept from
 * construction, and each injectMembers call reads it and passes the result to the injector helper
 * of the base Dagger activity.
 */
package com.app.fitplus.ui.device.device1.treadmill;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FsControlActivity_MembersInjector implements MembersInjector<FsControlActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public FsControlActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<FsControlActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new FsControlActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(FsControlActivity instance) {
        // The provider is queried on every injection and its result is not cached in this class,
        // so each instance gets whatever the provider yields at that moment.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    }
}

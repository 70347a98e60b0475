/*
 * Supplies BandActivityModeActivity with its Android injector. injectMembers takes a
 * DispatchingAndroidInjector from the provider on each call and hands it to the shared
 * DaggerAppCompatActivity injection step. This activity has no other members to inject.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BandActivityModeActivity_MembersInjector implements MembersInjector<BandActivityModeActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public BandActivityModeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Wraps the provider without calling it. Injection happens only when injectMembers runs.
     */
    public static MembersInjector<BandActivityModeActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new BandActivityModeActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(BandActivityModeActivity instance) {
        // The provider is asked for an injector on every call, so each injection gets whatever
        // that provider returns at that moment.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    }
}

/*
 * Injects ScheduleDietitianCallActivity's Dagger field. create wraps a provider, and injectMembers
 * takes a DispatchingAndroidInjector from it and hands it to DaggerAppCompatActivity's injector,
 * which stores it on the activity.
 */
package com.app.fitplus.ui.messaging.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ScheduleDietitianCallActivity_MembersInjector implements MembersInjector<ScheduleDietitianCallActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public ScheduleDietitianCallActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<ScheduleDietitianCallActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new ScheduleDietitianCallActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(ScheduleDietitianCallActivity instance) {
        // The provider is queried at injection time, not when this injector is built.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

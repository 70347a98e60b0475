/*
 * Supplies the dependency injection for OutdoorTrackDetailActivity. Each injectMembers call gets a
 * DispatchingAndroidInjector from the held provider and sets it on the activity through the
 * DaggerAppCompatActivity injector.
 */
package com.app.fitplus.ui.home.outdoor.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OutdoorTrackDetailActivity_MembersInjector implements MembersInjector<OutdoorTrackDetailActivity>
{
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public OutdoorTrackDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider)
    {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<OutdoorTrackDetailActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider)
    {
        return new OutdoorTrackDetailActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(OutdoorTrackDetailActivity instance)
    {
        // Only the Android injector is set, and a new value is read from the provider on every
        // call.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

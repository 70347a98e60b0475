/*
 * Supplies the dependency injection for OutdoorActivityDetailActivity. It holds one provider, and
 * each injectMembers call asks it for a DispatchingAndroidInjector and sets the result on the
 * activity through the DaggerAppCompatActivity injector.
 */
package com.app.fitplus.ui.home.outdoor.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OutdoorActivityDetailActivity_MembersInjector implements MembersInjector<OutdoorActivityDetailActivity>
{
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public OutdoorActivityDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider)
    {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<OutdoorActivityDetailActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider)
    {
        return new OutdoorActivityDetailActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(OutdoorActivityDetailActivity instance)
    {
        // Only the Android injector is set on the instance; this class injects nothing else.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

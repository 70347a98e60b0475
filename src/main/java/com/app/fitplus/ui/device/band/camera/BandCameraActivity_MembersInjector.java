/*
 * Supplies BandCameraActivity with the DispatchingAndroidInjector that Dagger's Android support
 * needs. create wraps a provider, and each injectMembers call fetches a value from it and passes
 * it to the DaggerAppCompatActivity injector, which stores it on the activity.
 */
package com.app.fitplus.ui.device.band.camera;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BandCameraActivity_MembersInjector implements MembersInjector<BandCameraActivity> {
    private final Provider<DispatchingAndroidInjector<Object>>
            androidInjectorProvider;

    public BandCameraActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<BandCameraActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new BandCameraActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(BandCameraActivity instance) {
        // The provider is queried at injection time rather than in the constructor, so the
        // binding's scope decides whether activities share one injector.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
    }
}

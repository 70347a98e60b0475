/*
 * Sets up an OneFitPlusLiveYoutubeActivity's injected members. create stores two providers. Each
 * injectMembers call takes a fresh value from each provider: the Android injector goes in first
 * through the DaggerAppCompatActivity helper, then the ViewModelFactory.
 */
package com.app.fitplus.ui.onefitplus;

import com.app.fitplus.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OneFitPlusLiveYoutubeActivity_MembersInjector
        implements MembersInjector<OneFitPlusLiveYoutubeActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public OneFitPlusLiveYoutubeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<OneFitPlusLiveYoutubeActivity> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2) {
        return new OneFitPlusLiveYoutubeActivity_MembersInjector(provider, provider2);
    }

    /**
     * Writes the viewModelFactory field directly. The runner TV control activity's injector also
     * calls this with its own activity, which compiles only because that activity can be passed
     * where an OneFitPlusLiveYoutubeActivity is expected, so changing this signature affects both.
     */
    public static void injectViewModelFactory(OneFitPlusLiveYoutubeActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(OneFitPlusLiveYoutubeActivity activity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjectorProvider.get());
        injectViewModelFactory(activity, viewModelFactoryProvider.get());
    }
}

/*
 * Sets up an OneFitPlusRunnerTvControlActivity's injected members. The two providers stored at
 * construction are each read once per injectMembers call: the Android injector is set first and
 * the ViewModelFactory second. This class has no field setter of its own and relies on the live
 * YouTube activity injector's static one.
 */
package com.app.fitplus.ui.onefitplus;

import com.app.fitplus.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OneFitPlusRunnerTvControlActivity_MembersInjector
        implements MembersInjector<OneFitPlusRunnerTvControlActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public OneFitPlusRunnerTvControlActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<OneFitPlusRunnerTvControlActivity> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2) {
        return new OneFitPlusRunnerTvControlActivity_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(OneFitPlusRunnerTvControlActivity runnerTvControlActivity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(runnerTvControlActivity, androidInjectorProvider.get());
        // Passes the runner TV control activity to the live YouTube injector's setter, so the
        // field written is the viewModelFactory reachable through the
        // OneFitPlusLiveYoutubeActivity type.
        OneFitPlusLiveYoutubeActivity_MembersInjector.injectViewModelFactory(runnerTvControlActivity, viewModelFactoryProvider.get());
    }
}

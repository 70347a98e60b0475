/*
 * Fills the injected fields of a OneFitPlusEsLinkerControlActivity. The constructor or create
 * stores two providers, and each injectMembers call takes a fresh value from each one. The Android
 * injector is set through the DaggerAppCompatActivity_MembersInjector helper. The ViewModelFactory
 * is set through the static injectViewModelFactory helper of
 * OneFitPlusLiveYoutubeActivity_MembersInjector, which accepts this activity. The activity should
 * not read either field before injectMembers has run.
 */
package com.app.fitplus.ui.onefitplus;

import com.app.fitplus.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OneFitPlusEsLinkerControlActivity_MembersInjector implements MembersInjector<OneFitPlusEsLinkerControlActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OneFitPlusEsLinkerControlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OneFitPlusEsLinkerControlActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OneFitPlusEsLinkerControlActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OneFitPlusEsLinkerControlActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OneFitPlusLiveYoutubeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}

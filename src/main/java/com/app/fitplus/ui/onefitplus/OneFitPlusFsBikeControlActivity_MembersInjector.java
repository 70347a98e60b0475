/*
 * Fills the injected fields of OneFitPlusFsBikeControlActivity by delegating to the injectors of
 * its superclasses: the Android injector first, then the view-model factory.
 */
package com.app.fitplus.ui.onefitplus;

import com.app.fitplus.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OneFitPlusFsBikeControlActivity_MembersInjector implements dagger.MembersInjector<com.app.fitplus.ui.onefitplus.OneFitPlusFsBikeControlActivity> {
  /**
   * Providers are stored, not their values; each injectMembers call asks them again with get().
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OneFitPlusFsBikeControlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers in the same order.
   */
  public static MembersInjector<OneFitPlusFsBikeControlActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OneFitPlusFsBikeControlActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(com.app.fitplus.ui.onefitplus.OneFitPlusFsBikeControlActivity instance) {
    // Order follows the class hierarchy, base activity first, so the Android injector is set
    // before the view-model factory.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OneFitPlusLiveYoutubeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}

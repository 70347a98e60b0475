/*
 * Injects a FreeSessionYoutubeActivity's members from two stored providers. Each injectMembers
 * call fetches from both providers, so nothing is looked up when the injector is built. The
 * activity's Android injector is set first, through the DaggerAppCompatActivity helper, and then
 * its viewModelFactory field.
 */
package com.app.fitplus.ui.home.service.activities;

import com.app.fitplus.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FreeSessionYoutubeActivity_MembersInjector implements MembersInjector<FreeSessionYoutubeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FreeSessionYoutubeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FreeSessionYoutubeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FreeSessionYoutubeActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FreeSessionYoutubeActivity instance) {
    // The superclass member is filled before the subclass field, following the class hierarchy
    // from the top down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that other code can set the field directly with a factory it already holds. It
   * writes the activity's field as is, with no null check.
   */
  public static void injectViewModelFactory(FreeSessionYoutubeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

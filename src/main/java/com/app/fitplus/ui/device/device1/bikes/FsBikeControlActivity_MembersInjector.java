/*
 * Supplies FsBikeControlActivity with its Android injector: create wraps a provider, and
 * injectMembers fetches a DispatchingAndroidInjector from it and passes it to the
 * DaggerAppCompatActivity injection helper.
 */
package com.app.fitplus.ui.device.device1.bikes;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FsBikeControlActivity_MembersInjector
    implements MembersInjector<FsBikeControlActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FsBikeControlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FsBikeControlActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FsBikeControlActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FsBikeControlActivity instance) {
    // The provider is queried on every injection, so each activity instance receives what it
    // supplies at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

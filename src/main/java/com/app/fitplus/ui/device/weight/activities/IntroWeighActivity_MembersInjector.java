/*
 * Injects IntroWeighActivity with Dagger. Each injectMembers call takes a dispatching Android
 * injector from the provider and stores it through the DaggerAppCompatActivity injection helper.
 */
package com.app.fitplus.ui.device.weight.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class IntroWeighActivity_MembersInjector implements MembersInjector<IntroWeighActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public IntroWeighActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<IntroWeighActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new IntroWeighActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(IntroWeighActivity instance) {
    // The provider is asked on every call, so its scoping decides whether activities share one
    // injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Injects CongratulationActivity's one dependency. It holds a Provider of
 * DispatchingAndroidInjector, and on each injectMembers call it takes an instance from that
 * provider and passes it to Dagger's DaggerAppCompatActivity injector helper.
 */
package com.app.fitplus.ui.home.healthcoins.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CongratulationActivity_MembersInjector implements MembersInjector<CongratulationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CongratulationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<CongratulationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CongratulationActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CongratulationActivity instance) {
    // get() runs on every injection, so each activity receives what the provider yields at that
    // moment rather than a value cached when the injector was built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

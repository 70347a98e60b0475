/*
 * Dagger members injector for RemindPhoneActivity. It holds a provider of the dispatching Android
 * injector, and each injectMembers call takes one instance from that provider and sets it as the
 * activity's Android injector through the DaggerAppCompatActivity injector.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RemindPhoneActivity_MembersInjector implements MembersInjector<RemindPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RemindPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RemindPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RemindPhoneActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RemindPhoneActivity instance) {
    // The provider is asked again on every call, so each injected activity gets whatever instance
    // it supplies at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

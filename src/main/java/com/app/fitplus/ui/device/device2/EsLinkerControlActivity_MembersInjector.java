/*
 * Supplies Dagger's member injection for EsLinkerControlActivity. It holds a provider of the
 * Android injector, and on each injection it takes a value from that provider and passes it to the
 * shared helper that sets the activity's androidInjector field.
 */
package com.app.fitplus.ui.device.device2;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EsLinkerControlActivity_MembersInjector implements MembersInjector<EsLinkerControlActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EsLinkerControlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * A static factory with the same effect as the constructor, so callers can use either one.
   */
  public static MembersInjector<EsLinkerControlActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EsLinkerControlActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(EsLinkerControlActivity instance) {
    // The provider is asked on every call, so each activity instance gets the value the provider
    // returns at that moment, not one kept from construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

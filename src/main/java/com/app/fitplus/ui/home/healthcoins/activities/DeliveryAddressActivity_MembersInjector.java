/*
 * Injects DeliveryAddressActivity's one dependency. It keeps a Provider of
 * DispatchingAndroidInjector, and each injectMembers call takes a fresh instance from it and hands
 * that to Dagger's DaggerAppCompatActivity injector helper.
 */
package com.app.fitplus.ui.home.healthcoins.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressActivity_MembersInjector implements MembersInjector<DeliveryAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DeliveryAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DeliveryAddressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DeliveryAddressActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressActivity instance) {
    // get() is called per injection, so the value is not fixed when this injector is created.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

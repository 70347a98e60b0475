/*
 * Supplies WeightMachineControlActivity with its dispatching Android injector by passing it to the
 * DaggerAppCompatActivity field helper. The static create method simply wraps the constructor.
 */
package com.app.fitplus.ui.device.weight.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WeightMachineControlActivity_MembersInjector implements MembersInjector<WeightMachineControlActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public WeightMachineControlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<WeightMachineControlActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new WeightMachineControlActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(WeightMachineControlActivity instance) {
    // The provider is asked for a value on each injection, so the provider decides whether
    // instances are shared.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Injects ChooseWeightDeviceActivity with Dagger. It holds a provider of the dispatching Android
 * injector, and each injectMembers call fetches one and stores it in the activity through the
 * DaggerAppCompatActivity injection helper.
 */
package com.app.fitplus.ui.device.weight.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChooseWeightDeviceActivity_MembersInjector implements MembersInjector<ChooseWeightDeviceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChooseWeightDeviceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChooseWeightDeviceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChooseWeightDeviceActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChooseWeightDeviceActivity instance) {
    // The provider is asked again on every injection, so the provider's own scoping decides
    // whether activities share one injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

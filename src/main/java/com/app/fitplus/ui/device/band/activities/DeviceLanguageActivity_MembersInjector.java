/*
 * Fills the injectable members of a DeviceLanguageActivity from one provider of
 * DispatchingAndroidInjector. Callers obtain an instance through create and then call
 * injectMembers once per activity. The provider itself is held rather than its value, so get runs
 * on every injection.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeviceLanguageActivity_MembersInjector implements MembersInjector<DeviceLanguageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DeviceLanguageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DeviceLanguageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DeviceLanguageActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DeviceLanguageActivity instance) {
    // Resolves the provider at injection time and hands the result to the Dagger support helper,
    // which sets it as the activity's androidInjector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

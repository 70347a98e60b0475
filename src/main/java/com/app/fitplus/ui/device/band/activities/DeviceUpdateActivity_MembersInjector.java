/*
 * Fills the injectable members of a DeviceUpdateActivity from one provider of
 * DispatchingAndroidInjector. Callers obtain an instance through create and then call
 * injectMembers once per activity, and the provider is asked for a value on every call.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeviceUpdateActivity_MembersInjector implements MembersInjector<DeviceUpdateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DeviceUpdateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DeviceUpdateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DeviceUpdateActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DeviceUpdateActivity instance) {
    // The provider's value is fetched now, not at construction, and the support helper sets it as
    // the activity's androidInjector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

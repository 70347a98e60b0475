/*
 * Fills the injectable members of a HeartRateZoneActivity from one provider of
 * DispatchingAndroidInjector. Callers obtain an instance through create and then call
 * injectMembers once per activity, and the provider is asked again on each call.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HeartRateZoneActivity_MembersInjector implements MembersInjector<HeartRateZoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HeartRateZoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<HeartRateZoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HeartRateZoneActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(HeartRateZoneActivity instance) {
    // Resolves the provider now and passes the result to the support helper, which sets it as the
    // activity's androidInjector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Fills the injectable members of a HeartRateAutoDetectActivity from one provider of
 * DispatchingAndroidInjector. Callers obtain an instance through create and then call
 * injectMembers once per activity. The provider, not a fixed value, is stored, so each injection
 * asks it again.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HeartRateAutoDetectActivity_MembersInjector implements MembersInjector<HeartRateAutoDetectActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HeartRateAutoDetectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<HeartRateAutoDetectActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HeartRateAutoDetectActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(HeartRateAutoDetectActivity instance) {
    // Fetches the injector now and lets the support helper set it as the activity's
    // androidInjector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

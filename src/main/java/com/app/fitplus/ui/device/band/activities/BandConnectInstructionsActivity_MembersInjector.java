/*
 * Supplies a Dagger members injector for BandConnectInstructionsActivity; its one job is to set
 * the activity's Android injector, taken from the provider given to create or the constructor,
 * whenever injectMembers is called.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BandConnectInstructionsActivity_MembersInjector implements MembersInjector<BandConnectInstructionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BandConnectInstructionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BandConnectInstructionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BandConnectInstructionsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BandConnectInstructionsActivity instance) {
    // The provider is asked again on every injection, so each call passes on whatever instance the
    // provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Supplies a BandTimeFormatActivity with its Android injector: create wraps the given provider,
 * and each injectMembers call takes one instance from the provider and stores it on the activity
 * through the shared DaggerAppCompatActivity injector helper.
 */
package com.app.fitplus.ui.device.band.activities.more;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BandTimeFormatActivity_MembersInjector implements MembersInjector<BandTimeFormatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BandTimeFormatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BandTimeFormatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BandTimeFormatActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BandTimeFormatActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

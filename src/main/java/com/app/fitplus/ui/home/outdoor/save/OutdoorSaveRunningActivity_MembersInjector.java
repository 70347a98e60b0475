/*
 * Supplies OutdoorSaveRunningActivity with its Android injector for Dagger. The factory wraps a
 * provider, and each injectMembers call fetches a value from that provider and passes it on to the
 * AppCompat activity injector.
 */
package com.app.fitplus.ui.home.outdoor.save;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class OutdoorSaveRunningActivity_MembersInjector implements MembersInjector<OutdoorSaveRunningActivity> {
  /**
   * Read anew on each injection rather than cached here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public OutdoorSaveRunningActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<OutdoorSaveRunningActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new OutdoorSaveRunningActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(OutdoorSaveRunningActivity instance) {
    // Writes the provider's current injector into the given activity instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

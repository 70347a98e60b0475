/*
 * Supplies Dagger's member injection for SyncEsLinkerActivity. On each injection it takes the
 * Android injector from the held provider and passes it to the shared helper that sets the
 * activity's androidInjector field.
 */
package com.app.fitplus.ui.device.device2;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SyncEsLinkerActivity_MembersInjector implements MembersInjector<SyncEsLinkerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SyncEsLinkerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * A static factory with the same effect as the constructor.
   */
  public static MembersInjector<SyncEsLinkerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SyncEsLinkerActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SyncEsLinkerActivity instance) {
    // The provider is asked on every call, so no injector value is kept between injected
    // instances.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

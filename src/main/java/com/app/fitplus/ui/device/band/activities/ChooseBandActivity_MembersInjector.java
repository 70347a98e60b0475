/*
 * Sets the Android injector on a ChooseBandActivity during Dagger member injection, reading it
 * from the provider given at construction.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChooseBandActivity_MembersInjector implements MembersInjector<ChooseBandActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChooseBandActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ChooseBandActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChooseBandActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChooseBandActivity instance) {
    // Only the inherited androidInjector member is set, and the provider is read again on each
    // injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

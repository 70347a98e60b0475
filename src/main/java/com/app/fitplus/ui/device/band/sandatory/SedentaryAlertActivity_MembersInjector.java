/*
 * Dagger members injector for SedentaryAlertActivity: injection only hands the activity a
 * DispatchingAndroidInjector through the DaggerAppCompatActivity helper, since the activity
 * declares no injected fields of its own.
 */
package com.app.fitplus.ui.device.band.sandatory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SedentaryAlertActivity_MembersInjector implements MembersInjector<SedentaryAlertActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SedentaryAlertActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SedentaryAlertActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SedentaryAlertActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SedentaryAlertActivity instance) {
    // The provider is asked for a fresh value on every injectMembers call, not once at
    // construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

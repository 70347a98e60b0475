/*
 * Dagger members injector for AddBandAlarmActivity. Its only job is to set the activity's
 * inherited Android injector, which it does through DaggerAppCompatActivity_MembersInjector. It
 * asks the provider for the value on each injectMembers call, and it injects no field declared in
 * AddBandAlarmActivity itself.
 */
package com.app.fitplus.ui.device.band.alarm;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddBandAlarmActivity_MembersInjector implements MembersInjector<AddBandAlarmActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AddBandAlarmActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<AddBandAlarmActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AddBandAlarmActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AddBandAlarmActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

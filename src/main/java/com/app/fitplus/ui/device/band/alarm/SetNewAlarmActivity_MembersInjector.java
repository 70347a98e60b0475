/*
 * Supplies SetNewAlarmActivity's injected member. The constructor and create only store the
 * provider. Each injectMembers call fetches a DispatchingAndroidInjector from that provider and
 * passes it to the DaggerAppCompatActivity member injector, which assigns it to the activity.
 */
package com.app.fitplus.ui.device.band.alarm;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SetNewAlarmActivity_MembersInjector implements MembersInjector<SetNewAlarmActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SetNewAlarmActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SetNewAlarmActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SetNewAlarmActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SetNewAlarmActivity instance) {
    // The provider is queried on every call rather than once in the constructor.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

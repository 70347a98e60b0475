/*
 * Gives a sleep record activity its Android injector. create wraps the given provider.
 * injectMembers fetches a DispatchingAndroidInjector from that provider on each call and hands it
 * to the shared DaggerAppCompatActivity routine that assigns it to the instance.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SetSleepRecordActivity_MembersInjector implements MembersInjector<SetSleepRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SetSleepRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SetSleepRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SetSleepRecordActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SetSleepRecordActivity instance) {
    // The provider is queried per injection, so its own scoping decides whether activities share
    // one injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

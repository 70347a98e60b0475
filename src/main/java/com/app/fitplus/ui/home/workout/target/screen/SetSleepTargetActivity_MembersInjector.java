/*
 * Gives a sleep target activity its Android injector. create wraps the given provider.
 * injectMembers pulls a DispatchingAndroidInjector from that provider each time and passes it with
 * the instance to the shared DaggerAppCompatActivity injection routine.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SetSleepTargetActivity_MembersInjector implements MembersInjector<SetSleepTargetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SetSleepTargetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SetSleepTargetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SetSleepTargetActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SetSleepTargetActivity instance) {
    // The provider is asked on every call, so whether activities share an injector depends on how
    // that provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

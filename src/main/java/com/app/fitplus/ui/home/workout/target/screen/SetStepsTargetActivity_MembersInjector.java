/*
 * Injects a SetStepsTargetActivity. The constructor or create keeps a provider, and each
 * injectMembers call takes a DispatchingAndroidInjector from it and passes it to
 * DaggerAppCompatActivity's setter. This injector sets only that one member.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SetStepsTargetActivity_MembersInjector implements MembersInjector<SetStepsTargetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SetStepsTargetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SetStepsTargetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SetStepsTargetActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SetStepsTargetActivity instance) {
    // get() runs on every call, so the provider decides whether activities share one injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

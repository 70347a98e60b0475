/*
 * Dagger members injector for SetActiveTimeTargetActivity. create wraps a provider of
 * DispatchingAndroidInjector. Each injectMembers call takes one injector from that provider and
 * passes it to DaggerAppCompatActivity_MembersInjector, which sets it on the activity.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SetActiveTimeTargetActivity_MembersInjector implements MembersInjector<SetActiveTimeTargetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SetActiveTimeTargetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SetActiveTimeTargetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SetActiveTimeTargetActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SetActiveTimeTargetActivity instance) {
    // The provider is asked at every injection, not when the injector is built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

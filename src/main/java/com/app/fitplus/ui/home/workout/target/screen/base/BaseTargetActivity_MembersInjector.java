/*
 * Injects a BaseTargetActivity for Dagger. The provider is kept at construction. injectMembers
 * fetches a DispatchingAndroidInjector from it and passes it to the activity through the
 * DaggerAppCompatActivity injector, and that is the only member this class sets.
 */
package com.app.fitplus.ui.home.workout.target.screen.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseTargetActivity_MembersInjector implements MembersInjector<BaseTargetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseTargetActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseTargetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseTargetActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseTargetActivity instance) {
    // get runs on each injection, so the provider's scope decides whether the injector instance is
    // shared.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Supplies SetWeightTargetActivity with its Dagger Android injector: create wraps a Provider of
 * DispatchingAndroidInjector, and injectMembers asks that provider for an injector and hands it to
 * the DaggerAppCompatActivity injection step.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SetWeightTargetActivity_MembersInjector implements MembersInjector<SetWeightTargetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SetWeightTargetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SetWeightTargetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SetWeightTargetActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SetWeightTargetActivity instance) {
    // The provider is asked anew on each injectMembers call, not once when the injector is built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

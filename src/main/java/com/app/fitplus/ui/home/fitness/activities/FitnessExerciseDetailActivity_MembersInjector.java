/*
 * Injects FitnessExerciseDetailActivity's Android injector. On each injectMembers call it asks the
 * provider given at construction for an instance and passes it to DaggerAppCompatActivity's
 * injector helper. create is a static factory equal to the constructor.
 */
package com.app.fitplus.ui.home.fitness.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FitnessExerciseDetailActivity_MembersInjector implements MembersInjector<FitnessExerciseDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FitnessExerciseDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FitnessExerciseDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FitnessExerciseDetailActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FitnessExerciseDetailActivity instance) {
    // The provider's get is called on every injection, so the provider decides whether instances
    // are shared.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Supplies a FitnessExercisesActivity with its DispatchingAndroidInjector. create or the
 * constructor keeps the Provider, and each injectMembers call takes a value from it and hands it,
 * with the instance, to the DaggerAppCompatActivity injector that sets the field.
 */
package com.app.fitplus.ui.home.fitness.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FitnessExercisesActivity_MembersInjector implements MembersInjector<FitnessExercisesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FitnessExercisesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FitnessExercisesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FitnessExercisesActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FitnessExercisesActivity instance) {
    // get() runs on every injection, so the provider alone decides whether instances share one
    // injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

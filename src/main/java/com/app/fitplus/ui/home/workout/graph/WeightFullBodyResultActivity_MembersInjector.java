/*
 * Supplies a WeightFullBodyResultActivity with its Android injector. injectMembers gets a
 * DispatchingAndroidInjector from the provider and hands it to
 * DaggerAppCompatActivity_MembersInjector, which stores it on the activity.
 */
package com.app.fitplus.ui.home.workout.graph;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WeightFullBodyResultActivity_MembersInjector implements
    MembersInjector<WeightFullBodyResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      androidInjectorProvider;

  public WeightFullBodyResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<WeightFullBodyResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new WeightFullBodyResultActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(WeightFullBodyResultActivity instance) {
    // The provider is asked on every injection, so the provider's own scoping decides whether
    // activities share one injector instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

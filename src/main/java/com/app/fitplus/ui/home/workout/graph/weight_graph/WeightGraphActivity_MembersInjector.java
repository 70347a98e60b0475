/*
 * Fills the injected state of a WeightGraphActivity: on every injectMembers call the stored
 * provider is asked for a DispatchingAndroidInjector. The result goes through the
 * DaggerAppCompatActivity setter, which owns that field.
 */
package com.app.fitplus.ui.home.workout.graph.weight_graph;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the activity. Only the Android injector field is set, with a fresh
 * value from the provider on each call.
 */
public final class WeightGraphActivity_MembersInjector implements MembersInjector<WeightGraphActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public WeightGraphActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Used where a MembersInjector is needed without naming this class's constructor; it only stores
   * the provider, so the first get is deferred until injection.
   */
  public static MembersInjector<WeightGraphActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new WeightGraphActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(WeightGraphActivity instance) {
    // Delegates to the base activity's injector so the field is set exactly as the parent expects.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

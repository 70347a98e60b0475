/*
 * Dagger calls injectMembers on a SleepGraphActivity to fill its injected state. The provider
 * given to create or the constructor is kept, and each call pulls one DispatchingAndroidInjector
 * from it and passes it to the DaggerAppCompatActivity field setter.
 */
package com.app.fitplus.ui.home.workout.graph.sleep_graph;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the activity. Only the Android injector field is set, with a fresh
 * value from the provider on each call.
 */
public final class SleepGraphActivity_MembersInjector implements MembersInjector<SleepGraphActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SleepGraphActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Nothing is fetched from the provider
   * until injectMembers runs.
   */
  public static MembersInjector<SleepGraphActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SleepGraphActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SleepGraphActivity instance) {
    // Delegates to the base activity's injector so the field is set exactly as the parent expects.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Gives a HeartRateGraphActivity, through Dagger, the DispatchingAndroidInjector it inherits a
 * field for from DaggerAppCompatActivity. The work is passed to the parent class's injector
 * helper, and this activity adds no injected members of its own.
 */
package com.app.fitplus.ui.home.workout.graph.heart_rate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HeartRateGraphActivity_MembersInjector implements MembersInjector<HeartRateGraphActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HeartRateGraphActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<HeartRateGraphActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HeartRateGraphActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(HeartRateGraphActivity instance) {
    // The provider is read on each injectMembers call rather than in the constructor, so each
    // activity instance gets whatever the provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

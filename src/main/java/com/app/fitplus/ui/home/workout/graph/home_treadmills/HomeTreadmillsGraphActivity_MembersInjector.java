/*
 * Supplies the Dagger members injector for HomeTreadmillsGraphActivity. It holds a provider of the
 * dispatching Android injector, and create wraps that provider in a new instance. Each
 * injectMembers call asks the provider for a value once and passes it to the
 * DaggerAppCompatActivity helper. That helper stores the value in the activity's androidInjector
 * field.
 */
package com.app.fitplus.ui.home.workout.graph.home_treadmills;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeTreadmillsGraphActivity_MembersInjector implements MembersInjector<HomeTreadmillsGraphActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HomeTreadmillsGraphActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<HomeTreadmillsGraphActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HomeTreadmillsGraphActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(HomeTreadmillsGraphActivity instance) {
    // The activity's own class has no other injected members, so the inherited androidInjector is
    // the only thing set here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

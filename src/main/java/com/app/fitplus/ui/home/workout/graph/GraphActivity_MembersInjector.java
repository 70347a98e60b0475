/*
 * Dagger members injector for GraphActivity. It holds a provider of the dispatching Android
 * injector. On each injectMembers call it fetches an injector from that provider and passes it to
 * the shared DaggerAppCompatActivity injection routine, which sets the activity's androidInjector.
 */
package com.app.fitplus.ui.home.workout.graph;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GraphActivity_MembersInjector implements MembersInjector<GraphActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public GraphActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<GraphActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GraphActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(GraphActivity instance) {
    // get() is called on every injection, so the provider's own scoping decides whether activities
    // share one injector instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Performs Dagger member injection for GraphDetailActivity. It holds a provider of
 * DispatchingAndroidInjector, and on injectMembers it gets one instance from the provider and
 * passes it to the DaggerAppCompatActivity helper. That helper stores it as the activity's android
 * injector. create is a static factory that does the same as the constructor.
 */
package com.app.fitplus.ui.home.workout.graph;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GraphDetailActivity_MembersInjector implements MembersInjector<GraphDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public GraphDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<GraphDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GraphDetailActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(GraphDetailActivity instance) {
    // The provider is asked on every injection, so whether instances are shared depends on how the
    // binding is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

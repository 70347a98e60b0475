/*
 * Performs member injection for LaunchActivity. It holds a provider of the Android injector, and
 * on each injectMembers call it fetches one from the provider and hands it to the
 * DaggerAppCompatActivity injector helper, which sets it on the activity. create is a static
 * factory equal to the constructor.
 */
package com.app.fitplus.ui.launch;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public LaunchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LaunchActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

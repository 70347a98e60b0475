/*
 * Injects a HomeActivity's only dependency, the DispatchingAndroidInjector. It takes a value from
 * the provider on each injectMembers call and passes it to the parent activity's injector helper.
 * create is a static factory that does the same as the constructor. The provider must be able to
 * supply a value by the time injectMembers runs.
 */
package com.app.fitplus.ui.home.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    DaggerAppCompatActivity_MembersInjector
        .injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

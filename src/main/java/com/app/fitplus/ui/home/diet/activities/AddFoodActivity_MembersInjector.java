/*
 * Injects the Dagger Android members of an AddFoodActivity. create wraps a provider of the
 * dispatching injector. Each injectMembers call asks that provider for a value and passes it,
 * together with the activity, to the DaggerAppCompatActivity injector helper. The provider is
 * stored once and is read again on every injection, not cached.
 */
package com.app.fitplus.ui.home.diet.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddFoodActivity_MembersInjector implements MembersInjector<AddFoodActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AddFoodActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AddFoodActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AddFoodActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AddFoodActivity instance) {
    // The provider is queried on each call, so injecting two activities makes two provider
    // requests.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

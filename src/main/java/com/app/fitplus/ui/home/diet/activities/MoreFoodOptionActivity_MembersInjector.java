/*
 * Injects the Dagger Android members of a MoreFoodOptionActivity. A provider of the dispatching
 * injector is stored at construction. On each injectMembers call a value is fetched from that
 * provider and given, together with the activity, to the DaggerAppCompatActivity helper. This
 * class sets up no other fields of the activity.
 */
package com.app.fitplus.ui.home.diet.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MoreFoodOptionActivity_MembersInjector implements MembersInjector<MoreFoodOptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MoreFoodOptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MoreFoodOptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MoreFoodOptionActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MoreFoodOptionActivity instance) {
    // A separate provider request is made for every activity injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

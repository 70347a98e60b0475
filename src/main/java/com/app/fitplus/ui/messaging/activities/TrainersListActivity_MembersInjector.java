/*
 * Gives a TrainersListActivity its Dagger dispatching injector. The provider is kept from create,
 * and each injectMembers call takes a value from it and hands it to DaggerAppCompatActivity's
 * injector for that instance.
 */
package com.app.fitplus.ui.messaging.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TrainersListActivity_MembersInjector implements MembersInjector<TrainersListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TrainersListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TrainersListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TrainersListActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TrainersListActivity instance) {
    // get() is called on every injection, so the provider decides whether instances are shared.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

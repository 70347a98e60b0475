/*
 * Supplies DietitianProfileActivity with its Android injector. The class holds a provider of the
 * DispatchingAndroidInjector and, in injectMembers, takes an instance from it and passes it to the
 * DaggerAppCompatActivity injector. create is a static factory that wraps the constructor.
 */
package com.app.fitplus.ui.messaging.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DietitianProfileActivity_MembersInjector implements MembersInjector<DietitianProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DietitianProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DietitianProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DietitianProfileActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DietitianProfileActivity instance) {
    // The provider is asked on every injection, so each activity instance receives whatever the
    // provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

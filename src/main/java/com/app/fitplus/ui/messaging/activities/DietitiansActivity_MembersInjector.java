/*
 * Injects the Dagger Android injector into DietitiansActivity: create wraps a provider, and
 * injectMembers passes that provider's value to the DaggerAppCompatActivity injector, which sets
 * the activity's androidInjector field.
 */
package com.app.fitplus.ui.messaging.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DietitiansActivity_MembersInjector implements MembersInjector<DietitiansActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DietitiansActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DietitiansActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DietitiansActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DietitiansActivity instance) {
    // The provider is read on each injectMembers call, not when this injector is built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

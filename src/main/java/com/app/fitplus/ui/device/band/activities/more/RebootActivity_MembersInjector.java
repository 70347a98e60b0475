/*
 * Injects RebootActivity's members for Dagger. create wraps the provider of the dispatching
 * Android injector. Each call to injectMembers asks that provider for an injector and hands it to
 * the DaggerAppCompatActivity injector, which is the only member set here.
 */
package com.app.fitplus.ui.device.band.activities.more;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RebootActivity_MembersInjector implements MembersInjector<RebootActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RebootActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RebootActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RebootActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RebootActivity instance) {
    // The provider is queried on every injection rather than once in the constructor.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

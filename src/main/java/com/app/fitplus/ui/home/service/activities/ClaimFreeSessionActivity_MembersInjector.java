/*
 * Supplies a ClaimFreeSessionActivity with its Dagger Android injector. create wraps a provider,
 * and each injectMembers call asks that provider for a DispatchingAndroidInjector and sets it
 * through the DaggerAppCompatActivity injection step.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ClaimFreeSessionActivity_MembersInjector
    implements MembersInjector<ClaimFreeSessionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ClaimFreeSessionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ClaimFreeSessionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ClaimFreeSessionActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ClaimFreeSessionActivity instance) {
    // The provider is queried on every call, so its own scoping decides whether activities share
    // one injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Dagger members injector for FreeBroadcastActivity: create wraps a provider, and each
 * injectMembers call takes a DispatchingAndroidInjector from that provider and passes it, with the
 * instance, to the DaggerAppCompatActivity injector.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeBroadcastActivity_MembersInjector implements MembersInjector<FreeBroadcastActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FreeBroadcastActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FreeBroadcastActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FreeBroadcastActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FreeBroadcastActivity instance) {
    // A fresh get() runs on each injection, so the provider decides whether the injector instance
    // is shared.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

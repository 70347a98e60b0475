/*
 * Supplies a HealthCoinsActivity with its Android injector. create and the constructor only keep a
 * provider; each injectMembers call takes a DispatchingAndroidInjector from it and hands it to the
 * DaggerAppCompatActivity injection routine.
 */
package com.app.fitplus.ui.home.healthcoins.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HealthCoinsActivity_MembersInjector
    implements MembersInjector<HealthCoinsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HealthCoinsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<HealthCoinsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HealthCoinsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(HealthCoinsActivity instance) {
    // The provider is asked on every injection, so each injected activity gets whatever instance
    // the provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Supplies a ConnectToDeviceActivity with its Dagger Android injector. Each injectMembers call
 * takes a DispatchingAndroidInjector from the stored provider and sets it through the
 * DaggerAppCompatActivity injection step.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ConnectToDeviceActivity_MembersInjector
    implements MembersInjector<ConnectToDeviceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ConnectToDeviceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ConnectToDeviceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ConnectToDeviceActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ConnectToDeviceActivity instance) {
    // The provider is asked again on each injection, so the injector passed in depends on how that
    // provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

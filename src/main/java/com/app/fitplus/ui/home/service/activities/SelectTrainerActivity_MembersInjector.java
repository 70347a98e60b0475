/*
 * Injects a SelectTrainerActivity by handing it a DispatchingAndroidInjector through
 * DaggerAppCompatActivity_MembersInjector. The provider is stored when the injector is built and
 * asked again on every injectMembers call.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SelectTrainerActivity_MembersInjector implements MembersInjector<SelectTrainerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectTrainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectTrainerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectTrainerActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectTrainerActivity instance) {
    // Each call takes a fresh value from the provider, not one cached at construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

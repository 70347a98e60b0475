/*
 * Member injector for SportModeAddActivity. It keeps a provider of the dispatching Android
 * injector, and injectMembers takes one instance from it and has DaggerAppCompatActivity's
 * injector set it on the given activity. create is a static factory equal to calling the
 * constructor.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SportModeAddActivity_MembersInjector implements MembersInjector<SportModeAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SportModeAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SportModeAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SportModeAddActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SportModeAddActivity instance) {
    // get() is called on every injection, so each injected activity receives whatever instance the
    // provider yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

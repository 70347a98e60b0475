/*
 * Supplies the Dagger Android injector to a TimeSlotsActivity. injectMembers pulls a
 * DispatchingAndroidInjector from the provider and passes it to DaggerAppCompatActivity's injector
 * field setter.
 */
package com.app.fitplus.ui.home.diet.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TimeSlotsActivity_MembersInjector implements MembersInjector<TimeSlotsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TimeSlotsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TimeSlotsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TimeSlotsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TimeSlotsActivity instance) {
    // The provider is queried on each call, so each injection receives whatever instance it
    // returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
  }
}

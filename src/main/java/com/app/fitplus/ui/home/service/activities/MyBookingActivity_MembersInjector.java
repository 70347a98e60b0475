/*
 * Supplies a MyBookingActivity with its dispatching Android injector. create is a static factory
 * that does the same as the constructor. Each injectMembers call takes a value from the provider
 * and passes it to the DaggerAppCompatActivity member injector, which sets it on the activity.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyBookingActivity_MembersInjector implements MembersInjector<MyBookingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MyBookingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MyBookingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MyBookingActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MyBookingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

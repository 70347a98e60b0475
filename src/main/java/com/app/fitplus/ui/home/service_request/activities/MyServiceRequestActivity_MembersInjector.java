/*
 * Supplies MyServiceRequestActivity's injected members. The constructor or create keeps a
 * provider, and each injectMembers call takes a DispatchingAndroidInjector from it and passes it
 * to DaggerAppCompatActivity_MembersInjector to set on the activity.
 */
package com.app.fitplus.ui.home.service_request.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyServiceRequestActivity_MembersInjector implements MembersInjector<MyServiceRequestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MyServiceRequestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MyServiceRequestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MyServiceRequestActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MyServiceRequestActivity instance) {
    // Provider.get runs on every injection, so each activity instance receives whatever the
    // provider yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Member injector for UserActivityMeasureActivity. It stores a provider of the dispatching Android
 * injector. On injectMembers it fetches one instance and passes it to DaggerAppCompatActivity's
 * injector, which sets it on the activity. The static create method only wraps the constructor.
 */
package com.app.fitplus.ui.device.band.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserActivityMeasureActivity_MembersInjector implements MembersInjector<UserActivityMeasureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public UserActivityMeasureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<UserActivityMeasureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new UserActivityMeasureActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(UserActivityMeasureActivity instance) {
    // The provider is queried anew on each call rather than cached in this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

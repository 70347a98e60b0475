/*
 * Injects a BaseRecordActivity for Dagger. The provider is kept at construction. injectMembers
 * fetches a DispatchingAndroidInjector from that provider and hands it to the activity through the
 * DaggerAppCompatActivity injector, and that injector is the only member set.
 */
package com.app.fitplus.ui.home.workout.target.screen.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseRecordActivity_MembersInjector implements MembersInjector<BaseRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseRecordActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseRecordActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseRecordActivity instance) {
    // get is called on every injection, so whether activities share one injector depends on the
    // provider's scope.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

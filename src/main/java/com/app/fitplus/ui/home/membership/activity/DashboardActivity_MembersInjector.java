/*
 * Gives a DashboardActivity its Android injector. The provider passed to the constructor is kept,
 * and each injectMembers call reads a value from it and stores that value on the activity through
 * the DaggerAppCompatActivity injection helper.
 */
package com.app.fitplus.ui.home.membership.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * This provider is read again on every injectMembers call rather than once, so whether
   * activities share one injector depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DashboardActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

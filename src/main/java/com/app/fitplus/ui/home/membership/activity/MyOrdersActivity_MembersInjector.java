/*
 * Gives a MyOrdersActivity its Android injector by taking a value from the stored provider on each
 * injectMembers call and storing it through the DaggerAppCompatActivity injection helper.
 */
package com.app.fitplus.ui.home.membership.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyOrdersActivity_MembersInjector implements MembersInjector<MyOrdersActivity> {
  /**
   * This provider is queried once per injection, not once per injector, so reuse depends on the
   * provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MyOrdersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MyOrdersActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MyOrdersActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MyOrdersActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

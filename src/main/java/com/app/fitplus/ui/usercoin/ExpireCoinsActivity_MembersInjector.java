/*
 * Fills ExpireCoinsActivity's injected dependencies. A provider of the Android injector is kept
 * from construction, and injectMembers draws a value from it per instance.
 */
package com.app.fitplus.ui.usercoin;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ExpireCoinsActivity_MembersInjector implements MembersInjector<ExpireCoinsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ExpireCoinsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ExpireCoinsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ExpireCoinsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ExpireCoinsActivity instance) {
    // Calls the provider's get on each call and passes the result to the AppCompat helper, which
    // assigns the activity's androidInjector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Supplies a MessagingActivity with its Android injector. The provider given at construction is
 * asked for a value on each injectMembers call, and that value is passed to the
 * DaggerAppCompatActivity injection helper.
 */
package com.app.fitplus.ui.messaging.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MessagingActivity_MembersInjector
    implements MembersInjector<MessagingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MessagingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MessagingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MessagingActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MessagingActivity instance) {
    // The provider is read at injection time, not at construction, so each call hands the activity
    // whatever the provider returns then.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

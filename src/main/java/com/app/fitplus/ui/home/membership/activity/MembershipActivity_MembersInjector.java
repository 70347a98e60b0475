/*
 * Injects a MembershipActivity by passing a DispatchingAndroidInjector from the stored provider to
 * the DaggerAppCompatActivity injection helper. This only works because the activity can be used
 * as a DaggerAppCompatActivity.
 */
package com.app.fitplus.ui.home.membership.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MembershipActivity_MembersInjector implements MembersInjector<MembershipActivity> {
  /**
   * A new value is asked from this provider on each injection, and this class never caches it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MembershipActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MembershipActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MembershipActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MembershipActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

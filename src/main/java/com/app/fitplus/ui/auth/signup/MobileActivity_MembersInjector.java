/*
 * Supplies a MobileActivity's Android injector when Dagger injects its members. create and the
 * constructor only store the provider. Each injectMembers call asks the provider for a value and
 * passes it to DaggerAppCompatActivity's injection step.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MobileActivity_MembersInjector implements MembersInjector<MobileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MobileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MobileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MobileActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MobileActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

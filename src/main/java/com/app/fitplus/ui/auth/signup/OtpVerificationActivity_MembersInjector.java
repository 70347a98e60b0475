/*
 * Gives an OtpVerificationActivity its Android injector: the provider passed to create is kept,
 * and on each injectMembers call it is asked for a DispatchingAndroidInjector, which goes to the
 * DaggerAppCompatActivity injection routine.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OtpVerificationActivity_MembersInjector
    implements MembersInjector<OtpVerificationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public OtpVerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<OtpVerificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new OtpVerificationActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(OtpVerificationActivity instance) {
    // The provider is queried on every injection rather than once at construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

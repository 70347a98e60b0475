/*
 * Injects SignUpActivity's members: create wraps a provider of DispatchingAndroidInjector, and
 * each injectMembers call takes an injector from that provider and passes it to
 * DaggerAppCompatActivity_MembersInjector to set on the given activity.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector
    implements MembersInjector<SignUpActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SignUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SignUpActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // The provider is asked again on every call, not once at construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

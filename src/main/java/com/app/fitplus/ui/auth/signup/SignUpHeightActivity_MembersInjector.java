/*
 * Injects SignUpHeightActivity for Dagger by holding a provider of the Android injector. Each
 * injectMembers call fetches one injector and passes it to the DaggerAppCompatActivity injector,
 * which sets it on the activity.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpHeightActivity_MembersInjector implements MembersInjector<SignUpHeightActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SignUpHeightActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SignUpHeightActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SignUpHeightActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SignUpHeightActivity instance) {
    // Provider.get runs on every injection, so each activity gets whatever instance the provider
    // yields at that time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

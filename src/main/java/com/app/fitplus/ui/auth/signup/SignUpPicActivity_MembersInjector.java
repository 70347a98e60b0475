/*
 * Injects SignUpPicActivity for Dagger by keeping a provider of the Android injector. Each
 * injectMembers call takes one injector from it and passes it to the DaggerAppCompatActivity
 * injector, which sets it on the activity.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpPicActivity_MembersInjector implements MembersInjector<SignUpPicActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SignUpPicActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SignUpPicActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SignUpPicActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SignUpPicActivity instance) {
    // The provider is asked again on every call rather than once at construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Injects the Dagger Android injector into a VideoSessionTypeActivity.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VideoSessionTypeActivity_MembersInjector implements MembersInjector<VideoSessionTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VideoSessionTypeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<VideoSessionTypeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VideoSessionTypeActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VideoSessionTypeActivity instance) {
    // The Android injector is the only thing injected, delegated to the DaggerAppCompatActivity
    // helper, and a value is taken from the provider on each call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

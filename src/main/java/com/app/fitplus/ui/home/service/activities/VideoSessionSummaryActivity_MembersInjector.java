/*
 * Injects the Dagger Android injector into a VideoSessionSummaryActivity.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VideoSessionSummaryActivity_MembersInjector implements MembersInjector<VideoSessionSummaryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VideoSessionSummaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<VideoSessionSummaryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VideoSessionSummaryActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VideoSessionSummaryActivity instance) {
    // The Android injector is the only thing injected, delegated to the DaggerAppCompatActivity
    // helper, and a value is taken from the provider on each call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

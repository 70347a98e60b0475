/*
 * Supplies the Android injector to the review activity. create only wraps the provider; each
 * injectMembers call takes one injector from the provider and hands it to the
 * DaggerAppCompatActivity routine, which sets it on the given instance.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VideoSessionReviewActivity_MembersInjector implements MembersInjector<VideoSessionReviewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VideoSessionReviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<VideoSessionReviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VideoSessionReviewActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VideoSessionReviewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

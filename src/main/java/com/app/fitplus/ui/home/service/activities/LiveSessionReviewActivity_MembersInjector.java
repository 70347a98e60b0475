/*
 * Dagger injector for LiveSessionReviewActivity: it takes the Android injector from the provider
 * and sets it on the activity through the DaggerAppCompatActivity member injector.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LiveSessionReviewActivity_MembersInjector implements MembersInjector<LiveSessionReviewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public LiveSessionReviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that only wraps the constructor and keeps the same provider.
   */
  public static MembersInjector<LiveSessionReviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LiveSessionReviewActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(LiveSessionReviewActivity instance) {
    // Calls the provider on each injection, so each activity instance gets whatever instance the
    // provider returns at that time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

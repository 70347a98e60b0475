/*
 * Injects LiveSessionFeedbackActivity by handing it a DispatchingAndroidInjector through the
 * DaggerAppCompatActivity member-injection helper. The provider is stored at construction and
 * queried again on each injectMembers call, so each injection receives whatever instance the
 * provider returns at that moment.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LiveSessionFeedbackActivity_MembersInjector implements MembersInjector<LiveSessionFeedbackActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public LiveSessionFeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<LiveSessionFeedbackActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LiveSessionFeedbackActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(LiveSessionFeedbackActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

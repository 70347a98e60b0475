/*
 * Injects FullBodyResultActivity with Dagger. Each injectMembers call takes a dispatching Android
 * injector from the provider and hands it to the DaggerAppCompatActivity injection helper.
 */
package com.app.fitplus.ui.device.weight.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FullBodyResultActivity_MembersInjector implements MembersInjector<FullBodyResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FullBodyResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FullBodyResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FullBodyResultActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FullBodyResultActivity instance) {
    // The provider is asked on every call, so its scoping decides whether activities share one
    // injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

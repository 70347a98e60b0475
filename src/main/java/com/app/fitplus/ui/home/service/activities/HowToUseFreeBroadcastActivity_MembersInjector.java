/*
 * Injects HowToUseFreeBroadcastActivity with only its Android injector, handing the work to the
 * DaggerAppCompatActivity helper. The provider is stored at construction and queried once on each
 * injectMembers call. The static create method returns the same injector as the constructor.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HowToUseFreeBroadcastActivity_MembersInjector implements MembersInjector<HowToUseFreeBroadcastActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HowToUseFreeBroadcastActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<HowToUseFreeBroadcastActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HowToUseFreeBroadcastActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(HowToUseFreeBroadcastActivity instance) {
    // This is the only member set for this activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

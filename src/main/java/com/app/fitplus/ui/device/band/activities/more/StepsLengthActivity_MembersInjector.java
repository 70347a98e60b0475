/*
 * Injects StepsLengthActivity's members for Dagger. create wraps the provider of the dispatching
 * Android injector. injectMembers fetches an injector from that provider on each call and passes
 * it to the DaggerAppCompatActivity injector, which is the only member this injector sets.
 */
package com.app.fitplus.ui.device.band.activities.more;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class StepsLengthActivity_MembersInjector implements MembersInjector<StepsLengthActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public StepsLengthActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<StepsLengthActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new StepsLengthActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(StepsLengthActivity instance) {
    // The provider is asked again on every injection instead of being read once at construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

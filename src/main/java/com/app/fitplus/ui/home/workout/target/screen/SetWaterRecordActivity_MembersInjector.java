/*
 * Injects a SetWaterRecordActivity. create or the constructor stores a provider, and injectMembers
 * fetches a DispatchingAndroidInjector from it on each call and passes it to
 * DaggerAppCompatActivity's setter. Only that single member is set here.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SetWaterRecordActivity_MembersInjector implements MembersInjector<SetWaterRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SetWaterRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SetWaterRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SetWaterRecordActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SetWaterRecordActivity instance) {
    // The provider is asked again on each call, so sharing of injectors is up to the provider.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

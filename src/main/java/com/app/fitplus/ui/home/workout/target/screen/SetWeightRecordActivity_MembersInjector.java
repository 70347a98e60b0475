/*
 * Supplies SetWeightRecordActivity with its Android injector. The stored provider is asked for a
 * DispatchingAndroidInjector on each injectMembers call, and the result is passed to the
 * DaggerAppCompatActivity member injector.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SetWeightRecordActivity_MembersInjector implements MembersInjector<SetWeightRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SetWeightRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SetWeightRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SetWeightRecordActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SetWeightRecordActivity instance) {
    // Nothing is cached, so every injection takes the provider's current instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

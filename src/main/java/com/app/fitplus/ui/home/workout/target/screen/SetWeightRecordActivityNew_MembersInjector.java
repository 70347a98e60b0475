/*
 * Supplies SetWeightRecordActivityNew with its Android injector. The provider is held from the
 * constructor or from create, and each injectMembers call fetches a DispatchingAndroidInjector
 * from it and hands it to the DaggerAppCompatActivity member injector.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SetWeightRecordActivityNew_MembersInjector implements MembersInjector<SetWeightRecordActivityNew> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SetWeightRecordActivityNew_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SetWeightRecordActivityNew> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SetWeightRecordActivityNew_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SetWeightRecordActivityNew instance) {
    // The provider is queried on each call instead of being cached, so every injected activity
    // gets whatever instance the provider yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

package com.app.fitplus.ui.device.band.activities.more;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the do-not-disturb screen's Android injector. A fresh value is taken from the provider
 * each time members are injected.
 */
public final class DoNotDisturbModeActivity_MembersInjector implements MembersInjector<DoNotDisturbModeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DoNotDisturbModeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DoNotDisturbModeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DoNotDisturbModeActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DoNotDisturbModeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

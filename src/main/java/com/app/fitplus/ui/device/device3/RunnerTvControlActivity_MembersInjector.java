/*
 * Dagger members injector for RunnerTvControlActivity. It sets only the androidInjector field
 * inherited from DaggerAppCompatActivity. create() is the factory that Dagger uses to build it.
 */
package com.app.fitplus.ui.device.device3;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RunnerTvControlActivity_MembersInjector
    implements MembersInjector<RunnerTvControlActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RunnerTvControlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RunnerTvControlActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RunnerTvControlActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RunnerTvControlActivity instance) {
    // The provider is queried on each injection, so whether activities share one
    // DispatchingAndroidInjector depends on the provider's binding.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
  }
}

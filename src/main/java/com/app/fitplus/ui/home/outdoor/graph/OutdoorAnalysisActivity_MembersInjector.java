/*
 * Performs members injection for OutdoorAnalysisActivity. The constructor or create stores a
 * provider, and each injectMembers call fetches a DispatchingAndroidInjector from it. That
 * injector is then handed to DaggerAppCompatActivity_MembersInjector, which sets it on the
 * activity instance.
 */
package com.app.fitplus.ui.home.outdoor.graph;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OutdoorAnalysisActivity_MembersInjector implements MembersInjector<OutdoorAnalysisActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public OutdoorAnalysisActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<OutdoorAnalysisActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new OutdoorAnalysisActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(OutdoorAnalysisActivity instance) {
    // get is called on the provider for every injection, so the provider's own scoping decides
    // whether instances are shared.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

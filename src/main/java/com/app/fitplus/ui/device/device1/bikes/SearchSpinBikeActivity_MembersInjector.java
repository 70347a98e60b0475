/*
 * Dagger members injector for SearchSpinBikeActivity. create and the constructor both keep a
 * provider, and injectMembers takes a fresh DispatchingAndroidInjector from it on each call. That
 * injector is handed to DaggerAppCompatActivity_MembersInjector, which fills the inherited Android
 * injector field.
 */
package com.app.fitplus.ui.device.device1.bikes;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchSpinBikeActivity_MembersInjector implements MembersInjector<SearchSpinBikeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SearchSpinBikeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SearchSpinBikeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SearchSpinBikeActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SearchSpinBikeActivity instance) {
    // Only the inherited DaggerAppCompatActivity member is injected; this activity adds no fields
    // of its own to inject.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Injects the Android injector into a SearchTreadmillsListActivity: the provider given at
 * construction is asked for an injector on each injectMembers call, and the result is handed to
 * the DaggerAppCompatActivity injection helper.
 */
package com.app.fitplus.ui.device;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchTreadmillsListActivity_MembersInjector implements MembersInjector<SearchTreadmillsListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SearchTreadmillsListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SearchTreadmillsListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SearchTreadmillsListActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SearchTreadmillsListActivity instance) {
    // get() is called on every injection, so the provider decides whether activities share one
    // injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

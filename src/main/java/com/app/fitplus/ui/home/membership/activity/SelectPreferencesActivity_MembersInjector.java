/*
 * Injects a SelectPreferencesActivity by reading a DispatchingAndroidInjector from the stored
 * provider and giving it to the DaggerAppCompatActivity injection helper. The activity must be
 * usable as a DaggerAppCompatActivity for that call.
 */
package com.app.fitplus.ui.home.membership.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SelectPreferencesActivity_MembersInjector implements MembersInjector<SelectPreferencesActivity> {
  /**
   * Read anew each time injectMembers runs, so this class never keeps a reference to any injector
   * it hands out.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectPreferencesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectPreferencesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectPreferencesActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectPreferencesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Dagger MembersInjector for TakenDietActivity. create wraps a provider, and each injectMembers
 * call takes one DispatchingAndroidInjector from it. That injector goes to
 * DaggerAppCompatActivity_MembersInjector together with the activity. The provider is queried on
 * every injection rather than once at construction.
 */
package com.app.fitplus.ui.home.diet.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TakenDietActivity_MembersInjector implements MembersInjector<TakenDietActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TakenDietActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TakenDietActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TakenDietActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TakenDietActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Dagger injector for MovableViewActivity: it takes the Android injector from the provider and
 * sets it on the activity through the DaggerAppCompatActivity member injector.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MovableViewActivity_MembersInjector implements MembersInjector<MovableViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MovableViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that builds an injector around the given provider.
   */
  public static MembersInjector<MovableViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MovableViewActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MovableViewActivity instance) {
    // The provider is queried on each injection, so each activity instance gets whatever instance
    // the provider returns at that time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

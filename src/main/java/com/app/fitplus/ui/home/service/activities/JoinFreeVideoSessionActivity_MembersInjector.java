/*
 * Injects JoinFreeVideoSessionActivity with only its Android injector, handing the work to the
 * DaggerAppCompatActivity helper. The provider is stored at construction and queried once on each
 * injectMembers call. The static create method returns the same injector as the constructor.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class JoinFreeVideoSessionActivity_MembersInjector implements MembersInjector<JoinFreeVideoSessionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public JoinFreeVideoSessionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<JoinFreeVideoSessionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new JoinFreeVideoSessionActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(JoinFreeVideoSessionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

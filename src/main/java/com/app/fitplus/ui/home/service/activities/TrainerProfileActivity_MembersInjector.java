/*
 * Injects the dispatching Android injector into TrainerProfileActivity by way of the Dagger
 * support activity's member injection. The provider is read again on each injectMembers call, so
 * each activity gets what the provider returns at that moment.
 */
package com.app.fitplus.ui.home.service.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TrainerProfileActivity_MembersInjector implements MembersInjector<TrainerProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TrainerProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TrainerProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TrainerProfileActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TrainerProfileActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Supplies ChimeVideoStreamActivity with its dispatching Android injector. Each injectMembers call
 * takes a value from the held provider and passes it to the DaggerAppCompatActivity injection
 * step, which sets the field the activity's superclass expects.
 */
package com.app.fitplus.ui.home.service.chime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChimeVideoStreamActivity_MembersInjector implements MembersInjector<ChimeVideoStreamActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChimeVideoStreamActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChimeVideoStreamActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChimeVideoStreamActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChimeVideoStreamActivity instance) {
    // The provider is read on every call rather than once at construction, so each injection
    // fetches its own value.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

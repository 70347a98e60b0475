/*
 * Supplies a MoreActivity with its Android injector: create wraps the given provider, and each
 * injectMembers call takes one instance from it and stores it on the activity through the
 * DaggerAppCompatActivity injector helper.
 */
package com.app.fitplus.ui.device.band.activities.more;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MoreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MoreActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MoreActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

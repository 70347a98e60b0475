/*
 * Gives a BaseDeviceBikeControlActivity its Dagger Android injector. The Provider is kept from
 * construction, and each injectMembers call asks it for a fresh value and sets that value through
 * the DaggerAppCompatActivity injection routine.
 */
package com.app.fitplus.ui.device;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseDeviceBikeControlActivity_MembersInjector
    implements MembersInjector<BaseDeviceBikeControlActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDeviceBikeControlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseDeviceBikeControlActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseDeviceBikeControlActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDeviceBikeControlActivity instance) {
    // Because the DaggerAppCompatActivity routine is used, the activity must be of that type;
    // nothing else on the activity is injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

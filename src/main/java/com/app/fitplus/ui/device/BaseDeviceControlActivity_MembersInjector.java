/*
 * Gives a BaseDeviceControlActivity its Dagger Android injector: the Provider stored at
 * construction is asked for a value on each injectMembers call.
 */
package com.app.fitplus.ui.device;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseDeviceControlActivity_MembersInjector
    implements MembersInjector<BaseDeviceControlActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDeviceControlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseDeviceControlActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseDeviceControlActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDeviceControlActivity instance) {
    // The value is set through the DaggerAppCompatActivity injection routine, so the activity must
    // be of that type; no other member is injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

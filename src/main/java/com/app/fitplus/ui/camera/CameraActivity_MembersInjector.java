/*
 * Completes a camera activity's injection by taking a DispatchingAndroidInjector from the provider
 * and handing it to the DaggerAppCompatActivity injector, which stores it on the activity.
 */
package com.app.fitplus.ui.camera;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CameraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CameraActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share one
    // injector instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

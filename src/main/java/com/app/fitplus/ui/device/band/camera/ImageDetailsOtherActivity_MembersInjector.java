/*
 * Performs Dagger member injection for ImageDetailsOtherActivity. Its only step is setting the
 * Android injector field handled by the Dagger activity injector.
 */
package com.app.fitplus.ui.device.band.camera;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ImageDetailsOtherActivity_MembersInjector implements MembersInjector<ImageDetailsOtherActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ImageDetailsOtherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ImageDetailsOtherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ImageDetailsOtherActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ImageDetailsOtherActivity instance) {
    // The provider is called on each injection, so each activity receives whatever instance the
    // provider yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

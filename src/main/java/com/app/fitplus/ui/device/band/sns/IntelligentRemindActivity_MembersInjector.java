/*
 * Dagger members injector for IntelligentRemindActivity. It holds a provider of the dispatching
 * Android injector, and injectMembers takes one from that provider and hands it to the
 * DaggerAppCompatActivity injector, which sets it on the activity. create is the static factory
 * that builds the injector from the provider.
 */
package com.app.fitplus.ui.device.band.sns;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntelligentRemindActivity_MembersInjector implements MembersInjector<IntelligentRemindActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public IntelligentRemindActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<IntelligentRemindActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new IntelligentRemindActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(IntelligentRemindActivity instance) {
    // The provider is queried on each injection, not when the injector is built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

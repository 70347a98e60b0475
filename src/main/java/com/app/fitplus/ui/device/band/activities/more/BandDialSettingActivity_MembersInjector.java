/*
 * Fills in the inherited Android injector of BandDialSettingActivity for Dagger. Each
 * injectMembers call takes the injector from the held provider and passes it to
 * DaggerAppCompatActivity_MembersInjector.
 */
package com.app.fitplus.ui.device.band.activities.more;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BandDialSettingActivity_MembersInjector implements MembersInjector<BandDialSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BandDialSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BandDialSettingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BandDialSettingActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BandDialSettingActivity instance) {
    // Only the inherited injector is set here; the activity's view fields are bound by ButterKnife
    // instead.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

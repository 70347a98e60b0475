/*
 * A Dagger members injector for OneFitPlusFsSpinBikeActivity holds three providers: the Android
 * injector, the view model factory for the parent injector, and a second factory for the
 * activity's own field. injectMembers takes one value from each provider and applies them in that
 * order, the parent-level injections before the subclass field. create only builds the injector
 * from the providers.
 */
package com.app.fitplus.ui.onefitplus;

import com.app.fitplus.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OneFitPlusFsSpinBikeActivity_MembersInjector
    implements MembersInjector<OneFitPlusFsSpinBikeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A separate provider exists because the activity declares its own injected viewModelFactory
   * field beside the one the parent injector fills.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider2;

  public OneFitPlusFsSpinBikeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  public static MembersInjector<OneFitPlusFsSpinBikeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2) {
    return new OneFitPlusFsSpinBikeActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(OneFitPlusFsSpinBikeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    OneFitPlusLiveYoutubeActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    // Runs last and fills the field that onCreate reads when it builds the DeviceCommandViewModel.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  /**
   * Assigns the activity's public viewModelFactory field directly, with no further work.
   */
  public static void injectViewModelFactory(OneFitPlusFsSpinBikeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

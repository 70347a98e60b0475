/*
 * Dagger members injector for the treadmill activity. It fills the Android injector and the parent
 * class's view model factory through their own injectors, then sets this class's own
 * viewModelFactory field.
 */
package com.app.fitplus.ui.onefitplus;

import com.app.fitplus.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OneFitPlusFsTreadMillActivity_MembersInjector implements MembersInjector<OneFitPlusFsTreadMillActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Separate provider for the subclass's own factory field, apart from the parent's field.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider2;

  public OneFitPlusFsTreadMillActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  public static MembersInjector<OneFitPlusFsTreadMillActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2) {
    return new OneFitPlusFsTreadMillActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelFactoryProvider2);
  }

  /**
   * Injects base class first, then parent, then own field. Each provider's get is called
   * separately, so both factory fields may receive distinct instances, depending on the provider.
   */
  @Override
  public void injectMembers(OneFitPlusFsTreadMillActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OneFitPlusLiveYoutubeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(OneFitPlusFsTreadMillActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * A Dagger members injector fills an OneFitPlusFsControlYouTubeActivity's injected members once
 * the activity exists. create only wraps the two providers. injectMembers takes one value from
 * each provider and hands it to an existing injector, the Android injector first and then the view
 * model factory.
 */
package com.app.fitplus.ui.onefitplus;

import com.app.fitplus.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OneFitPlusFsControlYouTubeActivity_MembersInjector
    implements MembersInjector<OneFitPlusFsControlYouTubeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OneFitPlusFsControlYouTubeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OneFitPlusFsControlYouTubeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OneFitPlusFsControlYouTubeActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OneFitPlusFsControlYouTubeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The view model factory goes through OneFitPlusLiveYoutubeActivity's injector, so it is
    // written into the field that injector sets; the activity is passed in as that class's
    // subtype.
    OneFitPlusLiveYoutubeActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
  }
}

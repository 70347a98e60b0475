/*
 * Injects the Dagger Android members of a FoodSuggestionActivity. The static create method and the
 * constructor both only store a provider of the dispatching injector. injectMembers later asks
 * that provider for a value and passes it, along with the activity, to the DaggerAppCompatActivity
 * helper. Nothing else about the activity is touched here.
 */
package com.app.fitplus.ui.home.diet.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FoodSuggestionActivity_MembersInjector implements MembersInjector<FoodSuggestionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FoodSuggestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FoodSuggestionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FoodSuggestionActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FoodSuggestionActivity instance) {
    // The provider is consulted on every injection rather than once at construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

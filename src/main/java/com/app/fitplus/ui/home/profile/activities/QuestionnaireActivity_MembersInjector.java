/*
 * Injects QuestionnaireActivity's DispatchingAndroidInjector from a stored provider. create is a
 * static factory that does the same as the constructor.
 */
package com.app.fitplus.ui.home.profile.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireActivity_MembersInjector implements MembersInjector<QuestionnaireActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public QuestionnaireActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<QuestionnaireActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new QuestionnaireActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    // Each call takes a value from the provider at injection time and passes it, with the
    // activity, to the shared DaggerAppCompatActivity helper, which sets the injector on that
    // instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

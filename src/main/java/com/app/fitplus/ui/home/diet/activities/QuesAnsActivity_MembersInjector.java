/*
 * Dagger MembersInjector for QuesAnsActivity. Each injectMembers call takes one
 * DispatchingAndroidInjector from the provider given to create and hands it, with the activity, to
 * DaggerAppCompatActivity_MembersInjector. The provider is queried on every injection, not when
 * the injector is built.
 */
package com.app.fitplus.ui.home.diet.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QuesAnsActivity_MembersInjector implements MembersInjector<QuesAnsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public QuesAnsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<QuesAnsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new QuesAnsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(QuesAnsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

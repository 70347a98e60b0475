/*
 * Sets up LoggerActivity's only injected member, the Android injector. create stores the provider,
 * and each injectMembers call takes a fresh value from it and hands it to the
 * DaggerAppCompatActivity helper. Unlike the one-fit-plus injectors, this one sets no
 * ViewModelFactory.
 */
package com.app.fitplus.ui.settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoggerActivity_MembersInjector implements MembersInjector<LoggerActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public LoggerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<LoggerActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new LoggerActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(LoggerActivity loggerActivity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(loggerActivity, androidInjectorProvider.get());
    }
}

/*
 * Dagger members injector for NotificationsActivity: it holds a provider of the Android injector
 * and, in injectMembers, sets that injector on the activity through DaggerAppCompatActivity's
 * injector.
 */
package com.app.fitplus.ui.notification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {

    public NotificationsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> provider) {
        androidInjectorProvider = provider;
    }

    public static MembersInjector<NotificationsActivity> create(Provider<DispatchingAndroidInjector<Object>> provider) {
        return new NotificationsActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(NotificationsActivity instance) {
        // provider.get() runs again on each injection; the injector is not cached here.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

}

/*
 * Gives an EmailActivity its dispatching Android injector: create wraps a provider, and each
 * injectMembers call takes a value from that provider and sets it on the activity through the
 * DaggerAppCompatActivity injection helper.
 */
package com.app.fitplus.ui.auth.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EmailActivity_MembersInjector implements MembersInjector<EmailActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public EmailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<EmailActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new EmailActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(EmailActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

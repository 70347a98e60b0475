/*
 * Supplies a TransactionHistoryActivity with its DispatchingAndroidInjector. The provider is kept
 * from construction, and each injectMembers call fetches a value from it and stores it in the
 * activity through DaggerAppCompatActivity_MembersInjector.
 */
package com.app.fitplus.ui.home.membership.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TransactionHistoryActivity_MembersInjector implements MembersInjector<TransactionHistoryActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public TransactionHistoryActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<TransactionHistoryActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new TransactionHistoryActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(TransactionHistoryActivity instance) {
        // get runs on every injection, so the provider alone decides whether one injector is
        // shared.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}

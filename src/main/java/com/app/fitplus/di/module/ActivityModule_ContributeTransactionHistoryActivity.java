/*
 * Provides TransactionHistoryActivity with its injector. A subcomponent scoped to that activity is
 * declared below, and the binding above it puts its factory into the map of injector factories
 * under the activity's class key. The class key is how the instance being injected finds this
 * factory.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.membership.activity.TransactionHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with TransactionHistoryActivity class.
 */
@dagger.Module(
        subcomponents = ActivityModule_ContributeTransactionHistoryActivity.TransactionHistoryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTransactionHistoryActivity {
    private ActivityModule_ContributeTransactionHistoryActivity() {
    }

    /**
     * Abstract and never called at runtime; its parameter type names the factory that is bound
     * into the map.
     */
    @Binds
    @IntoMap
    @ClassKey(TransactionHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TransactionHistoryActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface TransactionHistoryActivitySubcomponent
            extends
            AndroidInjector<TransactionHistoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TransactionHistoryActivity> {
        }
    }
}

/*
 * Tells the injection setup how to supply TermsAndConditionActivity's dependencies. The binding
 * method adds the nested subcomponent's factory to the map of injector factories, keyed by the
 * activity's class. An injector looking up that class can then create a subcomponent for the
 * instance and inject its members.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.auth.account.TermsAndConditionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with TermsAndConditionActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeTermsAndConditionActivity.TermsAndConditionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTermsAndConditionActivity {
    /**
     * Private, so the module is never instantiated; it only carries abstract bindings.
     */
    private ActivityModule_ContributeTermsAndConditionActivity() {
    }

    @Subcomponent
    public interface TermsAndConditionActivitySubcomponent extends AndroidInjector<TermsAndConditionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsAndConditionActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(TermsAndConditionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TermsAndConditionActivitySubcomponent.Factory builder);
}

/*
 * Adds VersionActivity to the class-keyed map of injector factories. The map value is the factory
 * of the nested subcomponent, which builds an injector for a given activity instance and injects
 * its fields.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.auth.account.VersionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with VersionActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeVersionActivity.VersionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVersionActivity {
    private ActivityModule_ContributeVersionActivity() {
    }

    @Subcomponent
    public interface VersionActivitySubcomponent extends AndroidInjector<VersionActivity> {
        /**
         * Factory type the container implements; the binding below exposes it under the activity's
         * class key.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VersionActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(VersionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VersionActivitySubcomponent.Factory builder);
}

/*
 * Links TimeSlotsActivity to its own injector subcomponent. It does this by putting that
 * subcomponent's factory into the class-keyed map of injector factories, where the activity's
 * class is used to find the factory when injection is requested.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.diet.activities.TimeSlotsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with TimeSlotsActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeTimeSlotsActivity.TimeSlotsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTimeSlotsActivity {
    private ActivityModule_ContributeTimeSlotsActivity() {
    }

    @Subcomponent
    public interface TimeSlotsActivitySubcomponent extends AndroidInjector<TimeSlotsActivity> {
        /**
         * Receives the activity instance and returns the injector that fills its injectable
         * fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TimeSlotsActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(TimeSlotsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TimeSlotsActivitySubcomponent.Factory builder);
}

/*
 * Gives WeightGraphActivity a dedicated injector subcomponent. The binding places that
 * subcomponent's factory into the class-keyed map of injector factories, and the activity's class
 * is used to look it up during injection.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.workout.graph.weight_graph.WeightGraphActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with WeightGraphActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeWeightGraphActivity.WeightGraphActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWeightGraphActivity {
    private ActivityModule_ContributeWeightGraphActivity() {
    }

    @Subcomponent
    public interface WeightGraphActivitySubcomponent extends AndroidInjector<WeightGraphActivity> {
        /**
         * Builds the per-instance injector when handed a WeightGraphActivity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeightGraphActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(WeightGraphActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WeightGraphActivitySubcomponent.Factory builder);
}

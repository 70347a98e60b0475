/*
 * Connects WeightFullBodyResultActivity to member injection. A subcomponent limited to that
 * activity is declared, and its factory is bound into the shared map of injector factories under
 * the activity's class key. Injecting an instance then resolves the factory through that class and
 * applies the resulting injector.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.workout.graph.WeightFullBodyResultActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with WeightFullBodyResultActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeWeightFullBodyResultActivity.WeightFullBodyResultActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWeightFullBodyResultActivity {
    private ActivityModule_ContributeWeightFullBodyResultActivity() {
    }

    @Subcomponent
    public interface WeightFullBodyResultActivitySubcomponent extends AndroidInjector<WeightFullBodyResultActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeightFullBodyResultActivity> {
        }
    }

    /**
     * Binding an existing factory here, rather than providing a new object, means no method body
     * is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(WeightFullBodyResultActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WeightFullBodyResultActivitySubcomponent.Factory builder);
}

/*
 * Registers WeightMachineControlActivity with the injector map. The nested subcomponent handles
 * injection for one activity instance. Its factory is bound into the map under the activity's
 * class, which is the key used when an instance of that class asks to be injected.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.weight.activities.WeightMachineControlActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with WeightMachineControlActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeWeightMachineControlActivity.WeightMachineControlActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWeightMachineControlActivity {
    private ActivityModule_ContributeWeightMachineControlActivity() {
    }

    @Subcomponent
    public interface WeightMachineControlActivitySubcomponent extends AndroidInjector<WeightMachineControlActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeightMachineControlActivity> {
        }
    }

    /**
     * Only one entry per class key is allowed in this map; another binding for the same class
     * would be a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(WeightMachineControlActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WeightMachineControlActivitySubcomponent.Factory builder);
}

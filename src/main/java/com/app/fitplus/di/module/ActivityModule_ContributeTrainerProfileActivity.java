/*
 * Gives TrainerProfileActivity its own injector subcomponent and adds that subcomponent's factory
 * to the shared map of injector factories. The map is keyed by the activity's class, so injecting
 * an instance of that class resolves to this factory.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.service.activities.TrainerProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with TrainerProfileActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeTrainerProfileActivity.TrainerProfileActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTrainerProfileActivity {
    private ActivityModule_ContributeTrainerProfileActivity() {
    }

    @Subcomponent
    public interface TrainerProfileActivitySubcomponent extends AndroidInjector<TrainerProfileActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrainerProfileActivity> {
        }
    }

    /**
     * The parameter is not called here; the method only tells the container which existing factory
     * to place under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(TrainerProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TrainerProfileActivitySubcomponent.Factory builder);
}

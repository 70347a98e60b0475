/*
 * Registers TrainersListActivity for member injection. The nested subcomponent injects one
 * activity instance. The binding method adds its factory to the class-keyed map of factories, and
 * the activity's class selects this entry.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.messaging.activities.TrainersListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with TrainersListActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeTrainersListActivity.TrainersListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTrainersListActivity {
    private ActivityModule_ContributeTrainersListActivity() {
    }

    @Subcomponent
    public interface TrainersListActivitySubcomponent extends AndroidInjector<TrainersListActivity> {
        /**
         * Its single create method takes the activity and yields the injector used to populate it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrainersListActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(TrainersListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TrainersListActivitySubcomponent.Factory builder);
}

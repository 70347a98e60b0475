/*
 * Wires UserActivityMeasureActivity into member injection. The map entry is keyed by its class and
 * points at the factory of the subcomponent declared below. Calling that factory with an activity
 * instance produces an injector for that instance, which then fills its injected fields.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.band.activities.UserActivityMeasureActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with UserActivityMeasureActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeUserActivityMeasureActivity.UserActivityMeasureActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUserActivityMeasureActivity {
    /**
     * Blocks instantiation; all content is abstract binding declarations.
     */
    private ActivityModule_ContributeUserActivityMeasureActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(UserActivityMeasureActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UserActivityMeasureActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface UserActivityMeasureActivitySubcomponent
            extends
            AndroidInjector<UserActivityMeasureActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserActivityMeasureActivity> {
        }
    }
}

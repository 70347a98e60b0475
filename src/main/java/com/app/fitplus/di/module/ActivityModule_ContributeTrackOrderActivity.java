/*
 * Supplies the injector factory for TrackOrderActivity. The binding is declared before the
 * subcomponent it refers to, but order inside the class does not matter. The map entry is keyed by
 * the activity class, so lookups work from the running instance's class.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.membership.activity.TrackOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with TrackOrderActivity class.
 */
@dagger.Module(
        subcomponents = ActivityModule_ContributeTrackOrderActivity.TrackOrderActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTrackOrderActivity {
    private ActivityModule_ContributeTrackOrderActivity() {
    }

    /**
     * A second factory bound under the same class key in this map would fail the build as a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(TrackOrderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TrackOrderActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface TrackOrderActivitySubcomponent extends AndroidInjector<TrackOrderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackOrderActivity> {
        }
    }
}

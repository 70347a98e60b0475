/*
 * Registers a dagger-android injector for BandActivityModeActivity. The class-keyed @IntoMap
 * binding exposes the subcomponent factory to the injector map. The subcomponent lists no modules
 * of its own, so all injected fields in that activity are satisfied from the parent graph.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.band.activities.BandActivityModeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBandActivityModeActivity.BandActivityModeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBandActivityModeActivity {

    private ActivityModule_ContributeBandActivityModeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(BandActivityModeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BandActivityModeActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface BandActivityModeActivitySubcomponent extends AndroidInjector<BandActivityModeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BandActivityModeActivity> {
        }
    }
}

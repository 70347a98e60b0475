/*
 * Registers a dagger-android injector for AddBandAlarmActivity. The @IntoMap binding keys the
 * subcomponent factory by the activity class, so injection requests for that class resolve to this
 * factory. The subcomponent installs no extra modules and inherits its parent's bindings.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.band.alarm.AddBandAlarmActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAddBandAlarmActivity.AddBandAlarmActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddBandAlarmActivity {

    private ActivityModule_ContributeAddBandAlarmActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddBandAlarmActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddBandAlarmActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface AddBandAlarmActivitySubcomponent extends AndroidInjector<AddBandAlarmActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddBandAlarmActivity> {
        }
    }
}

/*
 * Registers a dagger-android injector for BandTimeFormatActivity. The abstract binding adds the
 * subcomponent factory to the class-keyed injector map. The subcomponent installs no modules, so
 * anything the activity injects has to be provided by the parent component.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.band.activities.more.BandTimeFormatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBandTimeFormatActivity.BandTimeFormatActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBandTimeFormatActivity {

    private ActivityModule_ContributeBandTimeFormatActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(BandTimeFormatActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BandTimeFormatActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface BandTimeFormatActivitySubcomponent extends AndroidInjector<BandTimeFormatActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BandTimeFormatActivity> {
        }
    }
}

/*
 * Registers a dagger-android injector for BandDialSettingActivity. The @IntoMap @ClassKey binding
 * exposes the subcomponent factory under the activity class. The empty subcomponent adds no
 * bindings, so dependencies for that activity come entirely from the enclosing component.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.band.activities.more.BandDialSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBandDialSettingActivity.BandDialSettingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBandDialSettingActivity {

    private ActivityModule_ContributeBandDialSettingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(BandDialSettingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BandDialSettingActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface BandDialSettingActivitySubcomponent extends AndroidInjector<BandDialSettingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BandDialSettingActivity> {
        }
    }
}

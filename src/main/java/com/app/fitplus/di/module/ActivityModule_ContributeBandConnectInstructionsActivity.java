/*
 * Registers a dagger-android injector for BandConnectInstructionsActivity. The binding keys the
 * subcomponent factory by the activity class inside the multibound injector map. The subcomponent
 * declares no modules, so every dependency injected into that activity must already be bound in
 * the parent graph.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.band.activities.BandConnectInstructionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBandConnectInstructionsActivity.BandConnectInstructionsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBandConnectInstructionsActivity {

    private ActivityModule_ContributeBandConnectInstructionsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(BandConnectInstructionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BandConnectInstructionsActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface BandConnectInstructionsActivitySubcomponent extends AndroidInjector<BandConnectInstructionsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BandConnectInstructionsActivity> {
        }
    }
}

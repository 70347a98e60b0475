/*
 * Registers a dagger-android injector for BandCameraActivity. The @Binds method places its
 * subcomponent factory into the injector map under the activity class. The subcomponent adds no
 * modules and relies on bindings from the enclosing component.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.band.camera.BandCameraActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBandCameraActivity.BandCameraActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBandCameraActivity {

    private ActivityModule_ContributeBandCameraActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(BandCameraActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BandCameraActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface BandCameraActivitySubcomponent extends AndroidInjector<BandCameraActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BandCameraActivity> {
        }
    }
}

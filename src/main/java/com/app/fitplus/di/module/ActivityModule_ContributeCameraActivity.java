/*
 * Registers a dagger-android injector for CameraActivity. The @Binds method keys its subcomponent
 * factory by the activity class in the injector map. The subcomponent declares no modules and
 * takes all bindings from the enclosing component.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.camera.CameraActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCameraActivity {

    private ActivityModule_ContributeCameraActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(CameraActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CameraActivity> {
        }
    }
}

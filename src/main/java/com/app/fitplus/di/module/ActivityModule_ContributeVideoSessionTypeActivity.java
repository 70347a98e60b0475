/*
 * Supplies the injector factory for VideoSessionTypeActivity. The nested subcomponent injects a
 * single activity instance, and the binding places its factory in the map of injector factories
 * keyed by class, so injection requests for that class reach this factory.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.service.activities.VideoSessionTypeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with VideoSessionTypeActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeVideoSessionTypeActivity.VideoSessionTypeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVideoSessionTypeActivity {
    private ActivityModule_ContributeVideoSessionTypeActivity() {
    }

    @Subcomponent
    public interface VideoSessionTypeActivitySubcomponent extends AndroidInjector<VideoSessionTypeActivity> {
        /**
         * Given the activity instance, creates the subcomponent that performs its member
         * injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoSessionTypeActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(VideoSessionTypeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoSessionTypeActivitySubcomponent.Factory builder);
}

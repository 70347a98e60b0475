/*
 * Registers VideoSessionSummaryActivity for injection by declaring a one-activity subcomponent.
 * The binding maps the activity's class to that subcomponent's factory in the shared factory map.
 * Injection of an instance looks up its class there, then builds and applies the injector.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.service.activities.VideoSessionSummaryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with VideoSessionSummaryActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeVideoSessionSummaryActivity.VideoSessionSummaryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVideoSessionSummaryActivity {
    /**
     * Private constructor: the module is used only for its abstract declarations.
     */
    private ActivityModule_ContributeVideoSessionSummaryActivity() {
    }

    @Subcomponent
    public interface VideoSessionSummaryActivitySubcomponent extends AndroidInjector<VideoSessionSummaryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoSessionSummaryActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(VideoSessionSummaryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoSessionSummaryActivitySubcomponent.Factory builder);
}

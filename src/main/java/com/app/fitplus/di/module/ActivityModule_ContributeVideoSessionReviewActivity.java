/*
 * Makes VideoSessionReviewActivity injectable. The binding stores the nested subcomponent's
 * factory in the map of injector factories under the activity's class. When an instance is
 * injected, its class selects this factory, which then creates the subcomponent for that one
 * instance.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.service.activities.VideoSessionReviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with VideoSessionReviewActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeVideoSessionReviewActivity.VideoSessionReviewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVideoSessionReviewActivity {
    private ActivityModule_ContributeVideoSessionReviewActivity() {
    }

    @Subcomponent
    public interface VideoSessionReviewActivitySubcomponent extends AndroidInjector<VideoSessionReviewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoSessionReviewActivity> {
        }
    }

    /**
     * The factory is stored under its wildcard type so that factories for every activity class can
     * share a single map.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoSessionReviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoSessionReviewActivitySubcomponent.Factory builder);
}

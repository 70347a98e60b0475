/*
 * Makes WorkflowActivity, a class taken from an external library, injectable through the same
 * mechanism as the app's own activities. Its subcomponent factory is bound into the map of
 * injector factories under that activity's class.
 */
package com.app.fitplus.di.module;

import com.amazon.identity.auth.device.workflow.WorkflowActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with WorkflowActivity class.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeWorkflowActivity.WorkflowActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWorkflowActivity {
    private ActivityModule_ContributeWorkflowActivity() {
    }

    /**
     * Keyed by the library class itself, so lookups for an instance of that exact class find this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(WorkflowActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WorkflowActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface WorkflowActivitySubcomponent extends AndroidInjector<WorkflowActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkflowActivity> {
        }
    }
}

/*
 * Registers a dagger-android injector for AppointmentHistoryActivity. The abstract @Binds method
 * maps the activity class to its subcomponent factory, so an injection request for that activity
 * finds this factory. The subcomponent declares no modules, so everything it injects comes from
 * the enclosing component.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.messaging.activities.AppointmentHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAppointmentHistoryActivity.AppointmentHistoryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAppointmentHistoryActivity {

    private ActivityModule_ContributeAppointmentHistoryActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AppointmentHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppointmentHistoryActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface AppointmentHistoryActivitySubcomponent extends AndroidInjector<AppointmentHistoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppointmentHistoryActivity> {
        }
    }
}

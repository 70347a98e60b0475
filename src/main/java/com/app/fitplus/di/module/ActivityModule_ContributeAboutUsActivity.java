/*
 * Registers a dagger-android injector for AboutUsActivity. The binding maps the activity class to
 * its subcomponent factory, so a class-keyed lookup can create an injector. The empty subcomponent
 * adds no modules of its own beyond what its parent provides.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.membership.activity.AboutUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAboutUsActivity.AboutUsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAboutUsActivity {

    private ActivityModule_ContributeAboutUsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AboutUsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutUsActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutUsActivity> {
        }
    }
}

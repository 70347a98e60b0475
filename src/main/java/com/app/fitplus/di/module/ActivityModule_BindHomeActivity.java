/*
 * Registers a dagger-android injector for HomeActivity. The abstract binding puts its subcomponent
 * factory into the class-keyed injector map. Because the subcomponent also installs
 * HomeFragmentBindingModule, fragments hosted by HomeActivity are injected from that activity's
 * graph.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.base.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityModule_BindHomeActivity {

    /**
     * The private constructor blocks instantiation, since the module only declares bindings.
     */
    private ActivityModule_BindHomeActivity() {}

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

    @Subcomponent(modules = HomeFragmentBindingModule.class)
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity>{}
    }
}

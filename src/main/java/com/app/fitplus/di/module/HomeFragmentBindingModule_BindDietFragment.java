/*
 * Lets DietFragment receive injected members by binding its subcomponent's factory into the
 * class-keyed map of injector factories. The fragment's class is the key used to find this factory
 * when an instance is injected.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.diet.fragments.DietFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with DietFragment class.
 */
@dagger.Module(subcomponents = HomeFragmentBindingModule_BindDietFragment.DietFragmentSubcomponent.class)
public abstract class HomeFragmentBindingModule_BindDietFragment {
    private HomeFragmentBindingModule_BindDietFragment() {}

    @Subcomponent
    public interface DietFragmentSubcomponent extends AndroidInjector<DietFragment> {
        /**
         * Receives the fragment instance and returns the injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DietFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(DietFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DietFragmentSubcomponent.Factory builder);
}

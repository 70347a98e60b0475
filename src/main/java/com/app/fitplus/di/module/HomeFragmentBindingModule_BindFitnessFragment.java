/*
 * Registers FitnessFragment for member injection. A subcomponent scoped to one fragment instance
 * is declared. Its factory is bound into the map of injector factories under the fragment's class,
 * and that key selects the factory during injection.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.fitness.FitnessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * returns back the android injector factory for proving dependencies to
 * given model with FitnessFragment class.
 */
@dagger.Module(subcomponents = HomeFragmentBindingModule_BindFitnessFragment.FitnessFragmentSubcomponent.class)
public abstract class HomeFragmentBindingModule_BindFitnessFragment {
    private HomeFragmentBindingModule_BindFitnessFragment() {}

    @Subcomponent
    public interface FitnessFragmentSubcomponent extends AndroidInjector<FitnessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FitnessFragment> {}
    }

    /**
     * A duplicate binding under FitnessFragment's key would fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(FitnessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FitnessFragmentSubcomponent.Factory builder);
}

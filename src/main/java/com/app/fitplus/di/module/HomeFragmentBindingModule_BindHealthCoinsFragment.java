/*
 * Declares how Dagger injects HealthCoinsFragment: the nested subcomponent performs the injection,
 * and its Factory is placed in a map keyed by HealthCoinsFragment.class, which dagger.android
 * looks up when that fragment asks to be injected.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.healthcoins.fragments.HealthCoinsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeFragmentBindingModule_BindHealthCoinsFragment.HealthCoinsFragmentSubcomponent.class)
public abstract class HomeFragmentBindingModule_BindHealthCoinsFragment {
    private HomeFragmentBindingModule_BindHealthCoinsFragment() {}

    /**
     * Map keys must be unique, so binding HealthCoinsFragment.class a second time anywhere in the
     * same graph fails when Dagger builds it.
     */
    @Binds
    @IntoMap
    @ClassKey(HealthCoinsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HealthCoinsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HealthCoinsFragmentSubcomponent extends AndroidInjector<HealthCoinsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HealthCoinsFragment> {}
    }
}

/*
 * Gives WorkoutFragment its own injector subcomponent and adds that subcomponent's Factory to the
 * dagger.android map under WorkoutFragment.class, so injecting a WorkoutFragment runs through this
 * subcomponent.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.workout.WorkoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeFragmentBindingModule_BindWorkoutFragment.WorkoutFragmentSubcomponent.class)
public abstract class HomeFragmentBindingModule_BindWorkoutFragment {
    private HomeFragmentBindingModule_BindWorkoutFragment() {}

    /**
     * The fragment's class literal is the lookup key; a WorkoutFragment subclass gets no entry
     * from this binding.
     */
    @Binds
    @IntoMap
    @ClassKey(WorkoutFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkoutFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WorkoutFragmentSubcomponent extends AndroidInjector<WorkoutFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkoutFragment> {}
    }
}

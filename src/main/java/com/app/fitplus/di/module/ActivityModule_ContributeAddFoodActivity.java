/*
 * Registers a dagger-android injector for AddFoodActivity. The binding places the subcomponent
 * factory in the class-keyed map, and each injection creates a subcomponent that draws its
 * dependencies from the parent graph, because it declares no modules itself.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.diet.activities.AddFoodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAddFoodActivity.AddFoodActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddFoodActivity {

    private ActivityModule_ContributeAddFoodActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddFoodActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddFoodActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface AddFoodActivitySubcomponent extends AndroidInjector<AddFoodActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddFoodActivity> {
        }
    }
}

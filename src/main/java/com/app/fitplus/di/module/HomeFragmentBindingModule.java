/*
 * Declares four fragments that receive member injection. Each annotated abstract method names a
 * fragment by its return type and stands for a subcomponent module like the Diet and Fitness ones
 * that follow. These methods are never called.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.diet.fragments.DietFragment;
import com.app.fitplus.ui.home.fitness.FitnessFragment;
import com.app.fitplus.ui.home.healthcoins.fragments.HealthCoinsFragment;
import com.app.fitplus.ui.home.workout.WorkoutFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * returns back the android injector class with dependencies for
 * given model.
 */
@dagger.Module
public abstract class HomeFragmentBindingModule {
    @ContributesAndroidInjector
    abstract WorkoutFragment bindWorkoutFragment();

    @ContributesAndroidInjector
    abstract DietFragment bindDietFragment();

    @ContributesAndroidInjector
    abstract FitnessFragment bindFitnessFragment();

    @ContributesAndroidInjector
    abstract HealthCoinsFragment bindHealthCoinsFragment();
}

/*
 * Marks a Dagger map-contributing method with the ViewModel class that becomes its key in the map
 * ViewModelFactory reads.
 */
package com.app.fitplus.di.util;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/**
 * Keys a ViewModel binding in Dagger's map by its class.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@MapKey
public @interface ViewModelKey {
    // The class used as the map key; it must extend ViewModel.
    Class<? extends ViewModel> value();
}

/*
 * Creates ViewModels for ViewModelProvider from the Provider map that Dagger fills through
 * ViewModelKey bindings, trying an exact class match first and then a scan of the map.
 */
package com.app.fitplus.di.module;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds ViewModels from Dagger's map. A class with no entry of its own is served by the first
 * entry whose class it can be assigned from.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Keyed by ViewModel class; each Provider builds an instance when asked.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Example: asking for a base class that has no entry returns the first registered
            // subclass the loop reaches; which one that is depends on the map's iteration order.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            // Thrown when neither an exact key nor any assignable key exists.
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The cast is unchecked, but it holds because the matched key is modelClass or one of its
        // subtypes.
        return (T) creator.get();
    }
}
